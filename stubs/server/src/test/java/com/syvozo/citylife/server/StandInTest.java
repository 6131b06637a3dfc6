package com.syvozo.citylife.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StandInTest {
    private StandIn server;

    @Before
    public void start() throws Exception {
        server = StandIn.start(0, null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String pathAndQuery, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + pathAndQuery));
        if (form != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        }
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void recommendedShopsArePagedWithHasMoreUntilTheLastPage() throws Exception {
        String path = "/cls-mainbiz/ext/recommend/to/shop/list/in/home/page/query?userId=0&regionId=511600&bottomShopId=0&pageNo=";
        JsonObject first = call(path + 1, null).getAsJsonObject("resultMap");
        JsonObject second = call(path + 2, null).getAsJsonObject("resultMap");
        assertEquals(10, first.getAsJsonArray("list").size());
        assertTrue(first.get("hasMore").getAsBoolean());
        assertEquals(2, second.get("pageNo").getAsInt());
        assertEquals(2, second.getAsJsonArray("list").size());
        assertFalse(second.get("hasMore").getAsBoolean());
    }

    @Test
    public void smsLoginTakesOnlyTheCodeLastSentAndOnlyOnce() throws Exception {
        State state = server.state();
        String sk = state.config("captchaSK"), iv = state.data.get("aesKiv").getAsString();
        String mobile = "13800000001";
        call("/sso/sso-api/ext/user/captcha/no/password/login/apply", "mobile=" + enc(Aes.encode(sk, iv, mobile)));
        String code = state.lastCode(mobile);
        assertNotNull(code);
        String login = "/sso/sso-api/ext/user/captcha/login";
        String fields = "deviceId=d&clientId=d&deviceType=1&mobile=" + mobile + "&captcha=";
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertFalse(call(login, fields + enc(Aes.encode(sk, iv, wrong))).get("success").getAsBoolean());
        JsonObject ok = call(login, fields + enc(Aes.encode(sk, iv, code)));
        assertEquals("10001", ok.getAsJsonObject("resultMap").get("userId").getAsString());
        assertFalse(call(login, fields + enc(Aes.encode(sk, iv, code))).get("success").getAsBoolean());
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
