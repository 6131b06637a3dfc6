package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;
import static com.syvozo.citylife.server.TakeoutRoutes.num;
import static com.syvozo.citylife.server.TakeoutRoutes.show;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Takeout orders (takeout TakeoutApi): the user's cart over all shops (the "takeoutCarts" rows, "selected" 1/0),
 * the settlement of one or several shops (full-reduce, the shop's coupons, delivery fee), the delivery addresses for
 * an order ("takeoutAddresses"), order creation and the order's life: the list and search, detail, trace, cancel
 * with a reason (refunded at once before the merchant accepts, else pending), revoking that refund, urging, order
 * again, delete, after-sales with the refund of the goods chosen, and the comment. Orders are the "orders" rows the
 * cashier reads (orderNo, userId, actualPayAmount fen, deadlinePayTime epoch ms) with the takeout fields beside them;
 * amounts are fen. Status: 10 unpaid, 20 paid, 30 accepted, 40-60 rider, 80 to pick up, 90 finished, 100 canceled.
 * Paying answers unpaid (the cashier); the merchant's and rider's steps (20 onwards) are set by test code.
 */
final class TakeoutOrderRoutes {
    private static final String EXT = StandIn.BIZ + "ext/";
    private static final long PAY_MINUTES = 15;
    private static final double RANGE_METRES = 5000;
    /** The detail's state title (the unpaid one is followed by the pay countdown) and description, by status. */
    private static final Map<Integer, String[]> STATES = Map.of(10, new String[]{"待付款 ", "订单已提交，等待支付"},
            20, new String[]{"商家待接单", "订单已支付，等待商家接单"}, 30, new String[]{"商家已接单", "商家已接单，等待骑手接单"},
            40, new String[]{"骑手已接单", "骑手正在赶往商家"}, 50, new String[]{"骑手已到店", "骑手已到店，正在取货"},
            60, new String[]{"骑手配送中", "骑手配送中，请耐心等候"}, 80, new String[]{"待自取", "等待自取"},
            90, new String[]{"已完成", "订单已完成"}, 100, new String[]{"已取消", "订单已取消"});

    private TakeoutOrderRoutes() {
    }

    static void register(StandIn s) {
        s.get(EXT + "to/cart/user/query", c -> cart(c, c.user()));
        s.post(EXT + "to/cart/check", c -> {
            JsonObject user = c.user();
            List<String> ids = strings(c.body().getAsJsonArray("cartIds"));
            lines(c, user).filter(r -> ids.contains(str(r, "cartId"))).forEach(r -> r.addProperty("selected", "1".equals(c.param("check")) ? 1 : 0));
            return cart(c, user);
        });
        s.post(EXT + "to/cart/del", c -> {
            List<String> ids = strings(c.json().getAsJsonArray());
            c.state.list("takeoutCarts").asList().removeIf(r -> ids.contains(str(r.getAsJsonObject(), "cartId")));
            return true;
        });
        s.post(EXT + "to/cart/clear/invalid", c -> {
            JsonObject user = c.user();
            List<String> invalid = new ArrayList<>();
            for (JsonObject shop : shopCarts(c, user)) {
                for (JsonElement l : shop.getAsJsonArray("cartItemMoList")) {
                    if (!"1".equals(str(shop, "shopStatus")) || !"1".equals(str(l.getAsJsonObject(), "status"))) invalid.add(str(l.getAsJsonObject(), "cartId"));
                }
            }
            c.state.list("takeoutCarts").asList().removeIf(r -> invalid.contains(str(r.getAsJsonObject(), "cartId")));
            return true;
        });
        s.get(EXT + "to/cart/by/food/recommend", c -> {
            List<String> inCart = lines(c, c.user()).map(r -> str(r, "foodId")).collect(Collectors.toList());
            return c.state.rows("takeoutFoods").filter(f -> !inCart.contains(str(f, "foodId")))
                    .sorted(Comparator.comparingDouble(f -> -num(f, "saled"))).limit(6).map(f -> recommend(c, f)).collect(Collectors.toList());
        });
        s.post(EXT + "to/cart/settlement/verify", c -> {
            settlement(c, c.user(), strings(c.body().getAsJsonArray("cartIds")), null, "1", true);
            return true;
        });
        s.post(EXT + "to/cart/settlement/shop", c -> settlement(c, c.user(), strings(c.body().getAsJsonArray("cartIds")), coupons(c), c.param("deliveryMode"), false));
        s.post(EXT + "to/cart/settlement", c -> settlement(c, c.user(), strings(c.body().getAsJsonArray("cartIds")), coupons(c), "1", false));
        s.get(EXT + "user/address/for/order/list/query", TakeoutOrderRoutes::addresses);
        s.get(EXT + "to/order/book/delivery/finish/time/list/query", c -> {
            JsonObject m = TakeoutRoutes.merchant(c, c.need("shopId"));
            JsonArray times = new JsonArray();
            long first = System.currentTimeMillis() + (long) num(m, "duration") * 60_000;
            for (int i = 0; i < 6; i++) times.add(first + i * 15 * 60_000L);
            JsonObject days = new JsonObject();
            days.add("1", times);
            JsonObject data = new JsonObject();
            data.add("dateMap", days);
            data.add("businessStatus", m.get("businessStatus"));
            data.add("bookSwitch", m.get("bookSwitch"));
            data.addProperty("shopId", Integer.valueOf(str(m, "shopId")));
            return data;
        });
        s.post(EXT + "to/order/remark/label/list", c -> c.state.list("takeoutRemarkLabels"));
        s.post(EXT + "to/order/create", TakeoutOrderRoutes::create);
        s.get(EXT + "to/order/list", c -> {
            int position = c.intParam("position", 0);
            return c.page(orders(c, c.user()).filter(o -> position == 0 || position == 1 && toComment(c, o)
                    || position == 2 && (!"0".equals(str(o, "cancelStatus")) || !"0".equals(str(o, "complaintStatus")))).map(o -> listRow(c, o)).collect(Collectors.toList()));
        });
        s.get(EXT + "to/order/search", c -> {
            String keyword = c.need("keyword");
            return c.page(orders(c, c.user()).filter(o -> str(o, "shopName").contains(keyword) || o.getAsJsonArray("foodList").asList().stream()
                    .anyMatch(f -> str(f.getAsJsonObject(), "foodName").contains(keyword))).map(o -> listRow(c, o)).collect(Collectors.toList()));
        });
        s.get(EXT + "to/order/detail", c -> detail(c, order(c)));
        s.get(EXT + "to/order/trace", c -> order(c).getAsJsonArray("trace"));
        s.get(EXT + "to/order/rider/address", c -> {
            JsonObject o = order(c);
            JsonObject at = new JsonObject();
            at.add("lat", o.has("riderLat") ? o.get("riderLat") : o.get("shopLat"));
            at.add("lon", o.has("riderLon") ? o.get("riderLon") : o.get("shopLon"));
            return at;
        });
        s.get(EXT + "to/order/cancel/reason/list", c -> c.state.list("takeoutCancelReasons"));
        s.post(EXT + "to/order/cancel/apply", TakeoutOrderRoutes::cancel);
        s.post(EXT + "to/order/revoke/cancel", c -> {
            JsonObject o = order(c);
            if (!"1".equals(str(o, "cancelStatus"))) throw new Fail(Fail.BAD_INPUT, "退款已处理，无法撤销");
            o.addProperty("cancelStatus", "4");
            o.addProperty("refundAmount", 0);
            trace(o, "已撤销退款", "您已撤销取消订单申请");
            return true;
        });
        s.get(EXT + "to/order/reminders", c -> {
            JsonObject o = order(c);
            int times = (int) num(o, "numberOfTimes");
            int status = status(c, o);
            if (times >= 2 || status < 30 || status >= 80) throw new Fail(Fail.BAD_INPUT, "当前不能催单");
            o.addProperty("numberOfTimes", times + 1);
            trace(o, "已催单", "已提醒商家尽快出餐");
            return true;
        });
        s.post(EXT + "to/order/one/more/order", c -> {
            JsonObject user = c.user();
            JsonObject o = order(c);
            for (JsonElement e : o.getAsJsonArray("foodList")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.addProperty("cartId", String.valueOf(System.nanoTime()));
                line.add("userId", user.get("userId"));
                line.add("shopId", o.get("shopId"));
                line.addProperty("foodId", str(f, "foodId"));
                line.add("skuId", f.get("skuId"));
                line.add("foodSpec", f.get("foodSpec"));
                line.add("foodAttr", f.get("foodAttr"));
                line.add("quantity", f.get("quantity"));
                line.addProperty("selected", 1);
                c.state.list("takeoutCarts").add(line);
            }
            return true;
        });
        s.post(EXT + "to/order/delete", c -> {
            JsonObject o = order(c);
            if (status(c, o) != 90 && status(c, o) != 100) throw new Fail(Fail.BAD_INPUT, "订单进行中，不能删除");
            c.state.list("orders").remove(o);
            return true;
        });
        s.get(EXT + "to/order/detail/refund", TakeoutOrderRoutes::refund);
        s.get(EXT + "to/order/detail/refund/trace", c -> {
            JsonObject o = order(c);
            String source = "1".equals(c.param("refundSource")) ? "取消" : "售后";
            return o.getAsJsonArray("trace").asList().stream().filter(t -> str(t.getAsJsonObject(), "statusForShow").contains("退款")
                    || str(t.getAsJsonObject(), "statusForShow").contains(source)).collect(Collectors.toList());
        });
        s.get(EXT + "to/order/customer/service/complaint/reason/list", c -> c.state.list("takeoutAfterSaleReasons"));
        s.post(EXT + "to/order/calculate/food", c -> show(refundOf(order(c), c.body().getAsJsonArray("refundFoodList")) / 100.0));
        s.post(EXT + "to/order/after/slaes", TakeoutOrderRoutes::afterSales);
        s.post(EXT + "user/comment/publish", TakeoutOrderRoutes::comment);
    }

    // ---- the cart over all shops ---------------------------------------------------------------------

    private static java.util.stream.Stream<JsonObject> lines(Call c, JsonObject user) {
        return c.state.rows("takeoutCarts").filter(r -> str(user, "userId").equals(str(r, "userId")));
    }

    private static boolean selected(JsonObject row) {
        return !row.has("selected") || row.get("selected").getAsInt() == 1;
    }

    /** Each shop's cart (as the shop's page prices it), each line marked selected as the user left it. */
    private static List<JsonObject> shopCarts(Call c, JsonObject user) throws Fail {
        List<JsonObject> shops = new ArrayList<>();
        for (String shopId : lines(c, user).map(r -> str(r, "shopId")).distinct().collect(Collectors.toList())) {
            JsonObject m = TakeoutRoutes.merchant(c, shopId);
            JsonObject shop = TakeoutRoutes.shopCart(c, user, m);
            shop.addProperty("shopStatus", TakeoutRoutes.takesOrders(m) ? "1" : "0");
            for (JsonElement l : shop.getAsJsonArray("cartItemMoList")) {
                JsonObject line = l.getAsJsonObject();
                lines(c, user).filter(r -> str(r, "cartId").equals(str(line, "cartId"))).findFirst()
                        .ifPresent(r -> line.addProperty("selected", selected(r) ? 1 : 0));
            }
            shops.add(shop);
        }
        return shops;
    }

    /** The whole cart: the shops, and the selected valid goods' total (goods, boxes, less each shop's full-reduce). */
    private static JsonObject cart(Call c, JsonObject user) throws Fail {
        List<JsonObject> shops = shopCarts(c, user);
        long total = 0, concede = 0;
        boolean any = false;
        for (JsonObject shop : shops) {
            if (!"1".equals(str(shop, "shopStatus"))) continue;
            long goods = 0, original = 0;
            for (JsonElement l : shop.getAsJsonArray("cartItemMoList")) {
                JsonObject line = l.getAsJsonObject();
                if (line.get("selected").getAsInt() != 1 || !"1".equals(str(line, "status"))) continue;
                any = true;
                goods += line.get("currentAmount").getAsLong();
                original += line.get("originalAmount").getAsLong();
                total += Math.round(num(TakeoutRoutes.foodRow(c, str(line, "foodId")), "boxPrice") * 100) * line.get("quantity").getAsInt();
            }
            long reduce = reduce(TakeoutRoutes.merchant(c, str(shop, "shopId")), goods);
            total += goods - reduce;
            concede += original - goods + reduce;
        }
        JsonObject cart = new JsonObject();
        cart.add("cartShopList", TakeoutRoutes.array(shops.stream()));
        cart.addProperty("countAmountForShow", show(total / 100.0));
        cart.addProperty("concedeAmountForShow", show(concede / 100.0));
        cart.addProperty("isSettle", any ? "1" : "0");
        return cart;
    }

    /** The best full-reduce (fen) the goods (fen) reach. */
    private static long reduce(JsonObject m, long goods) {
        long best = 0;
        for (JsonElement plan : m.getAsJsonArray("fullReduce")) {
            if (goods >= plan.getAsJsonArray().get(0).getAsLong() * 100) best = Math.max(best, plan.getAsJsonArray().get(1).getAsLong() * 100);
        }
        return best;
    }

    /** A food as recommended (the cart's, the points page's): with its shop's name, delivery fee and score. */
    static JsonObject recommend(Call c, JsonObject f) {
        JsonObject m = c.state.rows("merchants").filter(x -> str(f, "shopId").equals(str(x, "shopId"))).findFirst().orElseThrow();
        JsonObject food = new JsonObject();
        for (String field : new String[]{"foodId", "foodName", "shopId", "pic", "description", "unit", "minOrderCount", "saled"}) food.add(field, f.get(field));
        food.add("foodDefaultCategoryId", f.get("categoryId"));
        food.addProperty("currentPrice", Math.round(num(f, "currentPrice") * 100));
        food.addProperty("currentPriceForShow", show(num(f, "currentPrice")));
        food.addProperty("originalPriceForShow", show(num(f, "originalPrice")));
        food.add("shopName", m.get("shopName"));
        food.add("deliveryEstimatedPriceForShow", m.get("deliveryEstimatedPriceForShow"));
        food.addProperty("score", num(m, "score"));
        return food;
    }

    // ---- settlement and addresses --------------------------------------------------------------------

    /** The coupon codes chosen, by shop id (the single-shop body names one for its shop). */
    private static Map<String, String> coupons(Call c) {
        Map<String, String> chosen = new LinkedHashMap<>();
        if (c.param("selectedCouponCode") != null) chosen.put(c.param("shopId"), c.param("selectedCouponCode"));
        if (c.body().has("selectedCouponCodes") && c.body().get("selectedCouponCodes").isJsonArray()) {
            for (JsonElement e : c.body().getAsJsonArray("selectedCouponCodes")) {
                chosen.put(str(e.getAsJsonObject(), "shopId"), str(e.getAsJsonObject(), "couponOrEnvelopeCode"));
            }
        }
        return chosen;
    }

    /**
     * The cart lines asked, by shop: each shop's goods, boxes, delivery fee (none for self-pick), its best
     * full-reduce and the chosen coupon when the goods reach its threshold. Verifying checks that each line is the
     * user's and settleable and that each shop reaches its minimum order.
     */
    private static JsonObject settlement(Call c, JsonObject user, List<String> cartIds, Map<String, String> chosen, String mode, boolean verify)
            throws Fail {
        if (cartIds.isEmpty()) throw new Fail(Fail.BAD_INPUT, "请选择要结算的商品");
        List<JsonObject> asked = lines(c, user).filter(r -> cartIds.contains(str(r, "cartId"))).collect(Collectors.toList());
        if (asked.size() != cartIds.size()) throw new Fail(Fail.BAD_INPUT, "购物车已变化，请刷新后重试");
        JsonArray shops = new JsonArray();
        long all = 0, discounted = 0;
        for (String shopId : asked.stream().map(r -> str(r, "shopId")).distinct().collect(Collectors.toList())) {
            JsonObject m = TakeoutRoutes.merchant(c, shopId);
            JsonObject cart = TakeoutRoutes.shopCart(c, user, m);
            if (!TakeoutRoutes.takesOrders(m)) throw new Fail(Fail.BAD_INPUT, str(m, "shopName") + "休息中，暂不接单");
            JsonArray foods = new JsonArray();
            long goods = 0, box = 0;
            for (JsonElement l : cart.getAsJsonArray("cartItemMoList")) {
                JsonObject line = l.getAsJsonObject();
                if (!cartIds.contains(str(line, "cartId"))) continue;
                if (!"1".equals(str(line, "status"))) throw new Fail(Fail.BAD_INPUT, str(line, "foodName") + str(line, "statusReason"));
                JsonObject f = TakeoutRoutes.foodRow(c, str(line, "foodId"));
                JsonObject food = new JsonObject();
                for (String field : new String[]{"cartId", "foodId", "foodName", "foodSpec", "foodAttr", "skuId", "shopId", "minOrderCount",
                        "currentAmountForShow", "originalAmountForShow"}) food.add(field, line.get(field));
                food.add("pic", line.get("foodIcon"));
                food.addProperty("quantity", str(line, "quantity"));
                food.addProperty("currentPrice", Math.round(line.get("currentPrice").getAsDouble() * 100));
                food.addProperty("originalPrice", Math.round(line.get("originalPrice").getAsDouble() * 100));
                food.addProperty("currentAmount", str(line, "currentAmount"));
                food.addProperty("boxPrice", show(num(f, "boxPrice")));
                foods.add(food);
                goods += line.get("currentAmount").getAsLong();
                box += Math.round(num(f, "boxPrice") * 100) * line.get("quantity").getAsInt();
            }
            if (verify && goods < Math.round(num(m, "deliveryMinOrderPrice") * 100)) {
                throw new Fail("100087", str(m, "shopName") + "未达到起送价¥" + str(m, "deliveryMinOrderPriceForShow"));
            }
            long fee = "2".equals(mode) ? 0 : Math.round(num(m, "deliveryEstimatedPrice") * 100);
            long reduce = reduce(m, goods);
            JsonArray valid = new JsonArray(), invalid = new JsonArray();
            String code = chosen == null ? null : chosen.get(shopId);
            long coupon = 0;
            for (JsonElement e : m.has("coupons") ? m.getAsJsonArray("coupons") : new JsonArray()) {
                JsonObject row = e.getAsJsonObject();
                long par = row.get("parValue").getAsLong(), threshold = row.get("useThreshold").getAsLong();
                boolean usable = goods >= threshold;
                JsonObject item = new JsonObject();
                item.addProperty("classify", "1");
                item.add("couponOrEnvelopeCode", row.get("couponCode"));
                item.addProperty("name", "满" + show(threshold / 100.0) + "减" + show(par / 100.0));
                item.addProperty("parValue", par);
                item.addProperty("parValueForShow", show(par / 100.0));
                item.addProperty("type", "1");
                item.addProperty("useThreshold", threshold);
                item.addProperty("useThresholdForShow", show(threshold / 100.0));
                item.addProperty("validityForShow", "下单可用");
                item.addProperty("status", usable ? "1" : "0");
                item.addProperty("unavailableReason", usable ? null : "未达到使用门槛");
                item.addProperty("isRecommend", usable && valid.isEmpty() ? "1" : "0");
                (usable ? valid : invalid).add(item);
                if (usable && str(row, "couponCode").equals(code)) coupon = par;
            }
            JsonArray activities = new JsonArray();
            if (reduce > 0) {
                JsonObject activity = new JsonObject();
                activity.addProperty("marketName", "满减优惠");
                activity.addProperty("discountAmount", reduce);
                activity.addProperty("discountAmountForShow", reduce / 100);
                activity.addProperty("isAvailable", 1);
                activities.add(activity);
            }
            long total = goods + box + fee - reduce - coupon;
            long arrive = System.currentTimeMillis() + (long) num(m, "duration") * 60_000;
            JsonObject shop = new JsonObject();
            shop.addProperty("shopId", shopId);
            shop.add("shopName", m.get("shopName"));
            shop.add("shopAddress", m.get("address"));
            shop.add("lat", m.get("lat"));
            shop.add("lon", m.get("lon"));
            shop.addProperty("deliveryType", Integer.parseInt(str(m, "deliveryType")));
            shop.addProperty("businessStatus", String.valueOf((int) num(m, "businessStatus")));
            shop.add("settlementFoodList", foods);
            shop.addProperty("foodTotalAmount", goods);
            shop.addProperty("foodTotalAmountForShow", show(goods / 100.0));
            shop.addProperty("boxAmount", box);
            shop.addProperty("boxAmountForShow", show(box / 100.0));
            shop.addProperty("deliveryOriginalPrice", fee);
            shop.addProperty("deliveryOriginalPriceForShow", show(fee / 100.0));
            shop.addProperty("deliveryCurrentPrice", fee);
            shop.addProperty("deliveryCurrentPriceForShow", show(fee / 100.0));
            shop.addProperty("shopDiscountedAmount", reduce + coupon);
            shop.addProperty("shopDiscountedAmountForShow", show((reduce + coupon) / 100.0));
            shop.addProperty("shopTotalAmount", total);
            shop.addProperty("shopTotalAmountForShow", show(total / 100.0));
            shop.add("activityInfoList", activities);
            shop.add("validCouponList", valid);
            shop.add("invalidCouponList", invalid);
            shop.addProperty("selectCouponOrEnvelopeCode", coupon > 0 ? code : null);
            shop.addProperty("toDeliveryTime", "大约" + new SimpleDateFormat("HH:mm").format(new Date(arrive)));
            shop.addProperty("toDeliveryEndTime", arrive);
            shops.add(shop);
            all += total;
            discounted += reduce + coupon;
        }
        JsonObject data = new JsonObject();
        data.add("settlementShopList", shops);
        data.addProperty("shopCount", shops.size());
        data.addProperty("supportDeliveryType", 1);
        data.addProperty("totalAmount", all);
        data.addProperty("totalAmountForShow", show(all / 100.0));
        data.addProperty("discountedAmount", discounted);
        data.addProperty("discountedAmountForShow", show(discounted / 100.0));
        data.add("userId", user.get("userId"));
        return data;
    }

    /** The user's addresses, each with its distance to the first shop asked and whether it is out of range. */
    private static Object addresses(Call c) throws Fail {
        JsonObject user = c.user();
        double lat = Double.parseDouble(c.need("lats").split(",")[0]), lon = Double.parseDouble(c.need("lons").split(",")[0]);
        return c.state.rows("takeoutAddresses").filter(a -> str(user, "userId").equals(str(a, "userId"))).map(a -> {
            JsonObject row = a.deepCopy();
            double metres = metres(lat, lon, num(a, "lat"), num(a, "lon"));
            row.addProperty("distance", String.valueOf(Math.round(metres)));
            row.addProperty("overDistance", metres > RANGE_METRES);
            return row;
        }).collect(Collectors.toList());
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- orders --------------------------------------------------------------------------------------

    /** One order per body: priced again from the cart lines, its lines leave the cart; answered with the order numbers. */
    private static Object create(Call c) throws Fail {
        JsonArray bodies = c.json() != null && c.json().isJsonArray() ? c.json().getAsJsonArray() : new JsonArray();
        if (bodies.isEmpty()) throw new Fail(Fail.BAD_INPUT, "缺少订单");
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : bodies) {
            JsonObject body = e.getAsJsonObject();
            JsonObject user = c.state.rows("users").filter(u -> str(u, "userId").equals(str(body, "userId"))).findFirst()
                    .orElseThrow(() -> new Fail(Fail.LOGIN_EXPIRED, "登录已失效，请重新登录"));
            JsonObject address = null;
            if (!"2".equals(str(body, "type"))) {
                address = c.state.rows("takeoutAddresses").filter(a -> str(a, "addressId").equals(str(body, "addressId"))
                        && str(user, "userId").equals(str(a, "userId"))).findFirst().orElseThrow(() -> new Fail(Fail.BAD_INPUT, "请选择配送地址"));
            }
            Map<String, String> chosen = new LinkedHashMap<>();
            chosen.put(str(body, "shopId"), str(body, "couponOrEnvelopeCode"));
            JsonObject shop = settlement(c, user, strings(body.getAsJsonArray("cartIds")), chosen, str(body, "type"), true)
                    .getAsJsonArray("settlementShopList").get(0).getAsJsonObject();
            JsonObject m = TakeoutRoutes.merchant(c, str(shop, "shopId"));
            long now = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", "T" + now + made.size());
            o.add("userId", user.get("userId"));
            o.add("actualPayAmount", shop.get("shopTotalAmount"));
            o.addProperty("deadlinePayTime", now + PAY_MINUTES * 60_000);
            o.addProperty("status", 10);
            o.addProperty("type", Integer.parseInt(str(body, "type")));
            o.add("deliveryType", shop.get("deliveryType"));
            for (String field : new String[]{"shopId", "shopName", "shopAddress"}) o.add(field, shop.get(field));
            o.add("shopLogoPic", m.get("shopLogoPic"));
            o.add("shopLat", m.get("lat"));
            o.add("shopLon", m.get("lon"));
            o.addProperty("shopPhone", str(m, "contactPhone").split(",")[0]);
            if (address != null) {
                o.add("addressId", address.get("addressId"));
                o.addProperty("deliveryAddress", str(address, "addressName") + str(address, "houseNumber"));
                o.add("traderName", address.get("traderName"));
                o.add("phone", address.get("phone"));
                o.add("addressLat", address.get("lat"));
                o.add("addressLon", address.get("lon"));
            }
            JsonArray foods = new JsonArray();
            long goods = shop.get("foodTotalAmount").getAsLong(), discount = shop.get("shopDiscountedAmount").getAsLong();
            for (JsonElement l : shop.getAsJsonArray("settlementFoodList")) {
                JsonObject line = l.getAsJsonObject();
                long amount = Long.parseLong(str(line, "currentAmount")), paid = amount - amount * discount / Math.max(goods, 1);
                JsonObject food = new JsonObject();
                for (String field : new String[]{"foodName", "foodSpec", "foodAttr", "pic", "shopId"}) food.add(field, line.get(field));
                food.addProperty("foodId", Integer.valueOf(str(line, "foodId")));
                food.addProperty("skuId", str(line, "skuId") == null ? "" : str(line, "skuId"));
                food.addProperty("quantity", Integer.parseInt(str(line, "quantity")));
                food.addProperty("totalActualPayAmount", paid);
                food.addProperty("totalActualPayAmountForShow", show(paid / 100.0));
                food.addProperty("totalAmountAfterDiscount", paid);
                food.addProperty("totalAmountAfterDiscountForShow", show(paid / 100.0));
                food.addProperty("totalAmount", amount);
                food.add("totalAmountForShow", line.get("currentAmountForShow"));
                food.addProperty("currentPriceForShow", show(line.get("currentPrice").getAsLong() / 100.0));
                food.addProperty("originalPriceForShow", show(line.get("originalPrice").getAsLong() / 100.0));
                food.add("userId", user.get("userId"));
                foods.add(food);
            }
            o.add("foodList", foods);
            o.add("foodAmount", shop.get("foodTotalAmount"));
            o.add("boxAmount", shop.get("boxAmount"));
            o.add("deliveryAmount", shop.get("deliveryCurrentPrice"));
            o.add("discountAmount", shop.get("shopDiscountedAmount"));
            // the chosen coupon: the shop's discount beyond its full-reduce activities
            o.addProperty("redEnvelopeAmount", discount - shop.getAsJsonArray("activityInfoList").asList().stream()
                    .mapToLong(a -> a.getAsJsonObject().get("discountAmount").getAsLong()).sum());
            o.add("remarks", body.get("remarks"));
            o.addProperty("tableware", (int) num(body, "boxQuantity"));
            o.add("bookDeliveryFinishTime", body.get("bookDeliveryFinishTime"));
            o.addProperty("submitTime", now);
            o.addProperty("cancelStatus", "0");
            o.addProperty("complaintStatus", "0");
            o.addProperty("refundAmount", 0);
            o.addProperty("buyerCommentStatus", "0");
            o.addProperty("numberOfTimes", 0);
            o.add("trace", new JsonArray());
            trace(o, "订单已提交", "请在" + PAY_MINUTES + "分钟内完成支付");
            List<String> ids = strings(body.getAsJsonArray("cartIds"));
            c.state.list("takeoutCarts").asList().removeIf(r -> ids.contains(str(r.getAsJsonObject(), "cartId")));
            c.state.list("orders").add(o);
            made.add(o);
        }
        JsonArray numbers = new JsonArray();
        made.forEach(o -> numbers.add(o.get("orderNo")));
        JsonObject orderNos = new JsonObject();
        orderNos.add("orderNos", numbers);
        return orderNos;
    }

    private static java.util.stream.Stream<JsonObject> orders(Call c, JsonObject user) {
        return c.state.rows("orders").filter(o -> o.has("foodList") && str(user, "userId").equals(str(o, "userId")))
                .sorted(Comparator.comparingLong(o -> -o.get("submitTime").getAsLong()));
    }

    private static JsonObject order(Call c) throws Fail {
        String orderNo = c.need("orderNo");
        return c.state.rows("orders").filter(o -> orderNo.equals(str(o, "orderNo")) && o.has("foodList")).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "订单不存在"));
    }

    /** A finished order that has no comment yet (the list's 待评价, the user tab's count). */
    static boolean toComment(Call c, JsonObject o) {
        return status(c, o) == 90 && !"1".equals(str(o, "buyerCommentStatus"));
    }

    /** The order's status; an unpaid order past its pay deadline closes first. */
    private static int status(Call c, JsonObject o) {
        if (o.get("status").getAsInt() == 10 && System.currentTimeMillis() > o.get("deadlinePayTime").getAsLong()) {
            o.addProperty("status", 100);
            trace(o, "订单已取消", "超时未支付，订单已自动取消");
        }
        return o.get("status").getAsInt();
    }

    private static void trace(JsonObject o, String status, String description) {
        JsonObject step = new JsonObject();
        step.addProperty("statusForShow", status);
        step.addProperty("description", description);
        step.addProperty("time", String.valueOf(System.currentTimeMillis()));
        step.addProperty("timeForShow", time(System.currentTimeMillis()));
        o.getAsJsonArray("trace").add(step);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The order's foods, each on sale (status 2) while its shop's page offers it, with the food's category. */
    private static JsonArray foods(Call c, JsonObject o) {
        JsonArray foods = o.getAsJsonArray("foodList").deepCopy();
        for (JsonElement e : foods) {
            JsonObject food = e.getAsJsonObject();
            c.state.rows("takeoutFoods").filter(f -> str(food, "foodId").equals(str(f, "foodId"))).findFirst().ifPresent(f -> {
                JsonObject shown = TakeoutRoutes.food(c, f);
                food.add("status", shown.get("status"));
                food.add("foodDefaultCategoryId", shown.get("foodDefaultCategoryId"));
            });
        }
        return foods;
    }

    private static JsonObject listRow(Call c, JsonObject o) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"orderNo", "status", "type", "deliveryType", "shopName", "shopLogoPic", "cancelStatus", "completedTime",
                "deadlinePayTime", "buyerCommentStatus", "complaintStatus", "actualPayAmount"}) row.add(field, o.get(field));
        row.add("foodList", foods(c, o));
        row.addProperty("shopId", Integer.valueOf(str(o, "shopId")));
        row.addProperty("actualPayAmountForShow", show(o.get("actualPayAmount").getAsLong() / 100.0));
        row.addProperty("totalQuantity", o.getAsJsonArray("foodList").asList().stream().mapToInt(f -> f.getAsJsonObject().get("quantity").getAsInt()).sum());
        row.addProperty("hasPay", o.has("paySuccessedTime") ? 1 : 0);
        return row;
    }

    private static JsonObject detail(Call c, JsonObject o) {
        int status = status(c, o);
        JsonObject d = o.deepCopy();
        d.remove("trace");
        d.add("foodList", foods(c, o));
        // the state card: the app's names of the order's states; a refund asked after the merchant accepted waits
        String[] state = "1".equals(str(o, "cancelStatus")) ? new String[]{"退款中", "取消退款申请已提交，等待商家处理"}
                : status == 30 && "2".equals(str(o, "deliveryType")) ? new String[]{"商家制作配送中", "商家制作配送中，请耐心等候"} : STATES.get(status);
        d.addProperty("statusForShow", state[0]);
        d.addProperty("statusDescribeText", state[1]);
        // paid (set by test code): the time, and the pay type asked for at the cashier
        if (o.has("paySuccessedTime")) {
            d.add("paySuccessedTimeForShow", o.get("paySuccessedTime"));
            c.state.rows("payments").filter(p -> str(o, "orderNo").equals(str(p, "orderNo"))).findFirst().ifPresent(p -> d.add("payType", p.get("payType")));
        }
        long pay = o.get("actualPayAmount").getAsLong();
        d.addProperty("actualPayAmountForShow", show(pay / 100.0));
        d.addProperty("foodAmountForShow", show(num(o, "foodAmount") / 100.0));
        d.addProperty("boxAmountForShow", show(num(o, "boxAmount") / 100.0));
        d.addProperty("deliveryAmountForShow", show(num(o, "deliveryAmount") / 100.0));
        d.addProperty("deliveryReductionAmount", 0);
        d.addProperty("deliveryReductionAmountForShow", show(num(d, "deliveryReductionAmount") / 100.0));
        d.addProperty("redEnvelopeAmountForShow", show(num(o, "redEnvelopeAmount") / 100.0));
        d.addProperty("totalDiscountAmountForShow", show(num(o, "discountAmount") / 100.0));
        d.addProperty("discountAmountForShow", show(num(o, "discountAmount") / 100.0));
        d.addProperty("totalAmountForShow", show((pay + num(o, "discountAmount")) / 100.0));
        d.addProperty("refundAmountForShow", show(num(o, "refundAmount") / 100.0));
        d.addProperty("afterSalesRefundAmountForShow", show(num(o, "afterSalesRefundAmount") / 100.0));
        d.addProperty("submitTimeForShow", time(o.get("submitTime").getAsLong()));
        d.addProperty("tablewareForShow", num(o, "tableware") >= 9999999 ? "按餐量提供" : num(o, "tableware") == 0 ? "无需餐具" : (int) num(o, "tableware") + "份");
        d.addProperty("bookDeliveryFinishTimeForShow", num(o, "bookDeliveryFinishTime") > 0 ? "大约" + new SimpleDateFormat("HH:mm")
                .format(new Date((long) num(o, "bookDeliveryFinishTime"))) + "送达" : "尽快送达");
        d.addProperty("remainingPaymentTime", status == 10 ? Math.max(0, (o.get("deadlinePayTime").getAsLong() - System.currentTimeMillis()) / 1000) : 0);
        d.addProperty("urgeTimeForShow", 0);
        d.addProperty("deadlinePayTime", time(o.get("deadlinePayTime").getAsLong()));
        d.addProperty("refundStatus", str(o, "cancelStatus"));
        return d;
    }

    /**
     * Cancel with a reason: unpaid closes; paid before the merchant accepts is refunded at once; later the refund
     * waits for the merchant (cancelStatus 1). Self-pick orders ready to take, finished or canceled ones can't.
     */
    private static Object cancel(Call c) throws Fail {
        JsonObject o = order(c);
        int status = status(c, o);
        String reasonId = c.need("cancelReasonId");
        JsonObject reason = c.state.rows("takeoutCancelReasons").filter(r -> reasonId.equals(str(r, "cancelReasonId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "请选择取消原因"));
        // a revoked cancel can't be asked again
        if (status >= 80 || "1".equals(str(o, "cancelStatus")) || "4".equals(str(o, "cancelStatus"))) throw new Fail(Fail.BAD_INPUT, "订单当前状态不能取消");
        o.add("cancelReason", reason.get("reasonName"));
        o.addProperty("cancelDescription", c.param("description"));
        if (status == 10) {
            o.addProperty("status", 100);
            trace(o, "订单已取消", str(reason, "reasonName"));
        } else {
            o.add("refundAmount", o.get("actualPayAmount"));
            if (status == 20) {
                o.addProperty("status", 100);
                o.addProperty("cancelStatus", "2");
                trace(o, "取消退款成功", "退款已原路退回");
            } else {
                o.addProperty("cancelStatus", "1");
                trace(o, "取消退款申请已提交", "等待商家处理");
            }
        }
        return true;
    }

    /** The refund of a cancel (source 1) or an after-sales claim (source 2). */
    private static Object refund(Call c) throws Fail {
        JsonObject o = order(c);
        boolean cancel = "1".equals(c.need("refundSource"));
        String state = cancel ? str(o, "cancelStatus") : str(o, "complaintStatus");
        if ("0".equals(state)) throw new Fail(Fail.BAD_INPUT, "没有退款");
        long amount = (long) num(o, cancel ? "refundAmount" : "afterSalesRefundAmount");
        JsonObject r = new JsonObject();
        r.addProperty("refundSource", cancel ? 1 : 2);
        r.addProperty("refundStatus", Integer.parseInt(state));
        r.addProperty("refundStatusForShow", new String[]{"", "退款中", "退款成功", "退款失败", "已撤销"}[Integer.parseInt(state)]);
        r.addProperty("refundAmountForShow", show(amount / 100.0));
        r.add("refundReason", o.get(cancel ? "cancelReason" : "complaintReason"));
        r.add("description", o.get(cancel ? "cancelDescription" : "complaintExplanation"));
        r.addProperty("refundMethod", "原路退回");
        r.add("processNo", o.get("orderNo"));
        r.add("foodList", cancel ? o.get("foodList") : o.get("complaintFoods"));
        r.addProperty("foodAmountForShow", show((cancel ? num(o, "foodAmount") : amount) / 100.0));
        r.addProperty("boxAmountForShow", show(num(o, "boxAmount") / 100.0));
        r.addProperty("deliveryAmountForShow", show(num(o, "deliveryAmount") / 100.0));
        return r;
    }

    /**
     * The refund (fen) of the goods chosen ({foodId, skuId, quantity} each): what each unit was paid after the
     * order's discounts; refunding every unit of the order returns all it paid (boxes and delivery fee too).
     */
    private static long refundOf(JsonObject o, JsonArray chosen) throws Fail {
        if (chosen == null || chosen.isEmpty()) throw new Fail(Fail.BAD_INPUT, "请选择退款商品");
        long refund = 0;
        int units = 0, all = 0;
        for (JsonElement e : o.getAsJsonArray("foodList")) {
            JsonObject food = e.getAsJsonObject();
            int quantity = food.get("quantity").getAsInt();
            all += quantity;
            for (JsonElement p : chosen) {
                JsonObject pick = p.getAsJsonObject();
                if (!str(food, "foodId").equals(String.valueOf((long) num(pick, "foodId"))) || !str(food, "skuId").equals(String.valueOf(str(pick, "skuId")))) continue;
                int count = (int) num(pick, "quantity");
                if (count < 0 || count > quantity) throw new Fail(Fail.BAD_INPUT, "退款数量有误");
                units += count;
                refund += food.get("totalActualPayAmount").getAsLong() * count / quantity;
            }
        }
        return units == all ? o.get("actualPayAmount").getAsLong() : refund;
    }

    private static Object afterSales(Call c) throws Fail {
        JsonObject o = order(c);
        if (status(c, o) != 90 || !"0".equals(str(o, "complaintStatus"))) throw new Fail(Fail.BAD_INPUT, "订单当前不能申请售后");
        String reasonId = c.need("complaintReasonId");
        JsonObject reason = c.state.rows("takeoutAfterSaleReasons").filter(r -> reasonId.equals(str(r, "complaintReasonId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "请选择退款原因"));
        JsonArray chosen = c.body().getAsJsonArray("refundFoodList");
        o.addProperty("afterSalesRefundAmount", refundOf(o, chosen));
        o.addProperty("complaintStatus", "1");
        o.add("complaintReason", reason.get("reasonName"));
        o.add("complaintExplanation", c.body().get("explanation"));
        o.add("complaintPics", c.body().get("pics"));
        JsonArray foods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("foodList")) {
            for (JsonElement p : chosen) {
                if (str(e.getAsJsonObject(), "foodId").equals(String.valueOf((long) num(p.getAsJsonObject(), "foodId")))) foods.add(e);
            }
        }
        o.add("complaintFoods", foods);
        trace(o, "售后退款申请已提交", str(reason, "reasonName"));
        return true;
    }

    /** A finished order's one comment; it shows among the shop's comments. */
    private static Object comment(Call c) throws Fail {
        JsonObject o = order(c);
        if (status(c, o) != 90 || "1".equals(str(o, "buyerCommentStatus"))) throw new Fail(Fail.BAD_INPUT, "该订单不能评价");
        JsonObject user = c.state.rows("users").filter(u -> str(u, "userId").equals(str(o, "userId"))).findFirst().orElseThrow();
        JsonObject body = c.body();
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", String.valueOf(System.nanoTime()));
        comment.add("orderNo", o.get("orderNo"));
        comment.add("shopId", o.get("shopId"));
        comment.add("userId", o.get("userId"));
        comment.add("nickname", user.get("nickname"));
        comment.add("headPortrait", user.get("headPortrait"));
        for (String field : new String[]{"anonymousEnable", "content", "deliveryContent", "score", "tasteScore", "packingScore", "deliveryScore"}) {
            comment.add(field, body.get(field));
        }
        comment.addProperty("pics", body.has("pics") ? strings(body.getAsJsonArray("pics")).stream().collect(Collectors.joining(",")) : "");
        comment.add("labelIds", new JsonArray());
        comment.addProperty("publishDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        comment.addProperty("likeCount", 0);
        c.state.list("takeoutComments").add(comment);
        o.addProperty("buyerCommentStatus", "1");
        return true;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) array.forEach(e -> list.add(e.getAsString()));
        return list;
    }
}
