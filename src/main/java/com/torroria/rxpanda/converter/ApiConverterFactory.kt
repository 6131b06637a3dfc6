package com.torroria.rxpanda.converter

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.torroria.rxpanda.entity.IApiData
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.utils.GsonUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson bodies. Answers are unwrapped from the envelope type: a successful envelope gives its data
 * as the Api method's declared type, a failed one throws ApiException(code, msg, data). For a method
 * declared with Any, an envelope without data gives Unit (RxJava emits no nulls).
 */
internal class ApiConverterFactory(private val apiData: Class<out IApiData<*>>?) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        Converter<ResponseBody, Any> { body -> body.use { convert(it.string(), type) } }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> =
        Converter<Any, RequestBody> { GsonUtil.gson().toJson(it, type).toRequestBody(JSON) }

    private fun convert(json: String, type: Type): Any {
        val gson = GsonUtil.gson()
        if (apiData == null) return gson.fromJson(json, type) ?: throw JsonParseException("empty answer")
        // The data is read as JSON first, so that a failed answer keeps its data whatever its shape
        val envelope: IApiData<*> = gson.fromJson(json, TypeToken.getParameterized(apiData, JsonElement::class.java).type)
            ?: throw JsonParseException("empty answer")
        val data = (envelope.getData() as JsonElement?)?.takeUnless { it.isJsonNull }
        if (!envelope.isSuccess()) throw ApiException(envelope.getCode(), envelope.getMsg(), data?.let { if (it.isJsonPrimitive) it.asString else it.toString() })
        return gson.fromJson<Any>(data, type) ?: if (type == Any::class.java) Unit else throw JsonParseException("no data")
    }

    private companion object {
        val JSON = "application/json; charset=UTF-8".toMediaType()
    }
}
