/*
 * Keeps per-user search keywords in shared preferences as one comma-joined string per key. Reads
 * split that string into a LinkedList. Saves move or insert the keyword at the front and store the
 * whole list again, and clearing removes the key. Merchant history is keyed by entry, user and
 * shop; other entries only by entry and user.
 */
package com.torroria.uires.utils

import android.text.TextUtils
import com.torroria.appcore.utils.system.AppUtils
import java.util.Collections
import java.util.LinkedList

/**
 * 搜索
 */
object SearchHistoryHelper {
    /**
     * These are entry names; only MERCHANT changes the key layout.
     */
    const val MERCHANT = "MERCHANT"
    const val SEARCH = "SEARCH"
    const val ORDER = "ORDER"

    /**
     * 清除搜索历史
     */
    fun clearHistory(historyFrom: String, userId: String, shopId: String? = null) {
        // Removes only when something is stored; an empty userId always reads as empty, so nothing
        // is removed.
        if (getSearchHistory(historyFrom, userId, shopId).isNotEmpty()) {
            AppUtils.preferenceUtil.get().edit().remove(getSpKey(historyFrom, userId, shopId)).apply()
        }
    }

    /**
     * 保存搜索历史
     * @param historyFrom 搜索入口
     */
    @JvmStatic
    fun saveSearchHistory(keyword: String, historyFrom: String, userId: String, shopId: String? = null, maxSaveCount: Int = 10) {
        val historyList = getSearchHistory(historyFrom, userId, shopId)
        val index = historyList.indexOf(keyword)
        // A keyword already in first place causes no write.
        if (index != -1) {
            // A shift, not a swap: searching c in [a,b,c] gives [c,a,b].
            if (index != 0 && historyList.size > 1) {   //如果有且不在首位，将其移至首位
                Collections.rotate(historyList.subList(0, index + 1), 1)
                saveWord(historyFrom, userId, shopId, historyList)
            }
        } else if (historyList.size >= maxSaveCount) {
            // At capacity the oldest word at the tail is dropped before the new one goes to the
            // front, so with the default of 10 the list stays at 10.
            historyList.removeLastOrNull()
            historyList.add(0, keyword)
            saveWord(historyFrom, userId, shopId, historyList)
        } else {
            historyList.add(0, keyword)
            saveWord(historyFrom, userId, shopId, historyList)
        }
    }

    /**
     * Writes the list joined by commas under the key from getSpKey, replacing any earlier value.
     */
    private fun saveWord(historyFrom: String, userId: String, shopId: String?, historyList: java.util.LinkedList<String>) {
        val preferences = AppUtils.preferenceUtil.get()
        if (historyFrom == MERCHANT) {
            preferences.edit()
                    .putString(getSpKey(historyFrom, userId, shopId), historyList.joinToString(","))
                    .apply()
        } else {
            preferences.edit()
                    .putString(getSpKey(historyFrom, userId, shopId), historyList.joinToString(","))
                    .apply()
        }
    }

    /**
     * 获取搜索历史
     */
    @JvmStatic
    fun getSearchHistory(historyFrom: String, userId: String, shopId: String? = null): java.util.LinkedList<String> {
        // A new list is built on each call, and saveSearchHistory edits it in place before writing
        // it back.
        val list = java.util.LinkedList<String>()
        if (!TextUtils.isEmpty(userId)) {
            val searchStr = AppUtils.preferenceUtil.get().getString(getSpKey(historyFrom, userId, shopId), null)
            if (searchStr != null) {
                // Trims the outer spaces and drops empty pieces, so " a,,b " gives [a, b].
                val effect = searchStr.trim().split(",").filterNot { it.isEmpty() }
                list.addAll(effect)
            }
        }
        return list
    }

    private fun getSpKey(historyFrom: String, userId: String, shopId: String?): String {
        return if (historyFrom == MERCHANT) {
            // For example, MERCHANT with user 7 and shop 3 gives "MERCHANT73"; a null shopId is
            // appended as "null".
            historyFrom + userId + shopId
        } else {
            historyFrom + userId
        }
    }
}
