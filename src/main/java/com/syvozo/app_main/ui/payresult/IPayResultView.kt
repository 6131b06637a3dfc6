/*
 * View contract through which the presenter delivers recommended foods to the screen.
 */
package com.syvozo.app_main.ui.payresult

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.RecommendFood

interface IPayResultView : IView {
    fun showRecommend(data: MutableList<RecommendFood>)
}
