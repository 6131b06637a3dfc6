/*
 * Declares the Retrofit endpoints for the main app screens: home layout and recommendations,
 * messages, search, social listings, check-in and points, settings, app config and launch
 * tracking. Each method builds one HTTP request from its annotations and returns an RxJava
 * Observable of the decoded payload, which sends the request when subscribed. Relative paths
 * resolve against the Retrofit base URL, while the three absolute-URL methods near the end go to a
 * separate host. A nullable @Query argument that is null is left out of the query string.
 */
package com.syvozo.app_main.api

import com.torroria.rxpanda.annotation.CacheIt
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.entity.PageData
import com.syvozo.app_main.entity.AboutInfo
import com.syvozo.app_main.entity.AppToggleData
import com.syvozo.app_main.entity.AuditSwitch
import com.syvozo.app_main.entity.BannerData
import com.syvozo.app_main.entity.HomeMsgPreview
import com.syvozo.app_main.entity.HotSearch
import com.syvozo.app_main.entity.LauncherAd
import com.syvozo.app_main.entity.Merchant
import com.syvozo.app_main.entity.MessageListItem
import com.syvozo.app_main.entity.NotCommentCount
import com.syvozo.app_main.entity.OpenProvinceData
import com.syvozo.app_main.entity.OrderMessage
import com.syvozo.app_main.entity.PhoneCode
import com.syvozo.app_main.entity.RecommendFood
import com.syvozo.app_main.entity.SettingInfo
import com.syvozo.app_main.entity.SignCheckResult
import com.syvozo.app_main.entity.SignResult
import com.syvozo.app_main.entity.SocialItem
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.entity.SubmitFeedBack
import com.syvozo.app_main.entity.UpgradeInfo
import com.syvozo.app_main.entity.UserIndexData
import com.syvozo.app_main.entity.UserScore
import com.syvozo.app_main.entity.WalletSwitch
import com.syvozo.app_main.entity.element.IndexElement
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MainApi {
    /**
     * templateId defaults to null, so a Kotlin call that passes only regionId sends regionId
     * alone.
     */
    @GET("ext/decoration/all/module/applys/query")
    @CacheIt
    fun getIndexHeaderData(
        @Query("templateId") templateId: String? = null,
        @Query("regionId") regionId: String
    ): Observable<List<IndexElement<Any>>>

    /**
     * The service, system and order message lists all page by pageNo; a null userId drops that
     * parameter from the request.
     */
    @GET("ext/to/msg/service")
    fun getServiceMessages(
        @Query("pageNo") pageNo: Int,
        @Query("userId") userId: Int?
    ): Observable<PageData<MessageListItem>>

    @GET("ext/to/msg/system")
    fun getSystemMessages(
        @Query("pageNo") pageNo: Int,
        @Query("userId") userId: Int?
    ): Observable<PageData<MessageListItem>>

    @GET("ext/region/tenant/by/tenantid/all/regions/query")
    fun getOpenCities(): Observable<List<OpenProvinceData>>

    /**
     * A Kotlin caller that omits userId sends userId=0.
     */
    @GET("ext/to/order/not/comment/count")
    fun getNotCommentOrderCount(@Query("userId") userId: Int = 0): Observable<NotCommentCount>

    @GET("ext/to/msg/order")
    fun getOrderMessages(
        @Query("pageNo") pageNo: Int,
        @Query("userId") userId: Int?
    ): Observable<PageData<OrderMessage>>

    @GET("ext/to/msg/by/main")
    fun getHomeMsgPreview(@Query("userId") userId: Int): Observable<ArrayList<HomeMsgPreview>>

    @POST("ext/to/user/feedback/add")
    fun submitFeedBack(@Body submitFeedBack: SubmitFeedBack): Observable<Any>

    @GET("ext/to/activity/coupon/count/query")
    fun queryUserIndexData(@Query("userId") userId: Int = 0): Observable<UserIndexData>

    @GET("ext/to/switch/manage/member/label/status")
    fun checkShowSetting(): Observable<AppToggleData>

    @GET("ext/app/phone/query/by/code")
    fun queryPhoneByCode(@Query("phoneCode") phoneCode: String): Observable<PhoneCode>

    /**
     * appTypeId is sent as 2 unless the caller passes another value; appVersion has no default and
     * must always be given.
     */
    @GET("ext/sys/business/switch/query")
    fun queryWalletSwitch(
        @Query("appTypeId") appTypeId: Int = 2,
        @Query("appVersion") appVersion: String
    ): Observable<WalletSwitch>

    /**
     * userId is non-null here, so it is always sent, unlike the nullable userId of the message
     * list calls.
     */
    @GET("ext/to/msg/unread/clear")
    fun clearUnReadMsg(
        @Query("userId") userId: Int
    ): Observable<Any>


    @GET("ext/about/us/query")
    fun getAboutInfo(@Query("regionId") regionId: String): Observable<AboutInfo>

    /**
     * A null lat or lon is omitted from the query, so the server gets the request without that
     * coordinate.
     */
    @GET("ext/region/tenant/by/tenantid/near/region/query")
    fun getNearestCity(
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?
    ): Observable<CityData>

    @GET("ext/user/search/hot/keyword/top/twenty/search/hot/keywords/query")
    fun getHotSearch(@Query("bizType") bizType: String): Observable<List<HotSearch>>

    /**
     * All three parameters are nullable; each one that is null is left out of the query string.
     */
    @GET("ext/user/search/hot/keyword/hot/keyword/incr/or/add")
    fun addSearchKeywordCount(
        @Query("bizType") bizType: String?,
        @Query("searchText") searchText: String?,
        @Query("type") type: String?
    ): Observable<Any>

    /**
     * The Kotlin parameter userid is sent as the query key userId; pageNo, lat and lon are omitted
     * when null, while regionId and bottomShopId are always sent.
     */
    @GET("ext/recommend/to/shop/list/in/home/page/query")
    fun getRecommend(
        @Query("userId") userid: String,
        @Query("pageNo") pageNo: Int?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("regionId") regionId: String,
        @Query("bottomShopId") bottomShopId: String
    ): Observable<PageData<Merchant>>

    @GET("ext/to/cart/by/food/recommend")
    fun getCartRecommend(@Query("userId") userId: String): Observable<MutableList<RecommendFood>>

    /**
     * Each entry of params becomes one query parameter, named by its key and valued by its value's
     * string form.
     */
    @GET("ext/inner/search/list/shop")
    fun takeoutSearchMerchant(@QueryMap params: HashMap<String, Any>): Observable<PageData<Merchant>>

    @GET("ext/activity/checkin/serial/checkin/days/query")
    fun checkSign(@Query("userId") userId: String): Observable<SignCheckResult>

    @FormUrlEncoded
    @POST("ext/activity/checkin/add")
    fun sign(@Field("userId") userId: String): Observable<SignResult>

    @GET("ext/user/points/query")
    fun queryUserScore(@Query("userId") userId: Int?): Observable<UserScore>

    @GET("ext/ad/sign/banner/query")
    fun queryScoreSignBanner(): Observable<ArrayList<BannerData>>

    /**
     * Returns a plain list rather than a PageData page, even though its parameters arrive as a map
     * like the paged searches.
     */
    @GET("ext/to/merchant/shop/to/merchant/shop/list/in/my/points/page/query")
    fun queryScoreMerchant(@QueryMap map: HashMap<String, Any>): Observable<ArrayList<RecommendFood>>

    @GET("ext/social/homepage/icon/list")
    fun getSocialKingKong(): Observable<List<SocialItem>>

    @GET("ext/ad/launch/page/query")
    fun queryLaunchAd(): Observable<LauncherAd>

    /**
     * This and the following social list queries accept maps with nullable values, but Retrofit
     * rejects a null QueryMap value with IllegalArgumentException when it builds the request.
     * Callers must therefore leave empty filters out of the map instead of mapping them to null.
     */
    @GET("ext/social/store/resell/list")
    fun getStoreList(@QueryMap map: HashMap<String, Any?>): Observable<PageData<SocialSearchItem>>

    @GET("ext/social/car/resell/list")
    fun getUsedCarList(@QueryMap map: HashMap<String, Any?>): Observable<PageData<SocialSearchItem>>

    @GET("ext/social/shop/lease/list")
    fun getShopList(@QueryMap map: HashMap<String, Any?>): Observable<PageData<SocialSearchItem>>

    @GET("ext/social/business/resell/list")
    fun getBusinessTransferList(@QueryMap map: HashMap<String, Any?>): Observable<PageData<SocialSearchItem>>

    @GET("ext/social/free/ride/list")
    fun getFreeRideList(@QueryMap map: HashMap<String, Any>): Observable<PageData<SocialSearchItem>>

    @GET("ext/social/house/lease/list")
    fun getRentHouseList(@QueryMap map: HashMap<String, Any?>): Observable<PageData<SocialSearchItem>>

    @GET("ext/social/house/resell/list")
    fun getUsedHouseList(@QueryMap map: HashMap<String, Any?>): Observable<PageData<SocialSearchItem>>

    @GET("ext/social/market/resell/list")
    fun getUsedMarketList(@QueryMap map: HashMap<String, Any?>): Observable<PageData<SocialSearchItem>>

    @GET("ext/social/work/list")
    fun getJobList(@QueryMap map: HashMap<String, Any?>): Observable<PageData<SocialSearchItem>>

    /**
     * The map is handed to the configured converter as the request body rather than being split
     * into query parameters.
     */
    @POST("ext/social/common/collection")
    fun freeRideCollect(@Body params: HashMap<String, Any?>): Observable<Any>

    /**
     * Both values are sent as strings in a form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("ext/user/system/setting/by/userid/notification/main/switch/update")
    fun setPushToggle(
        @Field("userId") userId: String,
        @Field("notificationMainSwitch") notificationMainSwitch: String
    ): Observable<Any>

    @GET("ext/user/system/setting/by/userid/system/setting/all/query")
    fun getSetting(@Query("userId") userId: String): Observable<SettingInfo>

    /**
     * An absolute URL in the annotation replaces the Retrofit base URL for this call and the next
     * two; the payload is declared as a raw String.
     */
    @GET("https://sso-api.example/cls-sso/cls-sso-api/ext/app/https/appconfig/query")
    fun getAppConfig(@Query("appId") appId: String): Observable<String>

    @GET("https://sso-api.example/cls-sso/cls-sso-api/ext/app/verify/switch/query")
    fun getAuditConfig(
        @Query("appVersion") appVersion: String,
        @Query("switchId") switchId: String
    ): Observable<AuditSwitch>

    /**
     * appTypeId here is a String, unlike the Int parameter of the same name in queryWalletSwitch.
     */
    @GET("https://sso-api.example/cls-sso/cls-sso-api/ext/app/apprelease/query")
    fun checkUpdate(
        @Query("appTypeId") appTypeId: String,
        @Query("appVersion") appVersion: String
    ): Observable<UpgradeInfo>

    /**
     * Sends four device and user fields as a form-encoded POST; every field is required and
     * non-null.
     */
    @FormUrlEncoded
    @POST("ext/user/login/count/user/device/init")
    fun addLaunchCount(
        @Field("deviceId") deviceId: String,
        @Field("deviceType") deviceType: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("userId") userId: String
    ): Observable<Any>
}
