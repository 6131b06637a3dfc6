package com.syvozo.component_cashier.api

import com.syvozo.component_cashier.entity.PayInfo
import com.syvozo.component_cashier.entity.PayResult
import com.syvozo.component_cashier.entity.PayTypeData
import com.syvozo.component_cashier.entity.PaymentData
import com.syvozo.component_cashier.entity.RequestPayInfoBody
import com.syvozo.component_cashier.entity.WalletBalance

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Describe:PayApi
 */
interface PayApi {

    /**
     * 获取支持的支付类型
     */
    @GET("ext/wallet/payment/way/query")
    fun getSupportPayType(): Observable<MutableList<PayTypeData>>

    /**
     * 获取余额信息
     */
    @GET("ext/wallet/accounting/by/userid/query")
    fun getBalance(@Query("userId") userId: String): Observable<WalletBalance>


    /**
     * 请求收银台
     */
    @GET("ext/wallet/accounting/cashier/desk/info/query")
    fun getPayInfo(
        @Query("accountId") accountId: String?,
        @Query("orderNos") orderNo: String?
    ): Observable<PayInfo>

    /**
     * 支付
     */
    @Headers("security-api:yes")
    @POST("ext/wallet/accounting/pay")
    fun getPaymentData(@Body params: RequestPayInfoBody): Observable<PaymentData>

    /**
     * 校验密码
     */
    @POST("ext/wallet/accounting/payment/pwd/validate")
    fun validatePassword(@Body param: HashMap<String, String?>): Observable<Any>

    /**
     * 查询支付结果
     */
    @GET("ext/wallet/accounting/by/order/no/wallet/payment/status/query")
    fun getPayResult(
        @Query("orderNo") orderNo: String?
    ): Observable<PayResult>
}
