package com.norledex.mycash.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the MyCash wallet backend (BuildConfig.BASE_URL) and its SMS gateway: an in-memory
 * server on the JDK's com.sun.net.httpserver answering every endpoint of the app's Retrofit
 * interfaces, seeded from /wallet-seed.json. One-time codes are "sent" by printing
 * {@code OTP <msisdn> <code>} to System.out. Failures answer a non-2xx {status, message}.
 */
public final class WalletServer implements HttpHandler {
    private static final Gson GSON = new Gson();
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("/request-otp",
            "/user/get-country-code", "/get-otp-login-token", "/api/public/subscriber-registration"));
    private static final String P2P = "SUBSCRIBER_TO_SUBSCRIBER_P2P", CASH_OUT = "SUBSCRIBER_CASH_OUT",
            MERCHANT = "SUBSCRIBER_TO_MERCHANT", TOPUP = "SUBSCRIBER_TOPUP", DEPOSIT = "AMAL_BANK_SUBSCRIBER_DEPOSIT",
            WITHDRAW = "AMAL_BANK_SUBSCRIBER_WITHDRAW", REMITTANCE = "AMAL_EXPRESS_SEND_REMMITTANCE";

    private final HttpServer http;
    private final JsonObject state;
    private final String currency;
    private final Map<String, String> otps = new HashMap<>(), sentOtps = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final Random random = new Random();
    private int seq = 1000;

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private WalletServer(int port) throws IOException {
        try (InputStream in = WalletServer.class.getResourceAsStream("/wallet-seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        currency = s(state, "currency");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
    }

    /** Starts a fresh server (state from the seed) on 127.0.0.1:port. */
    public static WalletServer start(int port) throws IOException {
        WalletServer server = new WalletServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- state readers for tests

    /** The last code sent to this number (any form), or null. */
    public synchronized String lastOtp(String msisdn) {
        return sentOtps.get(e164(msisdn));
    }

    /** Balance of a subscriber (by msisdn) or of any wallet (by wallet id). */
    public synchronized BigDecimal balance(String msisdnOrWalletId) {
        JsonObject p = find("subscribers", "msisdn", e164(msisdnOrWalletId));
        return bal(p != null ? p : need(wallet(msisdnOrWalletId), "Wallet"));
    }

    public synchronized BigDecimal bankBalance(String accountNumber) {
        return bal(need(find("bankAccounts", "accountNumber", accountNumber), "Bank account"));
    }

    /** A copy of the stored subscriber (pin, pincodeStatus, notificationToken, linked keys...). */
    public synchronized JsonObject subscriber(String msisdn) {
        return need(find("subscribers", "msisdn", e164(msisdn)), "Subscriber").deepCopy();
    }

    /** Copies of the transfer records, oldest first. */
    public synchronized List<JsonObject> transfers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("transfers")) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /** Sets a subscriber's status (ACTIVE, SUSPENDED...), as the back office does. */
    public synchronized void setStatus(String msisdn, String status) {
        need(find("subscribers", "msisdn", e164(msisdn)), "Subscriber").addProperty("status", status);
    }

    /** Forgets every issued token: later calls needing one answer 401. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    // ---- HTTP

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        Object out;
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Glide loads the photo without the app's headers, so images are public too
            if (!PUBLIC.contains(path) && !path.startsWith("/image/")
                    && (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7)))) {
                throw new Fail(401, "Unauthorized");
            }
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            out = route(path, query(ex.getRequestURI().getRawQuery()),
                    body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        } catch (Fail f) {
            code = f.code;
            out = obj("status", "FAILED", "message", f.getMessage());
        } catch (Exception e) {
            code = 500;
            out = obj("status", "FAILED", "message", String.valueOf(e));
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : out.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/png"
                : out instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Object route(String path, Map<String, String> q, JsonObject b) throws IOException {
        switch (path) {
            case "/request-otp": return requestOtp(b);
            case "/get-otp-login-token": return login(b);
            case "/user/get-country-code": return s(state, "countryCode");
            case "/api/public/subscriber-registration": return register(b);
            case "/user/change-pincode": return changePin(b);
            case "/user/get-subscriber-short-info": return subscriberInfo(b);
            case "/user/get-agent-short-info": return agentInfo(b);
            case "/user/get-merchant-info": return merchantInfo(b);
            case "/user/get-balance": return obj("balance", money(bal(byId(i(b, "userId")))));
            case "/update-notification-token": return notificationToken(b);
            case "/transfer/p2p-transfer": return p2p(b);
            case "/transfer/subscriber-cash-out": return walletPayment(b, false);
            case "/transfer/subscriber-to-merchant": return walletPayment(b, true);
            case "/transfer/topup": return topUp(b);
            case "/transfer/amal-bank/deposit": return bankTransfer(b, true);
            case "/transfer/amal-bank/withdraw": return bankTransfer(b, false);
            case "/transfer/amal-bank/link": return linkBank(b);
            case "/transfer/amal-bank/check-balance": return checkBankBalance(b);
            case "/transfer/amal-express/send-remmittance": return sendRemittance(b);
            case "/transfer/subscriber-mini-statement": return miniStatement(b);
            case "/transfer/recent-transaction": return recentTransactions(b);
            case "/transfer/get-transfer-detail": return transferDetail(b);
            case "/api/amal-express/countries": return result("country", list("countries"));
            case "/api/amal-express/cities": return result("city", filter("cities", "countryId", q.get("countryId")));
            case "/api/amal-express/branches": return result("branch", filter("branches", "cityId", q.get("cityId")));
            case "/api/amal-express/search-remitter": return searchCustomers("REMITTER", q.get("searchText"));
            case "/api/amal-express/search-beneficiary": return searchCustomers("BENEFICIARY", q.get("searchText"));
            case "/api/amal-express/create-remitter": return createCustomer(b, "REMITTER");
            case "/api/amal-express/create-beneficiary": return createCustomer(b, "BENEFICIARY");
            case "/api/amal-express/link-account": return linkCustomer(b, "REMITTER", "remitterCustomerKey");
            case "/api/amal-express/link-beneficiary-account":
                return linkCustomer(b, "BENEFICIARY", "beneficiaryCustomerKey");
            case "/api/amal-express/get-previous-beneficiaries": return previousBeneficiaries(b);
            case "/api/amal-express/calculate-commission":
                return obj("commissionInfo", money(commission(amount(b, "amountToSend"))));
            case "/api/amal-express/app-countries": return obj("countries", list("appCountries"));
            default:
                if (path.matches("/image/[^/]+/get")) return image(path.split("/")[2]);
                throw new Fail(404, "No endpoint " + path);
        }
    }

    // ---- login, registration, PIN

    private JsonObject requestOtp(JsonObject b) {
        String msisdn = e164(s(b, "msisdn"));
        if (find("subscribers", "msisdn", msisdn) == null) throw new Fail(404, msisdn + " is not registered");
        String code;
        do code = String.format("%04d", random.nextInt(10000)); while (code.equals(otps.get(msisdn)));
        otps.put(msisdn, code);
        sentOtps.put(msisdn, code);
        System.out.println("OTP " + msisdn + " " + code);
        return obj("status", "Success", "message", "A code was sent to " + msisdn);
    }

    private JsonObject login(JsonObject b) {
        String msisdn = e164(s(b, "msisdn"));
        JsonObject sub = find("subscribers", "msisdn", msisdn);
        if (sub == null || !otps.containsKey(msisdn) || !otps.get(msisdn).equals(s(b, "pincode"))) {
            return obj("token", "");
        }
        otps.remove(msisdn);
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return obj("token", token, "msisdn", msisdn, "userId", sub.get("id"), "userType", "SUBSCRIBER",
                "pincodeStatus", sub.get("pincodeStatus"));
    }

    private JsonObject register(JsonObject b) {
        String msisdn = e164(s(b, "msisdn"));
        if (msisdn == null) throw new Fail(400, "msisdn is required");
        if (find("subscribers", "msisdn", msisdn) != null) throw new Fail(409, msisdn + " is already registered");
        int id = 0;
        for (JsonElement e : list("subscribers")) id = Math.max(id, i(e.getAsJsonObject(), "id"));
        JsonObject sub = b.deepCopy();
        sub.remove("subscriberIdentificationDocFile");
        for (Map.Entry<String, JsonElement> e : obj("id", ++id, "msisdn", msisdn, "pin", "1234",
                "pincodeStatus", "INITIAL_STATE", "status", "ACTIVE", "countryCode", s(state, "countryCode"),
                "walletId", String.valueOf(100000 + id), "balance", BigDecimal.ZERO.setScale(2)).entrySet()) {
            sub.add(e.getKey(), e.getValue());
        }
        list("subscribers").add(sub);
        return obj("status", "Success", "message", msisdn + " is registered");
    }

    private JsonObject changePin(JsonObject b) {
        JsonObject sub = byId(i(b, "userId"));
        pin(sub, s(b, "currentPincode"));
        sub.addProperty("pin", s(b, "newPincode"));
        sub.addProperty("pincodeStatus", "ACTIVE_STATE");
        return obj("status", "Success");
    }

    // ---- look-ups

    private JsonObject subscriberInfo(JsonObject b) {
        int id = i(b, "subscriberId");
        JsonObject sub = id > 0 ? find("subscribers", "id", id)
                : find("subscribers", "msisdn", e164(s(b, "subscriberMsisdn")));
        return view(need(sub, "Subscriber"), "SUBSCRIBER");
    }

    private JsonObject agentInfo(JsonObject b) {
        String account = s(b, "agentAccountId");
        return view(need(account != null ? find("agents", "walletId", account.trim())
                : find("agents", "id", i(b, "agentId")), "Agent"), "AGENT");
    }

    private JsonObject merchantInfo(JsonObject b) {
        String account = s(b, "outletAccountId");
        JsonObject merchant = merchant(account), v = view(merchant, "MERCHANT"), first = outlet(merchant, account);
        JsonArray outlets = new JsonArray();
        outlets.add(first);
        for (JsonElement o : merchant.getAsJsonArray("outlets")) if (o != first) outlets.add(o);
        v.add("outlets", outlets);
        return v;
    }

    private JsonObject notificationToken(JsonObject b) {
        JsonObject sub = byId(i(b, "userId"));
        sub.addProperty("notificationToken", s(b, "notificationToken"));
        sub.addProperty("deviceId", s(b, "deviceId"));
        return obj("status", "Success");
    }

    // ---- money moves

    private JsonObject p2p(JsonObject b) {
        JsonObject from = sender(b, "userId");
        pin(from, s(b, "pincode"));
        BigDecimal amount = amount(b, "amount");
        JsonObject to = need(find("subscribers", "msisdn", e164(s(b, "receiverPhoneNumber"))), "Receiver");
        if (to == from) throw new Fail(400, "Sender and receiver are the same");
        if ("SUSPENDED".equals(s(to, "status"))) throw new Fail(403, name(to) + " is suspended");
        debit(from, amount);
        credit(to, amount);
        JsonObject t = record(P2P, from, s(from, "walletId"), to, s(to, "walletId"), amount, BigDecimal.ZERO,
                "Send money to " + s(to, "msisdn"), obj("senderUserAggregateId", s(from, "walletId"),
                        "receiverUserAggregateId", s(to, "walletId"), "toPhoneNumber", s(to, "msisdn"),
                        "receiverUserName", name(to), "transferType", P2P, "amount", money(amount)));
        recent(t, s(to, "msisdn"), name(to), null);
        return done(t, "Sent " + amount + " " + currency + " to " + name(to));
    }

    /** Cash-out to an agent's wallet, or payment to a merchant by outlet account (or wallet) id. */
    private JsonObject walletPayment(JsonObject b, boolean toMerchant) {
        JsonObject from = sender(b, "transferInitiedById");
        pin(from, s(b, "pincode"));
        BigDecimal amount = amount(b, "amount");
        String account = s(b, "toAccountId");
        JsonObject to = toMerchant ? merchant(account) : need(find("agents", "walletId", account), "Agent");
        debit(from, amount);
        credit(to, amount);
        JsonObject t = record(toMerchant ? MERCHANT : CASH_OUT, from, s(from, "walletId"), to, account, amount,
                BigDecimal.ZERO, (toMerchant ? "Payment to " : "Cash out at ") + name(to), new JsonObject());
        recent(t, account, name(to), toMerchant ? s(outlet(to, account), "name") : null);
        return done(t, (toMerchant ? "Paid " : "Cashed out ") + amount + " " + currency + " at " + name(to));
    }

    private JsonObject topUp(JsonObject b) {
        JsonObject from = sender(b, "userId");
        pin(from, s(b, "pincode"));
        BigDecimal amount = amount(b, "amount");
        String phone = e164(s(b, "phoneNumber"));
        if (phone == null) throw new Fail(400, "phoneNumber is required");
        debit(from, amount);
        JsonObject t = record(TOPUP, from, s(from, "walletId"), null, phone, amount, BigDecimal.ZERO,
                "Top-up of " + phone, obj("phoneNumber", phone, "amount", money(amount)));
        t.addProperty("toMsisdn", phone);
        t.addProperty("toUserName", phone);
        recent(t, phone, phone, null);
        return done(t, "Topped up " + phone + " with " + amount + " " + currency);
    }

    private JsonObject bankTransfer(JsonObject b, boolean deposit) {
        JsonObject sub = sender(b, "userId"), bank = linkedBank(sub);
        pin(bank, s(b, "pincode"));
        BigDecimal amount = amount(b, "amount");
        debit(deposit ? sub : bank, amount);
        credit(deposit ? bank : sub, amount);
        String wallet = s(sub, "walletId"), number = s(bank, "accountNumber");
        String description = (deposit ? "Bank deposit to " : "Bank withdraw from ") + number;
        JsonObject t = record(deposit ? DEPOSIT : WITHDRAW, deposit ? sub : null, deposit ? wallet : number,
                deposit ? null : sub, deposit ? number : wallet, amount, BigDecimal.ZERO, description,
                obj("remarks", description, "amount", money(amount), "subscriberAccountNumber", number));
        t.addProperty(deposit ? "toUserName" : "fromUserName", "Bank account " + number);
        t.getAsJsonObject("metadata").addProperty("bankTransferId", "B" + s(t, "transferId"));
        return done(t, description + ": " + amount + " " + currency);
    }

    private JsonObject sendRemittance(JsonObject b) {
        JsonObject from = sender(b, "userId");
        pin(from, s(b, "pincode"));
        BigDecimal amount = amount(b, "amountToSend"), commission = commission(amount);
        JsonObject ben = need(customer("BENEFICIARY", s(b, "beneficiaryCustomerKey")), "Beneficiary");
        need(find("branches", "branchkey", i(b, "destinationBranchKey")), "Branch");
        debit(from, amount.add(commission));
        String mobile = s(b, "beneficiaryMobile") != null ? s(b, "beneficiaryMobile") : s(ben, "mob");
        JsonObject t = record(REMITTANCE, from, s(from, "walletId"), null, s(ben, "customerkey"), amount, commission,
                "Remittance to " + name(ben), obj("beneficiaryName", name(ben),
                        "beneficiaryKey", s(ben, "customerkey"), "beneficiaryCustomerKey", s(ben, "customerkey"),
                        "ownCustomerKey", s(from, "remitterCustomerKey"), "ownPhoneNumber", s(from, "msisdn"),
                        "participantPhoneNumber", mobile, "transactionNo", String.format("AE%08d", random.nextInt(100000000)),
                        "transferType", REMITTANCE, "destinationBranchKey", i(b, "destinationBranchKey"),
                        "beneficiaryCity", ben.get("cityId"), "destinationCountry", ben.get("countryId"),
                        "beneficiaryFirstName", s(ben, "firstName"), "beneficiaryMiddleName", s(ben, "middleName"),
                        "beneficiaryLastName", s(ben, "lastName"), "beneficiaryMobile", mobile,
                        "amountToSend", money(amount), "commission", money(commission)));
        t.addProperty("toUserName", name(ben));
        t.addProperty("toMsisdn", mobile);
        return done(t, "Remittance of " + amount + " " + currency + " to " + name(ben) + " sent");
    }

    // ---- bank

    private JsonObject linkBank(JsonObject b) {
        JsonObject sub = byId(i(b, "userId"));
        JsonObject bank = need(find("bankAccounts", "accountNumber", s(b, "amalBankAccountNumber")), "Bank account");
        pin(bank, s(b, "pincode"));
        sub.addProperty("amalBankAccountNumber", s(bank, "accountNumber"));
        return obj("status", "SUCCESS", "message", "Bank account " + s(bank, "accountNumber") + " is linked");
    }

    private JsonObject checkBankBalance(JsonObject b) {
        JsonObject bank = linkedBank(byId(i(b, "userId")));
        pin(bank, s(b, "pincode"));
        return obj("balance", money(bal(bank)));
    }

    private JsonObject linkedBank(JsonObject sub) {
        return need(find("bankAccounts", "accountNumber", s(sub, "amalBankAccountNumber")), "Linked bank account");
    }

    // ---- history

    private JsonArray miniStatement(JsonObject b) {
        String wallet = s(b, "subscriberWalletId");
        JsonArray out = new JsonArray();
        for (int k = list("transfers").size() - 1; k >= 0; k--) {
            JsonObject t = list("transfers").get(k).getAsJsonObject();
            if (wallet != null && (wallet.equals(s(t, "fromAccountId")) || wallet.equals(s(t, "toAccountId")))) {
                JsonObject v = t.deepCopy();
                v.remove("metadata");
                v.addProperty("operationType", wallet.equals(s(t, "fromAccountId")) ? "WITHDRAW" : "DEPOSIT");
                out.add(v);
            }
        }
        return out;
    }

    /** The distinct destinations of the user's transfers of one type, newest first. */
    private JsonArray recentTransactions(JsonObject b) {
        int userId = i(b, "userId");
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (int k = list("transfers").size() - 1; k >= 0; k--) {
            JsonObject t = list("transfers").get(k).getAsJsonObject();
            if (i(t, "fromUserId") == userId && s(t, "transferType").equals(s(b, "transferType"))
                    && !seen.containsKey(s(t, "destination"))) {
                seen.put(s(t, "destination"), obj("id", seen.size() + 1, "userId", userId,
                        "destination", s(t, "destination"), "destinationName", s(t, "destinationName"),
                        "destinationOutletName", s(t, "destinationOutletName"), "transferType", s(t, "transferType")));
            }
        }
        JsonArray out = new JsonArray();
        seen.values().forEach(out::add);
        return out;
    }

    private JsonObject transferDetail(JsonObject b) {
        JsonObject t = need(find("transfers", "transferId", s(b, "transferId")), "Transfer"), v = t.deepCopy();
        v.addProperty("metadata", String.valueOf(t.get("metadata")));
        boolean out = String.valueOf(s(t, "fromAccountId")).equals(s(b, "accountId"));
        v.addProperty("operationType", out ? "WITHDRAW" : "DEPOSIT");
        v.add("phoneNumber", t.get(out ? "toMsisdn" : "fromMsisdn"));
        return v;
    }

    // ---- remittance

    private JsonObject searchCustomers(String type, String mobile) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (type.equals(s(c, "type")) && mobile != null && e164(mobile).equals(e164(s(c, "mob")))) out.add(customerView(c));
        }
        return result("customerDetails", out);
    }

    private JsonObject createCustomer(JsonObject b, String type) {
        String key = type.substring(0, 1) + (++seq);
        list("customers").add(obj("customerkey", key, "type", type, "firstName", s(b, "firstName"),
                "middleName", s(b, "middleName"), "lastName", s(b, "lastName"), "mob", e164(s(b, "mobile")),
                "address", s(b, "address"), "countryId", i(b, "country"), "cityId", i(b, "city"),
                "branchKey", i(b, "branchKey"), "gender", s(b, "gender")));
        return result("customerkey", key);
    }

    private JsonObject linkCustomer(JsonObject b, String type, String field) {
        JsonObject sub = byId(i(b, "userId"));
        pin(sub, s(b, "pincode"));
        JsonObject c = need(customer(type, s(b, "customerKey")), type.charAt(0) + type.substring(1).toLowerCase());
        need(find("branches", "branchkey", i(b, "branchKey")), "Branch");
        sub.addProperty(field, s(c, "customerkey"));
        return obj("status", "Success");
    }

    private JsonObject previousBeneficiaries(JsonObject b) {
        Set<String> seen = new HashSet<>();
        JsonArray out = new JsonArray();
        for (int k = list("transfers").size() - 1; k >= 0; k--) {
            JsonObject t = list("transfers").get(k).getAsJsonObject(), c;
            if (REMITTANCE.equals(s(t, "transferType")) && i(t, "fromUserId") == i(b, "userId")
                    && seen.add(s(t, "toAccountId")) && (c = customer("BENEFICIARY", s(t, "toAccountId"))) != null) {
                out.add(customerView(c));
            }
        }
        return obj("status", "Success", "beneficiaryAccounts", out);
    }

    private JsonObject customer(String type, String key) {
        JsonObject c = find("customers", "customerkey", key);
        return c != null && type.equals(s(c, "type")) ? c : null;
    }

    private JsonObject customerView(JsonObject c) {
        JsonObject v = c.deepCopy(), city = find("cities", "cityId", i(c, "cityId"));
        JsonObject country = find("countries", "countryId", i(c, "countryId"));
        v.addProperty("name", name(c));
        v.addProperty("cityName", city == null ? null : s(city, "cityName"));
        v.addProperty("countryName", country == null ? null : s(country, "countryName"));
        return v;
    }

    private BigDecimal commission(BigDecimal amount) {
        JsonObject rule = state.getAsJsonObject("commission");
        return amount.multiply(rule.get("percent").getAsBigDecimal()).divide(BigDecimal.valueOf(100))
                .max(rule.get("minimum").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
    }

    private byte[] image(String file) throws IOException {
        try (InputStream in = WalletServer.class.getResourceAsStream("/images/" + file)) {
            if (in == null) throw new Fail(404, "No image " + file);
            return in.readAllBytes();
        }
    }

    // ---- helpers

    private JsonObject sender(JsonObject b, String idKey) {
        JsonObject sub = byId(i(b, idKey));
        if (!"ACTIVE".equals(s(sub, "status"))) throw new Fail(403, name(sub) + " is " + s(sub, "status"));
        return sub;
    }

    private static void pin(JsonObject owner, String pin) {
        if (!s(owner, "pin").equals(pin)) throw new Fail(400, "Pincode does not match");
    }

    private BigDecimal amount(JsonObject b, String key) {
        BigDecimal a = b.getAsJsonObject(key).get("amount").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
        if (a.signum() <= 0) throw new Fail(400, "The amount must be above zero");
        return a;
    }

    private static void debit(JsonObject p, BigDecimal amount) {
        if (bal(p).compareTo(amount) < 0) throw new Fail(400, "Insufficient balance");
        p.addProperty("balance", bal(p).subtract(amount));
    }

    private static void credit(JsonObject p, BigDecimal amount) {
        p.addProperty("balance", bal(p).add(amount));
    }

    private static BigDecimal bal(JsonObject p) {
        return p.get("balance").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    /** Records a transfer; from/to are the parties known to the wallet (or null). */
    private JsonObject record(String type, JsonObject from, String fromAccount, JsonObject to, String toAccount,
                              BigDecimal amount, BigDecimal charge, String description, JsonObject metadata) {
        JsonObject t = obj("transferId", "T" + (++seq), "transferType", type, "fromAccountId", fromAccount,
                "toAccountId", toAccount, "amount", money(amount), "serviceCharge", money(charge),
                "transactionDate", System.currentTimeMillis(), "smallDescription", description, "metadata", metadata);
        for (String side : new String[]{"from", "to"}) {
            JsonObject p = side.equals("from") ? from : to;
            if (p != null) {
                t.add(side + "UserId", p.get("id"));
                t.addProperty(side + "UserName", name(p));
                t.add(side + "Msisdn", p.get("msisdn"));
            }
        }
        list("transfers").add(t);
        return t;
    }

    private static void recent(JsonObject t, String destination, String name, String outletName) {
        t.addProperty("destination", destination);
        t.addProperty("destinationName", name);
        t.addProperty("destinationOutletName", outletName);
    }

    private static JsonObject done(JsonObject t, String message) {
        return obj("status", "SUCCESS", "transferId", t.get("transferId"), "message", message);
    }

    private JsonObject view(JsonObject p, String userType) {
        JsonObject v = p.deepCopy();
        v.remove("pin");
        v.remove("notificationToken");
        v.remove("deviceId");
        v.add("balance", money(bal(p)));
        v.addProperty("userType", userType);
        v.addProperty("defaultCurrencyCode", currency);
        return v;
    }

    private JsonObject merchant(String account) {
        for (JsonElement e : list("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (account != null && (account.equals(s(m, "walletId")) || account.equals(s(outlet(m, account), "accountId")))) {
                return m;
            }
        }
        throw new Fail(404, "Merchant " + account + " not found");
    }

    /** The merchant's outlet with this account id, else its first one. */
    private static JsonObject outlet(JsonObject merchant, String account) {
        JsonArray outlets = merchant.getAsJsonArray("outlets");
        for (JsonElement o : outlets) if (s(o.getAsJsonObject(), "accountId").equals(account)) return o.getAsJsonObject();
        return outlets.get(0).getAsJsonObject();
    }

    private JsonObject byId(int id) {
        return need(find("subscribers", "id", id), "Subscriber");
    }

    private JsonObject wallet(String walletId) {
        for (String kind : new String[]{"subscribers", "agents", "merchants"}) {
            JsonObject p = find(kind, "walletId", walletId);
            if (p != null) return p;
        }
        return null;
    }

    private JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    private JsonObject find(String list, String key, Object value) {
        for (JsonElement e : list(list)) {
            if (String.valueOf(value).equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray filter(String list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(list)) if (String.valueOf(value).equals(s(e.getAsJsonObject(), key))) out.add(e);
        return out;
    }

    private static JsonObject need(JsonObject o, String what) {
        if (o == null) throw new Fail(404, what + " not found");
        return o;
    }

    private static JsonObject result(String key, Object value) {
        return obj("status", "Success", "result", obj(key, value));
    }

    private JsonObject money(BigDecimal amount) {
        return obj("amount", amount.setScale(2, RoundingMode.HALF_UP), "currency", currency);
    }

    private static String name(JsonObject p) {
        if (s(p, "company") != null) return s(p, "company");
        StringBuilder n = new StringBuilder();
        for (String k : new String[]{"firstName", "middleName", "secondName", "thirdName", "lastName", "fourthName"}) {
            if (s(p, k) != null && !s(p, k).isEmpty()) n.append(n.length() > 0 ? " " : "").append(s(p, k));
        }
        return n.toString();
    }

    /** A number in E.164: "+..." kept, "00..." / "212..." / "0..." / national 9 digits read as Moroccan. */
    static String e164(String number) {
        if (number == null) return null;
        String d = number.replaceAll("[^0-9+]", "");
        if (d.startsWith("+")) return d;
        if (d.startsWith("00")) return "+" + d.substring(2);
        if (d.startsWith("212") && d.length() == 12) return "+" + d;
        return "+212" + (d.startsWith("0") ? d.substring(1) : d);
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int i(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keysAndValues.length; k += 2) o.add((String) keysAndValues[k], GSON.toJsonTree(keysAndValues[k + 1]));
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                // a literal '+' in a number stays a '+'
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1].replace("+", "%2B"), UTF_8) : "");
            }
        }
        return q;
    }
}
