/*
 * Holds one phone book entry's details; the comma-separated cover and image paths are split, and
 * each path becomes a full picture URL via the router.
 */
package com.syvozo.component_infomation.entity

import com.syvozo.component_infomation.route.RouteProvider

data class PhoneBookDetail(
    val address: String?,
    val cover: String?,
    val images: String?,
    val desc: String?, // 描述
    val distance: Double?,
    val id: String?,
    val latitude: Double,
    val longitude: Double,
    val phone: String?,
    val title: String?,
    val shareLink: String?,
    val updateUser: String?,
) {
    fun getCovers(): MutableList<String?> {
        // A null cover gives an empty list, but an empty string still gives one entry.
        val result = cover?.split(",") ?: arrayListOf()
        return result.map {
            RouteProvider.main.getWholePicUrl(it)
        }.toMutableList()
    }
    /**
     * Rebuilt on each access, not cached.
     */
    val allImages: ArrayList<String> get() {
        val result = images?.split(",") ?: arrayListOf()
        return ArrayList(result.map {
            RouteProvider.main.getWholePicUrl(it)
        })
    }
}
