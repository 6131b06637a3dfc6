/*
 * Callback through which the presenter delivers the loaded ranking list.
 */
package com.syvozo.takeout.ui.index.merchantrank

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.ShopRankItem

interface OnlineRankView : IView {
    fun success(data: ArrayList<ShopRankItem>)
}
