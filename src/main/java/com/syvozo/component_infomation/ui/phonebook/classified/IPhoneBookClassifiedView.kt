package com.syvozo.component_infomation.ui.phonebook.classified

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.PhoneBookItem

/**
 * Paged list view: showData replaces the items on refresh, and addData appends the next page.
 */
interface IPhoneBookClassifiedView : IView {
    fun showData(data: List<PhoneBookItem>)
    fun addData(data: List<PhoneBookItem>)
}
