package com.torroria.rxpanda.utils

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    /**
     * The shared Gson, also used to read server answers.
     */
    fun gson(): Gson = gson
}
