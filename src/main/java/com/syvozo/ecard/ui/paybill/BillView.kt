/*
 * Callbacks through which BillPresenter hands bill types and a non-empty bill list to the screen.
 */
package com.syvozo.ecard.ui.paybill

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.BillData
import com.syvozo.ecard.entity.BillTypeItem

interface BillView : IView {
    fun queryBillTypesSuccess(data: ArrayList<BillTypeItem>)

    fun queryBillsSuccess(data: BillData)
}
