package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Paths of the start and the home tab (app_main MainApi): app config, audit switch, app release, launch
 * ad, launch count, home modules, hot words, recommended shops, open and nearest cities.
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
