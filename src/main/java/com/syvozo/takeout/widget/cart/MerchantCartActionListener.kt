/*
 * Adds clear and settle callbacks to the goods count-change callbacks.
 */
package com.syvozo.takeout.widget.cart

interface MerchantCartActionListener : OnGoodCountChangeListener {
    fun onClear()
    fun onSettle()
}
