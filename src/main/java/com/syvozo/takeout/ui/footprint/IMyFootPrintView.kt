/*
 * Callbacks for a footprint screen when loading a page, deleting entries or clearing all succeeds.
 */
package com.syvozo.takeout.ui.footprint

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.FootPrintItem

interface IMyFootPrintView : IView {
    fun getFootPrintSuccess(isRefresh: Boolean, result: MutableList<FootPrintItem>)
    fun deleteSuccess()
    fun clearSuccess()

}
