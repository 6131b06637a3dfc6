package com.syvozo.citylife.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the app's backend (sign-in host /sso/sso-api/, config host /cls-sso/cls-sso-api/ and the
 * business host /cls-mainbiz/ that the config names). Binds 127.0.0.1 only and answers by path whatever
 * host the app's URL named; every answer is the envelope {code, description, resultMap, success} built
 * from the state and the request. Each part of the app registers its paths in a Routes class of its own.
 */
public final class StandIn {
    /** A path's answer: the resultMap, or a {@link Fail}. */
    public interface Handler {
        Object handle(Call call) throws Fail;
    }

    public static final String SIGN_IN = "/sso/sso-api/";
    public static final String CONFIG = "/cls-sso/cls-sso-api/";
    public static final String BIZ = "/cls-mainbiz/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final State state;

    private StandIn(int port, JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State(seed, "http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", this::serve);
        OssStore.register(http, state);
        MainRoutes.register(this);
        UserRoutes.register(this);
        TakeoutRoutes.register(this);
        TakeoutOrderRoutes.register(this);
        TakeoutAccountRoutes.register(this);
        ProfileRoutes.register(this);
        ImRoutes.register(this);
        ECardRoutes.register(this);
        CashierRoutes.register(this);
        InfoRoutes.register(this);
        InfoMineRoutes.register(this);
    }

    /**
     * Starts the stand-in on 127.0.0.1:port (0 picks a free port) with the seed file given, or the
     * packed stubs/server/seed.json when it is null.
     */
    public static StandIn start(int port, Path seedFile) throws IOException {
        try (Reader reader = seedFile != null ? Files.newBufferedReader(seedFile)
                : new InputStreamReader(StandIn.class.getResourceAsStream("/standin/seed.json"), StandardCharsets.UTF_8)) {
            StandIn server = new StandIn(port, JsonParser.parseReader(reader).getAsJsonObject());
            server.http.start();
            server.state.log("listening on " + server.state.self);
            return server;
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        Handler handler = routes.get(key);
        JsonObject envelope;
        int status = 200;
        synchronized (state) {
            try {
                if (handler == null) {
                    status = 404;
                    throw new Fail("C00404", "没有这个接口 " + key);
                }
                envelope = envelope("C00000", "成功", GSON.toJsonTree(handler.handle(new Call(state, exchange))), true);
            } catch (Fail fail) {
                envelope = envelope(fail.code, fail.getMessage(), fail.data == null ? null : GSON.toJsonTree(fail.data), false);
            } catch (RuntimeException e) {
                status = 500;
                envelope = envelope("C00500", e.toString(), null, false);
            }
        }
        state.log(key + " -> " + envelope.get("code").getAsString()
                + (envelope.get("success").getAsBoolean() ? "" : " " + envelope.get("description").getAsString()));
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject envelope(String code, String description, com.google.gson.JsonElement result, boolean success) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("description", description);
        envelope.add("resultMap", result);
        envelope.addProperty("success", success);
        return envelope;
    }

    /**
     * Command line: port and seed file from the arguments, else the system properties standin.port and
     * standin.seed, else the environment STANDIN_PORT and STANDIN_SEED; port 18080 and the packed seed
     * when none is set.
     */
    public static void main(String[] args) throws IOException {
        String port = setting(args, 0, "standin.port", "STANDIN_PORT");
        String seed = setting(args, 1, "standin.seed", "STANDIN_SEED");
        start(port == null ? 18080 : Integer.parseInt(port), seed == null ? null : Path.of(seed));
    }

    private static String setting(String[] args, int index, String property, String env) {
        if (args.length > index) return args[index];
        String value = System.getProperty(property);
        return value != null ? value : System.getenv(env);
    }
}
