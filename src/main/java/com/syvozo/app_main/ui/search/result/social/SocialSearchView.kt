/*
 * Callbacks SocialSearchPresenter uses to read the keyword and deliver search pages and collect
 * results.
 */
package com.syvozo.app_main.ui.search.result.social

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.SocialSearchItem

interface SocialSearchView : IView {

    fun getKeyword(): String?

    fun socialSearchSuccess(refresh: Boolean, data: MutableList<SocialSearchItem>)

    fun collectSuccess()
}
