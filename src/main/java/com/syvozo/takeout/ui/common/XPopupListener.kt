/*
 * Empty implementation of every XPopup callback, so a listener can subclass it and override only
 * the events it needs.
 */
package com.syvozo.takeout.ui.common

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

open class XPopupListener : XPopupCallback {
    override fun onDismiss(popupView: BasePopupView) {

    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

    }

    override fun onShow(popupView: BasePopupView) {

    }

    override fun beforeDismiss(popupView: BasePopupView) {

    }

    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {

    }

    /**
     * Returns false, so a subclass that does not override it reports the back press as not
     * handled.
     */
    override fun onBackPressed(popupView: BasePopupView): Boolean = false

    override fun onClickOutside(popupView: BasePopupView) {

    }

    override fun onCreated(popupView: BasePopupView) {

    }

    override fun beforeShow(popupView: BasePopupView) {

    }
}
