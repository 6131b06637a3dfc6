package com.torroria.uires.imageloader.core

import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * 图片加载入口：PicLoader.with(context|fragment).load(src) gives a Request to configure and
 * put into a view or a callback. Loads go through Glide, tied to the given context or fragment.
 */
class PicLoader private constructor(private val context: Context, private val manager: RequestManager) {

    /**
     * src is a url / path String, a File, a Uri or a drawable resource id.
     */
    fun load(src: Any?): Request = Request(context, manager, src)

    companion object {
        fun with(context: Context?): PicLoader = PicLoader(context!!, Glide.with(context))

        fun with(fragment: Fragment): PicLoader = PicLoader(fragment.requireContext(), Glide.with(fragment))
    }
}
