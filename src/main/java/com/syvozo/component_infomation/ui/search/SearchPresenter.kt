package com.syvozo.component_infomation.ui.search

import com.torroria.appcore.utils.system.AppUtils
import com.syvozo.component_infomation.base.InfoBasePresenter

class SearchPresenter : InfoBasePresenter<ISearchView>() {

    fun loadSearchHistory(businessType: String? = null): MutableList<String> {
        val appType = if (businessType != null) "info_preference$businessType" else "info_preference"
        // Stored oldest first, so "a,b,c" loads as [c, b, a]. Empty pieces are dropped, so a
        // cleared "" gives an empty list.
        return AppUtils.preferenceUtil.getString(appType)?.split(",")?.toMutableList()?.apply { reverse() }?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
    }

    fun deleteSearchHistory(businessType: String? = null) {
        val appType = if (businessType != null) "info_preference$businessType" else "info_preference"
        AppUtils.preferenceUtil.putString(appType, "")
        mView?.showHistory()
    }

    fun saveSearchHistory(keyword: String, businessType: String? = null) {
        // Only blank checking trims; the keyword is stored as typed.
        // The history is stored comma-joined, so a keyword holding a comma cannot be kept intact.
        if (keyword.trim().isEmpty() || keyword.contains(",")) {
            return
        }
        // stored oldest first; loadSearchHistory returns newest first
        val historyList = loadSearchHistory(businessType).apply { reverse() }
        // A repeated keyword is moved to the newest end rather than stored twice.
        if (historyList.contains(keyword)) {
            historyList.remove(keyword)
        }
        // Caps the list at 10 by dropping the oldest. A repeat has already made room, so nothing
        // is dropped for it.
        if (historyList.size >= 10) {
            historyList.removeAt(0)
        }
        historyList.add(keyword)
        val appType = if (businessType != null) "info_preference$businessType" else "info_preference"
        AppUtils.preferenceUtil.putString(appType, historyList.joinToString(",", ""))
        mView?.showHistory()
    }

}
