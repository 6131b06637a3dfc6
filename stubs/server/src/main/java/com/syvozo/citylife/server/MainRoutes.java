package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Paths of app_main's MainApi: the start (app config, audit switch, app release, launch ad, launch count),
 * the home tab (home modules, hot words, recommended shops, open and nearest cities), messages, the user tab's
 * counts and switches, points and daily sign, settings, feedback, help phone, about us, search counts and
 * the points page's foods (the pay result's food recommendations are takeout's, in TakeoutOrderRoutes).
 */
final class MainRoutes {
    /** The key and IV LauncherPresenter decodes the config answer with. */
    static final String CONFIG_KEY = "AES_KEY_PLACEHOLDER";
    static final String CONFIG_IV = "AES_IV_PLACEHOLDER";

    private MainRoutes() {
    }

    static void register(StandIn s) {
        s.get(StandIn.CONFIG + "ext/app/https/appconfig/query", MainRoutes::appConfig);
        s.get(StandIn.CONFIG + "ext/app/verify/switch/query", MainRoutes::auditSwitch);
        s.get(StandIn.CONFIG + "ext/app/apprelease/query", MainRoutes::release);
        s.get(StandIn.BIZ + "ext/ad/launch/page/query", MainRoutes::launchAd);
        s.post(StandIn.BIZ + "ext/user/login/count/user/device/init", MainRoutes::launchCount);
        s.get(StandIn.BIZ + "ext/decoration/all/module/applys/query", MainRoutes::indexModules);
        s.get(StandIn.BIZ + "ext/user/search/hot/keyword/top/twenty/search/hot/keywords/query", MainRoutes::hotWords);
        s.get(StandIn.BIZ + "ext/recommend/to/shop/list/in/home/page/query", MainRoutes::recommendShops);
        s.get(StandIn.BIZ + "ext/region/tenant/by/tenantid/all/regions/query", MainRoutes::openCities);
        s.get(StandIn.BIZ + "ext/region/tenant/by/tenantid/near/region/query", MainRoutes::nearestCity);
        String b = StandIn.BIZ + "ext/";
        s.get(b + "to/msg/system", c -> messages(c, 1));
        s.get(b + "to/msg/service", c -> messages(c, 2));
        s.get(b + "to/msg/order", c -> messages(c, 3));
        s.get(b + "to/msg/by/main", MainRoutes::messagePreviews);
        s.get(b + "to/msg/unread/clear", MainRoutes::clearUnread);
        s.get(b + "to/activity/coupon/count/query", MainRoutes::assetCounts);
        s.get(b + "to/order/not/comment/count", MainRoutes::notCommented);
        s.get(b + "to/switch/manage/member/label/status", c -> c.state.data.get("appToggles"));
        s.get(b + "sys/business/switch/query", MainRoutes::walletSwitch);
        s.get(b + "app/phone/query/by/code", c -> first(c, "phoneCodes", "phoneCode", c.need("phoneCode")));
        s.get(b + "about/us/query", c -> first(c, "aboutUs", "regionId", c.need("regionId")));
        s.get(b + "user/search/hot/keyword/hot/keyword/incr/or/add", MainRoutes::countKeyword);
        s.get(b + "to/merchant/shop/to/merchant/shop/list/in/my/points/page/query", c -> foods(c, 6));
        s.get(b + "activity/checkin/serial/checkin/days/query", MainRoutes::checkinState);
        s.post(b + "activity/checkin/add", MainRoutes::checkin);
        s.get(b + "user/points/query", MainRoutes::points);
        s.get(b + "ad/sign/banner/query", c -> c.state.list("signBanners"));
        s.get(b + "user/system/setting/by/userid/system/setting/all/query", MainRoutes::settings);
        s.post(b + "user/system/setting/by/userid/notification/main/switch/update", MainRoutes::setNotification);
        s.post(b + "to/user/feedback/add", MainRoutes::feedback);
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The first row of a list whose field has the value asked. */
    private static Object first(Call c, String list, String field, String value) throws Fail {
        return c.state.rows(list).filter(r -> value.equals(str(r, field))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "没有找到 " + value));
    }

    /** The user's messages of one kind; none for the guest (userId 0, which the main screen sends while logged out). */
    private static java.util.stream.Stream<JsonObject> messagesOf(Call c, int type) throws Fail {
        if ("0".equals(c.param("userId"))) return java.util.stream.Stream.empty();
        String userId = str(c.user(), "userId");
        return c.state.rows("messages").filter(m -> userId.equals(str(m, "userId")) && m.get("type").getAsInt() == type)
                .sorted(Comparator.comparing((JsonObject m) -> str(m, "sendTime")).reversed());
    }

    /** The user's messages of one kind (1 system, 2 service, 3 order), newest first, a page at a time. */
    private static Object messages(Call c, int type) throws Fail {
        return c.page(messagesOf(c, type).map(m -> {
            JsonObject row = m.deepCopy();
            row.addProperty("sendTimeForShow", str(m, "sendTime").substring(5, 16));
            return row;
        }).collect(Collectors.toList()));
    }

    /** For each kind of message: the newest one and how many are unread. */
    private static Object messagePreviews(Call c) throws Fail {
        JsonArray previews = new JsonArray();
        String[] names = {"消息通知", "客服消息", "订单消息"};
        for (int type = 1; type <= 3; type++) {
            List<JsonObject> rows = messagesOf(c, type).collect(Collectors.toList());
            JsonObject preview = new JsonObject();
            preview.addProperty("type", type);
            preview.addProperty("typeName", names[type - 1]);
            preview.addProperty("unread", rows.stream().filter(m -> m.get("readStatus").getAsInt() == 0).count());
            if (!rows.isEmpty()) {
                preview.addProperty("previewMsg", str(rows.get(0), "msg"));
                preview.addProperty("recentTime", str(rows.get(0), "sendTime"));
                preview.addProperty("recentTimeForShow", str(rows.get(0), "sendTime").substring(5, 16));
            }
            previews.add(preview);
        }
        return previews;
    }

    /** Marks every message of the user read; answers how many were unread. */
    private static Object clearUnread(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        List<JsonObject> unread = c.state.rows("messages")
                .filter(m -> userId.equals(str(m, "userId")) && m.get("readStatus").getAsInt() == 0).collect(Collectors.toList());
        unread.forEach(m -> m.addProperty("readStatus", 1));
        return unread.size();
    }

    /** The user's usable (unused, unexpired) coupons and red packets and the wallet balance. */
    private static Object assetCounts(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        JsonObject counts = new JsonObject();
        for (String[] kind : new String[][]{{"coupon", "unusedCouponCount"}, {"redPacket", "unusedRedEnvelopeCount"}}) {
            counts.addProperty(kind[1], c.state.rows("userCoupons").filter(u -> userId.equals(str(u, "userId"))
                    && kind[0].equals(str(u, "kind")) && TakeoutAccountRoutes.usable(u)).count());
        }
        c.state.rows("wallets").filter(w -> userId.equals(str(w, "userId"))).findFirst().ifPresent(w ->
                counts.addProperty("walletBalanceForShow", String.format("%.2f", w.get("balance").getAsLong() / 100.0)));
        return counts;
    }

    /** The user's finished orders that have no comment yet. */
    private static Object notCommented(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        JsonObject count = new JsonObject();
        count.addProperty("notCommentCount", c.state.rows("orders").filter(o -> userId.equals(str(o, "userId"))
                && TakeoutOrderRoutes.toComment(c, o)).count());
        return count;
    }

    /** Whether the wallet shows for the app type and version (1 hides it, as walletSwitch answers). */
    private static Object walletSwitch(Call c) throws Fail {
        String type = c.need("appTypeId"), version = c.need("appVersion");
        JsonObject answer = new JsonObject();
        answer.addProperty("walletSwitch", c.state.rows("walletSwitches")
                .anyMatch(w -> type.equals(str(w, "appTypeId")) && version.equals(str(w, "appVersion"))) ? 1 : 0);
        return answer;
    }

    /** Counts a searched word (type 1 typed, 2 a hot word); a new word starts at one. */
    private static Object countKeyword(Call c) throws Fail {
        String bizType = c.need("bizType"), text = c.need("searchText");
        JsonObject word = c.state.rows("hotWords").filter(w -> bizType.equals(str(w, "bizType")) && text.equals(str(w, "hotKeyword")))
                .findFirst().orElseGet(() -> {
                    JsonObject added = new JsonObject();
                    added.addProperty("bizType", bizType);
                    added.addProperty("hotKeyword", text);
                    added.addProperty("type", c.param("type"));
                    added.addProperty("searchCount", 0);
                    added.addProperty("jumpType", "1");
                    c.state.list("hotWords").add(added);
                    return added;
                });
        word.addProperty("searchCount", word.get("searchCount").getAsInt() + 1);
        return word.get("searchCount").getAsInt();
    }

    /** Foods to recommend: the first ones of the menus, shaped as the cart's recommendations. */
    private static Object foods(Call c, int limit) {
        return c.state.rows("takeoutFoods").limit(limit).map(f -> TakeoutOrderRoutes.recommend(c, f)).collect(Collectors.toList());
    }

    /** Days signed in a row up to today (or up to yesterday while today is unsigned). */
    private static int serialDays(Call c, String userId) {
        List<String> days = c.state.rows("checkins").filter(r -> userId.equals(str(r, "userId")))
                .map(r -> str(r, "date")).collect(Collectors.toList());
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) day = day.minusDays(1);
        int serial = 0;
        while (days.contains(day.toString())) {
            serial++;
            day = day.minusDays(1);
        }
        return serial;
    }

    private static int signPoints(Call c) {
        return c.state.data.get("signPoints").getAsInt();
    }

    private static Object checkinState(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        JsonObject state = new JsonObject();
        state.addProperty("days", serialDays(c, userId));
        state.addProperty("isChecked", c.state.rows("checkins")
                .anyMatch(r -> userId.equals(str(r, "userId")) && LocalDate.now().toString().equals(str(r, "date"))));
        state.addProperty("points", signPoints(c));
        return state;
    }

    /** Signs the user in for today and adds the day's points. */
    private static Object checkin(Call c) throws Fail {
        JsonObject user = c.user();
        String userId = str(user, "userId");
        if (c.state.rows("checkins").anyMatch(r -> userId.equals(str(r, "userId")) && LocalDate.now().toString().equals(str(r, "date")))) {
            throw new Fail(Fail.BAD_INPUT, "今天已经签到过了");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("date", LocalDate.now().toString());
        c.state.list("checkins").add(row);
        user.addProperty("points", (user.has("points") ? user.get("points").getAsInt() : 0) + signPoints(c));
        JsonObject result = new JsonObject();
        result.addProperty("showPoints", signPoints(c));
        result.addProperty("showText", "已连续签到" + serialDays(c, userId) + "天");
        return result;
    }

    private static Object points(Call c) throws Fail {
        JsonObject user = c.user();
        JsonObject points = new JsonObject();
        points.add("userId", user.get("userId"));
        points.addProperty("points", user.has("points") ? user.get("points").getAsInt() : 0);
        return points;
    }

    /** The user's settings row, made (notifications on) the first time it is asked for. */
    private static JsonObject settingsOf(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        return c.state.rows("userSettings").filter(r -> userId.equals(str(r, "userId"))).findFirst().orElseGet(() -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("notificationMainSwitch", "1");
            c.state.list("userSettings").add(row);
            return row;
        });
    }

    private static Object settings(Call c) throws Fail {
        return settingsOf(c);
    }

    private static Object setNotification(Call c) throws Fail {
        String value = c.need("notificationMainSwitch");
        if (!value.equals("0") && !value.equals("1")) throw new Fail(Fail.BAD_INPUT, "参数错误");
        JsonObject row = settingsOf(c);
        row.addProperty("notificationMainSwitch", value);
        return row;
    }

    /** Keeps the user's feedback (text, contact phone, picture names). */
    private static Object feedback(Call c) throws Fail {
        JsonObject user = c.user();
        String content = c.need("feedContent");
        JsonObject row = new JsonObject();
        row.add("userId", user.get("userId"));
        row.addProperty("feedContent", content);
        row.addProperty("phone", c.param("phone"));
        row.addProperty("feedPics", c.param("feedPics"));
        row.addProperty("createTime", LocalDateTime.now().format(TIME));
        c.state.list("feedbacks").add(row);
        return row;
    }

    /** The app's config rows as a JSON list, AES-coded with the launcher's key and IV, then URL-encoded. */
    private static Object appConfig(Call c) throws Fail {
        String appId = c.need("appId");
        JsonArray rows = new JsonArray();
        c.state.rows("configRows").filter(r -> appId.equals(str(r, "appId"))).forEach(r -> {
            JsonObject row = r.deepCopy();
            row.addProperty("configValue", str(r, "configValue").replace("${self}", c.state.self));
            rows.add(row);
        });
        return URLEncoder.encode(Aes.encode(CONFIG_KEY, CONFIG_IV, rows.toString()), StandardCharsets.UTF_8);
    }

    private static Object auditSwitch(Call c) throws Fail {
        String switchId = c.need("switchId");
        String version = c.need("appVersion");
        JsonObject row = c.state.rows("auditSwitches")
                .filter(r -> switchId.equals(str(r, "switchId")) && version.equals(str(r, "appVersion")))
                .findFirst().orElse(null);
        JsonObject answer = new JsonObject();
        answer.addProperty("switchIsOpen", row != null && row.get("switchIsOpen").getAsBoolean());
        answer.addProperty("templateId", row == null ? null : str(row, "templateId"));
        return answer;
    }

    /** The newest release of the app type; upgrade 1 when it is newer than the asking version. */
    private static Object release(Call c) throws Fail {
        String type = c.need("appTypeId");
        String version = c.need("appVersion");
        JsonObject answer = c.state.rows("releases").filter(r -> type.equals(str(r, "appTypeId")))
                .max((a, b) -> compareVersions(str(a, "latestVersion"), str(b, "latestVersion")))
                .map(JsonObject::deepCopy).orElseGet(JsonObject::new);
        boolean newer = answer.has("latestVersion") && compareVersions(str(answer, "latestVersion"), version) > 0;
        answer.addProperty("upgrade", newer ? 1 : 0);
        return answer;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** The launch ad updated last; an empty object (no pageAdsetId) when there is none. */
    private static Object launchAd(Call c) {
        return c.state.rows("launchAds").max(Comparator.comparing(r -> str(r, "updateTime")))
                .map(r -> (Object) r).orElseGet(JsonObject::new);
    }

    /** Records the start of the app on a device; answers how many starts that device has made. */
    private static Object launchCount(Call c) {
        JsonObject launch = new JsonObject();
        for (String field : new String[]{"deviceId", "deviceType", "deviceVersion", "userId"}) {
            launch.addProperty(field, c.param(field));
        }
        c.state.list("launches").add(launch);
        return c.state.rows("launches").filter(r -> Objects.equals(str(r, "deviceId"), c.param("deviceId"))).count();
    }

    /**
     * The home modules of the template asked (none: the default template) that apply to the region, by
     * sort. Banner modules (DBB top, ZBB centre) carry the banners of their position in that region.
     */
    private static Object indexModules(Call c) {
        String template = c.param("templateId");
        String region = c.param("regionId");
        return c.state.rows("indexModules")
                .filter(m -> Objects.equals(template, str(m, "templateId")) && c.inRegion(str(m, "regionId"), region))
                .sorted(Comparator.comparingInt(m -> m.get("sort").getAsInt()))
                .map(m -> {
                    JsonObject module = m.deepCopy();
                    String code = str(m, "moduleCode");
                    if ("DBB".equals(code) || "ZBB".equals(code)) {
                        JsonArray banners = new JsonArray();
                        c.state.rows("banners")
                                .filter(b -> code.equals(str(b, "position")) && c.inRegion(str(b, "regionId"), region))
                                .sorted(Comparator.comparingInt(b -> b.get("sortNo").getAsInt()))
                                .forEach(banners::add);
                        module.add("moduleData", banners);
                    }
                    return module;
                }).collect(Collectors.toList());
    }

    /** Up to twenty hot words of the business type, most searched first. */
    private static Object hotWords(Call c) throws Fail {
        String bizType = c.need("bizType");
        return c.state.rows("hotWords").filter(r -> bizType.equals(str(r, "bizType")))
                .sorted(Comparator.comparingInt((JsonObject r) -> r.get("searchCount").getAsInt()).reversed())
                .limit(20).collect(Collectors.toList());
    }

    /** The recommended merchants of the region, paged, with their distance from the asker when known. */
    private static Object recommendShops(Call c) {
        String region = c.param("regionId");
        Double lat = c.doubleParam("lat"), lon = c.doubleParam("lon");
        List<JsonObject> shops = c.state.rows("merchants")
                .filter(m -> m.has("recommend") && m.get("recommend").getAsBoolean() && c.inRegion(str(m, "regionId"), region))
                .map(m -> {
                    JsonObject shop = m.deepCopy();
                    if (lat != null && lon != null && m.has("lat") && m.has("lon")) {
                        long meters = Math.round(distance(lat, lon, m.get("lat").getAsDouble(), m.get("lon").getAsDouble()));
                        shop.addProperty("distance", String.valueOf(meters));
                        shop.addProperty("distanceForShow", meters < 1000 ? meters + "m" : String.format("%.1fkm", meters / 1000.0));
                    }
                    return shop;
                }).collect(Collectors.toList());
        return c.page(shops);
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** Provinces with their open cities, each with its open districts. */
    private static Object openCities(Call c) {
        return children(c, null, "provinceName").stream().map(p -> {
            JsonObject province = place(p, "provinceName");
            JsonArray cities = new JsonArray();
            children(c, str(p, "regionId"), "cityName").stream().filter(MainRoutes::open).forEach(city -> {
                JsonObject entry = place(city, "cityName");
                JsonArray districts = new JsonArray();
                children(c, str(city, "regionId"), "districtName").stream().filter(MainRoutes::open)
                        .forEach(d -> districts.add(place(d, "districtName")));
                entry.add("districtList", districts);
                cities.add(entry);
            });
            province.add("cityList", cities);
            return province;
        }).filter(p -> !p.getAsJsonArray("cityList").isEmpty()).collect(Collectors.toList());
    }

    /** The region rows under a parent (null: top level) that carry the given name field. */
    private static List<JsonObject> children(Call c, String parentId, String nameField) {
        return c.state.rows("regions")
                .filter(r -> Objects.equals(parentId, str(r, "parentRegionId")) && str(r, nameField) != null)
                .collect(Collectors.toList());
    }

    private static boolean open(JsonObject region) {
        return region.has("isOpen") && region.get("isOpen").getAsInt() == 1;
    }

    private static JsonObject place(JsonObject region, String nameField) {
        JsonObject place = new JsonObject();
        place.add(nameField, region.get(nameField));
        for (String field : new String[]{"regionId", "lat", "lon"}) {
            place.add(field, region.get(field));
        }
        return place;
    }

    /** The open district (or city without districts) nearest to lat/lon, as a region row. */
    private static Object nearestCity(Call c) throws Fail {
        double lat = c.doubleParam("lat") == null ? 0 : c.doubleParam("lat");
        double lon = c.doubleParam("lon") == null ? 0 : c.doubleParam("lon");
        return c.state.rows("regions").filter(r -> open(r) && str(r, "cityName") != null && r.has("lat"))
                .filter(r -> str(r, "districtName") != null
                        || children(c, str(r, "regionId"), "districtName").stream().noneMatch(MainRoutes::open))
                .min(Comparator.comparingDouble(r -> distance(lat, lon, r.get("lat").getAsDouble(), r.get("lon").getAsDouble())))
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "暂无开通城市"));
    }
}
