package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The city wallet (ecard ECardApi, and the wallet paths the cashier shares): wallets ("wallets", one per
 * user, opened on first query; balances in fen), the pay password (kept in the wallet row, checked AES(pwdSK)
 * coded; 5 wrong tries lock it until a reset by SMS), password-free settings (the user row's noPwdSwitch and
 * noPwdQuotaAmount), balance records and bills ("walletBills"), bill types ("billTypes"), pay codes
 * ("payCodes"), city cards ("ecards") and city coupons ("cityCoupons").
 * Money that moves is billing: a card top-up answers {@link #UNPAID} and a pay code is never scanned here;
 * only a test sets a top-up ("recharges" status 2) or a pay code ("payCodes" paid) as paid.
 */
final class ECardRoutes {
    static final String UNPAID = "C00402";
    private static final String BIZ = StandIn.BIZ + "ext/";
    private static final int TRIES = 5;

    private ECardRoutes() {
    }

    static void register(StandIn s) {
        s.get(BIZ + "wallet/accounting/by/userid/query", c -> show(wallet(c)));
        s.post(BIZ + "wallet/accounting/payment/pwd/validate", c -> {
            checkPayPwd(c, account(c), c.need("payPwd"));
            return new JsonObject();
        });
        s.get(BIZ + "wallet/account/by/userid/query", c -> {
            JsonObject user = owner(c, account(c));
            JsonObject info = new JsonObject();
            info.add("noPwdSwitch", user.get("noPwdSwitch"));
            info.add("noPwdQuotaAmount", user.get("noPwdQuotaAmount"));
            return info;
        });
        s.post(BIZ + "wallet/account/no/pwd/switch/update", c -> {
            int on = c.intParam("noPwdSwitch", 0);
            if (on != 1 && on != 2) throw new Fail(Fail.BAD_INPUT, "参数错误");
            owner(c, account(c)).addProperty("noPwdSwitch", on);
            return new JsonObject();
        });
        s.post(BIZ + "wallet/account/no/pwd/quota/amount/update", c -> {
            int quota = c.intParam("noPwdQuotaAmount", 0);
            if (quota <= 0) throw new Fail(Fail.BAD_INPUT, "参数错误");
            owner(c, account(c)).addProperty("noPwdQuotaAmount", quota);
            return new JsonObject();
        });
        s.post(BIZ + "wallet/account/pay/pwd/set", c -> {
            JsonObject wallet = wallet(c);
            if (str(wallet, "payPwd") != null) throw new Fail(Fail.BAD_INPUT, "已设置支付密码");
            return setPayPwd(c, wallet, c.need("payPwd"));
        });
        s.post(BIZ + "wallet/account/for/update/original/pay/pwd/validate", c -> {
            checkPayPwd(c, wallet(c), c.need("originalPayPwd"));
            return new JsonObject();
        });
        s.post(BIZ + "wallet/account/pay/pwd/update", c -> {
            JsonObject wallet = wallet(c);
            checkPayPwd(c, wallet, c.need("originalPayPwd"));
            return setPayPwd(c, wallet, c.need("newPayPwd"));
        });
        s.post(BIZ + "user/captcha/reset/payment/pwd/apply", c -> {
            String mobile = decode(c, "captchaSK", c.need("mobile"));
            if (c.state.rows("users").noneMatch(u -> mobile.equals(str(u, "mobile")))) throw new Fail(Fail.BAD_INPUT, "该手机号未注册");
            c.state.issueCode("resetPayPwd", mobile, false);
            return new JsonObject();
        });
        s.post(BIZ + "user/captcha/reset/payment/pwd/validate", c -> {
            String mobile = c.need("mobile");
            if (!c.state.checkCode("resetPayPwd", mobile, c.need("captcha"), true)) throw new Fail(Fail.BAD_INPUT, "验证码错误");
            c.state.rows("wallets").filter(w -> c.state.rows("users").anyMatch(u -> mobile.equals(str(u, "mobile"))
                    && str(u, "userId").equals(str(w, "userId")))).forEach(w -> w.addProperty("resetAllowed", true));
            return new JsonObject();
        });
        s.post(BIZ + "wallet/account/for/forget/pay/pwd/reset", c -> {
            JsonObject wallet = wallet(c);
            if (wallet.remove("resetAllowed") == null) throw new Fail(Fail.BAD_INPUT, "请先完成短信验证");
            return setPayPwd(c, wallet, c.need("payPwd"));
        });
        s.get(BIZ + "wallet/account/balance/bill/bills/query", c -> {
            int flow = c.intParam("fundsFlow", 2);
            JsonArray list = new JsonArray();
            bills(c, account(c), b -> "BALANCE".equals(str(b, "payType")) && (flow == 2 || flow == b.get("fundsFlow").getAsInt()))
                    .forEach(b -> {
                        JsonObject row = b.deepCopy();
                        row.addProperty("balanceBillNo", str(b, "billNo"));
                        list.add(row);
                    });
            return list;
        });
        s.get(BIZ + "wallet/account/bill/bill/types/query", c -> c.state.list("billTypes"));
        s.get(BIZ + "wallet/account/bill/bills/query", c -> {
            int type = c.intParam("billType", 0);
            String payType = c.param("payType");
            List<JsonObject> bills = bills(c, account(c), b -> (type == 0 || type == b.get("billType").getAsInt())
                    && (payType == null || "ALL".equals(payType) || payType.equals(str(b, "payType"))));
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            bills.forEach(list::add);
            data.add("walletAccountBillList", list);
            long out = bills.stream().filter(b -> b.get("fundsFlow").getAsInt() != 0).mapToLong(b -> b.get("amount").getAsLong()).sum();
            long in = bills.stream().filter(b -> b.get("fundsFlow").getAsInt() == 0).mapToLong(b -> b.get("amount").getAsLong()).sum();
            data.addProperty("expenditureAmount", out);
            data.addProperty("expenditureAmountForShow", yuan(out));
            data.addProperty("incomeAmount", in);
            data.addProperty("incomeAmountForShow", yuan(in));
            return data;
        });
        s.get(BIZ + "wallet/account/bill/detail/query", c -> {
            String billNo = c.need("billNo");
            JsonObject wallet = wallet(c);
            return bills(c, wallet, b -> billNo.equals(str(b, "billNo"))).stream().findFirst()
                    .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "账单不存在"));
        });
        s.post(BIZ + "balance/consume/record/by/balance/qr/generate", c -> {
            JsonObject wallet = account(c);
            owned(c, wallet);
            JsonObject code = new JsonObject();
            code.addProperty("qrId", UUID.randomUUID().toString().replace("-", ""));
            code.addProperty("accountId", str(wallet, "accountId"));
            code.addProperty("createTime", System.currentTimeMillis());
            code.addProperty("paid", false);
            c.state.list("payCodes").add(code);
            JsonObject payload = new JsonObject();
            payload.addProperty("a", 2);
            payload.addProperty("e", str(code, "qrId"));
            payload.addProperty("t", code.get("createTime").getAsLong());
            return Aes.encode(c.state.config("pwdSK"), str(c.state.data, "aesKiv"), payload.toString());
        });
        s.get(BIZ + "balance/consume/record/by/balance/verified/query", c -> {
            JsonObject wallet = account(c);
            owned(c, wallet);
            List<String> ids = Arrays.asList(c.need("qrIds").split(","));
            JsonArray paid = new JsonArray();
            c.state.rows("payCodes").filter(p -> ids.contains(str(p, "qrId")) && p.get("paid").getAsBoolean()
                    && str(wallet, "accountId").equals(str(p, "accountId"))).forEach(p -> {
                JsonObject result = p.deepCopy();
                result.addProperty("consumeAmountForShow", yuan(p.get("consumeAmount").getAsLong()));
                result.addProperty("userId", str(wallet, "userId"));
                paid.add(result);
            });
            return paid;
        });
        s.get(BIZ + "to/one/card/for/recharge/popup/info/query", c -> cardInfo(c, card(c)));
        s.get(BIZ + "to/one/card/for/scan/recharge/popup/info/query", c -> cardInfo(c, card(c)));
        s.post(BIZ + "to/one/card/by/one/card/recharge", c -> recharge(c, card(c)));
        s.post(BIZ + "to/one/card/by/one/card/scan/recharge", c -> recharge(c, card(c)));
        s.get(BIZ + "to/activity/coupon/city/coupon/detail/query", c -> {
            String userId = str(c.user(), "userId");
            String code = c.need("couponCode");
            return c.state.rows("cityCoupons").filter(p -> code.equals(str(p, "couponCode")) && userId.equals(str(p, "userId")))
                    .findFirst().orElseThrow(() -> new Fail(Fail.BAD_INPUT, "券不存在"));
        });
    }

    /** The user's wallet (userId parameter), opened with a zero balance on first use. */
    static JsonObject wallet(Call c) throws Fail {
        JsonObject user = c.user();
        String userId = str(user, "userId");
        return c.state.rows("wallets").filter(w -> userId.equals(str(w, "userId"))).findFirst().orElseGet(() -> {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("accountId", String.valueOf(1 + c.state.rows("wallets")
                    .mapToLong(w -> w.get("accountId").getAsLong()).max().orElse(20000)));
            wallet.addProperty("userId", userId);
            wallet.addProperty("accountName", str(user, "nickname"));
            wallet.addProperty("balance", 0);
            wallet.addProperty("freezingAmount", 0);
            wallet.addProperty("version", 1);
            c.state.list("wallets").add(wallet);
            return wallet;
        });
    }

    /** The wallet the accountId parameter names. */
    static JsonObject account(Call c) throws Fail {
        String accountId = c.need("accountId");
        return c.state.rows("wallets").filter(w -> accountId.equals(str(w, "accountId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "账户不存在"));
    }

    /** The wallet belongs to the asking user (userId parameter). */
    static void owned(Call c, JsonObject wallet) throws Fail {
        if (!str(c.user(), "userId").equals(str(wallet, "userId"))) throw new Fail(Fail.BAD_INPUT, "账户不存在");
    }

    private static JsonObject owner(Call c, JsonObject wallet) throws Fail {
        return c.state.rows("users").filter(u -> str(wallet, "userId").equals(str(u, "userId"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.LOGIN_EXPIRED, "登录已失效，请重新登录"));
    }

    /** The wallet as WalletBalance / CoinBalance: amounts in fen and as yuan text. */
    static JsonObject show(JsonObject wallet) {
        JsonObject shown = wallet.deepCopy();
        for (String hidden : new String[]{"payPwd", "pwdErrors", "resetAllowed"}) shown.remove(hidden);
        long balance = wallet.get("balance").getAsLong(), frozen = wallet.get("freezingAmount").getAsLong();
        shown.addProperty("balanceForShow", yuan(balance));
        shown.addProperty("availableBalance", balance - frozen);
        shown.addProperty("availableBalanceForShow", yuan(balance - frozen));
        shown.addProperty("freezingAmountForShow", yuan(frozen));
        return shown;
    }

    /**
     * Checks an AES(pwdSK) coded pay password. A wrong one counts a try and fails with C00002, its data
     * {showText, num} telling the tries left; after 5 the password is locked until it is reset.
     */
    static void checkPayPwd(Call c, JsonObject wallet, String coded) throws Fail {
        if (str(wallet, "payPwd") == null) throw new Fail(Fail.BAD_INPUT, "未设置支付密码");
        int errors = wallet.has("pwdErrors") ? wallet.get("pwdErrors").getAsInt() : 0;
        if (errors < TRIES && decode(c, "pwdSK", coded).equals(str(wallet, "payPwd"))) {
            wallet.addProperty("pwdErrors", 0);
            return;
        }
        errors = Math.min(errors + 1, TRIES);
        wallet.addProperty("pwdErrors", errors);
        JsonObject hint = new JsonObject();
        int left = TRIES - errors;
        hint.addProperty("showText", left > 0 ? "支付密码错误，还可以输入" + left + "次" : "支付密码已锁定，请找回密码");
        hint.addProperty("num", left);
        throw new Fail("C00002", hint.get("showText").getAsString(), hint);
    }

    private static Object setPayPwd(Call c, JsonObject wallet, String coded) throws Fail {
        String pwd = decode(c, "pwdSK", coded);
        if (!pwd.matches("\\d{6}")) throw new Fail(Fail.BAD_INPUT, "支付密码须为6位数字");
        wallet.addProperty("payPwd", pwd);
        wallet.addProperty("pwdErrors", 0);
        owner(c, wallet).addProperty("payPwdIsExisted", true);
        return new JsonObject();
    }

    /** The wallet's bills matching the filter and the beginTime..endTime range (if given), newest first. */
    private static List<JsonObject> bills(Call c, JsonObject wallet, Predicate<JsonObject> filter) throws Fail {
        long from = time(c.param("beginTime"), Long.MIN_VALUE), to = time(c.param("endTime"), Long.MAX_VALUE);
        return c.state.rows("walletBills").filter(b -> str(wallet, "accountId").equals(str(b, "accountId")))
                .filter(b -> b.get("billTime").getAsLong() >= from && b.get("billTime").getAsLong() <= to).filter(filter)
                .sorted(Comparator.comparingLong((JsonObject b) -> b.get("billTime").getAsLong()).reversed())
                .map(b -> {
                    JsonObject row = b.deepCopy();
                    row.addProperty("amountForShow", yuan(b.get("amount").getAsLong()));
                    return row;
                }).collect(java.util.stream.Collectors.toList());
    }

    private static long time(String text, long fallback) throws Fail {
        if (text == null || text.isEmpty()) return fallback;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new Fail(Fail.BAD_INPUT, "日期格式错误");
        }
    }

    /**
     * The city card a top-up names: cardNo with its AES(pwdSK) coded password, or the scanned card code
     * (rechargeScanByOneCardJson: AES(pwdSK) coded {"a":1,"c":cardNo}).
     */
    private static JsonObject card(Call c) throws Fail {
        owned(c, account(c));
        String scanned = c.param("rechargeScanByOneCardJson");
        String cardNo;
        if (scanned != null) {
            try {
                JsonObject code = JsonParser.parseString(decode(c, "pwdSK", scanned)).getAsJsonObject();
                if (code.get("a").getAsInt() != 1) throw new IllegalStateException();
                cardNo = str(code, "c");
            } catch (RuntimeException e) {
                throw new Fail(Fail.BAD_INPUT, "无效的卡二维码");
            }
        } else {
            cardNo = c.need("cardNo");
        }
        String no = cardNo;
        JsonObject card = c.state.rows("ecards").filter(e -> no.equals(str(e, "cardNo"))).findFirst().orElse(null);
        if (card == null || scanned == null && !decode(c, "pwdSK", c.need("password")).equals(str(card, "password"))) {
            throw new Fail(Fail.BAD_INPUT, "卡号或密码错误");
        }
        return card;
    }

    private static Object cardInfo(Call c, JsonObject card) throws Fail {
        JsonObject user = c.user();
        JsonObject info = new JsonObject();
        info.addProperty("accountId", c.param("accountId"));
        info.add("cardNo", card.get("cardNo"));
        info.add("balance", card.get("balance"));
        info.addProperty("balanceForShow", yuan(card.get("balance").getAsLong()));
        info.add("mobileAccount", user.get("mobile"));
        info.add("mobile", user.get("mobile"));
        info.add("remark", card.get("remark"));
        info.add("status", card.get("status"));
        info.add("userId", user.get("userId"));
        return info;
    }

    /**
     * A top-up of the card's balance into the wallet. It is billing: the request is recorded (status 1) and
     * answered UNPAID, unless a test has set a recorded top-up of this card and wallet paid (status 2);
     * that one is then credited once, with its bill.
     */
    private static Object recharge(Call c, JsonObject card) throws Fail {
        JsonObject wallet = account(c);
        long amount = card.get("balance").getAsLong();
        if (amount <= 0) throw new Fail(Fail.BAD_INPUT, "卡内余额不足");
        Predicate<JsonObject> mine = r -> str(card, "cardNo").equals(str(r, "cardNo")) && str(wallet, "accountId").equals(str(r, "accountId"));
        JsonObject paid = c.state.rows("recharges").filter(mine.and(r -> r.get("status").getAsInt() == 2 && !r.has("credited")))
                .findFirst().orElse(null);
        if (paid == null) {
            if (c.state.rows("recharges").noneMatch(mine.and(r -> r.get("status").getAsInt() == 1))) {
                JsonObject request = new JsonObject();
                request.addProperty("rechargeNo", "R" + System.currentTimeMillis());
                request.add("cardNo", card.get("cardNo"));
                request.add("accountId", wallet.get("accountId"));
                request.addProperty("amount", amount);
                request.addProperty("status", 1);
                c.state.list("recharges").add(request);
            }
            throw new Fail(UNPAID, "兑换未完成：卡内余额尚未划转");
        }
        paid.addProperty("credited", true);
        card.addProperty("balance", amount - paid.get("amount").getAsLong());
        wallet.addProperty("balance", wallet.get("balance").getAsLong() + paid.get("amount").getAsLong());
        JsonObject bill = new JsonObject();
        bill.addProperty("billNo", "B" + System.currentTimeMillis());
        bill.add("accountId", wallet.get("accountId"));
        bill.add("amount", paid.get("amount"));
        bill.addProperty("billTime", System.currentTimeMillis());
        bill.addProperty("billType", 4);
        bill.addProperty("fundsFlow", 0);
        bill.addProperty("name", "同城币充值");
        bill.addProperty("payType", "BALANCE");
        bill.add("tradeNo", paid.get("rechargeNo"));
        bill.addProperty("status", 2);
        c.state.list("walletBills").add(bill);
        return new JsonObject();
    }

    static String decode(Call c, String skKey, String coded) throws Fail {
        try {
            return Aes.decode(c.state.config(skKey), str(c.state.data, "aesKiv"), coded);
        } catch (IllegalArgumentException e) {
            throw new Fail(Fail.BAD_INPUT, "参数解密失败");
        }
    }

    static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }
}
