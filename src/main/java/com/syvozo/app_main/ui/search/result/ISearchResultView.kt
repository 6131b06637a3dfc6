/*
 * Lets the search results presenter pass the business-type tabs to show.
 */
package com.syvozo.app_main.ui.search.result

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.element.BusinessType

interface ISearchResultView : IView {
    fun showTabs(tabs: List<BusinessType>)
}
