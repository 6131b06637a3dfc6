package com.torroria.rxpanda.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.text.ParseException

/**
 * A failed request: the server's code and description, or one of the local codes below. data is
 * the failed answer's data as text (a JSON string some codes carry), null if it had none.
 */
class ApiException(val code: String, message: String?, val data: String? = null) : RuntimeException(message) {

    companion object {
        /** No answer: connection refused, timeout, unknown host ... */
        const val NETWORK_ERROR = "-1000"

        /** The server answered with an HTTP error status. */
        const val HTTP_ERROR = "-1001"

        /** The answer could not be read as the expected data. */
        const val PARSE_ERROR = "-1002"

        /** Any other failure. */
        const val UNKNOWN_ERROR = "-1003"

        @JvmStatic
        fun handle(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(HTTP_ERROR, "服务器错误(${e.code()})")
            is IOException -> ApiException(NETWORK_ERROR, "网络连接失败，请检查网络")
            is JsonParseException, is JSONException, is ParseException -> ApiException(PARSE_ERROR, "数据解析错误")
            else -> ApiException(UNKNOWN_ERROR, e.message ?: e.toString())
        }
    }
}
