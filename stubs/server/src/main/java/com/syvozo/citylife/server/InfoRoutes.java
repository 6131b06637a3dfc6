package com.syvozo.citylife.server;

import static com.syvozo.citylife.server.Call.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The information module's paths (component_infomation InfoApi, under ext/social/): home icons, banners,
 * adverts and recommended posts, areas, filters, classifications, matching configs, the posts of each kind
 * (lists with their filters, pages of page/size, details), collections, the visit/call/chat/share statistics,
 * the phone book, and news with comments and likes.
 * Posts ("infoPosts", each with its Business key as "type") keep the ids the app publishes (cityId, source, lot,
 * matchingIds ...) and amounts in fen; names, cover, collected state, distance and show time are derived when
 * read. Lists show passed posts on shelf, newest first; filter bounds of 0 or empty are unset.
 */
final class InfoRoutes {
    static final String P = StandIn.BIZ + "ext/social/";
    /** Business key to the path segment of its list and detail. */
    static final Map<String, String> KINDS = Map.of("WORK", "work", "LEASE_HOUSE", "house/lease",
            "RESELL_HOUSE", "house/resell", "LEASE_SHOP", "shop/lease", "RESELL_STORE", "store/resell",
            "RESELL_BUSINESS", "business/resell", "RESELL_MARKET", "market/resell", "RESELL_CAR", "car/resell",
            "FREE_RIADE", "free/ride");
    /** Per kind: range filters as {min param, max param, low field, high field}. */
    private static final Map<String, String[][]> RANGES = Map.of(
            "WORK", new String[][]{{"minPrice", "maxPrice", "minPrice", "maxPrice"},
                    {"minWorkYear", "maxWorkYear", "minWorkYear", "maxWorkYear"}},
            "LEASE_HOUSE", new String[][]{{"rentMinPrice", "rentMaxPrice", "rent", "rent"}},
            "RESELL_HOUSE", new String[][]{{"minMoney", "maxMoney", "money", "money"}},
            "LEASE_SHOP", new String[][]{{"minPrice", "maxPrice", "rent", "rent"},
                    {"minBuiltUpArea", "maxBuiltUpArea", "builtUpArea", "builtUpArea"}},
            "RESELL_STORE", new String[][]{{"minPrice", "maxPrice", "rent", "rent"},
                    {"minBuiltUpArea", "maxBuiltUpArea", "builtUpArea", "builtUpArea"}},
            "RESELL_BUSINESS", new String[][]{{"minPrice", "maxPrice", "transferFee", "transferFee"},
                    {"minBuiltUpArea", "maxBuiltUpArea", "builtUpArea", "builtUpArea"}},
            "RESELL_MARKET", new String[][]{{"minPrice", "maxPrice", "price", "price"}});
    /** Per kind: equality filters as {param, field}. */
    private static final Map<String, String[][]> EQUALS = Map.of(
            "WORK", new String[][]{{"education", "education"}},
            "LEASE_HOUSE", new String[][]{{"roomNo", "roomNo"}, {"rentalType", "rentalType"}},
            "RESELL_HOUSE", new String[][]{{"roomNo", "roomNo"}},
            "RESELL_BUSINESS", new String[][]{{"hasStore", "hasStore"}},
            "RESELL_MARKET", new String[][]{{"oldOrNews", "oldOrNews"}, {"source", "source"}},
            "RESELL_CAR", new String[][]{{"carType", "classifyId"}},
            "FREE_RIADE", new String[][]{{"type", "freeRideType"}});
    private static final String[] FILTER_KEYS = {"category", "area", "education", "houseType", "monthly",
            "oldOrNews", "rentalType", "source", "welfare", "years", "color"};

    private InfoRoutes() {
    }

    static void register(StandIn s) {
        s.get(P + "homepage/icon/list", c -> c.state.list("infoIcons"));
        s.get(P + "homepage/list", InfoRoutes::recommend);
        s.get(P + "common/bannerList", c -> ofType(c.state.rows("infoBanners"), c.param("type")));
        s.get(P + "common/advertList", InfoRoutes::adverts);
        s.get(P + "common/city", c -> c.state.list("infoAreas"));
        s.get(P + "common/filter", InfoRoutes::filters);
        s.get(P + "common/classifyList", c -> keyed(c, "infoClassify"));
        s.get(P + "common/matching", c -> keyed(c, "infoMatching"));
        s.get(P + "house/lease/release", c -> c.state.data.get("infoHouseConfigs"));
        s.get(P + "car/resell/priceRangePage", c -> c.state.list("infoCarPriceRanges"));
        s.get(P + "work/industryList", c -> c.state.list("infoIndustries"));
        s.get(P + "work/treatmentList", c -> c.state.list("infoWelfare"));
        s.get(P + "work/industry", InfoRoutes::focusIndustries);
        s.post(P + "work/modimyindustry", InfoRoutes::setFocusIndustries);
        KINDS.forEach((kind, segment) -> {
            s.get(P + segment + "/list", c -> list(c, kind));
            s.get(P + segment + "/detail", c -> derive(c, post(c, kind, c.need("id"))));
        });
        s.post(P + "common/collection", InfoRoutes::collect);
        for (String kind : new String[]{"footprint", "callphone", "chat", "share"}) {
            s.post(P + "common/" + kind, c -> record(c, kind));
        }
        s.get(P + "phone/index", c -> c.state.list("infoPhoneClassify"));
        s.get(P + "phone/list", c -> page(c, c.state.rows("infoPhones")
                .filter(r -> all(c.param("classifyId")) || c.param("classifyId").equals(str(r, "classifyId")))
                .filter(r -> has(r, c.param("keyword"), "title", "address")).collect(Collectors.toList())));
        s.get(P + "phone/practicalTelephoneList", c -> page(c, c.state.rows("infoPhones")
                .filter(r -> r.has("practical") && r.get("practical").getAsBoolean()).collect(Collectors.toList())));
        s.get(P + "phone/detail", c -> withDistance(c, find(c.state.rows("infoPhones"), c.need("id")).deepCopy()));
        s.get(P + "news/list", c -> page(c, c.state.rows("infoNews")
                .filter(r -> all(c.param("typeId")) || c.param("typeId").equals(str(r, "typeId")))
                .filter(r -> has(r, c.param("keyword"), "title", "source"))
                .sorted(newestFirst()).map(InfoRoutes::newsRow).collect(Collectors.toList())));
        s.get(P + "news/details", InfoRoutes::newsDetail);
        s.get(P + "news/commentList", InfoRoutes::comments);
        s.post(P + "news/thumbs", InfoRoutes::thumb);
        s.post(P + "news/saveComment", InfoRoutes::saveComment);
    }

    // ---- home page

    /** QUALITY: the recommended posts; NEW: every post; IDLE: second-hand goods and cars; newest first. */
    private static Object recommend(Call c) {
        String tab = String.valueOf(c.param("type"));
        Predicate<JsonObject> pick = "QUALITY".equals(tab) ? r -> bool(r, "isRecommend")
                : "IDLE".equals(tab) ? r -> List.of("RESELL_MARKET", "RESELL_CAR").contains(str(r, "type")) : r -> true;
        JsonArray items = new JsonArray();
        shown(c).filter(pick).sorted(newestFirst()).limit(20).forEach(r -> items.add(multi(c, r)));
        return items;
    }

    private static Object adverts(Call c) {
        JsonObject answer = new JsonObject();
        for (String kind : new String[]{"PICTURE", "TEXT"}) {
            answer.add(kind, ofType(c.state.rows("infoAdverts").filter(r -> kind.equals(str(r, "kind"))), c.param("type")));
        }
        return answer;
    }

    /** A post as a row of the home page and of the user's lists (MultiListItem). */
    static JsonObject multi(Call c, JsonObject post) {
        JsonObject r = derive(c, post);
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "cityName", "address", "builtUpArea", "createTime", "companyName",
                "nickName", "contactCover", "phone", "source", "salary", "welfareNames", "educationName", "mileage",
                "setOutTime", "roomNo", "hallNo", "toiletNo", "rentalName", "hasCollection", "cover"}) {
            if (r.has(f)) m.add(f, r.get(f));
        }
        String kind = str(post, "type");
        m.addProperty("type", kind);
        m.addProperty("title", "FREE_RIADE".equals(kind) ? str(post, "startAddress") + "," + str(post, "endAddress")
                : first(post, "title", "houseName"));
        m.addProperty("price", number(post, Stream.of("rent", "money", "price", "transferFee").filter(post::has).findFirst().orElse("")));
        m.addProperty("number", "WORK".equals(kind) ? str(post, "companySize") : str(post, "number"));
        m.addProperty("workYear", str(r, "experience"));
        m.addProperty("oldOrNews", str(r, "oldOrNewName"));
        m.addProperty("freeRideType", "FREE_RIADE".equals(kind) ? str(post, "freeRideType") : null);
        m.addProperty("propertyType", "LEASE_HOUSE".equals(kind) ? str(r, "rentalName")
                : "RESELL_HOUSE".equals(kind) ? str(post, "roomNo") + "室" + str(post, "hallNo") + "厅" : null);
        m.addProperty("publishState", str(post, "audit"));
        return m;
    }

    // ---- posts

    private static Object list(Call c, String kind) throws Fail {
        Stream<JsonObject> rows = shown(c).filter(r -> kind.equals(str(r, "type")))
                .filter(r -> has(r, c.param("keyword"), "title", "houseName", "companyName", "description"))
                .filter(r -> all(c.param("cityId")) || inArea(c, str(r, "cityId"), c.param("cityId")));
        for (String[] range : RANGES.getOrDefault(kind, new String[0][])) {
            Double min = positive(c.doubleParam(range[0])), max = positive(c.doubleParam(range[1]));
            rows = rows.filter(r -> (min == null || number(r, range[3]) >= min) && (max == null || number(r, range[2]) <= max));
        }
        for (String[] eq : EQUALS.getOrDefault(kind, new String[0][])) {
            String value = c.param(eq[0]);
            rows = rows.filter(r -> value == null || value.isEmpty() || value.equals(str(r, eq[1])));
        }
        if ("WORK".equals(kind)) {
            rows = rows.filter(r -> all(c.param("industryId")) || c.param("industryId").equals(str(r, "industryId")))
                    .filter(r -> ids(c.param("welfareIds")).stream().allMatch(ids(str(r, "welfareIds"))::contains));
        }
        if ("RESELL_MARKET".equals(kind) && !all(c.param("classifyIds"))) {
            List<String> classes = ids(c.param("classifyIds"));
            rows = rows.filter(r -> classes.contains(str(r, "classifyId")));
        }
        if ("RESELL_CAR".equals(kind) && !all(c.param("rangeId"))) {
            JsonObject range = find(c.state.rows("infoCarPriceRanges"), c.param("rangeId"));
            rows = rows.filter(r -> number(r, "price") >= number(range, "min")
                    && (number(range, "max") <= 0 || number(r, "price") <= number(range, "max")));
        }
        List<JsonObject> shown = rows.map(r -> derive(c, r)).collect(Collectors.toList());
        shown.sort("NEAR".equals(c.param("type")) ? Comparator.comparingDouble(r -> number(r, "distance")) : newestFirst());
        return page(c, shown);
    }

    /** The post of the kind with the id; "信息不存在" when there is none. */
    static JsonObject post(Call c, String kind, String id) throws Fail {
        return c.state.rows("infoPosts").filter(r -> kind.equals(str(r, "type")) && id.equals(str(r, "id")))
                .findFirst().orElseThrow(() -> new Fail(Fail.BAD_INPUT, "信息不存在"));
    }

    /** Passed posts on shelf. */
    private static Stream<JsonObject> shown(Call c) {
        return c.state.rows("infoPosts").filter(r -> "PASS".equals(str(r, "audit")) && !"false".equals(str(r, "isShelf")));
    }

    /** A copy of the post with the names of its ids, its cover, collected state, distance and show time. */
    static JsonObject derive(Call c, JsonObject post) {
        JsonObject r = post.deepCopy();
        String kind = str(post, "type");
        r.addProperty("cityName", areaName(c, str(post, "cityId")));
        c.state.rows("infoNames").forEach(name -> {
            String value = str(post, str(name, "field"));
            JsonObject values = name.getAsJsonObject("values");
            if (value != null && values.has(value)) r.add(str(name, "name"), values.get(value));
        });
        String cover = str(post, "cover");
        r.addProperty("cover", cover == null ? null : cover.split(",")[0]);
        r.addProperty("hasCollection", collected(c, c.param("userId"), kind, str(post, "id")));
        JsonArray matching = new JsonArray();
        JsonObject configs = c.state.data.getAsJsonObject("infoMatching");
        if (configs != null && configs.has(kind)) {
            List<String> checked = ids(str(post, "matchingIds"));
            configs.getAsJsonArray(kind).forEach(m -> {
                if (checked.contains(str(m.getAsJsonObject(), "id"))) matching.add(m);
            });
        }
        r.add("matchingNames", matching);
        JsonObject classes = c.state.data.getAsJsonObject("infoClassify");
        if (post.has("classifyId") && classes != null && classes.has(kind)) {
            classes.getAsJsonArray(kind).forEach(k -> {
                if (str(k.getAsJsonObject(), "id").equals(str(post, "classifyId"))) r.add("classifyName", k.getAsJsonObject().get("classifyName"));
            });
        }
        if ("WORK".equals(kind)) {
            r.addProperty("welfareNames", c.state.rows("infoWelfare").filter(w -> ids(str(post, "welfareIds")).contains(str(w, "id")))
                    .map(w -> str(w, "welfare")).collect(Collectors.joining(",")));
            r.addProperty("industry", industryName(c, str(post, "industryId")));
            r.addProperty("companyIndustry", industryName(c, str(post, "companyIndustryId")));
            r.addProperty("scale", str(post, "companySize"));
            r.addProperty("salary", filterTitle(c, kind, "monthly", str(post, "minPrice") + "," + str(post, "maxPrice")));
            r.addProperty("experience", filterTitle(c, kind, "years", str(post, "minWorkYear") + "," + str(post, "maxWorkYear")));
        }
        if ("RESELL_CAR".equals(kind)) {
            JsonObject contacts = new JsonObject();
            contacts.add("nickName", post.get("nickName"));
            contacts.add("phone", post.get("phone"));
            r.add("contacts", contacts);
        }
        if ("RESELL_BUSINESS".equals(kind)) r.add("transfer", post.get("transferFee"));
        // a free ride's own type is its role: FIND_USER (driver) or FIND_CAR (passenger)
        if ("FREE_RIADE".equals(kind)) r.add("type", post.get("freeRideType"));
        if (post.has("createTime")) {
            r.addProperty("createTimeForShow", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(post.get("createTime").getAsLong())));
        }
        r.addProperty("shareLink", "#/info/detail?type=" + kind + "&id=" + str(post, "id"));
        return withDistance(c, r);
    }

    /** Adds the distance in metres from the asked longitude/latitude, when both sides have a place. */
    private static JsonObject withDistance(Call c, JsonObject r) {
        Double lon = c.doubleParam("longitude"), lat = c.doubleParam("latitude");
        if (lon != null && lat != null && r.has("longitude") && r.has("latitude")) {
            double p1 = Math.toRadians(lat), p2 = Math.toRadians(number(r, "latitude"));
            double dp = p2 - p1, dl = Math.toRadians(number(r, "longitude") - lon);
            double a = Math.pow(Math.sin(dp / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
            r.addProperty("distance", Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(a))));
        }
        return r;
    }

    private static String filterTitle(Call c, String kind, String list, String value) {
        JsonObject filters = c.state.data.getAsJsonObject("infoFilters").getAsJsonObject(kind);
        for (JsonElement e : filters.getAsJsonArray(list)) {
            if (value.equals(str(e.getAsJsonObject(), "paramsValue"))) return str(e.getAsJsonObject(), "title");
        }
        return value.replace(",", "-");
    }

    private static String industryName(Call c, String id) {
        return c.state.rows("infoIndustries").flatMap(i -> Stream.concat(Stream.of(i), rowsOf(i.getAsJsonArray("children"))))
                .filter(i -> String.valueOf(id).equals(str(i, "id"))).map(i -> str(i, "industry")).findFirst().orElse(null);
    }

    private static Object focusIndustries(Call c) {
        String userId = String.valueOf(c.param("userId"));
        JsonArray mine = new JsonArray();
        c.state.rows("infoFocusIndustries").filter(r -> userId.equals(str(r, "userId"))).forEach(r -> {
            JsonObject row = r.deepCopy();
            row.addProperty("industry", industryName(c, str(r, "industryId")));
            mine.add(row);
        });
        return mine;
    }

    private static Object setFocusIndustries(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        JsonArray rows = c.state.list("infoFocusIndustries");
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (userId.equals(str(rows.get(i).getAsJsonObject(), "userId"))) rows.remove(i);
        }
        for (String id : ids(c.param("industryIds"))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", userId + "-" + id);
            row.addProperty("userId", userId);
            row.addProperty("industryId", id);
            rows.add(row);
        }
        return new JsonObject();
    }

    // ---- collections and statistics

    static boolean collected(Call c, String userId, String type, String postId) {
        return c.state.rows("infoCollections").anyMatch(r -> String.valueOf(userId).equals(str(r, "userId"))
                && String.valueOf(type).equals(str(r, "type")) && String.valueOf(postId).equals(str(r, "postId")));
    }

    private static Object collect(Call c) throws Fail {
        String userId = str(c.user(), "userId");
        String type = c.need("type"), postId = c.need("postId");
        JsonArray rows = c.state.list("infoCollections");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i).getAsJsonObject();
            if (userId.equals(str(r, "userId")) && type.equals(str(r, "type")) && postId.equals(str(r, "postId"))) rows.remove(i);
        }
        if (bool(c.body(), "isCollection")) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("type", type);
            row.addProperty("postId", postId);
            row.addProperty("time", System.currentTimeMillis());
            rows.add(row);
        }
        return new JsonObject();
    }

    /** A visit (footprint), call, chat or share of a post, kept in "infoRecords" with its kind. */
    private static Object record(Call c, String kind) {
        JsonObject row = new JsonObject();
        row.addProperty("kind", kind);
        for (String f : new String[]{"userId", "type", "postId"}) row.addProperty(f, c.param(f));
        row.addProperty("time", System.currentTimeMillis());
        c.state.list("infoRecords").add(row);
        return new JsonObject();
    }

    // ---- news

    private static JsonObject newsRow(JsonObject news) {
        JsonObject r = news.deepCopy();
        r.addProperty("hasCover", str(news, "cover") != null && !str(news, "cover").isEmpty());
        return r;
    }

    private static Object newsDetail(Call c) throws Fail {
        JsonObject news = find(c.state.rows("infoNews"), c.need("id"));
        news.addProperty("showNo", (int) number(news, "showNo") + 1);
        JsonObject r = newsRow(news);
        String userId = c.param("userId");
        r.addProperty("isCollection", collected(c, userId, "NEWS", str(news, "id")));
        r.addProperty("isThumbs", thumbed(c, userId, "NEWS", str(news, "id")));
        r.addProperty("commentNo", c.state.rows("infoNewsComments").filter(m -> str(news, "id").equals(str(m, "newsId"))).count());
        r.addProperty("shareLink", "#/info/news?id=" + str(news, "id"));
        return r;
    }

    /** Top-level comments of a news item (HOT: most liked first, else newest first), each with its replies. */
    private static Object comments(Call c) throws Fail {
        String newsId = c.need("id"), userId = c.param("userId");
        List<JsonObject> all = c.state.rows("infoNewsComments").filter(m -> newsId.equals(str(m, "newsId")))
                .map(m -> comment(c, userId, m)).collect(Collectors.toList());
        List<JsonObject> top = all.stream().filter(m -> all(str(m, "fristCommentId")))
                .sorted("HOT".equals(c.param("type")) ? Comparator.comparingDouble((JsonObject m) -> -number(m, "thumbNo"))
                        : newestFirst()).collect(Collectors.toList());
        top.forEach(m -> {
            JsonArray children = new JsonArray();
            all.stream().filter(r -> str(m, "id").equals(str(r, "fristCommentId"))).forEach(children::add);
            m.add("children", children);
        });
        return page(c, top);
    }

    private static JsonObject comment(Call c, String userId, JsonObject row) {
        JsonObject m = row.deepCopy();
        m.addProperty("isThumbs", thumbed(c, userId, "COMMENT", str(row, "id")));
        return m;
    }

    private static boolean thumbed(Call c, String userId, String kind, String id) {
        return c.state.rows("infoThumbs").anyMatch(t -> String.valueOf(userId).equals(str(t, "userId"))
                && kind.equals(str(t, "thumbType")) && String.valueOf(id).equals(str(t, "id")));
    }

    /** Likes (isThumb true) or unlikes a news item or a comment for the user, counting its thumbNo. */
    private static Object thumb(Call c) throws Fail {
        String userId = str(c.user(), "userId"), kind = c.need("thumbType"), id = c.need("id");
        JsonObject target = find(c.state.rows("NEWS".equals(kind) ? "infoNews" : "infoNewsComments"), id);
        boolean had = thumbed(c, userId, kind, id), want = bool(c.body(), "isThumb");
        if (had != want) {
            JsonArray rows = c.state.list("infoThumbs");
            if (want) {
                JsonObject t = new JsonObject();
                t.addProperty("userId", userId);
                t.addProperty("thumbType", kind);
                t.addProperty("id", id);
                rows.add(t);
            } else {
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JsonObject t = rows.get(i).getAsJsonObject();
                    if (userId.equals(str(t, "userId")) && kind.equals(str(t, "thumbType")) && id.equals(str(t, "id"))) rows.remove(i);
                }
            }
            target.addProperty("thumbNo", (int) number(target, "thumbNo") + (want ? 1 : -1));
        }
        return new JsonObject();
    }

    /** A comment on a news item, or a reply under the comment fristCommentId; answers the new comment. */
    private static Object saveComment(Call c) throws Fail {
        JsonObject user = c.user();
        String content = c.need("commentContent");
        JsonObject news = find(c.state.rows("infoNews"), c.need("newsId"));
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(c.state.list("infoNewsComments").size() + 1));
        m.addProperty("newsId", str(news, "id"));
        m.addProperty("content", content);
        for (String f : new String[]{"fristCommentId", "parentCommentId", "repliedUserId", "repliedUserName", "repliedUserCover"}) {
            m.addProperty(f, c.param(f));
        }
        m.addProperty("updateUser", str(user, "userId"));
        m.addProperty("updateUserName", str(user, "nickname"));
        m.addProperty("updateUserCover", str(user, "headPortrait"));
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("thumbNo", 0);
        c.state.list("infoNewsComments").add(m);
        JsonObject answer = comment(c, str(user, "userId"), m);
        answer.add("children", new JsonArray());
        return answer;
    }

    // ---- helpers

    /** One page of the rows by the app's page and size parameters. */
    static JsonObject page(Call c, List<JsonObject> rows) {
        return c.page(rows, "page", "size");
    }

    private static Object filters(Call c) {
        JsonObject map = keyedObject(c, "infoFilters");
        for (String key : FILTER_KEYS) {
            if (!map.has(key)) map.add(key, new JsonArray());
        }
        return map;
    }

    private static Object keyed(Call c, String name) {
        JsonObject all = c.state.data.getAsJsonObject(name);
        String type = String.valueOf(c.param("type"));
        return all != null && all.has(type) ? all.get(type) : new JsonArray();
    }

    private static JsonObject keyedObject(Call c, String name) {
        JsonObject all = c.state.data.getAsJsonObject(name);
        String type = String.valueOf(c.param("type"));
        return all != null && all.has(type) ? all.getAsJsonObject(type).deepCopy() : new JsonObject();
    }

    private static JsonArray ofType(Stream<JsonObject> rows, String type) {
        JsonArray list = new JsonArray();
        rows.filter(r -> String.valueOf(type).equals(str(r, "type"))).forEach(list::add);
        return list;
    }

    /** The name of an area id: a city of "infoAreas" or one of its districts. */
    private static String areaName(Call c, String id) {
        return areas(c).filter(a -> String.valueOf(id).equals(str(a, "id"))).map(a -> str(a, "cityName")).findFirst().orElse(null);
    }

    /** True when the area is the asked one or one of its districts. */
    private static boolean inArea(Call c, String area, String asked) {
        return asked.equals(area) || c.state.rows("infoAreas").anyMatch(city -> asked.equals(str(city, "id"))
                && rowsOf(city.getAsJsonArray("children")).anyMatch(d -> String.valueOf(area).equals(str(d, "id"))));
    }

    private static Stream<JsonObject> areas(Call c) {
        return c.state.rows("infoAreas").flatMap(a -> Stream.concat(Stream.of(a), rowsOf(a.getAsJsonArray("children"))));
    }

    private static Stream<JsonObject> rowsOf(JsonArray array) {
        return array == null ? Stream.empty() : Stream.of(array).flatMap(a -> a.asList().stream()).map(JsonElement::getAsJsonObject);
    }

    static JsonObject find(Stream<JsonObject> rows, String id) throws Fail {
        return rows.filter(r -> String.valueOf(id).equals(str(r, "id"))).findFirst()
                .orElseThrow(() -> new Fail(Fail.BAD_INPUT, "信息不存在"));
    }

    static <T extends JsonObject> Comparator<T> newestFirst() {
        return Comparator.comparingDouble((T r) -> -number(r, "createTime"));
    }

    /** An id parameter that asks for everything: none, empty or "0". */
    private static boolean all(String id) {
        return id == null || id.isEmpty() || "0".equals(id);
    }

    private static boolean has(JsonObject row, String keyword, String... fields) {
        return keyword == null || keyword.isEmpty()
                || Arrays.stream(fields).anyMatch(f -> String.valueOf(str(row, f)).contains(keyword));
    }

    static List<String> ids(String joined) {
        return joined == null || joined.isEmpty() ? List.of() : Arrays.asList(joined.split(","));
    }

    private static String first(JsonObject row, String... fields) {
        return Arrays.stream(fields).map(f -> str(row, f)).filter(v -> v != null).findFirst().orElse(null);
    }

    static double number(JsonObject row, String field) {
        try {
            return Double.parseDouble(str(row, field));
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private static Double positive(Double value) {
        return value == null || value <= 0 ? null : value;
    }

    private static boolean bool(JsonObject row, String field) {
        return "true".equals(str(row, field));
    }
}
