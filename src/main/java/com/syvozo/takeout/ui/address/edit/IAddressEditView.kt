/*
 * Callbacks the presenter uses to show a loaded address and to close the editor.
 */
package com.syvozo.takeout.ui.address.edit

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.Address

interface IAddressEditView : IView {
    fun showAddress(data: Address)

    fun editFinished()
}
