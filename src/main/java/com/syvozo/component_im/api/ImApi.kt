/*
 * Retrofit endpoints that batch-fetch IMUser records by user ids or by shop ids, sending the ids
 * as one query string and emitting the list through an RxJava Observable.
 */
package com.syvozo.component_im.api

import com.syvozo.component_im.entity.IMUser
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ImApi {
    @GET("ext/user/detail/by/userid/user/info/basic/batch/query")
    fun getContactInfo(@Query("userIds") ids: String): Observable<List<IMUser>>

    @GET("ext/to/merchant/shop/by/userid/user/info/basic/batch/query")
    fun getMerchantInfo(@Query("shopIds") ids: String): Observable<List<IMUser>>
}
