/*
 * The keyword page implements this contract: it supplies its business type and receives search
 * history and hot-search keywords to display.
 */
package com.syvozo.app_main.ui.search.keywords

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.HotSearch
import java.util.LinkedList

interface ISearchKeywordsView : IView{
    val hotBiz: String
    val searchFrom: String
    fun showHistory(data: LinkedList<String>)
    fun showHotSearch(data: List<HotSearch>?)
}
