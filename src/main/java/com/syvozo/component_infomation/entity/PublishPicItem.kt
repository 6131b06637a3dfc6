/*
 * Represents one picture that points at a local file, a remote url or both, and can also act as a
 * section header in a sectioned list. getUrl and getShowPath both prefer a non-empty originUrl and
 * fall back to localPath. getShowPath also expands the remote value through getWholePicUrl.
 */
package com.syvozo.component_infomation.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.syvozo.component_infomation.route.RouteProvider

data class PublishPicItem(
    var localPath: String? = null,
    var originUrl: String? = null,
    override val isHeader: Boolean = false
) : SectionEntity {

    fun getUrl(): String {
        return when {
            !originUrl.isNullOrEmpty() -> {
                originUrl ?: ""
            }
            else -> {
                localPath ?: ""
            }
        }
    }

    fun getShowPath():String{
        return when {
            !originUrl.isNullOrEmpty() -> {
                // The fallback to "" is never taken here, because the branch is reached only when
                // originUrl is non-empty.
                RouteProvider.main.getWholePicUrl(originUrl ?: "")
            }
            else -> {
                localPath ?: ""
            }
        }
    }

    // Callers also read these two as properties.
    @get:JvmName("urlProp") val url: String get() = getUrl()
    @get:JvmName("showPathProp") val showPath: String get() = getShowPath()

    fun clearImage(){
        localPath = ""
        originUrl = ""
    }

    fun hasUpload():Boolean{
        // After clearImage, both paths are "" rather than null, so this returns false.
        return originUrl != null && localPath == null
    }
}
