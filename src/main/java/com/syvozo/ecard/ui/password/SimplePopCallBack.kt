/*
 * Implements each XPopupCallback hook as a no-op, so a caller can subclass it and override only
 * the events it needs, as VerifyUserIdentityActivity does for onDismiss.
 */
package com.syvozo.ecard.ui.password

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

open class SimplePopCallBack : XPopupCallback {
    override fun onCreated(popupView: BasePopupView?) {

    }

    override fun beforeShow(popupView: BasePopupView?) {

    }

    override fun onShow(popupView: BasePopupView?) {

    }

    override fun onDismiss(popupView: BasePopupView?) {

    }

    override fun beforeDismiss(popupView: BasePopupView?) {

    }

    /**
     * False reports the back press as not consumed.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean = false

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

    }

    override fun onClickOutside(popupView: BasePopupView?) {

    }

}
