/*
 * Sends Api calls through RxPanda's Retrofit pipeline to an OkHttp interceptor that answers each
 * request without calling proceed. setUp points the shared config at a base URL, the Envelope type
 * and that interceptor, and tearDown removes the interceptor because the config is global. Each
 * test sets answer to the body to return, then call() subscribes a Recorder and waits for its
 * finished flag. The Recorder holds the payload or the ApiException and the success flag that
 * RxPanda reported.
 */
package com.torroria.rxpanda

import android.app.Application
import android.os.Looper.getMainLooper
import com.google.gson.annotations.SerializedName
import com.torroria.rxpanda.entity.IApiData
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiObserver
import com.torroria.rxpanda.transformer.RxScheduler
import io.reactivex.Observable
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.http.GET
import java.io.IOException

/**
 * Api calls as the presenters make them, answered by an interceptor in RxPanda's config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxPandaTest {

    interface Api {
        @GET("user/info")
        fun info(): Observable<Info>

        @GET("user/logout")
        fun logout(): Observable<Any>
    }

    /**
     * The payload of user/info.
     */
    class Info(val name: String)

    /** The server's envelope, as the app's ApiData declares it. */
    class Envelope<T>(
        private val code: String,
        @SerializedName("description") private val msg: String,
        @SerializedName("resultMap") private val data: T,
        private val success: Boolean
    ) : IApiData<T> {
        /**
         * These getters hand RxPanda the envelope's parts. When success is false, code and
         * description come back as the ApiException's code and message.
         */
        override fun getCode() = code
        override fun getMsg() = msg
        override fun getData() = data
        override fun isSuccess() = success
    }

    /**
     * finished stays null until RxPanda reports an end, and call() uses that as its completion
     * signal.
     */
    class Recorder<T> : ApiObserver<T>() {
        var data: T? = null
        var error: ApiException? = null
        var finished: Boolean? = null

        override fun onSuccess(data: T) {
            this.data = data
        }

        override fun onError(exception: ApiException?) {
            error = exception
        }

        override fun finished(success: Boolean) {
            finished = success
        }
    }

    private var answer: () -> String = { "" }
    private var requested: String? = null
    /**
     * The URL each request reached is recorded, so the base-URL test can check it.
     */
    private val server = Interceptor { chain ->
        requested = chain.request().url.toString()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer().toResponseBody()).build()
    }

    @Before
    fun setUp() {
        RxPanda.getConfig().baseUrl("http://localhost/").apiData(Envelope::class.java).addInterceptor(server)
    }

    @After
    fun tearDown() {
        RxPanda.getConfig().removeInterceptor(server)
    }

    private fun <T> call(observable: Observable<T>): Recorder<T> {
        val recorder = Recorder<T>()
        observable.compose(RxScheduler.sync()).subscribe(recorder)
        val end = System.currentTimeMillis() + 10_000
        // The loop idles the main looper with short sleeps for up to 10 s. If finished never gets
        // set, the Recorder comes back unfinished and the assertions fail.
        while (recorder.finished == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
        return recorder
    }

    @Test
    fun successfulEnvelopeGivesItsPayload() {
        answer = { """{"code":"0","description":"ok","resultMap":{"name":"张三"},"success":true}""" }
        val result = call(RxPanda.retrofit().create(Api::class.java).info())
        assertEquals("张三", result.data?.name)
        assertEquals(true, result.finished)
    }

    @Test
    fun failedEnvelopeGivesServerCodeAndDescription() {
        // A success of false yields no data, and its code and description become the error.
        answer = { """{"code":"C00995","description":"登录已过期","resultMap":null,"success":false}""" }
        val result = call(RxPanda.retrofit().create(Api::class.java).info())
        assertNull(result.data)
        assertEquals("C00995", result.error?.code)
        assertEquals("登录已过期", result.error?.message)
        assertEquals(false, result.finished)
    }

    @Test
    fun anyPayloadWithoutDataStillSucceeds() {
        // With Any as the payload type, a null resultMap still gives onSuccess a non-null value.
        answer = { """{"code":"0","description":"ok","resultMap":null,"success":true}""" }
        val result = call(RxPanda.retrofit().create(Api::class.java).logout())
        assertNotNull(result.data)
        assertEquals(true, result.finished)
    }

    @Test
    fun networkAndParseFailuresGetLocalCodes() {
        // An IOException thrown from the interceptor maps to NETWORK_ERROR. A body that is not
        // JSON maps to PARSE_ERROR.
        answer = { throw IOException("refused") }
        assertEquals(ApiException.NETWORK_ERROR, call(RxPanda.retrofit().create(Api::class.java).info()).error?.code)
        answer = { "<html>" }
        assertEquals(ApiException.PARSE_ERROR, call(RxPanda.retrofit().create(Api::class.java).info()).error?.code)
    }

    @Test
    fun servicesCreatedAfterHostChangeUseTheNewBaseUrl() {
        answer = { """{"code":"0","description":"ok","resultMap":{"name":"a"},"success":true}""" }
        // This service is created before the base URL changes.
        val before = RxPanda.retrofit().create(Api::class.java)
        RxPanda.getConfig().baseUrl("http://biz.example/cls-mainbiz/")
        call(RxPanda.retrofit().connectTimeout(2000).create(Api::class.java).info())
        assertEquals("http://biz.example/cls-mainbiz/user/info", requested)
        // The earlier service still calls the old host, so only services created after a change
        // use the new base URL.
        call(before.info())
        assertEquals("http://localhost/user/info", requested)
    }
}
