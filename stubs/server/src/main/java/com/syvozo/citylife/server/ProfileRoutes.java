package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The user module's paths beside sign-in: profile edits (business host), the province and city list
 * of the profile's city picker, and account deletion (sign-in host). Each edit changes the user row
 * that the user detail answers.
 */
final class ProfileRoutes {
    private static final String DETAIL = StandIn.BIZ + "ext/user/detail/user/";

    private ProfileRoutes() {
    }

    static void register(StandIn s) {
        field(s, "head/portrait/update", "headPortrait");
        field(s, "nickname/update", "nickname");
        field(s, "personal/signature/update", "personalSignature");
        field(s, "interest/update", "interest");
        field(s, "position/update", "position");
        s.post(DETAIL + "gender/update", c -> {
            JsonObject user = c.user();
            user.addProperty("gender", Integer.parseInt(c.need("gender")));
            return new JsonObject();
        });
        s.post(DETAIL + "birthday/update", c -> {
            JsonObject user = c.user();
            try {
                // Kept as millis, the form the user detail answers.
                user.addProperty("birthday", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(c.need("birthday")).getTime());
            } catch (ParseException e) {
                throw new Fail(Fail.BAD_INPUT, "日期格式错误");
            }
            return new JsonObject();
        });
        s.get(StandIn.BIZ + "ext/region/all/Province/and/city/region/list/query", ProfileRoutes::provinces);
        s.post(StandIn.SIGN_IN + "ext/user/delete", c -> {
            JsonObject user = c.user();
            c.state.list("users").remove(user);
            return new JsonObject();
        });
    }

    /** A text field of the user row, set from the request parameter of the same name (may be empty). */
    private static void field(StandIn s, String path, String name) {
        s.post(DETAIL + path, c -> {
            JsonObject user = c.user();
            user.addProperty(name, c.param(name));
            return new JsonObject();
        });
    }

    /** Every province of the regions, each with its cities (the regions one level below it). */
    private static Object provinces(Call c) {
        JsonArray provinces = new JsonArray();
        c.state.rows("regions").filter(r -> str(r, "parentRegionId") == null).forEach(p -> {
            JsonArray cities = new JsonArray();
            c.state.rows("regions").filter(r -> str(p, "regionId").equals(str(r, "parentRegionId"))).forEach(r -> {
                JsonObject city = region(r);
                city.addProperty("cityName", str(r, "cityName"));
                cities.add(city);
            });
            JsonObject province = region(p);
            province.addProperty("provinceName", str(p, "provinceName"));
            province.add("cityList", cities);
            provinces.add(province);
        });
        return provinces;
    }

    private static JsonObject region(JsonObject row) {
        JsonObject region = new JsonObject();
        region.addProperty("regionId", row.get("regionId").getAsInt());
        region.add("lat", row.get("lat"));
        region.add("lon", row.get("lon"));
        return region;
    }
}
