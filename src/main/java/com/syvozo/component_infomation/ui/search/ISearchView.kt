/*
 * Lets the presenter redraw search history and read the search type.
 */
package com.syvozo.component_infomation.ui.search

import com.torroria.uires.mvp.core.IView

interface ISearchView : IView {

    fun showHistory()

    val searchType: String?
}
