package com.syvozo.citylife.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The picture bucket (config bucketName) that the config's OSS endpoint and bucketUrl point at the stand-in
 * itself: the app's OSS client PUTs an object to /bucket/key, and pictures are read back with GET. At start it
 * holds each picture the seed names (a relative key such as shop/101.png, also inside lists and JSON texts) as the
 * placeholder of its kind (the key's first folder): stubs/server/pictures/KIND.png, else pictures/picture.png.
 */
final class OssStore {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, byte[]> placeholders = new ConcurrentHashMap<>();
    private final State state;
    private final String prefix;

    private OssStore(State state, String bucket) {
        this.state = state;
        this.prefix = "/" + bucket + "/";
        seedPictures(state.data);
    }

    /** Puts the placeholder of its kind under each picture key named in the data tree. */
    private void seedPictures(JsonElement data) {
        if (data.isJsonObject()) {
            data.getAsJsonObject().entrySet().forEach(e -> seedPictures(e.getValue()));
        } else if (data.isJsonArray()) {
            data.getAsJsonArray().forEach(this::seedPictures);
        } else if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            String text = data.getAsString().trim();
            if (text.startsWith("[") || text.startsWith("{")) {
                try {
                    seedPictures(JsonParser.parseString(text));
                    return;
                } catch (RuntimeException notJson) {
                    // a plain text that starts with a bracket
                }
            }
            for (String key : text.split("[,\\s]+")) {
                if (key.matches("[^:?]+\\.(?i)(png|jpe?g|gif|webp)")) {
                    key = key.startsWith("/") ? key.substring(1) : key;
                    String kind = key.contains("/") ? key.substring(0, key.indexOf('/')) : "";
                    objects.putIfAbsent(key, placeholders.computeIfAbsent(kind, OssStore::placeholder));
                }
            }
        }
    }

    private static byte[] placeholder(String kind) {
        InputStream in = OssStore.class.getResourceAsStream("/standin/pictures/" + kind + ".png");
        try (InputStream picture = in != null ? in : OssStore.class.getResourceAsStream("/standin/pictures/picture.png")) {
            return picture.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
