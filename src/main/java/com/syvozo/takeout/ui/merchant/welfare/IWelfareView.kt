/*
 * View contract for the welfare screen: supplies shop and banner ids and receives loaded goods,
 * cart-change, settle and clear results.
 */
package com.syvozo.takeout.ui.merchant.welfare

import android.view.View
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.WelfareData

interface IWelfareView : IView {
    fun getShopId(): String?
    fun getBannerId(): String?
    fun addRecommendGoods(data: WelfareData)
    fun addOrRemoveSuccess(startView: View?, addCount: Int)
    fun canSettle()
    fun clearCartSuccess()
}
