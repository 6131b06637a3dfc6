package com.syvozo.citylife.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The picture bucket (config bucketName) that the config's OSS endpoint and bucketUrl point at the stand-in
 * itself: the app's OSS client PUTs an object to /bucket/key, and pictures are read back with GET.
 */
final class OssStore {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final State state;
    private final String prefix;

    private OssStore(State state, String bucket) {
        this.state = state;
        this.prefix = "/" + bucket + "/";
    }

    static void register(HttpServer http, State state) {
        OssStore store = new OssStore(state, state.config("bucketName"));
        http.createContext(store.prefix, store::serve);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(prefix.length());
        String method = exchange.getRequestMethod();
        byte[] answer = new byte[0];
        int status = 200;
        if (method.equals("PUT")) {
            objects.put(key, exchange.getRequestBody().readAllBytes());
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(key.hashCode()) + "\"");
        } else if (objects.containsKey(key)) {
            answer = objects.get(key);
        } else {
            status = 404;
        }
        state.log(method + " " + prefix + key + " -> " + status);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
