/*
 * Declares the wallet and electronic-card HTTP endpoints as a Retrofit interface, and each call
 * returns an RxJava Observable of the parsed response. A presenter creates the instance from
 * RxPanda's retrofit, so base URL, converters and shared headers come from there. A request is
 * sent only when its Observable is subscribed. GET endpoints send their arguments as query
 * parameters, and Retrofit leaves out any @Query parameter whose value is null. POST endpoints
 * send a @Body map through the converter, except refreshPayCode, which sends form fields. The two
 * balance queries share one path but parse the response into different types.
 */
package com.syvozo.ecard.api

import android.util.ArrayMap
import com.syvozo.ecard.entity.BillData
import com.syvozo.ecard.entity.BillDetail
import com.syvozo.ecard.entity.BillTypeItem
import com.syvozo.ecard.entity.CityCouponDetail
import com.syvozo.ecard.entity.CoinBalance
import com.syvozo.ecard.entity.ECardInfo
import com.syvozo.ecard.entity.QrPayResult
import com.syvozo.ecard.entity.TinyFreePayInfo
import com.syvozo.ecard.entity.TinyFreeQuotaPay
import com.syvozo.ecard.entity.WalletBalance
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ECardApi {
    //查询钱包余额
    @GET("ext/wallet/accounting/by/userid/query")
    fun queryUserWalletInfo(
        @Query("userId") userId: String,
    ): Observable<CoinBalance>

    //查询钱包余额账单
    @GET("ext/wallet/account/balance/bill/bills/query")
    fun queryWalletBalance(
        @Query("accountId") accountId: String,
        @Query("beginTime") beginTime: String,
        @Query("endTime") endTime: String,
        @Query("fundsFlow") fundsFlow: Int
    ): Observable<ArrayList<WalletBalance>>

    //查询小额免密
    @GET("ext/wallet/account/by/userid/query")
    fun queryTinyFreePayInfo(
        @Query("accountId") accountId: String?,
    ): Observable<TinyFreePayInfo>

    //查询小额免密
    @GET("ext/wallet/account/by/userid/query")
    fun queryTinyQuotaFreePay(
        @Query("accountId") accountId: String?,
    ): Observable<TinyFreeQuotaPay>

    /**
     * Each map entry becomes one query parameter, with its value converted to a string, so the
     * caller picks the filters and paging. No value may be null.
     */
    @GET("ext/wallet/account/bill/bills/query")
    fun queryBills(@QueryMap params:HashMap<String,Any>):Observable<BillData>

    /**
     * Sends no parameters, so the bill type list it returns does not depend on any user or account
     * argument.
     */
    @GET("ext/wallet/account/bill/bill/types/query")
    fun queryBillTypes():Observable<ArrayList<BillTypeItem>>

    //查询单笔账单详情
    @GET("ext/wallet/account/bill/detail/query")
    fun queryBillDetail(@Query("billNo") billNo: String, @Query("userId") userId: String): Observable<BillDetail>

    //更新刷码
    @FormUrlEncoded
    @POST("ext/balance/consume/record/by/balance/qr/generate")
    fun refreshPayCode(@Field("accountId") accountId: String?, @Field("userId") userId: String?): Observable<String>

    //轮询支付结果
    @GET("ext/balance/consume/record/by/balance/verified/query")
    fun rollCheckPayResult(
        @Query("accountId") accountId: String?,
        @Query("qrIds") qrIds: String,
        @Query("userId") userId: String?
    ): Observable<List<QrPayResult>>

    //设置支付密码
    @POST("ext/wallet/account/pay/pwd/set")
    fun setPaymentPassword(@Body param: HashMap<String, Any>): Observable<Any>

    //修改支付密码
    @POST("ext/wallet/account/pay/pwd/update")
    fun updatePaymentPassword(@Body param: HashMap<String, Any>): Observable<Any>

    //查询电子卡
    @GET("ext/to/one/card/for/recharge/popup/info/query")
    fun queryEcardInfo(@QueryMap param: HashMap<String, Any?>): Observable<ECardInfo>

    //扫码查询电子卡信息
    @GET("ext/to/one/card/for/scan/recharge/popup/info/query")
    fun queryEcardInfoByQr(@QueryMap param: HashMap<String, Any?>): Observable<ECardInfo>

    //查询市民卡充值优惠券详情
    @GET("ext/to/activity/coupon/city/coupon/detail/query")
    fun getCouponDetail(@Query("couponCode") couponCode: String?, @Query("userId") userId: String): Observable<CityCouponDetail>

    //  电子卡充值
    @Headers("security-api:yes")
    @POST("ext/to/one/card/by/one/card/recharge")
    fun eCardCharge(@Body param: HashMap<String, Any?>): Observable<Any>

    //  电子卡扫码充值
    @Headers("security-api:yes")
    @POST("ext/to/one/card/by/one/card/scan/recharge")
    fun eCardChargeByQr(@Body param: HashMap<String, Any?>): Observable<Any>

    // 校验当前支付密码
    @POST("ext/wallet/accounting/payment/pwd/validate")
    fun validatePayPassword(@Body param: ArrayMap<String, String?>): Observable<Any>

    // 开启关闭小额免密
    @POST("ext/wallet/account/no/pwd/switch/update")
    fun updateTinyFreePwd(@Body param: HashMap<String, Any?>): Observable<Any>

    // 修改免密额度
    @POST("ext/wallet/account/no/pwd/quota/amount/update")
    fun updateQuotaAmount(@Body param: HashMap<String, Any?>): Observable<Any>

    // 获取重置支付密码验证码
    @POST("ext/user/captcha/reset/payment/pwd/apply")
    fun getResetPaymentPasswordCode(@Body params: HashMap<String, Any>): Observable<Any>

    // 会员中心修改支付密码校验验证码
    @POST("ext/user/captcha/reset/payment/pwd/validate")
    fun validateResetPaymentPasswordCode(@Body params: HashMap<String, Any?>): Observable<Any>

    // 重置支付密码
    @POST("ext/wallet/account/for/forget/pay/pwd/reset")
    fun resetPaymentPassword(@Body params: HashMap<String, Any>): Observable<Any>

    // 会员中心修改支付密码校验密码
    @POST("ext/wallet/account/for/update/original/pay/pwd/validate")
    fun validateOriginPassword(@Body param: HashMap<String, Any>): Observable<Any>
}
