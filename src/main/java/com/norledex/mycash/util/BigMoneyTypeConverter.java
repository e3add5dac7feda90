package com.norledex.mycash.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

public class BigMoneyTypeConverter implements JsonSerializer<BigMoney>,JsonDeserializer<BigMoney> {

    @Override
    public JsonElement serialize(BigMoney src, Type typeOfSrc, JsonSerializationContext context) {

        JsonObject json = new JsonObject();
        // The amount is written as a double, so values a double cannot hold exactly lose precision
        // in the JSON.
        json.addProperty("amount",src.getAmount().doubleValue());
        json.addProperty("currency",src.getCurrencyUnit().getCurrencyCode());

        return json;
    }

    @Override
    public BigMoney deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        // Both "amount" and "currency" must be present; a missing key makes get return null and
        // the call throws.
        // Read as a BigDecimal so the amount keeps the scale it was sent with (5000.00 stays 5000.00).
        final BigDecimal amount = jsonObject.get("amount").getAsBigDecimal();
        final String currency = jsonObject.get("currency").getAsString();

        // The currency string must be a code CurrencyUnit knows, otherwise getInstance throws.
        return BigMoney.of(CurrencyUnit.getInstance(currency),amount);
    }
}
