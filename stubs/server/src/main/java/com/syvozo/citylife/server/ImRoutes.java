package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * The chat's paths (component_im ImApi): the cards (name, phone, avatar) of chat peers, users by user id and
 * shops by shop id, each list comma-joined in one parameter (an empty one asks for none). Users are the
 * sign-in users and the "imUsers" rows; a shop's card takes its name and logo from "merchants", its phone from
 * "imShopPhones", and gives the shop id as userId, the id of the shop's chat account "mu<shopId>".
 */
final class ImRoutes {
    private ImRoutes() {
    }

    static void register(StandIn s) {
        s.get(StandIn.BIZ + "ext/user/detail/by/userid/user/info/basic/batch/query", ImRoutes::users);
        s.get(StandIn.BIZ + "ext/to/merchant/shop/by/userid/user/info/basic/batch/query", ImRoutes::shops);
    }

    private static Object users(Call c) {
        List<String> ids = ids(c.param("userIds"));
        JsonArray cards = new JsonArray();
        Stream.concat(c.state.rows("users"), c.state.rows("imUsers")).filter(r -> ids.contains(str(r, "userId")))
                .forEach(r -> cards.add(card(str(r, "userId"), str(r, "nickname"), str(r, "mobile"), str(r, "headPortrait"))));
        return cards;
    }

    private static Object shops(Call c) {
        List<String> ids = ids(c.param("shopIds"));
        JsonArray cards = new JsonArray();
        c.state.rows("merchants").filter(r -> ids.contains(str(r, "shopId"))).forEach(r -> {
            String phone = c.state.rows("imShopPhones").filter(p -> str(r, "shopId").equals(str(p, "shopId")))
                    .map(p -> str(p, "mobile")).findFirst().orElse(null);
            cards.add(card(str(r, "shopId"), str(r, "shopName"), phone, str(r, "shopLogoPic")));
        });
        return cards;
    }

    private static List<String> ids(String joined) {
        return joined == null || joined.isEmpty() ? List.of() : Arrays.asList(joined.split(","));
    }

    private static JsonObject card(String userId, String nickname, String mobile, String headPortrait) {
        JsonObject card = new JsonObject();
        card.addProperty("userId", userId);
        card.addProperty("nickname", nickname);
        card.addProperty("mobile", mobile);
        card.addProperty("headPortrait", headPortrait);
        return card;
    }
}
