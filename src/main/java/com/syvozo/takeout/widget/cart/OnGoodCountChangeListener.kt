/*
 * Cart quantity callbacks: an existing entry changes its count, or a Food is added, with addCount
 * defaulting to one.
 */
package com.syvozo.takeout.widget.cart

import android.view.View

import com.syvozo.takeout.entity.Food

interface OnGoodCountChangeListener {

    /**
     * 购物车中商品项数量改变
     */
    fun onCartCountChange(view: View?, cartId: String, newCount: Int)

    /**
     * 新增商品到购物车
     */
    fun onAddNew(view: View?, food: Food, addCount: Int = 1)
}
