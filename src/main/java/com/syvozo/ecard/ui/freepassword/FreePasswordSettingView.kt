/*
 * Callbacks the presenter uses to hand query and update results back to the settings screen.
 */
package com.syvozo.ecard.ui.freepassword

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.TinyFreeQuotaPay

interface FreePasswordSettingView : IView {
    fun onSuccess(data: TinyFreeQuotaPay)

    fun updateStateSuccess()

    fun updateQuotaAmountSuccess()
}
