/*
 * Contract for the store detail screen: render a fetched record and show its collected state.
 */
package com.syvozo.component_infomation.ui.turnshop.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.TurnShopDetail

interface ITurnShopDetailView:IView {

    fun showTurnShopDetail(data:TurnShopDetail)

    fun collected(collected:Boolean)

}
