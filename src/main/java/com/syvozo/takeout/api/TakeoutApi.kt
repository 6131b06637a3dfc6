/*
 * Maps the takeout client's server calls onto Retrofit-annotated methods. These cover merchant
 * listing, search and filtering, shop menus and comments, carts and settlement, order creation,
 * cancellation and after-sales, addresses, coupons, browsing footprints and rider recruitment.
 * Retrofit turns each method into an HTTP request built from its parameters as query keys, form
 * fields or a converted body, and each method returns an RxJava Observable that emits the
 * converted reply. Lists page either by a pageNo counter or by the id of the last item already
 * loaded, such as bottomShopId, bottomId or bottomHistoryId. The interface holds no state; base
 * URL and converters come from the Retrofit instance that creates it.
 */
package com.syvozo.takeout.api

import android.util.ArrayMap

import com.torroria.uires.entity.PageData
import com.syvozo.takeout.entity.AddCartBody
import com.syvozo.takeout.entity.AddRiderParam
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.entity.AddressUpdateBody
import com.syvozo.takeout.entity.AfterSalesReason
import com.syvozo.takeout.entity.AppToggleData
import com.syvozo.takeout.entity.ApplyAfterSales
import com.syvozo.takeout.entity.CancelReason
import com.syvozo.takeout.entity.CartRecommendFood
import com.syvozo.takeout.entity.ClassifiedFoodData
import com.syvozo.takeout.entity.CollectStatus
import com.syvozo.takeout.entity.CollectionMerchant
import com.syvozo.takeout.entity.Comment
import com.syvozo.takeout.entity.CommentFilter
import com.syvozo.takeout.entity.CouponCount
import com.syvozo.takeout.entity.CouponItem
import com.syvozo.takeout.entity.DeliveryAddress
import com.syvozo.takeout.entity.DeliveryTimeData
import com.syvozo.takeout.entity.FilterItem
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.FootPrintItem
import com.syvozo.takeout.entity.HotSearch
import com.syvozo.takeout.entity.LatLon
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.MerchantDetail
import com.syvozo.takeout.entity.MultiOrderVerifyBody
import com.syvozo.takeout.entity.MyCommentItem
import com.syvozo.takeout.entity.OrderCommentParams
import com.syvozo.takeout.entity.OrderCreateBody
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.entity.OrderListItem
import com.syvozo.takeout.entity.OrderNo
import com.syvozo.takeout.entity.OrderNoteItem
import com.syvozo.takeout.entity.OrderProcessItem
import com.syvozo.takeout.entity.OrderRefundDetail
import com.syvozo.takeout.entity.PhoneCode
import com.syvozo.takeout.entity.ReportMerchant
import com.syvozo.takeout.entity.ReportReason
import com.syvozo.takeout.entity.ScoreInfo
import com.syvozo.takeout.entity.SearchGoods
import com.syvozo.takeout.entity.SelectGoods
import com.syvozo.takeout.entity.SelfPickTimeItem
import com.syvozo.takeout.entity.SettlementData
import com.syvozo.takeout.entity.ShopCartData
import com.syvozo.takeout.entity.ShopCategory
import com.syvozo.takeout.entity.ShopIdsBody
import com.syvozo.takeout.entity.ShopRankItem
import com.syvozo.takeout.entity.ShopSearchGoods
import com.syvozo.takeout.entity.SingleOrderVerifyBody
import com.syvozo.takeout.entity.TakeoutIndexData
import com.syvozo.takeout.entity.UnifiedCartData
import com.syvozo.takeout.entity.UserCoupon
import com.syvozo.takeout.entity.WelfareData

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TakeoutApi {

    /**
     * 查询用户优惠券
     * GET ext/to/activity/coupon/by/userid/query
     */
    @GET("ext/to/activity/coupon/by/userid/query")
    fun getUserCoupons(@Query("pageNo") pageNo: Int?,
                       @Query("type") type: Int?,
                       @Query("userId") userId: Int?)
            : Observable<PageData<UserCoupon>>

    /**
     * 点赞评论
     */
    @POST("ext/to/merchant/shop/evaluation/comment/dolike")
    fun agreeComment(@Body paramsMap: HashMap<String, String?>): Observable<Any>

    /**
     * 取消点赞评论
     */
    @POST("ext/to/merchant/shop/evaluation/comment/unlike")
    fun unAgreeComment(@Body paramsMap: HashMap<String, String?>): Observable<Any>

    /***********       获取到店商户列表           ************/
    /**
     * 获取全部商户列表
     */
    @GET("ext/to/merchant/shop/to/merchant/shop/list/in/to/home/page/query")
    fun queryMerchants(@Query("userId") userid: String?,
                       @Query("regionId") regionId: String?,
                       @Query("pageNo") pageNo: Int?,
                       @Query("bottomShopId") bottomShopId: String?,
                       @Query("sortType") sortType: String?,
                       @Query("lat") lat: String?,
                       @Query("lon") lon: String?): Observable<PageData<Merchant>>

    /**
     * 获取筛选后的商户列表
     */
    @GET("ext/to/merchant/shop/to/merchant/shop/list/in/to/home/filter/page/query")
    fun queryMerchantsWithFilter(@Query("userId") userid: String?,
                                 @Query("regionId") regionId: String?,
                                 @Query("pageNo") pageNo: Int?,
                                 @Query("bottomShopId") bottomShopId: String?,
                                 @Query("sortType") sortType: String?,
                                 @Query("lat") lat: String?,
                                 @Query("lon") lon: String?,
                                 @QueryMap filterMap: HashMap<String, String>): Observable<PageData<Merchant>>

    /**
     * 分类筛选获取商户列表
     */
    @GET("ext/to/merchant/shop/to/merchant/shop/list/in/to/home/first/cate/page/query")
    fun queryClassifiedMerchants(@Query("userId") userid: String,
                                 @Query("firstCateId") firstCateId: String,
                                 @Query("cateId") cateId: String,
                                 @Query("regionId") regionId: String,
                                 @Query("pageNo") pageNo: Int?,
                                 @Query("bottomShopId") bottomShopId: String,
                                 @Query("sortType") sortType: String,
                                 @Query("lat") lat: String,
                                 @Query("lon") lon: String): Observable<PageData<Merchant>>

    /**
     * 分类筛选获取商户列表 filter
     */
    @GET("ext/to/merchant/shop/to/merchant/shop/list/in/to/home/first/cate/filter/page/query")
    fun queryClassifiedMerchantsWithFilter(@Query("userId") userid: String,
                                           @Query("regionId") regionId: String,
                                           @Query("pageNo") pageNo: Int?,
                                           @Query("bottomShopId") bottomShopId: String,
                                           @Query("sortType") sortType: String,
                                           @Query("lat") lat: String,
                                           @Query("lon") lon: String,
                                           @Query("firstCateId") firstCateId: String,
                                           @Query("cateId") cateId: String,
                                           @QueryMap filterMap: HashMap<String, String>): Observable<PageData<Merchant>>

    /***********       查询相似店铺，类似的，附近的           ************/
    @GET("ext/to/merchant/shop/recommend/similar")
    fun getSimilarMerchants(@Query("cateId") cateId: String?,
                            @Query("shopId") shopId: String?): Observable<MutableList<Merchant>>

    /***********       收藏店铺           ************/
    @POST("ext/to/merchant/shop/favorites")
    fun collectMerchant(@Body paramsMap: HashMap<String, String?>): Observable<Any>

    /**
     * 查询店铺收藏状态
     */
    @GET("ext/to/merchant/shop/favorites/status")
    fun queryCollect(@Query("shopId") shopId: String?): Observable<CollectStatus>

    /**
     * 获取商户详情
     */
    @GET("ext/to/merchant/shop/shop/get")
    fun getMerchantDetail(@Query("shopId") id: String?,
                          @Query("userId") userid: String?): Observable<MerchantDetail>

    /***********      某个商户，该商户推荐商品，商户图片        ************/
    /**
     * 查询商户推荐商品
     */
    @GET("ext/to/merchant/shop/by/shop/id/recommend/foods/query")
    fun getRecommendGoods(@Query("shopId") shopId: String,
                          @Query("userId") userId: String): Observable<MutableList<Food>>

    /**
     * 商品详情页的推荐菜
     */
    @GET("ext/to/merchant/shop/by/shop/id/detail/recommend/food/query")
    fun getFoodDetailRecommend(@Query("shopId") shopId: String?,
                               @Query("userId") userId: String?,
                               @Query("foodId") foodId: String?): Observable<MutableList<Food>>

    /**
     * There are no fixed query keys here: every map entry becomes one query parameter, written
     * through the value's string form. For example, an entry with key k and Int value 2 is sent as
     * k=2. The non-null Any value type keeps Retrofit's null check on query maps from firing,
     * unlike the Any? maps used by the search methods. HashMap iteration order is unspecified, so
     * two calls with the same entries can put the parameters in a different order in the URL,
     * though the server receives the same set of keys.
     */
    @GET("ext/to/merchant/shop/nominate/shop")
    fun getRecommendShop(@QueryMap map: HashMap<String, Any>): Observable<PageData<Merchant>>

    /**
     * 查询商户所有商品(分类)
     */
    @GET("ext/to/food/by/shopid/all/query")
    fun getAllGoods(@Query("shopId") shopId: String?): Observable<MutableList<ClassifiedFoodData>>

    /**
     * 按shopId查询商户分类信息
     */
    @GET("ext/to/food/by/shopid/category/all/query")
    fun getGoodsCate(@Query("shopId") shopId: String?): Observable<MutableList<ClassifiedFoodData>>

    /**
     * 单独查询商品分类信息的接口
     */
    @GET("ext/to/food/by/shopid/category/food/query")
    fun getCategoryGoods(@Query("shopId") shopId: String?,
                         @Query("categoryId") categoryId: String?,
                         @Query("categoryType") categoryType: String?): Observable<MutableList<Food>>

    /**
     * 查询商户下某个商品详情
     */
    @GET("ext/to/food/by/foodid/detail")
    fun getGoodInfo(@Query("foodId") shopId: String): Observable<Food>

    /**
     * 搜索商店内商品
     */
    @GET("ext/to/food/search")
    fun searchShopGoods(@Query("shopId") shopId: String?,
                        @Query("foodName") foodName: String?): Observable<ArrayList<ShopSearchGoods>>

    /**
     * 商户福利信息
     */
    @GET("ext/to/merchant/shop/by/shop/id/activity/food/query")
    fun getMerchantWelfare(@Query("shopId") shopId: String?,
                           @Query("bannerId") bannerId: String?): Observable<WelfareData>

    /**
     * 商户评分
     */
    @GET("ext/to/merchant/shop/evaluation/score")
    fun getMerchantScoreInfo(@Query("shopId") shopId: String?): Observable<ScoreInfo>

    /**
     * 店铺评价过滤
     */
    @GET("ext/to/merchant/shop/evaluation/label/list")
    fun getCommentFilter(@Query("shopId") shopId: String?,
                         @Query("needCount") needCount: String? = "1"): Observable<MutableList<CommentFilter>>

    /**
     * 店铺评论列表
     */
    @GET("ext/to/merchant/shop/evaluation/comment/list")
    fun getComment(@Query("shopId") shopId: String?,
                   @Query("bottomId") bottomId: String?,
                   @Query("labelIds") labelIds: String?,
                   @Query("onlyContent") onlyContent: String?,
                   @Query("size") size: Int): Observable<PageData<Comment>>

    /**
     * 查询商户照片
     */
    @GET("ext/to/merchant/shop/photo/get")
    fun getPhoto(@Query("shopId") shopId: String): Observable<MutableList<String>>


    /**
     * 加入购物车
     */
    @POST("ext/to/cart/create")
    fun addCartNew(@Body body: AddCartBody): Observable<Any>

    /**
     * 计算购物车选中商品价格
     */
    @POST("ext/to/cart/check")
    fun calculateCartPrice(@Body parma: SelectGoods): Observable<UnifiedCartData>


    /**
     * 查询用户购物车
     */
    @GET("ext/to/cart/user/query")
    fun queryCart(@Query("userId") userId: String,
                  @Query("lat") lat: String,
                  @Query("lon") lon: String): Observable<UnifiedCartData>

    /**
     * 查询根据商户用户购物车
     */
    @GET("ext/to/cart/user/shop/query")
    fun queryMerchantCart(@Query("userId") userId: String?,
                          @Query("shopId") shopId: String?,
                          @Query("lat") lat: String?,
                          @Query("lon") lon: String?): Observable<ShopCartData>

    /**
     * 更改购物车中商品数量
     */
    @FormUrlEncoded
    @POST("ext/to/cart/quantity/edit")
    fun changeGoodsCartCount(@Field("cartId") cartId: String?, @Field("userId") userId: String?, @Field("quantity") quantity: Int): Observable<Any>

    /**
     * 通过cartid批量删除购物车商品
     */
    @POST("ext/to/cart/del")
    fun deleteCartGoods(@Body cartIds: List<String>): Observable<Any>

    /**
     * 删除整个购物车，就是某个人，在某个店铺的整个购物车
     */
    @FormUrlEncoded
    @POST("ext/to/cart/clear/shop")
    fun clearCart(@Field("shopId") shopId: String?, @Field("userId") userId: String?): Observable<Any>

    /**
     * 清除当前用户所有失效的购物车
     */
    @FormUrlEncoded
    @POST("ext/to/cart/clear/invalid")
    fun clearInvalidCart(@Field("userId") userId: String,
                         @Query("lat") lat: String,
                         @Query("lon") lon: String): Observable<Any>

    /***********       校验商品优惠券是否可用           ************/
    @GET("ext/to/activity/coupon/detail/query")
    fun getCouponApplyState(@QueryMap param: HashMap<String, Any>): Observable<CouponItem>

    /***********        取消申请退款、退货           ************/
    @Headers("security-api:yes")
    @POST("ext/to/order/revoke/cancel")
    fun cancelRefund(@Body map: HashMap<String, Any>): Observable<Any>

    /***********        去首页获取元素列表           ************/
    @GET("ext/takeout/home/layout")
    fun getElementsData(): Observable<TakeoutIndexData>

    /**
     * Sends a ReportMerchant as the request body through the configured converter and types the
     * reply only as Any, so no specific reply shape is parsed. getReportReason, under the same
     * ext/to/shop/complaint path prefix, returns the ReportReason list. Unlike order and address
     * writes, this call carries no security-api header. A serialization failure or an HTTP error
     * reaches the subscriber as an error event on the returned Observable rather than as an
     * exception at the call site.
     */
    @POST("ext/to/shop/complaint/add")
    fun reportMerchant(@Body reportMerchant: ReportMerchant): Observable<Any>

    /***********       获取用户所有优惠券、红包          ************/
    @GET("ext/to/activity/coupon/list/page/query")
    fun getCoupons(
            @Query("pageNo") pageNo: Int = 1,
            @Query("regionId") regionId: String,
            @Query("userId") userId: String
    ): Observable<PageData<CouponItem>>

    /**
     * Takes no parameters and returns the category tree as a list of ShopCategory items.
     * getSecondCategory reads one branch by its firstCateId, and queryClassifiedMerchants and
     * queryClassifiedMerchantsWithFilter send the same firstCateId query key together with a
     * cateId. A first-level id taken from this tree therefore fits all three calls. Because the
     * request carries no user, region or location keys, every call issues the identical URL.
     */
    @GET("ext/takeout/home/shop/category/tree")
    fun getCategories(): Observable<MutableList<ShopCategory>>

    /**
     * A parameterless GET whose reply is parsed into AppToggleData. Like getElementsData and
     * getCategories, it sends nothing but the path, so every call is the same request and any
     * difference between users can only come from headers added outside this interface.
     */
    @GET("ext/to/switch/manage/member/label/status")
    fun checkShowSetting(): Observable<AppToggleData>

    /**
     * 获取二级分类
     */
    @GET("ext/takeout/home/shop/category/by/firstCateId")
    fun getSecondCategory(@Query("firstCateId") firstCateId: String)
            : Observable<MutableList<ShopCategory>>

    /**
     * 获取筛选列表接口
     */
    @GET("ext/to/shop/tag/query/all")
    fun getTypeFilters(): Observable<MutableList<FilterItem>>

    /**
     * Returns FilterItem lists just as getTypeFilters does, but from the home category filter path
     * instead of the shop tag path. queryMerchantsWithFilter and
     * queryClassifiedMerchantsWithFilter take a separate HashMap<String, String> whose entries are
     * appended as extra query parameters after their fixed ones. A map key that repeats a fixed
     * name, for example sortType, is then sent twice in the same URL.
     */
    @GET("ext/takeout/home/shop/category/filter")
    fun getDiscountFilters(): Observable<MutableList<FilterItem>>

    /**
     * The Kotlin parameter is named orderType, but the request key is position. With the defaults,
     * getMyOrderList(userId = "7") sends position=0&pageNo=1&userId=7. Because userId comes after
     * the defaulted parameters, callers must either name it or pass all three arguments
     * positionally. searchOrder has the same shape, with keyword in place of position and the same
     * pageNo default of 1. Both methods return PageData<OrderListItem>, so search results and the
     * plain order list share one item type.
     */
    @GET("ext/to/order/list")
    fun getMyOrderList(@Query("position") orderType: Int = 0,
                       @Query("pageNo") pageNo: Int = 1,
                       @Query("userId") userId: String): Observable<PageData<OrderListItem>>

    /**
     * 搜索订单
     */
    @GET("ext/to/order/search")
    fun searchOrder(@Query("pageNo") pageNo: Int = 1,
                    @Query("keyword") keyword: String,
                    @Query("userId") userId: String): Observable<PageData<OrderListItem>>

    /**
     * 获取退款退货、取消订单的原因列表
     */
    @GET("ext/to/order/customer/service/complaint/reason/list")
    fun getAfterSaleReason(): Observable<ArrayList<AfterSalesReason>>

    /**
     * 某订单取消、退款、退货页面的菜品数量
     */
    @POST("ext/to/order/calculate/food")
    fun calculateRefundQuantity(@Body param: ArrayMap<String, Any>): Observable<String>

    /**
     * 获取退款、退货信息
     * refundSource 0==退款，1==退货
     */
    @GET("ext/to/order/detail/refund")
    fun getOrderRefundDetail(@Query("orderNo") orderNo: String,
                             @Query("refundSource") refundSource: String): Observable<OrderRefundDetail>

    /**
     * 获取退款、退货处理进度信息
     * refundSource 0==退款，1==退货
     */
    @GET("ext/to/order/detail/refund/trace")
    fun getOrderRefundProgress(@Query("orderNo") orderNo: String,
                               @Query("refundSource") refundSource: String):
            Observable<MutableList<OrderProcessItem>>

    /**
     * 获取取消订单原因列表
     */
    @GET("ext/to/order/cancel/reason/list")
    fun getCancelReason(): Observable<MutableList<CancelReason>>

    /**
     * 查询订单详情
     */
    @GET("ext/to/order/detail")
    fun getOrderDetail(@Query("orderNo") orderNo: String): Observable<OrderDetail>

    /**
     * 获取订单物流信息
     */
    @GET("ext/to/order/trace")
    fun getOrderProgress(@Query("orderNo") orderNo: String): Observable<MutableList<OrderProcessItem>>

    /**
     * 查询配送结束时间
     */
    @GET("ext/to/order/book/delivery/finish/time/list/query")
    fun queryDeliveryTime(@Query("shopId") shopId: String,
                          @Query("userId") userId: String,
                          @Query("lat") lat: Double?,
                          @Query("lon") lon: Double?): Observable<DeliveryTimeData>

    /**
     * Posts a list of OrderCreateBody in one request and gets back a single OrderNo, so several
     * bodies produce one reply. Retrofit adds the static header security-api: yes to this request.
     * The same header appears on cancelRefund, updateAddress, addAddress, applyAfterSales,
     * deleteOrder and cancelOrder and on no other method here, so any interceptor handling keyed
     * on it reaches only these seven calls. Settlement figures and their checks use separate
     * endpoints: syncShopSettlementData, verifyShopSettlement and the multi-shop pair. Those take
     * the verify body types rather than this list.
     */
    @Headers("security-api:yes")
    @POST("ext/to/order/create")
    fun createOrder(@Body createBodies: List<OrderCreateBody>): Observable<OrderNo>

    /**
     * 修改地址
     */
    @Headers("security-api:yes")
    @POST("ext/user/address/update")
    fun updateAddress(@Body address: AddressUpdateBody): Observable<Any>

    /**
     * Uses the same AddressUpdateBody type and the same security-api header as updateAddress; only
     * the path differs between the two calls. The reply is typed only as Any, so callers that need
     * the stored address read it back through getAddresses or getAddress. deleteAddress, by
     * contrast, sends just an addressId as a form field and carries no security-api header.
     */
    @Headers("security-api:yes")
    @POST("ext/user/address/add")
    fun addAddress(@Body address: AddressUpdateBody): Observable<Any>

    /**
     * 查询地址列表
     */
    @GET("ext/user/address/list/query")
    fun getAddresses(@Query("userId") userId: String): Observable<MutableList<Address>>

    /**
     * 查询可用的地址
     */
    @GET("ext/user/address/for/order/list/query")
    fun getDeliveryAddress(@Query("lats") lats: String,
                           @Query("lons") lons: String,
                           @Query("userId") userId: String): Observable<MutableList<DeliveryAddress>>

    /**
     * 根据地址id查询地址信息
     */
    @GET("ext/user/address/info/query")
    fun getAddress(@Query("addressId") addressId: String): Observable<Address>

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("ext/user/address/delete")
    fun deleteAddress(@Field("addressId") addressId: String): Observable<Any>


    /**
     * 收藏店铺列表
     */
    @GET("ext/to/cart/favorite/shop/list")
    fun getCollectionMerchant(@Query("bottomId") bottomId: String,
                              @Query("distanceSort") distanceSort: String,
                              @Query("lat") lat: String,
                              @Query("lon") lon: String): Observable<PageData<CollectionMerchant>>

    /**
     * 批量删除收藏店铺
     */
    @POST("ext/to/cart/favorite/shop/delete")
    fun deleteCollectionMerchant(@Body shopIds: ShopIdsBody): Observable<Any>

    /**
     * 再来一单
     */
    @POST("ext/to/order/one/more/order")
    fun getOneMoreOrder(@Body params: HashMap<String, Any?>): Observable<Any>

    /**
     * 分页查询店铺浏览足迹
     * deviceId 不能为null，userId默认0
     */
    @GET("ext/user/to/shop/historys/by/page/to/shop/historys/query")
    fun getShopFootPrint(@Query("bottomHistoryId") bottomHistoryId: Int,
                         @Query("userId") userId: Int = 0,
                         @Query("deviceId") deviceId: String) : Observable<PageData<FootPrintItem>>

    /**
     * deviceId：deviceid
     * historyIds：批量删除的id，可以从query接口获取
     */
    @FormUrlEncoded
    @POST("ext/user/to/shop/historys/to/shop/historys/batch/delete")
    fun batchDeleteFootPrint(@Field("historyIds") historyIds: Array<Int>,
                             @Field("deviceId") deviceId: String,
                             @Field("userId") userId: Int): Observable<Any>

    /**
     * 清空店铺浏览足迹
     */
    @FormUrlEncoded
    @POST("ext/user/to/shop/historys/to/shop/historys/clean")
    fun clearFootPrint(@Field("deviceId") deviceId: String,
                       @Field("userId") userId: Int): Observable<Any>

    /**
     * 查询用户的优惠券数量
     */
    @GET("ext/to/activity/coupon/count/query")
    fun queryUserIndexData(@Query("userId") userId: Int = 0): Observable<CouponCount>

    /**
     * 获取外卖订单备注标签
     */
    @FormUrlEncoded
    @POST("ext/to/order/remark/label/list")
    fun getNotes(@Field("shopId") shopId: String): Observable<MutableList<OrderNoteItem>>

    /**
     * [外卖] 根据 code 查询手机号
     */
    @GET("ext/app/phone/query/by/code")
    fun queryPhoneByCode(@Query("phoneCode") phoneCode: String): Observable<PhoneCode>

    /**
     * 一键催单
     */
    @GET("ext/to/order/reminders")
    fun reminderOrder(@Query("orderNo") orderNo: String): Observable<Any>

    /**
     * 查询购物车推荐商品
     */
    @GET("ext/to/cart/by/food/recommend")
    fun getCartRecommend(@Query("userId") userId: String): Observable<MutableList<CartRecommendFood>>

    /**
     * 获取投诉商家原因列表
     */
    @GET("ext/to/shop/complaint/reason/query")
    fun getReportReason(): Observable<MutableList<ReportReason>>

    /**
     * Posts an ApplyAfterSales body with the security-api header and types the reply as Any. The
     * related calls sit under ext/to/order. getAfterSaleReason lists reasons, and
     * calculateRefundQuantity posts an ArrayMap and receives the dish count as a plain String.
     * getOrderRefundDetail and getOrderRefundProgress read the result by orderNo and refundSource.
     * cancelRefund, also marked with the header, takes a HashMap<String, Any> whose keys this
     * interface does not fix, so the caller must supply the names the server expects.
     */
    @Headers("security-api:yes")
    @POST("ext/to/order/after/slaes")
    fun applyAfterSales(@Body data: ApplyAfterSales): Observable<Any>

    /**
     * 发布评论
     */
    @POST("ext/user/comment/publish")
    fun publishComment(@Body params: OrderCommentParams): Observable<Any>

    /**
     * 删除我的评论
     * @param param 传入 commentId
     */
    @POST("ext/user/comment/delete")
    fun deleteMyComment(@Body param: ArrayMap<String, Any>): Observable<Any>

    /**
     * 分页查询我的评论列表
     * 不传 bottomId 表示第一页
     */
    @GET("ext/user/comment/list")
    fun getMyComments(@Query("bottomId") bottomId: String) : Observable<PageData<MyCommentItem>>

    /**
     * 在线用户排行榜
     */
    @GET("ext/ad/visit/shop/list")
    fun getOnlineRankList(@Query("regionId") regionId: String,
                          @Query("lat") lat: Double?,
                          @Query("lon") lon: Double?): Observable<ArrayList<ShopRankItem>>

    /**
     * 查询店铺自取时间
     */
    @FormUrlEncoded
    @POST("ext/to/order/setting/shop/take/times")
    fun getPickTimes(@Field("shopId") shopId: String): Observable<MutableList<SelfPickTimeItem>>

    /**
     * 获取配送员位置
     */
    @GET("ext/to/order/rider/address")
    fun getRiderLocation(@Query("orderNo") orderNo: String?): Observable<LatLon>

    /**
     * 骑手招募，发送验证码
     */
    @FormUrlEncoded
    @POST("ext/to/rider/recruit/rider/applyCaptcha")
    fun getRiderRecruitCode(@Field("phone") phone: String): Observable<Any>

    /**
     * 新增骑手信息
     */
    @POST("ext/to/rider/recruit/add")
    fun addRiderRecruit(@Body param: AddRiderParam): Observable<Any>

    /**
     * 外卖删除订单
     */
    @Headers("security-api:yes")
    @POST("ext/to/order/delete")
    fun deleteOrder(@Body params: HashMap<String, String>): Observable<Any>

    /**
     * 取消外卖订单
     */
    @Headers("security-api:yes")
    @POST("ext/to/order/cancel/apply")
    fun cancelOrder(@Body params: HashMap<String, Any>): Observable<Any>

    /**
     * 搜索商品
     */
    @GET("ext/inner/search/list/food")
    fun takeoutSearchGoods(@QueryMap params: HashMap<String, Any?>): Observable<PageData<SearchGoods>>

    /**
     * 搜索商户
     */
    @GET("ext/inner/search/list/shop")
    fun takeoutSearchMerchant(@QueryMap params: HashMap<String, Any?>): Observable<PageData<Merchant>>

    /**
     * 热搜词
     */
    @GET("ext/user/search/hot/keyword/top/twenty/search/hot/keywords/query")
    fun getHotSearch(@Query("bizType") bizType: String): Observable<MutableList<HotSearch>>

    /**
     * 单店铺结算数据
     */
    @POST("ext/to/cart/settlement/shop")
    fun syncShopSettlementData(@Body body: SingleOrderVerifyBody): Observable<SettlementData>

    /**
     * 多店铺结算数据
     */
    @POST("ext/to/cart/settlement")
    fun syncMultiSettlementData(@Body body: MultiOrderVerifyBody): Observable<SettlementData>

    /**
     * 验证结算数据
     */
    @POST("ext/to/cart/settlement/verify")
    fun verifyMultiSettlement(@Body body: MultiOrderVerifyBody): Observable<Any>

    /**
     * 验证单一订单信息
     */
    @POST("ext/to/cart/settlement/shop/verify")
    fun verifyShopSettlement(@Body body: SingleOrderVerifyBody): Observable<Any>

    /**
     * 领取外卖优惠券
     */
    @POST("ext/to/activity/coupon/receive")
    fun applyCoupon(@Body param: HashMap<String, Any>): Observable<Any>
}
