/*
 * View contract that receives the business categories for the search result page.
 */
package com.syvozo.component_infomation.ui.search.result

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.Icon

interface ISearchResultView : IView {
    fun showData(data: List<Icon>)
}
