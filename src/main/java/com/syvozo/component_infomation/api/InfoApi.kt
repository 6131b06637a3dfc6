/*
 * Declares the Retrofit endpoints for the listing features: single-item detail fetches, paged list
 * queries, lookup tables, and POSTs that publish, change or record items. Each method returns an
 * RxJava Observable. With Retrofit's RxJava call adapter, no request is made until something
 * subscribes, and every new subscription sends the request again. Paths have no leading slash, so
 * Retrofit resolves them against the base URL's path. Nullable @Query arguments are left out of
 * the URL when null, and non-null ones are always sent, even if they are empty strings.
 */
package com.syvozo.component_infomation.api

import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.entity.AdvertData
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.BusinessDetail
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.DeleteBody
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FreeRideDetail
import com.syvozo.component_infomation.entity.FreeRideItem
import com.syvozo.component_infomation.entity.HouseConfigs
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.entity.IdleCarDetail
import com.syvozo.component_infomation.entity.IdleCarItem
import com.syvozo.component_infomation.entity.IdleCarPriceRange
import com.syvozo.component_infomation.entity.IdleHouseDetail
import com.syvozo.component_infomation.entity.IdleHouseItem
import com.syvozo.component_infomation.entity.IdleThingsDetail
import com.syvozo.component_infomation.entity.IdleThingsItem
import com.syvozo.component_infomation.entity.Industry
import com.syvozo.component_infomation.entity.JobDataItem
import com.syvozo.component_infomation.entity.JobDetail
import com.syvozo.component_infomation.entity.LeaseHouseDetail
import com.syvozo.component_infomation.entity.LeaseHouseItem
import com.syvozo.component_infomation.entity.LeaseShopDetail
import com.syvozo.component_infomation.entity.LeaseShopItem
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.entity.MyIndustry
import com.syvozo.component_infomation.entity.News
import com.syvozo.component_infomation.entity.NewsAgreeBody
import com.syvozo.component_infomation.entity.NewsComment
import com.syvozo.component_infomation.entity.NewsDetail
import com.syvozo.component_infomation.entity.OnOffShelfBody
import com.syvozo.component_infomation.entity.PhoneBookDetail
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.entity.PhoneBookNav
import com.syvozo.component_infomation.entity.PublishCommentBody
import com.syvozo.component_infomation.entity.PublishFreeRideBody
import com.syvozo.component_infomation.entity.PublishJobBody
import com.syvozo.component_infomation.entity.PublishLeaseHouseBody
import com.syvozo.component_infomation.entity.PublishLeaseShopBody
import com.syvozo.component_infomation.entity.PublishReSellCarBody
import com.syvozo.component_infomation.entity.PublishReSellHouseBody
import com.syvozo.component_infomation.entity.PublishReSellMarketBody
import com.syvozo.component_infomation.entity.PublishResellBusinessBody
import com.syvozo.component_infomation.entity.PublishTurnShopBody
import com.syvozo.component_infomation.entity.TurnBusinessItem
import com.syvozo.component_infomation.entity.TurnShopDetail
import com.syvozo.component_infomation.entity.TurnShopItem
import com.syvozo.component_infomation.entity.Welfare

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InfoApi {

    /**
     * Publish calls POST the whole body object through the Retrofit converter. The response is
     * typed Any, so success or failure of the Observable is the only usable result.
     */
    @POST("ext/social/business/resell/push")
    fun publishResellBusiness(@Body body: PublishResellBusinessBody): Observable<Any>

    @POST("ext/social/free/ride/push")
    fun publishFreeRide(@Body body: PublishFreeRideBody): Observable<Any>

    /**
     * Both parameters are non-null, so both are always sent. The result is a plain list rather
     * than a PageData page.
     */
    @GET("ext/social/homepage/list")
    fun getRecommend(@Query("type") type: String, @Query("userId") userId: String)
            : Observable<List<MultiListItem>>

    /**
     * collect, onOffShelf and delete share the common path prefix, and each takes its own body
     * class. All three return Any.
     */
    @POST("ext/social/common/collection")
    fun collect(@Body collectBody: CollectBody): Observable<Any>

    @POST("ext/social/common/shelf")
    fun onOffShelf(@Body onOffShelfBody: OnOffShelfBody): Observable<Any>

    @POST("ext/social/common/delete")
    fun delete(@Body deleteBody: DeleteBody): Observable<Any>

    /**
     * Retrofit ignores Kotlin parameter names: the argument named jobId goes out under the query
     * name id, the same as in the other detail calls.
     */
    @GET("ext/social/store/resell/detail")
    fun getTurnShopDetail(@Query("userId") userId: String
                          , @Query("id") jobId: String)
            : Observable<TurnShopDetail>

    /**
     * The map is passed through as is. HashMap has no fixed iteration order, so the order of the
     * parameters in the URL is not fixed either.
     */
    @GET("ext/social/store/resell/list")
    fun getTurnShops(@QueryMap params: HashMap<String, Any>)
            : Observable<PageData<TurnShopItem>>

    @GET("ext/social/business/resell/detail")
    fun getBusinessDetail(@Query("userId") userId: String
                          , @Query("id") jobId: String)
            : Observable<BusinessDetail>

    @GET("ext/social/business/resell/list")
    fun getBusiness(@QueryMap params: HashMap<String, Any>)
            : Observable<PageData<TurnBusinessItem>>

    /**
     * Returns a single AdvertData object for the given type, whereas getBanner returns a list for
     * its type query.
     */
    @GET("ext/social/common/advertList")
    fun getAdvert(@Query("type") type: String): Observable<AdvertData>

    @GET("ext/social/common/matching")
    fun getConfigs(@Query("type") type: String): Observable<List<MatchingItem>>

    /**
     * Takes no parameters; the whole price range list comes back with no paging.
     */
    @GET("ext/social/car/resell/priceRangePage")
    fun getIdleCarPriceRange(): Observable<List<IdleCarPriceRange>>

    /**
     * A GET with no arguments that returns one HouseConfigs object.
     */
    @GET("ext/social/house/lease/release")
    fun getHouseConfigs(): Observable<HouseConfigs>

    @GET("ext/social/market/resell/list")
    fun getIdleThings(@QueryMap params: HashMap<String, Any>)
            : Observable<PageData<IdleThingsItem>>

    @GET("ext/social/market/resell/detail")
    fun getIdleThingsDetail(@Query("userId") userId: String
                            , @Query("id") id: String)
            : Observable<IdleThingsDetail>

    @GET("ext/social/house/resell/list")
    fun getIdleHouses(@QueryMap params: HashMap<String, Any>)
            : Observable<PageData<IdleHouseItem>>

    @GET("ext/social/car/resell/list")
    fun getIdleCars(@QueryMap params: HashMap<String, Any>)
            : Observable<PageData<IdleCarItem>>

    @GET("ext/social/car/resell/detail")
    fun getIdleCarDetail(@Query("userId") userId: String
                         , @Query("id") id: String)
            : Observable<IdleCarDetail>

    /**
     * Unlike the other resell detail calls, this one also takes longitude and latitude as strings.
     * Both are non-null and therefore always sent.
     */
    @GET("ext/social/house/resell/detail")
    fun getIdleHouseDetail(@Query("userId") userId: String
                           , @Query("id") id: String
                           , @Query("longitude") lon: String
                           , @Query("latitude") lat: String)
            : Observable<IdleHouseDetail>

    @GET("ext/social/house/lease/list")
    fun getLeaseHouses(@QueryMap params: HashMap<String, Any>)
            : Observable<PageData<LeaseHouseItem>>

    /**
     * Takes the same four required parameters as getIdleHouseDetail. An empty lon or lat string is
     * still sent, as an empty value.
     */
    @GET("ext/social/house/lease/detail")
    fun getLeaseHouseDetail(@Query("userId") userId: String
                            , @Query("id") id: String
                            , @Query("longitude") lon: String
                            , @Query("latitude") lat: String)
            : Observable<LeaseHouseDetail>

    @GET("ext/social/shop/lease/list")
    fun getLeaseShops(@QueryMap params: HashMap<String, Any>)
            : Observable<PageData<LeaseShopItem>>

    @GET("ext/social/shop/lease/detail")
    fun getLeaseShopDetail(@Query("userId") userId: String
                           , @Query("id") jobId: String)
            : Observable<LeaseShopDetail>

    /**
     * No arguments and no paging: the whole PhoneBookNav list is returned in one response.
     */
    @GET("ext/social/phone/index")
    fun getPhoneKingKong()
            : Observable<List<PhoneBookNav>>

    /**
     * A null page or size leaves that parameter out of the URL entirely. classifyId is always sent;
     * an empty keyword still goes out as "keyword=", a null one is left out.
     */
    @GET("ext/social/phone/list")
    fun getPhoneBook(@Query("keyword") keyword: String?
                     , @Query("classifyId") classifyId: String
                     , @Query("page") page: Int?
                     , @Query("size") size: Int?)
            : Observable<PageData<PhoneBookItem>>

    /**
     * Unlike getPhoneBook, this list takes filters and paging only through the map, so any page or
     * size keys have to be put into it.
     */
    @GET("ext/social/phone/practicalTelephoneList")
    fun getUsefulPhoneList(@QueryMap params: HashMap<String, Any>)
            : Observable<PageData<PhoneBookItem>>

    /**
     * It requires location, the same as the house detail calls.
     */
    @GET("ext/social/phone/detail")
    fun getPhoneBookDetail(@Query("userId") userId: String
                           , @Query("id") id: String
                           , @Query("longitude") lon: String
                           , @Query("latitude") lat: String)
            : Observable<PhoneBookDetail>

    /**
     * getClassify and getFilters both take a type string. getFilters returns one FilterDataMap
     * object instead of a list.
     */
    @GET("ext/social/common/classifyList")
    fun getClassify(@Query("type") type: String)
            : Observable<List<ClassifiedItem>>

    @GET("ext/social/common/filter")
    fun getFilters(@Query("type") type: String): Observable<FilterDataMap>

    /**
     * cityId is required, and the response is a flat list of CityItem.
     */
    @GET("ext/social/common/city")
    fun getArea(@Query("cityId") cityId: String): Observable<List<CityItem>>

    /**
     * userId is always sent. A null type, page or size is omitted instead of being sent empty.
     */
    @GET("ext/social/free/ride/list")
    fun getFreeRides(@Query("userId") userId: String
                     , @Query("type") type: String?
                     , @Query("page") page: Int?
                     , @Query("size") size: Int?)
            : Observable<PageData<FreeRideItem>>

    /**
     * Both parameters are required, so both always appear in the URL.
     */
    @GET("ext/social/free/ride/detail")
    fun getFreeRideDetail(@Query("userId") userId: String, @Query("id") id: String)
            : Observable<FreeRideDetail>

    @GET("ext/social/common/bannerList")
    fun getBanner(@Query("type") type: String): Observable<List<BannerItem>>

    /**
     * All filter and page keys for the job list are supplied through the map.
     */
    @GET("ext/social/work/list")
    fun getJobList(@QueryMap params: HashMap<String, Any>
    ): Observable<PageData<JobDataItem>>

    @GET("ext/social/work/detail")
    fun getJobDetail(@Query("userId") userId: String
                     , @Query("id") jobId: String)
            : Observable<JobDetail>

    /**
     * getWelfare and getIndustry fetch reference lists with no parameters.
     */
    @GET("ext/social/work/treatmentList")
    fun getWelfare(): Observable<List<Welfare>>

    @GET("ext/social/work/industryList")
    fun getIndustry(): Observable<List<Industry>>

    /**
     * Reads the stored industries for one user, which setFocusIndustry below writes.
     */
    @GET("ext/social/work/industry")
    fun getFocusIndustry(@Query("userId") userId: String): Observable<List<MyIndustry>>

    /**
     * The body is a string map whose values may be null, and the response is typed Any.
     */
    @POST("ext/social/work/modimyindustry")
    fun setFocusIndustry(@Body paramsMap: Map<String, String?>): Observable<Any>

    @POST("ext/social/work/push")
    fun publishJob(@Body body: PublishJobBody): Observable<Any>

    /**
     * Unlike the other POSTs here, this one returns a NewsComment rather than Any, so the caller
     * gets a typed object back from the response.
     */
    @POST("ext/social/news/saveComment")
    fun commentNews(@Body publishBody: PublishCommentBody)
            : Observable<NewsComment>

    /**
     * The path does not change with the request, so any difference between cases has to be carried
     * inside NewsAgreeBody.
     */
    @POST("ext/social/news/thumbs")
    fun agreeOrCancel(@Body agreeBody: NewsAgreeBody)
            : Observable<Any>

    /**
     * The four record calls send an untyped map with nullable values as the body, so its keys and
     * value types are not checked at compile time.
     */
    @POST("ext/social/common/callphone")
    fun recordCall(@Body map: HashMap<String, Any?>): Observable<Any>

    @POST("ext/social/common/share")
    fun recordShare(@Body map: HashMap<String, Any?>): Observable<Any>

    @POST("ext/social/common/chat")
    fun recordChat(@Body map: HashMap<String, Any?>): Observable<Any>

    @POST("ext/social/common/footprint")
    fun recordVisit(@Body map: HashMap<String, Any?>): Observable<Any>

    /**
     * userId is always sent; id, type, page and size are each left out when null. The Kotlin name
     * typeId maps to the query name id.
     */
    @GET("ext/social/news/commentList")
    fun getNewsComment(@Query("userId") userId: String, @Query("id") typeId: String?, @Query("type") type: String?, @Query("page") page: Int?, @Query("size") size: Int?)
            : Observable<PageData<NewsComment>>

    /**
     * id is nullable and is dropped from the URL when null, while userId is always sent.
     */
    @GET("ext/social/news/details")
    fun getNewsDetail(@Query("id") id: String?, @Query("userId") userId: String)
            : Observable<NewsDetail>

    /**
     * Here typeId is required and sent under its own name, while keyword and the paging values are
     * optional.
     */
    @GET("ext/social/news/list")
    fun getNews(@Query("keyword") keyword: String?, @Query("typeId") typeId: String, @Query("page") page: Int?, @Query("size") size: Int?)
            : Observable<PageData<News>>

    /**
     * No parameters; returns the full Icon list in one response.
     */
    @GET("ext/social/homepage/icon/list")
    fun getKingKong()
            : Observable<List<Icon>>

    /**
     * audit and type are sent as given, or left out when null. page and size may be null too,
     * and each is dropped from the URL when it is.
     */
    @GET("ext/social/user/my/push")
    fun getMyPublish(@Query("userId") userId: String
                     , @Query("audit") audit: String?
                     , @Query("type") type: String?
                     , @Query("page") page: Int?
                     , @Query("size") size: Int?)
            : Observable<PageData<MultiListItem>>

    /**
     * Same query shape as getMyPublish without audit: userId is required, and the other three are
     * omitted when null.
     */
    @GET("ext/social/user/my/collect")
    fun getMyCollects(@Query("userId") userId: String
                      , @Query("type") type: String?
                      , @Query("page") page: Int?
                      , @Query("size") size: Int?)
            : Observable<PageData<MultiListItem>>

    /**
     * Same parameters as getMyCollects; only the path differs.
     */
    @GET("ext/social/user/my/show")
    fun getMyFootPrints(@Query("userId") userId: String
                        , @Query("type") type: String?
                        , @Query("page") page: Int?
                        , @Query("size") size: Int?)
            : Observable<PageData<MultiListItem>>

    /**
     * Each of the remaining publish calls posts its own body type to a category path ending in
     * push, and none of them returns a typed payload.
     */
    @POST("ext/social/market/resell/push")
    fun publishIdleMarket(@Body body: PublishReSellMarketBody)
            : Observable<Any>

    @POST("ext/social/house/lease/push")
    fun publishLeaseHouse(@Body body: PublishLeaseHouseBody)
            : Observable<Any>

    @POST("ext/social/house/resell/push")
    fun publishIdleHouse(@Body body: PublishReSellHouseBody)
            : Observable<Any>

    @POST("ext/social/car/resell/push")
    fun publishReSellCar(@Body body: PublishReSellCarBody)
            : Observable<Any>

    @POST("ext/social/shop/lease/push")
    fun publishLeaseShop(@Body body: PublishLeaseShopBody)
            : Observable<Any>

    /**
     * Posts to the store resell path, the same one that getTurnShops and getTurnShopDetail read
     * from.
     */
    @POST("ext/social/store/resell/push")
    fun publishResellShop(@Body body: PublishTurnShopBody)
            : Observable<Any>
}
