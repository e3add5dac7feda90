/*
 * Converts between JSON and objects through one lazily created, shared Gson that has
 * BigMoneyTypeConverter registered for BigMoney values. Each method builds that Gson on first use,
 * so whichever method is called first creates it.
 */
package com.norledex.mycash.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

import org.joda.money.BigMoney;

public class JsonObjectMapper {
    private static Gson gson;

    public static <T> T getObjectFromJson(String json, Class<T> clazz) {
        if(gson == null)
            gson=new GsonBuilder().registerTypeAdapter(BigMoney.class,new BigMoneyTypeConverter()).create();

        return gson.fromJson(json, clazz);
    }

    public static <T> String getJsonFromObject(T object) {
        if(gson == null)
            gson=new GsonBuilder().registerTypeAdapter(BigMoney.class,new BigMoneyTypeConverter()).create();

        return gson.toJson(object);
    }

    public static <E> List<E> getListFromJson(String json, Class<E[]> clazz) {

        if(gson == null)
            gson=new GsonBuilder().registerTypeAdapter(BigMoney.class,new BigMoneyTypeConverter()).create();

        // Arrays.asList wraps the parsed array in a fixed-size list, so callers cannot add or
        // remove elements.
        return  Arrays.asList(gson.fromJson(json, clazz));
    }
}
