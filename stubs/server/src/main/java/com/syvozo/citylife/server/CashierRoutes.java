package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The cashier (component_cashier PayApi) beside the wallet paths of {@link ECardRoutes}: pay types
 * ("payTypes"), the desk info of the user's orders ("orders" rows: orderNo, userId, actualPayAmount in fen,
 * deadlinePayTime in epoch millis), the pay request and the pay status ("payments": orderNo, status 1 paying,
 * 2 paid). Paying is billing: every pay request is recorded as paying and answered {@link ECardRoutes#UNPAID};
 * only a test sets a payment paid (status 2).
 */
final class CashierRoutes {
    private static final String WALLET = StandIn.BIZ + "ext/wallet/";

    private CashierRoutes() {
    }

    static void register(StandIn s) {
        s.get(WALLET + "payment/way/query", c -> c.state.list("payTypes"));
        s.get(WALLET + "accounting/cashier/desk/info/query", c -> {
            JsonObject wallet = ECardRoutes.account(c);
            List<JsonObject> orders = orders(c, wallet, c.need("orderNos").split(","));
            JsonObject info = new JsonObject();
            info.addProperty("actualPayAmount", orders.stream().mapToLong(o -> o.get("actualPayAmount").getAsLong()).sum());
            info.add("balance", wallet.get("balance"));
            info.addProperty("deadlinePayTimeDuration", secondsLeft(orders));
            return info;
        });
        s.post(WALLET + "accounting/pay", CashierRoutes::pay);
        s.get(WALLET + "accounting/by/order/no/wallet/payment/status/query", c -> {
            String orderNo = c.need("orderNo");
            if (c.state.rows("orders").noneMatch(o -> orderNo.equals(str(o, "orderNo")))) throw new Fail(Fail.BAD_INPUT, "订单不存在");
            JsonObject result = new JsonObject();
            result.addProperty("status", c.state.rows("payments").filter(p -> orderNo.equals(str(p, "orderNo")))
                    .mapToInt(p -> p.get("status").getAsInt()).max().orElse(1));
            return result;
        });
    }

    /** The named orders of the wallet's user. */
    private static List<JsonObject> orders(Call c, JsonObject wallet, String[] orderNos) throws Fail {
        List<JsonObject> orders = new ArrayList<>();
        for (String orderNo : orderNos) {
            orders.add(c.state.rows("orders").filter(o -> orderNo.equals(str(o, "orderNo"))
                            && str(wallet, "userId").equals(str(o, "userId"))).findFirst()
                    .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "订单不存在 " + orderNo)));
        }
        return orders;
    }

    /** Seconds until the first of the orders' pay deadlines, 0 once it has passed. */
    private static long secondsLeft(List<JsonObject> orders) {
        long deadline = orders.stream().mapToLong(o -> o.get("deadlinePayTime").getAsLong()).min().orElse(0);
        return Math.max(0, (deadline - System.currentTimeMillis()) / 1000);
    }

    /**
     * RequestPayInfoBody: checked against the orders and the wallet (amount, coins within the balance, the
     * split), then recorded as paying and answered UNPAID.
     */
    private static Object pay(Call c) throws Fail {
        JsonObject wallet = ECardRoutes.account(c);
        ECardRoutes.owned(c, wallet);
        JsonArray numbers = c.body().has("orderNos") ? c.body().getAsJsonArray("orderNos") : new JsonArray();
        List<String> orderNos = new ArrayList<>();
        for (JsonElement no : numbers) orderNos.add(no.getAsString());
        if (orderNos.isEmpty()) throw new Fail(Fail.BAD_INPUT, "缺少参数 orderNos");
        List<JsonObject> orders = orders(c, wallet, orderNos.toArray(new String[0]));
        if (secondsLeft(orders) <= 0) throw new Fail(Fail.BAD_INPUT, "订单已超时关闭");
        long amount = orders.stream().mapToLong(o -> o.get("actualPayAmount").getAsLong()).sum();
        int coins = c.intParam("coinAmount", 0), cash = c.intParam("thirdPayChannelAmount", 0);
        String payType = c.need("payType");
        if (c.intParam("amount", -1) != amount || coins + cash != amount || coins < 0 || cash < 0
                || coins > wallet.get("balance").getAsLong() || (coins > 0) != payType.startsWith("BALANCE")) {
            throw new Fail(Fail.BAD_INPUT, "支付金额有误");
        }
        String paymentNo = "P" + System.currentTimeMillis();
        for (String orderNo : orderNos) {
            JsonObject payment = c.state.rows("payments").filter(p -> orderNo.equals(str(p, "orderNo"))).findFirst().orElseGet(() -> {
                JsonObject row = new JsonObject();
                row.addProperty("orderNo", orderNo);
                c.state.list("payments").add(row);
                return row;
            });
            if (payment.has("status") && payment.get("status").getAsInt() == 2) throw new Fail(Fail.BAD_INPUT, "订单已支付");
            payment.addProperty("status", 1);
            payment.addProperty("paymentNo", paymentNo);
            payment.addProperty("payType", payType);
            payment.addProperty("coinAmount", coins);
            payment.addProperty("cashAmount", cash);
        }
        throw new Fail(ECardRoutes.UNPAID, "支付未完成：订单未支付");
    }
}
