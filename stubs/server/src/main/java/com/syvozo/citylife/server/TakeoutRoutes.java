/*
 * Answers the takeout routes from rows kept in c.state, which register binds to paths under EXT.
 * The merchant lists filter the "merchants" rows and sort them into list rows. The cart routes
 * write lines to "takeoutCarts", which shopCart then prices and verifySettlement checks before
 * settling.
 */
package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Takeout browsing and the merchant page (takeout TakeoutApi): the takeout home, categories, merchant lists
 * with sort and filter, rankings, the merchant's detail, menu, goods, comments, welfare and album, searches,
 * the shop's cart (rows "takeoutCarts": cartId, userId, shopId, foodId, skuId, foodSpec, foodAttr, quantity)
 * up to the settle check, favourites ("takeoutFavorites") and reports ("takeoutComplaints"). Prices are yuan,
 * spec add-prices and coupon values fen. Merchants come from the seed's "merchants" rows; the rest from its
 * "takeout*" rows.
 */
final class TakeoutRoutes {
    private static final String EXT = StandIn.BIZ + "ext/";
    private static final String LIST = EXT + "to/merchant/shop/to/merchant/shop/list/in/to/home/";

    private TakeoutRoutes() {
    }

    static void register(StandIn s) {
        s.get(EXT + "takeout/home/layout", TakeoutRoutes::home);
        s.get(EXT + "takeout/home/shop/category/tree", c -> children(c, "0", true));
        s.get(EXT + "takeout/home/shop/category/by/firstCateId", c -> {
            List<JsonObject> second = children(c, c.need("firstCateId"), false);
            second.add(0, category("0", "全部", null));
            return second;
        });
        s.get(EXT + "takeout/home/shop/category/filter", c -> c.state.rows("takeoutDiscountFilters").collect(Collectors.toList()));
        s.get(EXT + "to/shop/tag/query/all", c -> c.state.rows("takeoutShopTags").collect(Collectors.toList()));
        for (String path : new String[]{"page/query", "filter/page/query", "first/cate/page/query", "first/cate/filter/page/query"}) {
            s.get(LIST + path, c -> c.page(merchants(c, m -> true)));
        }
        s.get(EXT + "to/merchant/shop/nominate/shop", c -> {
            String nominate = c.need("nominateId");
            return c.page(merchants(c, m -> strings(m, "nominateIds").contains(nominate)));
        });
        s.get(EXT + "ad/visit/shop/list", TakeoutRoutes::rank);
        s.get(EXT + "to/merchant/shop/shop/get", TakeoutRoutes::detail);
        s.get(EXT + "to/merchant/shop/favorites/status", c -> {
            JsonObject status = new JsonObject();
            status.addProperty("status", favorite(c, merchant(c, c.need("shopId"))) != null ? "1" : "0");
            return status;
        });
        s.post(EXT + "to/merchant/shop/favorites", TakeoutRoutes::collect);
        s.get(EXT + "to/merchant/shop/recommend/similar", c -> {
            String shopId = c.need("shopId");
            String cateId = str(merchant(c, shopId), "cateId");
            return c.state.rows("merchants").filter(m -> cateId.equals(str(m, "cateId")) && !shopId.equals(str(m, "shopId")))
                    .map(m -> listRow(c, m)).collect(Collectors.toList());
        });
        s.get(EXT + "to/merchant/shop/photo/get", c -> merchant(c, c.need("shopId")).get("photos"));
        s.get(EXT + "to/food/by/shopid/all/query", c -> menu(c, true));
        s.get(EXT + "to/food/by/shopid/category/all/query", c -> menu(c, false));
        s.get(EXT + "to/food/by/shopid/category/food/query", c -> {
            merchant(c, c.need("shopId"));
            String categoryId = c.need("categoryId");
            return foods(c, f -> categoryId.equals(str(f, "categoryId")));
        });
        s.get(EXT + "to/food/by/foodid/detail", c -> food(c, foodRow(c, c.need("foodId"))));
        s.get(EXT + "to/merchant/shop/by/shop/id/detail/recommend/food/query", c -> {
            String shopId = c.need("shopId");
            String foodId = c.param("foodId");
            return foods(c, f -> shopId.equals(str(f, "shopId")) && !Objects.equals(foodId, str(f, "foodId")));
        });
        s.get(EXT + "to/merchant/shop/by/shop/id/activity/food/query", TakeoutRoutes::welfare);
        s.get(EXT + "to/food/search", TakeoutRoutes::shopSearch);
        s.get(EXT + "inner/search/list/shop", c -> c.page(merchants(c, m -> matches(c, m))));
        s.get(EXT + "inner/search/list/food", TakeoutRoutes::foodSearch);
        s.get(EXT + "to/merchant/shop/evaluation/score", TakeoutRoutes::score);
        s.get(EXT + "to/merchant/shop/evaluation/label/list", TakeoutRoutes::labels);
        s.get(EXT + "to/merchant/shop/evaluation/comment/list", TakeoutRoutes::comments);
        s.post(EXT + "to/merchant/shop/evaluation/comment/dolike", c -> like(c, true));
        s.post(EXT + "to/merchant/shop/evaluation/comment/unlike", c -> like(c, false));
        s.get(EXT + "to/cart/user/shop/query", c -> shopCart(c, c.user(), merchant(c, c.need("shopId"))));
        s.post(EXT + "to/cart/create", TakeoutRoutes::addCart);
        s.post(EXT + "to/cart/quantity/edit", TakeoutRoutes::editCart);
        s.post(EXT + "to/cart/clear/shop", c -> {
            String userId = str(c.user(), "userId");
            String shopId = c.need("shopId");
            c.state.list("takeoutCarts").asList().removeIf(r -> userId.equals(str(r.getAsJsonObject(), "userId"))
                    && shopId.equals(str(r.getAsJsonObject(), "shopId")));
            return true;
        });
        s.post(EXT + "to/cart/settlement/shop/verify", TakeoutRoutes::verifySettlement);
        s.get(EXT + "to/shop/complaint/reason/query", c -> c.state.rows("takeoutReportReasons")
                .sorted(Comparator.comparingInt(r -> r.get("sortNo").getAsInt())).collect(Collectors.toList()));
        s.post(EXT + "to/shop/complaint/add", TakeoutRoutes::report);
    }

    // ---- home, categories -------------------------------------------------------------------------

    private static Object home(Call c) {
        JsonObject setting = c.state.rows("takeoutHome").findFirst().orElseGet(JsonObject::new);
        JsonObject coupon = new JsonObject();
        coupon.add("icon", setting.get("couponIcon"));
        coupon.addProperty("showCoupon", setting.has("showCoupon") && setting.get("showCoupon").getAsBoolean());
        JsonObject recommend = new JsonObject();
        recommend.addProperty("showRecommendShop", setting.has("showRecommendShop") && setting.get("showRecommendShop").getAsBoolean());
        recommend.add("recommendShopList", array(c.state.rows("takeoutNominations")));
        JsonObject home = new JsonObject();
        home.add("couponCenter", coupon);
        home.add("recommendShop", recommend);
        // The king-kong grid: the first-level categories, then the whole tree (id "0")
        List<JsonObject> kingKong = children(c, "0", false);
        kingKong.add(category("0", "全部分类", "takeout/cate-all.png"));
        home.add("shopCategory", array(kingKong.stream()));
        return home;
    }

    /** The categories under a parent, each with its children when asked. */
    private static List<JsonObject> children(Call c, String parentId, boolean deep) {
        return c.state.rows("takeoutCategories").filter(r -> parentId.equals(str(r, "parentId"))).map(r -> {
            JsonObject category = category(str(r, "cateId"), str(r, "name"), str(r, "icon"));
            if (deep) category.add("children", array(children(c, str(r, "cateId"), true).stream()));
            return category;
        }).collect(Collectors.toList());
    }

    private static JsonObject category(String cateId, String name, String icon) {
        JsonObject category = new JsonObject();
        category.addProperty("cateId", cateId);
        category.addProperty("name", name);
        category.addProperty("icon", icon);
        category.add("children", new JsonArray());
        return category;
    }

    // ---- merchants ---------------------------------------------------------------------------------

    static JsonObject merchant(Call c, String shopId) throws Fail {
        return c.state.rows("merchants").filter(m -> shopId.equals(str(m, "shopId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "商家不存在"));
    }

    /**
     * The merchants of the asked city that pass the request's category, filter and the extra test, in the
     * asked sort, as list rows.
     */
    private static List<JsonObject> merchants(Call c, Predicate<JsonObject> extra) {
        String city = city(c, c.param("regionId"));
        String firstCateId = c.param("firstCateId");
        String cateId = c.param("cateId");
        List<String> discounts = ids(c.param("activityTagTypes"));
        discounts.addAll(ids(c.param("filterLabelIds")));
        String shopTag = c.param("shopTypeTag");
        String delivery = c.param("deliveryType");
        Double min = c.doubleParam("minAmountConsumptionPerPerson");
        Double max = c.doubleParam("maxAmountConsumptionPerPerson");
        Stream<JsonObject> rows = c.state.rows("merchants")
                .filter(m -> city == null || city.equals(city(c, str(m, "regionId"))))
                .filter(m -> firstCateId == null || firstCateId.equals(str(m, "firstCateId")))
                .filter(m -> cateId == null || "0".equals(cateId) || cateId.equals(str(m, "cateId")))
                .filter(m -> activityTypes(m).containsAll(discounts))
                .filter(m -> shopTag == null || "0".equals(shopTag) || shopTag.equals(str(m, "shopTypeTagId")))
                .filter(m -> delivery == null || "0".equals(delivery) || delivery.equals(str(m, "deliveryType")))
                .filter(m -> !"1".equals(c.param("deliveryMinOrderPriceEqualZero")) || num(m, "deliveryMinOrderPrice") == 0)
                .filter(m -> min == null || num(m, "amountConsumptionPerPerson") * 100 >= min)
                .filter(m -> max == null || num(m, "amountConsumptionPerPerson") * 100 <= max)
                .filter(extra)
                .map(m -> listRow(c, m));
        return rows.sorted(sort(c.param("sortType"))).collect(Collectors.toList());
    }

    /** Order of a merchant list: 2 distance, 3 speed, 4 sales, 5 rating, 6 minimum order, 7/8 price up/down; else as seeded. */
    private static Comparator<JsonObject> sort(String sortType) {
        Comparator<JsonObject> seeded = (a, b) -> 0;
        switch (String.valueOf(sortType)) {
            case "2": return Comparator.comparingDouble(m -> m.has("distance") ? num(m, "distance") : Double.MAX_VALUE);
            case "3": return Comparator.comparingDouble(m -> num(m, "duration"));
            case "4": return Comparator.comparingDouble((JsonObject m) -> num(m, "salesQuantityMonth")).reversed();
            case "5": return Comparator.comparingDouble((JsonObject m) -> num(m, "score")).reversed();
            case "6": return Comparator.comparingDouble(m -> num(m, "deliveryMinOrderPrice"));
            case "7": return Comparator.comparingDouble(m -> num(m, "amountConsumptionPerPerson"));
            case "8": return Comparator.comparingDouble((JsonObject m) -> num(m, "amountConsumptionPerPerson")).reversed();
            default: return seeded;
        }
    }

    /** A merchant as the lists show it: the row, its distance from the asker and up to three of its foods. */
    private static JsonObject listRow(Call c, JsonObject m) {
        JsonObject row = m.deepCopy();
        Double lat = c.doubleParam("lat"), lon = c.doubleParam("lon");
        if (lat != null && lon != null && lat != 0 && m.has("lat")) {
            long meters = Math.round(MainRoutes.distance(lat, lon, num(m, "lat"), num(m, "lon")));
            row.addProperty("distance", String.valueOf(meters));
            row.addProperty("distanceForShow", meters < 1000 ? meters + "m" : String.format("%.1fkm", meters / 1000.0));
        }
        JsonArray foods = new JsonArray();
        c.state.rows("takeoutFoods").filter(f -> str(m, "shopId").equals(str(f, "shopId"))).limit(3).forEach(f -> {
            JsonObject food = new JsonObject();
            for (String field : new String[]{"foodId", "foodName", "pic", "currentPrice", "originalPrice"}) food.add(field, f.get(field));
            food.addProperty("currentPriceForShow", show(num(f, "currentPrice")));
            food.addProperty("originalPriceForShow", show(num(f, "originalPrice")));
            food.add("foodDefaultCategoryId", f.get("categoryId"));
            foods.add(food);
        });
        row.add("recommendFoodMOList", foods);
        return row;
    }

    /** The discount kinds a merchant takes part in, as the filters name them (3 full reduce, 7 free delivery, 12 new customer). */
    private static List<String> activityTypes(JsonObject m) {
        List<String> types = new ArrayList<>();
        if (!m.getAsJsonArray("fullReduce").isEmpty()) types.add("3");
        if (num(m, "deliveryEstimatedPrice") == 0) types.add("7");
        if (num(m, "newCustomerReduce") > 0) types.add("12");
        return types;
    }

    /** The city a region lies in (itself when it is one); null for none, "0" or a region the stand-in doesn't know. */
    private static String city(Call c, String regionId) {
        for (String id = regionId; id != null; ) {
            String current = id;
            JsonObject region = c.state.rows("regions").filter(r -> current.equals(str(r, "regionId"))).findFirst().orElse(null);
            if (region == null) return null;
            if (str(region, "cityName") != null && str(region, "districtName") == null) return current;
            id = str(region, "parentRegionId");
        }
        return null;
    }

    /** The merchants of the city, most visited first (visits are merchant pages opened), then by sales. */
    private static Object rank(Call c) {
        String city = city(c, c.param("regionId"));
        return c.state.rows("merchants").filter(m -> city == null || city.equals(city(c, str(m, "regionId"))))
                .map(m -> listRow(c, m))
                .sorted(Comparator.comparingLong((JsonObject m) -> visits(c, str(m, "shopId")))
                        .thenComparingDouble(m -> num(m, "salesQuantityMonth")).reversed())
                .limit(10).map(m -> {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"lastDeliveryBeginTimeForShow", "recommendFoodMOList", "bookSwitch", "businessStatus",
                            "commentTags", "deliveryEstimatedPrice", "deliveryEstimatedPriceForShow", "deliveryMinOrderPriceForShow",
                            "deliveryType", "distance", "distanceForShow", "durationForShow", "lat", "lon", "salesQuantityMonth",
                            "salesQuantityRecent", "score", "shopId", "shopLogoPic", "shopName", "shopTypeTagPic", "toActivityTags",
                            "amountConsumptionPerPerson", "duration"}) {
                        item.add(field, m.get(field));
                    }
                    item.addProperty("deliveryMinOrderPrice", (int) num(m, "deliveryMinOrderPrice"));
                    item.addProperty("shopTypeTag", Integer.parseInt(str(m, "shopTypeTagId")));
                    return item;
                }).collect(Collectors.toList());
    }

    private static long visits(Call c, String shopId) {
        return c.state.rows("takeoutVisits").filter(v -> shopId.equals(str(v, "shopId"))).count();
    }

    /** The merchant page: the row with its open state, pictures, discounts, coupons and welfare banners; counts a visit. */
    private static Object detail(Call c) throws Fail {
        JsonObject m = merchant(c, c.need("shopId"));
        JsonObject visit = new JsonObject();
        visit.addProperty("shopId", str(m, "shopId"));
        c.state.list("takeoutVisits").add(visit);
        TakeoutAccountRoutes.browsed(c, m);
        JsonObject d = new JsonObject();
        for (String field : new String[]{"address", "cateId", "cateName", "contactPhone", "firstCateId", "lat", "lon", "notice", "shopId",
                "shopName", "shopLogoPic", "shopTypeTagPic", "bizLicensePic", "foodSafetyLicensePic", "sanitaryLicense", "moreLicense",
                "loadScheme", "mealFinishMinuteTime", "salesQuantityMonth", "salesQuantityRecent", "deliveryType", "score"}) {
            d.add(field, m.get(field));
        }
        int status = m.get("businessStatus").getAsInt();
        boolean booking = num(m, "bookSwitch") == 1;
        d.addProperty("businessStatusByTime", String.valueOf(status));
        d.addProperty("isOpenStatusForShow", status == 1 ? "营业中" : status == 0 ? "未营业" : status == 2 ? "暂停营业"
                : booking ? "休息中，可预订 " + str(m, "lastDeliveryBeginTimeForShow") + " 后配送" : "休息中");
        d.addProperty("bookSwitch", booking ? "1" : "0");
        d.addProperty("allowOrderSwitch", 1);
        d.addProperty("amountConsumptionPerPerson", (int) num(m, "amountConsumptionPerPerson"));
        d.addProperty("deliveryMinOrderPrice", (int) num(m, "deliveryMinOrderPrice"));
        d.addProperty("deliveryMinOrderPriceForShow", (int) num(m, "deliveryMinOrderPrice"));
        d.addProperty("deliveryTimeForShow", str(m, "lastDeliveryBeginTimeForShow") + "-22:00");
        d.addProperty("shopTypeTag", Integer.parseInt(str(m, "shopTypeTagId")));
        JsonArray photos = m.getAsJsonArray("photos");
        d.addProperty("shopDetailPageBgPic", photos.isEmpty() ? null : photos.get(0).getAsString());
        d.addProperty("shopShowPic", photos.asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(",")));
        d.addProperty("reviewCount", c.state.rows("takeoutComments").filter(r -> str(m, "shopId").equals(str(r, "shopId"))).count());
        JsonArray fullReduce = new JsonArray();
        JsonArray events = new JsonArray();
        List<String> plans = new ArrayList<>();
        for (JsonElement plan : m.getAsJsonArray("fullReduce")) {
            String text = "满" + plan.getAsJsonArray().get(0).getAsInt() + "减" + plan.getAsJsonArray().get(1).getAsInt();
            fullReduce.add(text);
            plans.add(text);
        }
        if (!plans.isEmpty()) events.add(event("MARKET_FULL_REDUCE", "满减", plans));
        if (num(m, "deliveryEstimatedPrice") == 0) events.add(event("MARKET_DELIVERY_FREE", "免配送费", List.of()));
        if (num(m, "newCustomerReduce") > 0) {
            events.add(event("MARKET_NEW_CUSTOMER", "新客立减" + show(num(m, "newCustomerReduce")) + "元", List.of()));
        }
        d.add("fullReduceList", fullReduce);
        d.add("activityTagList", m.get("toActivityTags"));
        d.add("eventsMOList", events);
        JsonArray coupons = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            coupon.addProperty("couponType", 1);
            coupon.addProperty("parValueForShow", show(coupon.get("parValue").getAsInt() / 100.0));
            coupon.addProperty("useThresholdForShow", show(coupon.get("useThreshold").getAsInt() / 100.0));
            coupons.add(coupon);
        }
        d.add("couponMOList", coupons);
        d.add("toMerchantShopRecommendFoodsDOs", array(c.state.rows("takeoutWelfare").filter(w -> str(m, "shopId").equals(str(w, "shopId")))
                .map(w -> {
                    JsonObject banner = new JsonObject();
                    banner.add("bannerId", w.get("bannerId"));
                    banner.add("banner", w.get("banner"));
                    return banner;
                })));
        return d;
    }

    private static JsonObject event(String code, String tag, List<String> plans) {
        JsonObject event = new JsonObject();
        event.addProperty("marketCode", code);
        event.addProperty("activityTagForShow", tag);
        JsonArray shown = new JsonArray();
        plans.forEach(shown::add);
        event.add("fullReducePlanForShow", shown);
        return event;
    }

    /** Favourites carry no user (the app sends none): they are the device's. */
    private static JsonObject favorite(Call c, JsonObject m) {
        return c.state.rows("takeoutFavorites").filter(f -> str(m, "shopId").equals(str(f, "shopId"))).findFirst().orElse(null);
    }

    private static Object collect(Call c) throws Fail {
        JsonObject m = merchant(c, c.need("shopId"));
        JsonObject favorite = favorite(c, m);
        if ("1".equals(c.need("status"))) {
            if (favorite == null) {
                favorite = new JsonObject();
                favorite.addProperty("favoritesId", String.valueOf(System.nanoTime()));
                favorite.addProperty("shopId", str(m, "shopId"));
                c.state.list("takeoutFavorites").add(favorite);
            }
        } else if (favorite != null) {
            c.state.list("takeoutFavorites").remove(favorite);
        }
        return true;
    }

    // ---- menu and goods ----------------------------------------------------------------------------

    /** The shop's food categories in order, each with its foods (all at once) or without them (paged menu). */
    private static Object menu(Call c, boolean withFoods) throws Fail {
        String shopId = str(merchant(c, c.need("shopId")), "shopId");
        return c.state.rows("takeoutFoodCategories").filter(r -> shopId.equals(str(r, "shopId"))).map(r -> {
            JsonObject category = r.deepCopy();
            if (withFoods) category.add("spus", array(foods(c, f -> str(r, "categoryId").equals(str(f, "categoryId"))).stream()));
            return category;
        }).collect(Collectors.toList());
    }

    private static List<JsonObject> foods(Call c, Predicate<JsonObject> which) {
        return c.state.rows("takeoutFoods").filter(which).map(f -> food(c, f)).collect(Collectors.toList());
    }

    static JsonObject foodRow(Call c, String foodId) throws Fail {
        return c.state.rows("takeoutFoods").filter(f -> foodId.equals(str(f, "foodId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "商品不存在"));
    }

    /**
     * A food as the app reads it: prices shown, its category, on sale (status 2) while the shop takes orders
     * and stock lasts, its specs and attributes with the cheapest spec value and first attribute checked, and
     * one sku per combination of spec values, priced at the food's price plus the values' add-prices.
     */
    static JsonObject food(Call c, JsonObject f) {
        JsonObject food = f.deepCopy();
        JsonObject m = c.state.rows("merchants").filter(r -> str(f, "shopId").equals(str(r, "shopId"))).findFirst().orElseThrow();
        JsonObject category = c.state.rows("takeoutFoodCategories").filter(r -> str(f, "categoryId").equals(str(r, "categoryId")))
                .findFirst().orElseGet(JsonObject::new);
        food.add("categoryName", category.get("categoryName"));
        food.add("foodDefaultCategoryId", f.get("categoryId"));
        food.addProperty("currentPriceForShow", show(num(f, "currentPrice")));
        food.addProperty("originalPriceForShow", show(num(f, "originalPrice")));
        food.addProperty("boxPriceForShow", show(num(f, "boxPrice")));
        food.addProperty("minPrice", num(f, "currentPrice"));
        food.addProperty("minPriceForShow", show(num(f, "currentPrice")));
        boolean soldOut = num(f, "stockType") == 2 && num(f, "stock") <= 0;
        food.addProperty("status", takesOrders(m) && !soldOut ? 2 : 1);
        JsonArray specs = values(f.getAsJsonArray("specs"), true);
        food.add("specs", specs);
        food.add("attrs", values(f.getAsJsonArray("attrs"), false));
        food.addProperty("multiSpec", specs.isEmpty() ? 0 : 1);
        food.addProperty("multiAttr", f.getAsJsonArray("attrs").isEmpty() ? 0 : 1);
        JsonArray skus = new JsonArray();
        List<List<JsonObject>> combinations = new ArrayList<>();
        combinations.add(new ArrayList<>());
        for (JsonElement spec : specs) {
            List<List<JsonObject>> next = new ArrayList<>();
            for (List<JsonObject> done : combinations) {
                for (JsonElement value : spec.getAsJsonObject().getAsJsonArray("values")) {
                    List<JsonObject> more = new ArrayList<>(done);
                    more.add(value.getAsJsonObject());
                    next.add(more);
                }
            }
            combinations = next;
        }
        if (!specs.isEmpty()) {
            for (int i = 0; i < combinations.size(); i++) {
                JsonArray spec = new JsonArray();
                double add = 0;
                for (JsonObject value : combinations.get(i)) {
                    JsonObject pair = new JsonObject();
                    pair.add("key", value.get("name"));
                    pair.add("value", value.get("value"));
                    spec.add(pair);
                    add += value.get("addPrice").getAsInt() / 100.0;
                }
                JsonObject sku = new JsonObject();
                sku.addProperty("skuId", str(f, "foodId") + "-" + (i + 1));
                sku.addProperty("skuCode", str(f, "foodId") + "-" + (i + 1));
                sku.addProperty("spec", spec.toString());
                sku.addProperty("currentPrice", round(num(f, "currentPrice") + add));
                sku.addProperty("currentPriceForShow", show(num(f, "currentPrice") + add));
                sku.addProperty("originalPrice", round(num(f, "originalPrice") + add));
                sku.addProperty("originalPriceForShow", show(num(f, "originalPrice") + add));
                skus.add(sku);
            }
        }
        food.add("skus", skus);
        return food;
    }

    /** Spec or attribute groups with each value named by its group; specs check their cheapest value, attributes their first. */
    private static JsonArray values(JsonArray groups, boolean cheapest) {
        JsonArray out = new JsonArray();
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            JsonArray values = group.getAsJsonArray("values");
            int checked = 0;
            for (int i = 0; i < values.size(); i++) {
                JsonObject value = values.get(i).getAsJsonObject();
                value.add("name", group.get("name"));
                value.addProperty("addPriceForShow", show(value.get("addPrice").getAsInt() / 100.0));
                if (cheapest && value.get("addPrice").getAsInt() < values.get(checked).getAsJsonObject().get("addPrice").getAsInt()) {
                    checked = i;
                }
            }
            for (int i = 0; i < values.size(); i++) values.get(i).getAsJsonObject().addProperty("checked", i == checked);
            out.add(group);
        }
        return out;
    }

    private static Object welfare(Call c) throws Fail {
        String bannerId = c.need("bannerId");
        JsonObject w = c.state.rows("takeoutWelfare").filter(r -> bannerId.equals(str(r, "bannerId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "活动已结束"));
        List<String> foodIds = strings(w, "foodIds");
        JsonObject welfare = new JsonObject();
        welfare.add("activityPic", w.get("activityPic"));
        welfare.add("activityTitle", w.get("activityTitle"));
        welfare.add("spus", array(foods(c, f -> foodIds.contains(str(f, "foodId"))).stream()));
        return welfare;
    }

    /** The shop's foods whose name holds the words asked; numbers as the search rows read them. */
    private static Object shopSearch(Call c) throws Fail {
        String shopId = str(merchant(c, c.need("shopId")), "shopId");
        String words = c.need("foodName");
        return foods(c, f -> shopId.equals(str(f, "shopId")) && str(f, "foodName").contains(words)).stream().map(f -> {
            JsonObject row = f.deepCopy();
            row.remove("specs");
            row.remove("attrs");
            row.remove("skus");
            row.addProperty("foodLabelPic", "");
            row.add("tags", f.get("marketLabels"));
            return row;
        }).collect(Collectors.toList());
    }

    /** Whether the words asked (searchText) name the merchant, its category or one of its foods. */
    private static boolean matches(Call c, JsonObject m) {
        String words = c.param("searchText");
        if (words == null || words.isEmpty()) return false;
        return str(m, "shopName").contains(words) || str(m, "cateName").contains(words)
                || c.state.rows("takeoutFoods").anyMatch(f -> str(m, "shopId").equals(str(f, "shopId")) && str(f, "foodName").contains(words));
    }

    private static Object foodSearch(Call c) {
        String words = c.param("searchText");
        List<JsonObject> shops = merchants(c, m -> true);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject m : shops) {
            c.state.rows("takeoutFoods").filter(f -> str(m, "shopId").equals(str(f, "shopId"))
                    && words != null && !words.isEmpty() && str(f, "foodName").contains(words)).forEach(f -> {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"foodId", "foodName", "pic", "saled", "currentPrice", "originalPrice", "shopId"}) {
                    row.add(field, f.get(field));
                }
                row.add("foodDefaultCategoryId", f.get("categoryId"));
                row.addProperty("currentPriceForShow", show(num(f, "currentPrice")));
                row.addProperty("originalPriceForShow", show(num(f, "originalPrice")));
                for (String field : new String[]{"shopName", "shopLogoPic", "deliveryEstimatedPriceForShow", "deliveryType", "score"}) {
                    row.add(field, m.get(field));
                }
                row.add("deliveryPriceForShow", m.get("deliveryEstimatedPriceForShow"));
                row.addProperty("highlightWord", words);
                goods.add(row);
            });
        }
        return c.page(goods);
    }

    // ---- comments ----------------------------------------------------------------------------------

    private static Stream<JsonObject> shopComments(Call c, String shopId) {
        return c.state.rows("takeoutComments").filter(r -> shopId.equals(str(r, "shopId")));
    }

    private static Object score(Call c) throws Fail {
        JsonObject m = merchant(c, c.need("shopId"));
        List<JsonObject> all = shopComments(c, str(m, "shopId")).collect(Collectors.toList());
        JsonObject score = new JsonObject();
        score.add("shopId", m.get("shopId"));
        score.addProperty("score", all.isEmpty() ? num(m, "score") : average(all, "score"));
        score.addProperty("tasteScore", average(all, "tasteScore"));
        score.addProperty("packingScore", average(all, "packingScore"));
        score.addProperty("deliveryScore", average(all, "deliveryScore"));
        score.addProperty("deliveryDegreeSatisfaction",
                all.isEmpty() ? 1.0 : all.stream().filter(r -> num(r, "deliveryScore") >= 4).count() / (double) all.size());
        return score;
    }

    private static double average(List<JsonObject> rows, String field) {
        return round(rows.stream().mapToDouble(r -> num(r, field)).average().orElse(0));
    }

    /** "全部" (id 0) and each label, with how many of the shop's comments carry it. */
    private static Object labels(Call c) throws Fail {
        String shopId = str(merchant(c, c.need("shopId")), "shopId");
        List<JsonObject> labels = new ArrayList<>();
        labels.add(label("0", "全部", shopComments(c, shopId).count()));
        c.state.rows("takeoutCommentLabels").forEach(l -> labels.add(label(str(l, "labelId"), str(l, "labelName"),
                shopComments(c, shopId).filter(r -> strings(r, "labelIds").contains(str(l, "labelId"))).count())));
        return labels;
    }

    private static JsonObject label(String id, String name, long count) {
        JsonObject label = new JsonObject();
        label.addProperty("labelId", id);
        label.addProperty("labelName", name);
        label.addProperty("count", count);
        return label;
    }

    /** The shop's comments, newest first, of the label asked (0 all), only those with words when asked, after bottomId, size at a time. */
    private static Object comments(Call c) throws Fail {
        String shopId = str(merchant(c, c.need("shopId")), "shopId");
        String label = c.param("labelIds");
        boolean onlyContent = "1".equals(c.param("onlyContent"));
        List<JsonObject> rows = shopComments(c, shopId)
                .filter(r -> label == null || "0".equals(label) || strings(r, "labelIds").contains(label))
                .filter(r -> !onlyContent || !str(r, "content").isEmpty())
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "publishDate")).reversed())
                .collect(Collectors.toList());
        String bottomId = c.param("bottomId");
        int from = 0;
        for (int i = 0; i < rows.size(); i++) if (str(rows.get(i), "commentId").equals(bottomId)) from = i + 1;
        int size = c.intParam("size", 20);
        int to = Math.min(from + size, rows.size());
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) {
            JsonObject comment = r.deepCopy();
            comment.remove("labelIds");
            comment.addProperty("haslike", liked(c, str(r, "commentId")) ? "1" : "0");
            comment.addProperty("scoreForShow", show(num(r, "score")));
            comment.remove("reply");
            if (r.get("reply") != null && !r.get("reply").isJsonNull()) {
                JsonObject reply = new JsonObject();
                reply.add("commentId", r.get("commentId"));
                reply.addProperty("replyId", str(r, "commentId") + "-r");
                reply.add("remark", r.get("reply"));
                reply.add("replyTimeForShow", r.get("publishDate"));
                comment.add("reply", reply);
            }
            list.add(comment);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("hasMore", to < rows.size());
        page.addProperty("pageNo", c.intParam("pageNo", 1));
        page.addProperty("pageSize", size);
        return page;
    }

    private static boolean liked(Call c, String commentId) {
        return c.state.rows("takeoutCommentLikes").anyMatch(l -> commentId.equals(str(l, "commentId")));
    }

    /** Likes carry no user (the app sends none): one like per comment from this device. */
    private static Object like(Call c, boolean like) throws Fail {
        String commentId = c.need("commentId");
        JsonObject comment = c.state.rows("takeoutComments").filter(r -> commentId.equals(str(r, "commentId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "评论不存在"));
        if (like == liked(c, commentId)) throw new Fail(Fail.BAD_INPUT, like ? "已经点过赞了" : "还没有点赞");
        if (like) {
            JsonObject row = new JsonObject();
            row.addProperty("commentId", commentId);
            c.state.list("takeoutCommentLikes").add(row);
        } else {
            c.state.list("takeoutCommentLikes").asList().removeIf(l -> commentId.equals(str(l.getAsJsonObject(), "commentId")));
        }
        comment.addProperty("likeCount", (int) num(comment, "likeCount") + (like ? 1 : -1));
        return true;
    }

    // ---- the shop's cart ---------------------------------------------------------------------------

    /** Open, or resting with booking on. */
    static boolean takesOrders(JsonObject m) {
        int status = m.get("businessStatus").getAsInt();
        return status == 1 || status == 3 && num(m, "bookSwitch") == 1;
    }

    private static Object addCart(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        JsonObject m = merchant(c, c.need("shopId"));
        JsonObject f = foodRow(c, c.need("foodId"));
        if (!str(m, "shopId").equals(str(f, "shopId"))) throw new Fail(Fail.BAD_INPUT, "商品不属于该商家");
        if (!takesOrders(m)) throw new Fail(Fail.BAD_INPUT, "商家休息中，暂不接单");
        String skuId = c.param("skuId");
        if (skuId != null && !skuId.isEmpty() && food(c, f).getAsJsonArray("skus").asList().stream()
                .noneMatch(s -> skuId.equals(str(s.getAsJsonObject(), "skuId")))) {
            throw new Fail(Fail.BAD_INPUT, "商品规格不存在");
        }
        String spec = c.param("foodSpec"), attr = c.param("foodAttr");
        JsonObject line = c.state.rows("takeoutCarts").filter(r -> userId.equals(str(r, "userId")) && str(f, "foodId").equals(str(r, "foodId"))
                && Objects.equals(blank(skuId), blank(str(r, "skuId"))) && sameKeys(spec, str(r, "foodSpec")) && sameKeys(attr, str(r, "foodAttr")))
                .findFirst().orElse(null);
        int quantity = c.intParam("quantity", 1) + (line == null ? 0 : line.get("quantity").getAsInt());
        checkQuantity(f, quantity);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cartId", String.valueOf(System.nanoTime()));
            line.addProperty("userId", userId);
            line.addProperty("shopId", str(m, "shopId"));
            line.addProperty("foodId", str(f, "foodId"));
            line.addProperty("skuId", blank(skuId));
            line.addProperty("foodSpec", spec);
            line.addProperty("foodAttr", attr);
            c.state.list("takeoutCarts").add(line);
        }
        line.addProperty("quantity", quantity);
        return true;
    }

    /** Changes a line's quantity, 0 removes it; found by cartId alone (the app sends the shop id as userId here). */
    private static Object editCart(Call c) throws Fail {
        String cartId = c.need("cartId");
        JsonObject line = c.state.rows("takeoutCarts").filter(r -> cartId.equals(str(r, "cartId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "购物车商品不存在"));
        int quantity = c.intParam("quantity", -1);
        if (quantity < 0) throw new Fail(Fail.BAD_INPUT, "数量不正确");
        if (quantity == 0) {
            c.state.list("takeoutCarts").remove(line);
        } else {
            checkQuantity(foodRow(c, str(line, "foodId")), quantity);
            line.addProperty("quantity", quantity);
        }
        return true;
    }

    private static void checkQuantity(JsonObject f, int quantity) throws Fail {
        if (num(f, "stockType") == 2 && quantity > num(f, "stock")) {
            throw new Fail(Fail.BAD_INPUT, num(f, "stock") <= 0 ? "商品已售罄" : "库存不足，剩余" + (int) num(f, "stock") + "份");
        }
        if (quantity < num(f, "minOrderCount")) throw new Fail(Fail.BAD_INPUT, (int) num(f, "minOrderCount") + "份起购");
    }

    /**
     * The user's cart at a shop: each line priced (its sku's price, or the food's, plus attribute add-prices),
     * box fees, the best full-reduce the goods reach, delivery fee, and whether it can be settled (shop takes
     * orders, lines valid, minimum order reached).
     */
    static JsonObject shopCart(Call c, JsonObject user, JsonObject m) {
        String userId = str(user, "userId");
        JsonArray lines = new JsonArray();
        double goods = 0, original = 0, box = 0;
        boolean valid = true;
        for (JsonObject r : c.state.rows("takeoutCarts").filter(r -> userId.equals(str(r, "userId")) && str(m, "shopId").equals(str(r, "shopId")))
                .collect(Collectors.toList())) {
            JsonObject f = c.state.rows("takeoutFoods").filter(x -> str(r, "foodId").equals(str(x, "foodId"))).findFirst().orElseThrow();
            JsonObject food = food(c, f);
            JsonObject sku = food.getAsJsonArray("skus").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(s -> str(s, "skuId").equals(str(r, "skuId"))).findFirst().orElse(null);
            double add = addPrices(food.getAsJsonArray("attrs"), str(r, "foodAttr"));
            double price = round((sku != null ? num(sku, "currentPrice") : num(f, "currentPrice")) + add);
            double origin = round((sku != null ? num(sku, "originalPrice") : num(f, "originalPrice")) + add);
            int quantity = r.get("quantity").getAsInt();
            boolean soldOut = num(f, "stockType") == 2 && quantity > num(f, "stock");
            JsonObject line = new JsonObject();
            for (String field : new String[]{"cartId", "shopId", "foodId", "skuId", "foodSpec", "foodAttr", "quantity"}) line.add(field, r.get(field));
            line.add("shopName", m.get("shopName"));
            line.add("foodName", f.get("foodName"));
            line.add("foodIcon", f.get("pic"));
            line.add("categoryName", food.get("categoryName"));
            line.add("foodDefaultCategoryId", f.get("categoryId"));
            line.add("minOrderCount", f.get("minOrderCount"));
            line.addProperty("currentPrice", price);
            line.addProperty("currentPriceForShow", show(price));
            line.addProperty("originalPrice", origin);
            line.addProperty("originalPriceForShow", show(origin));
            line.addProperty("currentAmount", Math.round(price * quantity * 100));
            line.addProperty("currentAmountForShow", show(price * quantity));
            line.addProperty("originalAmount", Math.round(origin * quantity * 100));
            line.addProperty("originalAmountForShow", show(origin * quantity));
            line.addProperty("status", soldOut ? "0" : "1");
            line.addProperty("statusReason", soldOut ? "库存不足" : null);
            line.addProperty("selected", 1);
            lines.add(line);
            if (soldOut) {
                valid = false;
                continue;
            }
            goods += price * quantity;
            original += origin * quantity;
            box += num(f, "boxPrice") * quantity;
        }
        double reduce = 0;
        JsonArray plans = new JsonArray();
        for (JsonElement plan : m.getAsJsonArray("fullReduce")) {
            int over = plan.getAsJsonArray().get(0).getAsInt(), off = plan.getAsJsonArray().get(1).getAsInt();
            plans.add("满" + over + "减" + off);
            if (goods >= over) reduce = Math.max(reduce, off);
        }
        double fee = num(m, "deliveryEstimatedPrice"), minimum = num(m, "deliveryMinOrderPrice");
        double margin = Math.max(0, minimum - goods);
        String reason = !takesOrders(m) ? "商家休息中" : lines.isEmpty() ? "购物车是空的" : !valid ? "有商品库存不足"
                : margin > 0 ? "还差¥" + show(margin) + "起送" : null;
        JsonObject cart = new JsonObject();
        cart.add("cartItemMoList", lines);
        cart.add("couponMoList", new JsonArray());
        cart.add("shopId", m.get("shopId"));
        cart.add("shopName", m.get("shopName"));
        cart.addProperty("userId", Integer.valueOf(userId));
        cart.add("fullReducePlanList", plans);
        cart.addProperty("deliveryMinOrderPriceForShow", show(minimum));
        cart.addProperty("marginDeliveryMinOrderPrice", round(margin));
        cart.addProperty("marginDeliveryMinOrderPriceForShow", show(margin));
        cart.addProperty("boxAmountForShow", show(box));
        cart.addProperty("deliveryPrice", show(fee));
        cart.addProperty("deliveryPriceForShow", show(fee));
        cart.addProperty("estimateDeliveryOriginalPrice", show(fee));
        cart.addProperty("estimateDeliveryOriginalPriceForShow", show(fee));
        cart.addProperty("originalAmount", round(original + box));
        cart.addProperty("originalAmountForShow", show(original + box));
        cart.addProperty("currentAmount", round(goods + box - reduce));
        cart.addProperty("currentAmountForShow", show(goods + box - reduce));
        cart.addProperty("concedeAmountForShow", show(original - goods + reduce));
        cart.addProperty("isSettle", reason == null ? "1" : "0");
        cart.addProperty("isSettleReason", reason);
        cart.addProperty("shopStatus", String.valueOf(m.get("businessStatus").getAsInt()));
        cart.addProperty("bookSwitch", num(m, "bookSwitch") == 1 ? "1" : "0");
        return cart;
    }

    /** The add-prices (fen) of the attribute values a line chose, in yuan. */
    private static double addPrices(JsonArray attrs, String chosen) {
        JsonObject picked = keys(chosen);
        double add = 0;
        for (JsonElement a : attrs) {
            for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values")) {
                JsonObject value = v.getAsJsonObject();
                if (Objects.equals(str(picked, str(value, "name")), str(value, "value"))) add += value.get("addPrice").getAsInt() / 100.0;
            }
        }
        return add;
    }

    /** The settle step of one shop: the cart lines asked must be the user's at that shop and the cart settleable. */
    private static Object verifySettlement(Call c) throws Fail {
        JsonObject user = c.user();
        JsonObject m = merchant(c, c.need("shopId"));
        JsonArray cartIds = c.body().has("cartIds") ? c.body().getAsJsonArray("cartIds") : new JsonArray();
        if (cartIds.isEmpty()) throw new Fail(Fail.BAD_INPUT, "请选择要结算的商品");
        JsonObject cart = shopCart(c, user, m);
        List<String> mine = cart.getAsJsonArray("cartItemMoList").asList().stream()
                .map(l -> str(l.getAsJsonObject(), "cartId")).collect(Collectors.toList());
        for (JsonElement id : cartIds) {
            if (!mine.contains(id.getAsString())) throw new Fail(Fail.BAD_INPUT, "购物车已变化，请刷新后重试");
        }
        if (!"1".equals(str(cart, "isSettle"))) throw new Fail(Fail.BAD_INPUT, str(cart, "isSettleReason"));
        return true;
    }

    // ---- report ------------------------------------------------------------------------------------

    private static Object report(Call c) throws Fail {
        JsonObject m = merchant(c, c.need("shopId"));
        String reasonId = c.need("complaintReasonId");
        if (c.state.rows("takeoutReportReasons").noneMatch(r -> reasonId.equals(str(r, "complaintReasonId")))) {
            throw new Fail(Fail.BAD_INPUT, "请选择举报类型");
        }
        JsonObject complaint = c.body().deepCopy();
        complaint.addProperty("complaintId", String.valueOf(System.nanoTime()));
        complaint.add("shopName", m.get("shopName"));
        c.state.list("takeoutComplaints").add(complaint);
        return true;
    }

    // ---- helpers -----------------------------------------------------------------------------------

    static double num(JsonObject row, String field) {
        String value = str(row, field);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static List<String> strings(JsonObject row, String field) {
        return row.has(field) ? row.getAsJsonArray(field).asList().stream().map(JsonElement::getAsString).collect(Collectors.toList())
                : new ArrayList<>();
    }

    private static List<String> ids(String joined) {
        return joined == null || joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    static JsonArray array(Stream<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static String blank(String value) {
        return value == null ? "" : value;
    }

    /** A [{key, value}] text as one object; empty for none. */
    private static JsonObject keys(String pairs) {
        JsonObject keys = new JsonObject();
        if (pairs == null || pairs.isBlank()) return keys;
        JsonElement parsed = com.google.gson.JsonParser.parseString(pairs);
        if (parsed.isJsonArray()) {
            for (JsonElement e : parsed.getAsJsonArray()) keys.add(str(e.getAsJsonObject(), "key"), e.getAsJsonObject().get("value"));
        }
        return keys;
    }

    private static boolean sameKeys(String a, String b) {
        return keys(a).equals(keys(b));
    }

    static double round(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    /** Yuan as the app shows it: at most two decimals, no trailing zeros (18, 3.5). */
    static String show(double yuan) {
        return BigDecimal.valueOf(round(yuan)).stripTrailingZeros().toPlainString();
    }
}
