package com.syvozo.citylife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The stand-in's state: the seed's data tree (changed by the app's writes), the captcha codes it
 * issued and its log. Tests read it through {@link StandIn#state()}.
 */
public final class State {
    /** Seed data: named arrays of rows ("configRows", "regions", "merchants", "users", ...). */
    public final JsonObject data;
    /** The stand-in's own root URL, http://127.0.0.1:PORT, which "${self}" in config rows stands for. */
    public final String self;
    private final List<String> log = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();

    State(JsonObject data, String self) {
        this.data = data;
        this.self = self;
    }

    /** The named array of the data tree; an empty one is added when the seed has none. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The rows (objects) of the named array, as they stand now (tests read them while the app writes). */
    public synchronized Stream<JsonObject> rows(String name) {
        List<JsonElement> rows = new ArrayList<>();
        list(name).forEach(rows::add);
        return rows.stream().map(JsonElement::getAsJsonObject);
    }

    /** The value of a config row, "${self}" replaced by the stand-in's root URL; null when absent. */
    public String config(String key) {
        return rows("configRows").filter(r -> key.equals(Call.str(r, "configKey")))
                .map(r -> Call.str(r, "configValue").replace("${self}", self)).findFirst().orElse(null);
    }

    /** Issues a 6-digit code for a flow (register, login, ...) and mobile; it goes to the log. */
    synchronized String issueCode(String flow, String mobile, boolean voice) {
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        codes.put(flow + "|" + mobile, code);
        lastCodes.put(mobile, code);
        log((voice ? "VOICE " : "SMS ") + flow + " code for " + mobile + ": " + code);
        return code;
    }

    /** True when the code is the one last issued for the flow and mobile; a used code is dropped. */
    synchronized boolean checkCode(String flow, String mobile, String code, boolean use) {
        boolean ok = code != null && code.equals(codes.get(flow + "|" + mobile));
        if (ok && use) codes.remove(flow + "|" + mobile);
        return ok;
    }

    /** The last code sent to a mobile number (SMS or voice), or null. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public synchronized void log(String line) {
        log.add(line);
        System.out.println("[stand-in] " + line);
    }
}
