/*
 * Base for refreshable cart pages that a parent switches into or out of edit mode through
 * setEditModel.
 */
package com.syvozo.takeout.ui.cart

import androidx.viewbinding.ViewBinding

import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshFragment

abstract class EditRefreshFragment<P : TakeoutBasePresenter<*>,VB : ViewBinding>:TakeOutBaseRefreshFragment<P, VB>() {
    abstract fun setEditModel(edit:Boolean)

}
