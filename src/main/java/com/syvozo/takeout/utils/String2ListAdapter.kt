/*
 * Gson deserializer that turns one comma-separated JSON string into an ArrayList of its pieces. A
 * null, non-primitive or empty value yields an empty list.
 */
package com.syvozo.takeout.utils

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class String2ListAdapter : JsonDeserializer<ArrayList<String>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ArrayList<String> {
        return if (json != null && json.isJsonPrimitive && !TextUtils.isEmpty(json.asString)) {
            val list: ArrayList<String>
            val content = json.asString
            // The split keeps empty pieces, so "a,,b" gives [a, "", b] and a trailing comma adds
            // an empty last item.
            list = if (content.contains(",")) {
                val items = ArrayList<String>()
                content.split(",").forEach {
                    items.add(it)
                }
                items
            } else {
                arrayListOf(content)
            }
            list
        } else {
            arrayListOf()
        }
    }
}
