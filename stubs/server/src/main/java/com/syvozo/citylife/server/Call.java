package com.syvozo.citylife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request as handlers see it: its parameters (query, form or JSON body) and the shared state. */
public final class Call {
    public final State state;
    private final Map<String, String> params = new HashMap<>();
    private JsonObject body = new JsonObject();
    private JsonElement json;

    Call(State state, HttpExchange exchange) throws IOException {
        this.state = state;
        parse(exchange.getRequestURI().getRawQuery());
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !text.isBlank()) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject()) body = json.getAsJsonObject();
        } else if (type.contains("form")) {
            parse(text);
        }
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.merge(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
    }

    /** The JSON body (empty when the request has none). */
    public JsonObject body() {
        return body;
    }

    /** The JSON body as sent (an array for list bodies); null when the request has none. */
    public JsonElement json() {
        return json;
    }

    /** A query or form parameter (a repeated one comma-joined), else a field of the JSON body; null when absent. */
    public String param(String name) {
        return params.containsKey(name) ? params.get(name) : str(body, name);
    }

    /** A parameter the call cannot do without. */
    public String need(String name) throws Fail {
        String value = param(name);
        if (value == null || value.isEmpty()) throw new Fail(Fail.BAD_INPUT, "缺少参数 " + name);
        return value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Double doubleParam(String name) {
        try {
            return Double.valueOf(param(name));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** The user the userId parameter names; C00995 (login expired) when the stand-in doesn't know it. */
    public JsonObject user() throws Fail {
        String userId = param("userId");
        return state.rows("users").filter(u -> String.valueOf(userId).equals(str(u, "userId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.LOGIN_EXPIRED, "登录已失效，请重新登录"));
    }

    /** One page of items: pageNo (from 1) and pageSize (default 10) from the request, pageNo echoed. */
    public JsonObject page(List<? extends JsonElement> items) {
        return page(items, "pageNo", "pageSize");
    }

    /** The same, with the page number and size read from the named parameters. */
    public JsonObject page(List<? extends JsonElement> items, String pageName, String sizeName) {
        int pageNo = intParam(pageName, 1);
        int pageSize = intParam(sizeName, 10);
        int from = Math.min(Math.max(pageNo - 1, 0) * pageSize, items.size());
        int to = Math.min(from + pageSize, items.size());
        JsonArray list = new JsonArray();
        items.subList(from, to).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("hasMore", to < items.size());
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        return page;
    }

    /** A field of a row as text; null when absent or JSON null. */
    public static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The rule for region-bound rows: region "0" or none means everywhere; else the two regions are the same or one lies inside the other. */
    public boolean inRegion(String rowRegion, String asked) {
        if (rowRegion == null || asked == null || "0".equals(rowRegion) || "0".equals(asked) || asked.isEmpty()) {
            return true;
        }
        return lineage(asked).contains(rowRegion) || lineage(rowRegion).contains(asked);
    }

    /** The region and the regions it lies in, following parentRegionId through the "regions" rows. */
    private List<String> lineage(String regionId) {
        List<String> ids = new java.util.ArrayList<>();
        for (String id = regionId; id != null && !ids.contains(id); ) {
            ids.add(id);
            String child = id;
            id = state.rows("regions").filter(r -> child.equals(str(r, "regionId"))).findFirst()
                    .map(r -> str(r, "parentRegionId")).orElse(null);
        }
        return ids;
    }
}
