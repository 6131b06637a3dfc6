/*
 * Declares the two results a merchant goods search screen gets back from its presenter: the goods
 * found for a keyword, and the saved keywords to show.
 */
package com.syvozo.takeout.ui.merchant.search

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.ShopSearchGoods
import java.util.ArrayList
import java.util.LinkedList

interface IMerchantSearchView : IView {

    /**
     * 搜索到商品
     *
     * @param data 返回的商品信息
     */
    fun onSuccess(data: ArrayList<ShopSearchGoods>)

    /**
     * 显示搜索记录
     *
     * @param history 搜索记录
     */
    fun showHistory(history: LinkedList<String>)
}
