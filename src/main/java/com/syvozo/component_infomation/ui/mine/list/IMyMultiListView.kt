/*
 * Contract the multi-type list presenter uses to read the list's filters and load mode, and to
 * push loaded pages and delete/shelf results back.
 */
package com.syvozo.component_infomation.ui.mine.list

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.MultiListItem

interface IMyMultiListView : IView {
    fun getLoadType(): Int
    fun getBusinessType(): String?
    fun getPublishStatus(): String?
    fun showData(it: MutableList<MultiListItem>)
    fun addData(it: MutableList<MultiListItem>)
    fun deleteSuccess(position: Int, id: String?)
    fun onOffSuccess(position: Int,onSelf: Boolean)
}
