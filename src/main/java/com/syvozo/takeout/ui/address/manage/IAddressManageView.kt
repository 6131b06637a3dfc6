/*
 * View contract through which the presenter hands the loaded address list to the screen.
 */
package com.syvozo.takeout.ui.address.manage

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.Address

interface IAddressManageView : IView {
    fun showAddress(data: MutableList<Address>)
}
