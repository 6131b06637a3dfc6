package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The information module's writes and the user's own lists (under ext/social/): publishing and editing a post of
 * each kind (…/push), taking it off or back on shelf, deleting it, and my posts, my collections and my footprints.
 * A published or edited post waits for audit (WAIT_AUDIT); amounts come in yuan (a second-hand house's total in
 * 10,000 yuan) and are kept in fen like the seed's.
 */
final class InfoMineRoutes {
    /** Per kind: the amount fields and their factor from what the app sends to fen. */
    private static final Map<String, Map<String, Double>> AMOUNTS = Map.of(
            "LEASE_HOUSE", Map.of("rent", 100d), "LEASE_SHOP", Map.of("rent", 100d),
            "RESELL_STORE", Map.of("rent", 100d), "RESELL_BUSINESS", Map.of("rent", 100d, "transferFee", 100d),
            "RESELL_HOUSE", Map.of("money", 1_000_000d, "price", 100d),
            "RESELL_MARKET", Map.of("price", 100d, "oldPrice", 100d), "RESELL_CAR", Map.of("price", 100d));
    /** Fields sent as text that the posts keep as numbers or booleans. */
    private static final String[] NUMBERS = {"licenseTime", "commercialInsuranceTime", "compulsoryInsuranceTime",
            "setOutTime", "latitude", "longitude"};
    private static final String[] BOOLEANS = {"hasStore", "isMortgage"};

    private InfoMineRoutes() {
    }

    static void register(StandIn s) {
        InfoRoutes.KINDS.forEach((kind, segment) -> s.post(InfoRoutes.P + segment + "/push", c -> push(c, kind)));
        s.post(InfoRoutes.P + "common/shelf", c -> {
            own(c).addProperty("isShelf", "true".equals(c.param("isShelf")));
            return new JsonObject();
        });
        s.post(InfoRoutes.P + "common/delete", c -> {
            c.state.list("infoPosts").remove(own(c));
            return new JsonObject();
        });
        s.get(InfoRoutes.P + "user/my/push", c -> page(c, c.state.rows("infoPosts")
                .filter(r -> String.valueOf(c.param("userId")).equals(str(r, "updateUser")))
                .filter(r -> any(c.param("audit")) || c.param("audit").equals(str(r, "audit")))
                .filter(r -> any(c.param("type")) || c.param("type").equals(str(r, "type")))
                .sorted(InfoRoutes.newestFirst()).collect(Collectors.toList())));
        s.get(InfoRoutes.P + "user/my/collect", c -> mine(c, "infoCollections", r -> true));
        s.get(InfoRoutes.P + "user/my/show", c -> mine(c, "infoRecords", r -> "footprint".equals(str(r, "kind"))));
    }

    /** Adds the user's post (no id) or replaces the fields of their post with the id; either way it waits for audit. */
    private static Object push(Call c, String kind) throws Fail {
        JsonObject user = c.user();
        JsonObject body = c.body().deepCopy();
        String id = str(body, "id");
        JsonObject post;
        if (id == null || id.isEmpty()) {
            post = new JsonObject();
            post.addProperty("id", String.valueOf(c.state.rows("infoPosts").mapToLong(r -> (long) InfoRoutes.number(r, "id")).max().orElse(0) + 1));
            post.addProperty("type", kind);
            post.addProperty("updateUser", str(user, "userId"));
            post.addProperty("createTime", System.currentTimeMillis());
            post.addProperty("isShelf", true);
            post.addProperty("isRecommend", false);
            c.state.list("infoPosts").add(post);
        } else {
            post = InfoRoutes.post(c, kind, id);
            if (!str(user, "userId").equals(str(post, "updateUser"))) throw new Fail(Fail.BAD_INPUT, "不能修改他人的信息");
        }
        for (String f : new String[]{"id", "userId", "type", "coverItem", "showItems"}) body.remove(f);
        AMOUNTS.getOrDefault(kind, Map.of()).forEach((f, factor) -> {
            if (body.has(f)) body.addProperty(f, Math.round(InfoRoutes.number(body, f) * factor));
        });
        for (String f : NUMBERS) {
            double value = InfoRoutes.number(body, f);
            if (str(body, f) != null && !str(body, f).isEmpty()) body.addProperty(f, value == Math.rint(value) ? (Number) (long) value : value);
        }
        for (String f : BOOLEANS) {
            if (body.has(f)) body.addProperty(f, "true".equals(str(body, f)));
        }
        // a business's industry is typed as its name; a free ride's type is its role
        if ("RESELL_BUSINESS".equals(kind)) body.add("industryName", body.get("industryId"));
        if ("FREE_RIADE".equals(kind)) body.add("freeRideType", c.body().get("type"));
        body.entrySet().forEach(e -> post.add(e.getKey(), e.getValue()));
        post.addProperty("contactCover", str(user, "headPortrait"));
        post.addProperty("audit", "WAIT_AUDIT");
        return new JsonObject();
    }

    /** The post of the body's type and id. */
    private static JsonObject own(Call c) throws Fail {
        return InfoRoutes.post(c, c.need("type"), c.need("id"));
    }

    /** The user's collections or footprints (the "postId"/"type" rows of the list), newest first, one row per post. */
    private static Object mine(Call c, String list, java.util.function.Predicate<JsonObject> pick) {
        List<JsonObject> rows = c.state.rows(list).filter(pick)
                .filter(r -> String.valueOf(c.param("userId")).equals(str(r, "userId")))
                .filter(r -> any(c.param("type")) || c.param("type").equals(str(r, "type")))
                .sorted(Comparator.comparingDouble((JsonObject r) -> -InfoRoutes.number(r, "time"))).collect(Collectors.toList());
        List<JsonObject> posts = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject r : rows) {
            String key = str(r, "type") + "|" + str(r, "postId");
            if (seen.contains(key)) continue;
            seen.add(key);
            target(c, str(r, "type"), str(r, "postId")).ifPresent(posts::add);
        }
        return InfoRoutes.page(c, posts.stream().map(p -> p.has("audit") ? row(c, p) : p).collect(Collectors.toList()));
    }

    /** A post, news item or phone-book entry as a row of my lists; news and phone rows keep their own fields. */
    private static java.util.Optional<JsonObject> target(Call c, String type, String id) {
        String rows = "NEWS".equals(type) ? "infoNews" : "PHONE".equals(type) ? "infoPhones" : "infoPosts";
        return c.state.rows(rows).filter(r -> String.valueOf(id).equals(str(r, "id")))
                .filter(r -> !"infoPosts".equals(rows) || String.valueOf(type).equals(str(r, "type")))
                .findFirst().map(r -> {
                    if ("infoPosts".equals(rows)) return r;
                    JsonObject m = r.deepCopy();
                    m.addProperty("type", type);
                    return m;
                });
    }

    private static Object page(Call c, List<JsonObject> posts) {
        return InfoRoutes.page(c, posts.stream().map(p -> row(c, p)).collect(Collectors.toList()));
    }

    /** A post as a row of my lists: the home page row with whether it is on shelf. */
    private static JsonObject row(Call c, JsonObject post) {
        JsonObject m = InfoRoutes.multi(c, post);
        m.addProperty("isPush", !"false".equals(str(post, "isShelf")));
        return m;
    }

    private static boolean any(String value) {
        return value == null || value.isEmpty();
    }
}
