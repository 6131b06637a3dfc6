/*
 * Declares a single call that switches a cart edit mode on or off.
 */
package com.syvozo.takeout.ui.cart.cart

interface ICartEditController {
    fun setEditModel(isEditModel: Boolean)
}
