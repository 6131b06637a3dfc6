/*
 * The search screen implements this contract so SearchPresenter can read the query and search body
 * and hand back merchant suggestions.
 */
package com.syvozo.app_main.ui.search

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.Merchant
import com.syvozo.app_main.entity.TakeoutSearchBody

interface ISearchView : IView{
    fun getSearchKey(): String?
    fun getTakeoutSearchBody(): TakeoutSearchBody?
    fun addAssociations(data: List<Merchant>)
}
