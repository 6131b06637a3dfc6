package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The takeout account side (takeout TakeoutApi): the user's coupons ("userCoupons": kind coupon or redPacket,
 * classify 1 takeout / 2 city coupon, used, startTime/endTime yyyy-MM-dd), the coupon centre
 * ("takeoutCouponCenter": stock and region of each coupon claimable), delivery addresses ("takeoutAddresses"),
 * collected shops ("takeoutFavorites"), the user's comments ("takeoutComments"), browsing footprints
 * ("takeoutFootprints": one row per user and shop, readTime epoch millis; opening a merchant page records one)
 * and rider sign-ups ("riderApplications", with a captcha the stand-in "sends" to its log).
 */
final class TakeoutAccountRoutes {
    private static final String EXT = StandIn.BIZ + "ext/";
    private static final String HISTORY = EXT + "user/to/shop/historys/";

    private TakeoutAccountRoutes() {
    }

    static void register(StandIn s) {
        s.get(EXT + "to/activity/coupon/by/userid/query", TakeoutAccountRoutes::userCoupons);
        s.get(EXT + "to/activity/coupon/list/page/query", c -> {
            JsonObject user = c.user();
            return c.page(c.state.rows("takeoutCouponCenter").filter(p -> c.inRegion(str(p, "regionId"), c.param("regionId")))
                    .map(p -> centreCoupon(c, p, user)).collect(Collectors.toList()));
        });
        s.post(EXT + "to/activity/coupon/receive", TakeoutAccountRoutes::receive);
        s.get(EXT + "to/activity/coupon/detail/query", c -> centreCoupon(c, centre(c), c.user()));

        s.get(EXT + "user/address/list/query", c -> {
            String userId = str(c.user(), "userId");
            return c.state.rows("takeoutAddresses").filter(a -> userId.equals(str(a, "userId"))).collect(Collectors.toList());
        });
        s.get(EXT + "user/address/info/query", TakeoutAccountRoutes::address);
        s.post(EXT + "user/address/add", c -> {
            JsonObject address = new JsonObject();
            address.addProperty("addressId", String.valueOf(System.nanoTime()));
            address.addProperty("userId", str(c.user(), "userId"));
            c.state.list("takeoutAddresses").add(fillAddress(c, address));
            return address.get("addressId");
        });
        s.post(EXT + "user/address/update", c -> {
            JsonObject address = address(c);
            if (!str(address, "userId").equals(str(c.user(), "userId"))) throw new Fail(Fail.BAD_INPUT, "地址不存在");
            return fillAddress(c, address).get("addressId");
        });
        s.post(EXT + "user/address/delete", c -> c.state.list("takeoutAddresses").remove(address(c)));

        s.get(EXT + "to/cart/favorite/shop/list", TakeoutAccountRoutes::favorites);
        s.post(EXT + "to/cart/favorite/shop/delete", c -> {
            List<String> shopIds = strings(c.body().getAsJsonArray("shopIds"));
            if (shopIds.isEmpty()) throw new Fail(Fail.BAD_INPUT, "缺少参数 shopIds");
            return c.state.list("takeoutFavorites").asList().removeIf(f -> shopIds.contains(str(f.getAsJsonObject(), "shopId")));
        });

        s.get(EXT + "user/comment/list", TakeoutAccountRoutes::myComments);
        s.post(EXT + "user/comment/delete", c -> {
            String userId = str(signedIn(c), "userId"), commentId = c.need("commentId");
            if (!c.state.list("takeoutComments").asList().removeIf(r -> commentId.equals(str(r.getAsJsonObject(), "commentId"))
                    && userId.equals(str(r.getAsJsonObject(), "userId")))) {
                throw new Fail(Fail.BAD_INPUT, "评论不存在");
            }
            return true;
        });

        s.get(HISTORY + "by/page/to/shop/historys/query", TakeoutAccountRoutes::footprints);
        s.post(HISTORY + "to/shop/historys/batch/delete", c -> {
            List<String> ids = List.of(c.need("historyIds").split(","));
            String userId = c.need("userId");
            return c.state.list("takeoutFootprints").asList().removeIf(r -> ids.contains(str(r.getAsJsonObject(), "historyId"))
                    && userId.equals(str(r.getAsJsonObject(), "userId")));
        });
        s.post(HISTORY + "to/shop/historys/clean", c -> {
            String userId = c.need("userId");
            return c.state.list("takeoutFootprints").asList().removeIf(r -> userId.equals(str(r.getAsJsonObject(), "userId")));
        });

        s.post(EXT + "to/rider/recruit/rider/applyCaptcha", c -> {
            c.state.issueCode("riderRecruit", decode(c, c.need("phone")), false);
            return true;
        });
        s.post(EXT + "to/rider/recruit/add", c -> {
            JsonObject body = c.body();
            for (String field : new String[]{"riderName", "phone", "workCity", "workPlace", "writeCode"}) c.need(field);
            if (!c.state.checkCode("riderRecruit", c.need("phone"), c.need("writeCode"), true)) {
                throw new Fail(Fail.BAD_INPUT, "验证码错误");
            }
            JsonObject application = body.deepCopy();
            application.remove("writeCode");
            c.state.list("riderApplications").add(application);
            return true;
        });
    }

    // ---- coupons -----------------------------------------------------------------------------------

    private static LocalDate date(JsonObject row, String field) {
        return LocalDate.parse(str(row, field));
    }

    /** A coupon the user can still use: not used and not past its end date. */
    static boolean usable(JsonObject coupon) {
        return !(coupon.has("used") && coupon.get("used").getAsBoolean())
                && !(coupon.has("endTime") && date(coupon, "endTime").isBefore(LocalDate.now()));
    }

    /** The user's coupons: type 1 the usable ones (soonest ending first), type 2 the used and expired ones. */
    private static Object userCoupons(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        boolean current = !"2".equals(c.param("type"));
        return c.page(c.state.rows("userCoupons").filter(u -> userId.equals(str(u, "userId")) && "coupon".equals(str(u, "kind")))
                .filter(u -> usable(u) == current).sorted(Comparator.comparing(u -> date(u, "endTime")))
                .map(u -> {
                    JsonObject row = u.deepCopy();
                    row.addProperty("useStatus", u.has("used") && u.get("used").getAsBoolean() ? 2 : 1);
                    row.addProperty("remainDays", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), date(u, "endTime"))));
                    money(row);
                    row.addProperty("validityForShow", str(u, "startTime") + "至" + str(u, "endTime"));
                    return row;
                }).collect(Collectors.toList()));
    }

    private static void money(JsonObject row) {
        row.addProperty("parValueForShow", TakeoutRoutes.show(row.get("parValue").getAsInt() / 100.0));
        row.addProperty("useThresholdForShow", TakeoutRoutes.show(row.get("useThreshold").getAsInt() / 100.0));
    }

    private static JsonObject centre(Call c) throws Fail {
        String id = c.need("publishCenterId");
        return c.state.rows("takeoutCouponCenter").filter(p -> id.equals(str(p, "publishCenterId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "优惠券不存在"));
    }

    private static long claimed(Call c, JsonObject centre, String userId) {
        return c.state.rows("userCoupons").filter(u -> str(centre, "publishCenterId").equals(str(u, "publishCenterId"))
                && (userId == null || userId.equals(str(u, "userId")))).count();
    }

    /** A centre coupon as the user sees it: receiveStatus 1 claimable, 2 claimed by the user, 3 none left. */
    private static JsonObject centreCoupon(Call c, JsonObject centre, JsonObject user) {
        JsonObject row = centre.deepCopy();
        money(row);
        LocalDate today = LocalDate.now();
        row.addProperty("validityForShow", today + "至" + today.plusDays(centre.get("validDays").getAsInt()));
        row.addProperty("receiveStatus", claimed(c, centre, str(user, "userId")) > 0 ? 2
                : claimed(c, centre, null) >= centre.get("amount").getAsInt() ? 3 : 1);
        return row;
    }

    /** Claims a centre coupon: it joins the user's coupons, valid from today for the coupon's days. */
    private static Object receive(Call c) throws Fail {
        JsonObject user = c.user(), centre = centre(c);
        int status = centreCoupon(c, centre, user).get("receiveStatus").getAsInt();
        if (status != 1) throw new Fail(Fail.BAD_INPUT, status == 2 ? "已领取" : "已领完");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponCode", "TC" + System.nanoTime());
        coupon.add("userId", user.get("userId"));
        coupon.addProperty("kind", "coupon");
        coupon.addProperty("classify", 1);
        for (String field : new String[]{"couponId", "publishCenterId", "couponName", "couponType", "parValue", "useThreshold",
                "useConditions", "couponLogoPic"}) {
            coupon.add(field, centre.get(field));
        }
        coupon.addProperty("startTime", LocalDate.now().toString());
        coupon.addProperty("endTime", LocalDate.now().plusDays(centre.get("validDays").getAsInt()).toString());
        coupon.addProperty("used", false);
        c.state.list("userCoupons").add(coupon);
        return true;
    }

    // ---- addresses ---------------------------------------------------------------------------------

    private static JsonObject address(Call c) throws Fail {
        String id = c.need("addressId");
        return c.state.rows("takeoutAddresses").filter(a -> id.equals(str(a, "addressId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "地址不存在"));
    }

    /** The address fields of the request body onto the row; the place, house number, phone and contact are needed. */
    private static JsonObject fillAddress(Call c, JsonObject address) throws Fail {
        for (String field : new String[]{"address", "houseNumber", "phone", "traderName", "lat", "lon"}) c.need(field);
        for (String field : new String[]{"address", "addressName", "houseNumber", "phone", "regionId", "tag", "traderName", "gender",
                "defaultSelected"}) {
            address.addProperty(field, c.param(field));
        }
        address.addProperty("lat", c.doubleParam("lat"));
        address.addProperty("lon", c.doubleParam("lon"));
        return address;
    }

    // ---- collected shops ---------------------------------------------------------------------------

    /** The collected shops, newest first or (distanceSort 1) nearest first, paged after the favoritesId bottomId. */
    private static Object favorites(Call c) {
        Double lat = c.doubleParam("lat"), lon = c.doubleParam("lon");
        boolean located = lat != null && lon != null && lat != 0;
        List<JsonObject> rows = new ArrayList<>();
        c.state.rows("takeoutFavorites").forEach(f -> c.state.rows("merchants").filter(m -> str(m, "shopId").equals(str(f, "shopId")))
                .findFirst().ifPresent(m -> {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"shopId", "shopName", "shopLogoPic", "businessStatus", "lat", "lon"}) row.add(field, m.get(field));
                    row.addProperty("score", Double.parseDouble(str(m, "score")));
                    row.addProperty("toActivityTags", strings(m.getAsJsonArray("toActivityTags")).stream().collect(Collectors.joining(",")));
                    row.add("favoritesId", f.get("favoritesId"));
                    region(c, str(m, "regionId"), row);
                    if (located) {
                        double metres = MainRoutes.distance(lat, lon, m.get("lat").getAsDouble(), m.get("lon").getAsDouble());
                        row.addProperty("distance", metres);
                        row.addProperty("distanceForShow", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
                    }
                    rows.add(row);
                }));
        if ("1".equals(c.param("distanceSort")) && located) {
            rows.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        } else {
            rows.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(str(r, "favoritesId"))).reversed());
        }
        return after(c, rows, "bottomId", r -> str(r, "favoritesId"));
    }

    /** The cityName and districtName of a region onto the row. */
    private static void region(Call c, String regionId, JsonObject row) {
        c.state.rows("regions").filter(r -> String.valueOf(regionId).equals(str(r, "regionId"))).findFirst().ifPresent(r -> {
            row.add("cityName", r.get("cityName"));
            row.add("districtName", r.get("districtName"));
        });
    }

    /** A page of ten rows after the one whose id the cursor parameter names (all from the start for "0" or none). */
    private static JsonObject after(Call c, List<JsonObject> rows, String cursor, Function<JsonObject, String> id) {
        String bottom = c.param(cursor);
        int from = 0;
        for (int i = 0; i < rows.size() && bottom != null && !"0".equals(bottom); i++) {
            if (bottom.equals(id.apply(rows.get(i)))) from = i + 1;
        }
        int to = Math.min(from + 10, rows.size());
        JsonArray list = new JsonArray();
        rows.subList(from, to).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("hasMore", to < rows.size());
        page.addProperty("pageNo", from / 10 + 1);
        page.addProperty("pageSize", 10);
        return page;
    }

    // ---- comments ----------------------------------------------------------------------------------

    /** The user signed in on this stand-in (holding a token) when the call names none. */
    private static JsonObject signedIn(Call c) throws Fail {
        if (c.param("userId") != null) return c.user();
        return c.state.rows("users").filter(u -> u.has("token")).findFirst()
                .orElseThrow(() -> new Fail(Fail.LOGIN_EXPIRED, "登录已失效，请重新登录"));
    }

    /** The signed-in user's comments with their shops, newest first, paged after the commentId bottomId. */
    private static Object myComments(Call c) throws Fail {
        String userId = str(signedIn(c), "userId");
        List<JsonObject> rows = new ArrayList<>();
        c.state.rows("takeoutComments").filter(r -> userId.equals(str(r, "userId"))).forEach(r -> rows.add(0, r));
        return after(c, rows.stream().sorted(Comparator.comparing((JsonObject r) -> str(r, "publishDate")).reversed()).map(r -> {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"commentId", "content", "deliveryContent", "deliveryScore", "packingScore", "pics", "score",
                    "shopId", "tasteScore", "userId"}) {
                row.add(field, r.get(field));
            }
            row.add("publishTime", r.get("publishDate"));
            c.state.rows("merchants").filter(m -> str(m, "shopId").equals(str(r, "shopId"))).findFirst().ifPresent(m -> {
                row.add("shopName", m.get("shopName"));
                row.add("shopLogoPic", m.get("shopLogoPic"));
            });
            if (str(r, "reply") != null) {
                JsonObject reply = new JsonObject();
                reply.add("commentId", r.get("commentId"));
                reply.add("remark", r.get("reply"));
                reply.add("replyId", r.get("commentId"));
                reply.add("replyTime", r.get("publishDate"));
                reply.add("replyTimeForShow", r.get("publishDate"));
                reply.addProperty("replyUserId", 0);
                row.add("reply", reply);
            }
            return row;
        }).collect(Collectors.toList()), "bottomId", r -> str(r, "commentId"));
    }

    // ---- footprints --------------------------------------------------------------------------------

    /** Records that the user opened the merchant's page: the shop's footprint moves to now. */
    static void browsed(Call c, JsonObject merchant) {
        String userId = c.param("userId");
        if (userId == null || userId.isEmpty()) return;
        c.state.list("takeoutFootprints").asList().removeIf(r -> userId.equals(str(r.getAsJsonObject(), "userId"))
                && str(merchant, "shopId").equals(str(r.getAsJsonObject(), "shopId")));
        long id = c.state.rows("takeoutFootprints").mapToLong(r -> r.get("historyId").getAsLong()).max().orElse(0) + 1;
        JsonObject row = new JsonObject();
        row.addProperty("historyId", id);
        row.addProperty("userId", userId);
        row.add("shopId", merchant.get("shopId"));
        row.addProperty("readTime", System.currentTimeMillis());
        c.state.list("takeoutFootprints").add(row);
    }

    /** The user's footprints, latest first, paged after bottomHistoryId; readDate is the start of the day browsed. */
    private static Object footprints(Call c) throws Fail {
        String userId = c.need("userId");
        return after(c, c.state.rows("takeoutFootprints").filter(r -> userId.equals(str(r, "userId")))
                .sorted(Comparator.comparingLong((JsonObject r) -> r.get("readTime").getAsLong()).reversed()).map(r -> {
                    JsonObject row = r.deepCopy();
                    ZoneId zone = ZoneId.systemDefault();
                    LocalDate day = Instant.ofEpochMilli(r.get("readTime").getAsLong()).atZone(zone).toLocalDate();
                    row.addProperty("readDate", day.atStartOfDay(zone).toInstant().toEpochMilli());
                    c.state.rows("merchants").filter(m -> str(m, "shopId").equals(str(r, "shopId"))).findFirst().ifPresent(m -> {
                        row.add("shopName", m.get("shopName"));
                        row.add("shopLogoPic", m.get("shopLogoPic"));
                        row.addProperty("score", Double.parseDouble(str(m, "score")));
                        region(c, str(m, "regionId"), row);
                    });
                    return row;
                }).collect(Collectors.toList()), "bottomHistoryId", r -> str(r, "historyId"));
    }

    // ---- rider sign-up -----------------------------------------------------------------------------

    private static String decode(Call c, String coded) throws Fail {
        try {
            return Aes.decode(c.state.config("captchaSK"), str(c.state.data, "aesKiv"), coded);
        } catch (IllegalArgumentException e) {
            throw new Fail(Fail.BAD_INPUT, "参数解密失败");
        }
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) array.forEach((JsonElement e) -> list.add(e.getAsString()));
        return list;
    }
}
