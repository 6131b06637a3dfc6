/*
 * Callback through which BillDetailPresenter delivers a loaded bill detail to the screen.
 */
package com.syvozo.ecard.ui.paybill.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.BillDetail

interface BillDetailView : IView {
    fun onSuccess(data: BillDetail)
}
