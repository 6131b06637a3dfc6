/*
 * Callbacks CollectionPresenter uses to deliver replacement pages, appended pages and a deletion's
 * outcome.
 */
package com.syvozo.takeout.ui.cart.collection

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.CollectionMerchant

interface ICollectionView : IView {
    fun showData(data: MutableList<CollectionMerchant>)
    fun addData(data: MutableList<CollectionMerchant>)
    fun finishDelete(ids: MutableList<String>, success: Boolean)
}
