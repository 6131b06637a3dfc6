/*
 * Receives one page's item list and the outcome of a collect toggle for an item id.
 */
package com.syvozo.component_infomation.ui.home.pages

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.MultiListItem

interface IInfoPageView : IView {

    fun showList(data: MutableList<MultiListItem>)

    fun collected(id: String, collected: Boolean)

}
