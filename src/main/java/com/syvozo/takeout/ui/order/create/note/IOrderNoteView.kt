/*
 * Contract for a view that shows order note tags in two groups.
 */
package com.syvozo.takeout.ui.order.create.note

import com.torroria.uires.mvp.core.IView

interface IOrderNoteView : IView {
    fun showTags(flavorTags: List<String>, otherTags: List<String>)
}
