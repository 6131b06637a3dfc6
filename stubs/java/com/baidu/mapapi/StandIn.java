// Part of the stand-in for Baidu map/search/location (com.baidu.*, not served on Maven Central; the real SDK needs
// native code, a key check and GPS). Not a Baidu class: what the stand-in's classes share.
// - The place this device "is": system property stub.location = "lat,lng,city,adCode,district,address"
//   (BD09LL; adCode is the district's region code); by default a point in 广安市广安区, the city the backend
//   stand-in serves.
// - The POIs the searches answer from: the merchants of the backend stand-in's seed (each named by its shop name,
//   with the city and district of its regionId) and the seed's districts. The seed file is the one the backend
//   stand-in reads: system property standin.seed or environment STANDIN_SEED, else stubs/server/seed.json found
//   from the working directory upwards.
// - The application context (from SDKInitializer, LocationClient or MapView) and the main thread, on which every
//   result is delivered, after the call that asked for it, as the real SDK answers asynchronously.
package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class StandIn {
    public static final String DEFAULT_LOCATION = "30.474,106.641,广安市,511602,广安区,广安市广安区";
    private static Context context;
    private static List<PoiInfo> pois;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void setContext(Context c) {
        if (c != null && context == null) context = c.getApplicationContext();
    }

    public static Context context() {
        return context;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** The location setting split in its six parts. */
    public static String[] location() {
        String s = System.getProperty("stub.location", DEFAULT_LOCATION);
        String[] parts = s.split(",", -1);
        if (parts.length < 6) throw new IllegalArgumentException("stub.location needs lat,lng,city,adCode,district,address: " + s);
        return parts;
    }

    /** The POIs of the seed, read once. */
    public static synchronized List<PoiInfo> pois() {
        if (pois == null) pois = loadPois();
        return pois;
    }

    private static List<PoiInfo> loadPois() {
        File seed = seedFile();
        if (seed == null) return Collections.emptyList();
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
            List<PoiInfo> out = new ArrayList<>();
            Map<String, JSONObject> regions = new HashMap<>();
            JSONArray rs = root.optJSONArray("regions");
            for (int i = 0; rs != null && i < rs.length(); i++) {
                JSONObject r = rs.getJSONObject(i);
                regions.put(r.optString("regionId"), r);
                String district = str(r, "districtName");
                if (district != null) out.add(poi(district, str(r, "cityName"), str(r, "cityName") + district,
                        r.optDouble("lat"), r.optDouble("lon")));
            }
            JSONArray ms = root.optJSONArray("merchants");
            for (int i = 0; ms != null && i < ms.length(); i++) {
                JSONObject m = ms.getJSONObject(i);
                JSONObject r = regions.get(m.optString("regionId"));
                String city = r == null ? null : str(r, "cityName");
                String district = r == null ? null : str(r, "districtName");
                String address = (city == null ? "" : city) + (district == null ? "" : district) + str(m, "shopName");
                out.add(poi(str(m, "shopName"), city, address, m.optDouble("lat"), m.optDouble("lon")));
            }
            return out;
        } catch (Exception e) {
            throw new IllegalStateException("can't read the seed " + seed, e);
        }
    }

    private static PoiInfo poi(String name, String city, String address, double lat, double lng) {
        PoiInfo p = new PoiInfo();
        p.name = name;
        p.city = city;
        p.address = address;
        p.location = new LatLng(lat, lng);
        return p;
    }

    private static String str(JSONObject o, String key) {
        return o.isNull(key) ? null : o.optString(key, null);
    }

    private static File seedFile() {
        String path = System.getProperty("standin.seed", System.getenv("STANDIN_SEED"));
        if (path != null) return new File(path);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        return null;
    }
}
