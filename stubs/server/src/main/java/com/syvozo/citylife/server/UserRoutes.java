package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonObject;
import java.util.UUID;

/**
 * Sign-in paths (user UserApi on the sign-in host) and the user's detail. Codes the stand-in "sends" go to
 * its log; phone numbers, codes and passwords the app AES-codes are decoded with the config's captchaSK /
 * pwdSK and the app's fixed aesKiv (seed "aesKiv").
 */
final class UserRoutes {
    private static final String USER = StandIn.SIGN_IN + "ext/user/";

    private UserRoutes() {
    }

    static void register(StandIn s) {
        apply(s, "captcha/register/apply", "register", false);
        apply(s, "captcha/no/password/login/apply", "login", false);
        apply(s, "captcha/update/password/apply", "updatePassword", false);
        apply(s, "captcha/password/apply", "findPassword", false);
        apply(s, "captcha/change/mobile/original/apply", "oldMobile", false);
        apply(s, "captcha/change/mobile/new/apply", "newMobile", false);
        apply(s, "captcha/by/sound/register/query", "register", true);
        apply(s, "captcha/by/sound/login/query", "login", true);
        apply(s, "captcha/by/sound/password/query", "findPassword", true);
        apply(s, "captcha/by/sound/update/password/query", "updatePassword", true);
        validate(s, "captcha/validate", "register");
        validate(s, "captcha/update/password/validate", "updatePassword");
        validate(s, "captcha/password/validate", "findPassword");
        validate(s, "captcha/change/mobile/original/validate", "oldMobile");
        s.post(USER + "captcha/change/mobile/new/validate", c -> {
            JsonObject user = c.user();
            String mobile = code(c, "newMobile", c.need("mobile"), c.need("captcha"), true);
            user.addProperty("mobile", mobile);
            return mobile;
        });
        s.get(USER + "is/existed/mobile/judge", c -> {
            JsonObject state = new JsonObject();
            state.addProperty("action", byMobile(c, c.need("mobile")) != null ? "1" : "0");
            return state;
        });
        s.post(USER + "captcha/login", c -> {
            JsonObject user = known(c, c.need("mobile"));
            code(c, "login", str(user, "mobile"), decode(c, "captchaSK", c.need("captcha")), true);
            return login(c, user);
        });
        s.post(USER + "login", c -> {
            JsonObject user = known(c, c.need("mobile"));
            if (!decode(c, "pwdSK", c.need("password")).equals(str(user, "password"))) {
                throw new Fail(Fail.BAD_INPUT, "密码错误");
            }
            return login(c, user);
        });
        s.post(USER + "register", UserRoutes::register);
        s.post(USER + "forget/password/update", c -> setPassword(c, "findPassword"));
        s.post(USER + "by/captcha/password/update", c -> setPassword(c, "updatePassword"));
        s.post(USER + "logout", c -> {
            // Never C00995: the app logs out on that code.
            c.state.rows("users").filter(u -> c.param("userId") != null && c.param("userId").equals(str(u, "userId")))
                    .forEach(u -> u.remove("token"));
            return new JsonObject();
        });
        s.get(StandIn.BIZ + "ext/user/detail/by/userid/query", c -> {
            JsonObject info = c.user().deepCopy();
            for (String hidden : new String[]{"password", "token", "logins"}) {
                info.remove(hidden);
            }
            return info;
        });
    }

    /** Issues a code for the flow to the AES(captchaSK)-coded mobile number. */
    private static void apply(StandIn s, String path, String flow, boolean voice) {
        s.post(USER + path, c -> {
            c.state.issueCode(flow, decode(c, "captchaSK", c.need("mobile")), voice);
            return new JsonObject();
        });
    }

    /**
     * Checks a plain code against the plain mobile. Register and password codes stay valid for the step
     * that sends them again (register, password update); phone-change codes are used up here.
     */
    private static void validate(StandIn s, String path, String flow) {
        boolean last = flow.endsWith("Mobile");
        s.post(USER + path, c -> code(c, flow, c.need("mobile"), c.need("captcha"), last));
    }

    private static String code(Call c, String flow, String mobile, String captcha, boolean use) throws Fail {
        if (!c.state.checkCode(flow, mobile, captcha, use)) throw new Fail(Fail.BAD_INPUT, "验证码错误");
        return mobile;
    }

    private static String decode(Call c, String skKey, String coded) throws Fail {
        try {
            return Aes.decode(c.state.config(skKey), str(c.state.data, "aesKiv"), coded);
        } catch (IllegalArgumentException e) {
            throw new Fail(Fail.BAD_INPUT, "参数解密失败");
        }
    }

    private static JsonObject byMobile(Call c, String mobile) {
        return c.state.rows("users").filter(u -> mobile.equals(str(u, "mobile"))).findFirst().orElse(null);
    }

    private static JsonObject known(Call c, String mobile) throws Fail {
        JsonObject user = byMobile(c, mobile);
        if (user == null) throw new Fail(Fail.BAD_INPUT, "该手机号未注册");
        return user;
    }

    /** A new token for the user, kept with it; answered as the app's LoginInfo. */
    private static JsonObject login(Call c, JsonObject user) {
        int logins = user.has("logins") ? user.get("logins").getAsInt() : 0;
        user.addProperty("logins", logins + 1);
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject info = new JsonObject();
        for (String field : new String[]{"userId", "mobile", "token"}) {
            info.add(field, user.get(field));
        }
        info.addProperty("isFirstRegistration", logins == 0);
        info.addProperty("isFinishStudyGuidance", true);
        return info;
    }

    /** A new user from RegisterBody; the register code must match. Answers the new userId. */
    private static Object register(Call c) throws Fail {
        String mobile = c.need("mobile");
        if (byMobile(c, mobile) != null) throw new Fail(Fail.BAD_INPUT, "该手机号已注册");
        code(c, "register", mobile, c.need("captcha"), true);
        int next = 1 + c.state.rows("users").mapToInt(u -> u.get("userId").getAsInt()).max().orElse(10000);
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(next));
        user.addProperty("mobile", mobile);
        user.addProperty("password", decode(c, "pwdSK", c.need("password")));
        for (String field : new String[]{"originType", "registerAddress", "deviceId"}) {
            user.add(field, c.body().get(field));
        }
        c.state.list("users").add(user);
        JsonObject result = new JsonObject();
        result.addProperty("userId", user.get("userId").getAsString());
        return result;
    }

    /** Sets the AES(pwdSK)-coded new password of the mobile's user once the flow's code matches. */
    private static Object setPassword(Call c, String flow) throws Fail {
        JsonObject user = known(c, c.need("mobile"));
        code(c, flow, c.need("mobile"), c.need("captcha"), true);
        user.addProperty("password", decode(c, "pwdSK", c.need("newPassword")));
        return new JsonObject();
    }
}
