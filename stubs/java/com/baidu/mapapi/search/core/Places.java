// Part of the stand-in for Baidu search SDK (not a Baidu class): the searches' filters over the stand-in's POIs
// (com.baidu.mapapi.StandIn.pois()).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    private Places() {
    }

    /** POIs in the city (any city when null or empty) whose name or address holds the keyword. */
    public static List<PoiInfo> find(String city, String keyword, int max) {
        List<PoiInfo> out = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return out;
        String k = keyword.trim();
        for (PoiInfo p : StandIn.pois()) {
            if (out.size() >= max) break;
            boolean inCity = city == null || city.isEmpty() || (p.city != null && (p.city.contains(city) || city.contains(p.city)));
            boolean matches = (p.name != null && p.name.contains(k)) || (p.address != null && p.address.contains(k));
            if (inCity && matches) out.add(p);
        }
        return out;
    }

    /** POIs within radius metres of the point, nearest first. */
    public static List<PoiInfo> near(LatLng point, int radius, int max) {
        List<PoiInfo> out = new ArrayList<>();
        for (PoiInfo p : StandIn.pois()) {
            if (DistanceUtil.getDistance(point, p.location) <= radius) out.add(p);
        }
        out.sort((a, b) -> Double.compare(DistanceUtil.getDistance(point, a.location), DistanceUtil.getDistance(point, b.location)));
        return out.size() > max ? new ArrayList<>(out.subList(0, max)) : out;
    }
}
