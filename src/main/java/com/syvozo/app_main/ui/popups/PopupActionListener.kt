/*
 * Two-button callback contract; ProtocolPopup calls one method before dismissing itself.
 */
package com.syvozo.app_main.ui.popups

interface PopupActionListener {
    fun onCancel()
    fun onConfirm()
}
