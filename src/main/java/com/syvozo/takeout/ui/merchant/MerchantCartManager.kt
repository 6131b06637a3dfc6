/*
 * Holds one shared cart: the latest ShopCartData and its cart lines. It answers count and lookup
 * queries from those lines and exposes display amounts, with fallbacks when no data is set.
 * setCartData and clearCart update the state and then call every registered CartDataObserver with
 * null, so observers read what they need back from this manager.
 */
package com.syvozo.takeout.ui.merchant

import com.google.gson.reflect.TypeToken
import com.torroria.rxpanda.utils.GsonUtil
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.KeyValue
import com.syvozo.takeout.entity.ShopCartData
import kotlin.LazyThreadSafetyMode

class MerchantCartManager {

    companion object {

        @get:JvmName("instanceProp")
        val instance: MerchantCartManager by lazy(LazyThreadSafetyMode.NONE) { MerchantCartManager() }

        // callers use both MerchantCartManager.instance and MerchantCartManager.getInstance()
        fun getInstance() = instance

    }

    private val dataObservers = mutableListOf<CartDataObserver>()

    private val cartBeans = mutableListOf<CartGoods>()

    private var cartData: ShopCartData? = null

    fun setCartData(data: ShopCartData) {
        cartData = data
        cartBeans.clear()
        cartBeans.addAll(data.cartItemMoList)
        notifyObserver()
    }

    fun getCartIdOrNull(food: Food): String? {
        val sku = food.sku
        val attrMap = food.attrMap
        // Without a sku, the first line with the same foodId counts as a match. If there is none,
        // lines of the same food whose skuId is null are checked by attributes instead.
        if (sku == null) {
            val sameFood = cartBeans.filter { it.foodId == food.foodId }
            if (sameFood.isNotEmpty()) {
                return sameFood.firstOrNull()?.cartId
            }
        }
        // same sku: the stored attributes must match the selected ones
        cartBeans.filter { it.skuId == sku?.skuId && (sku != null || it.foodId == food.foodId) }.forEach {
            val type = object :
                TypeToken<ArrayList<KeyValue>>() {}.type
            val foodAttrs =
                GsonUtil.gson().fromJson<ArrayList<KeyValue>>(it.foodAttr.toString(), type)
                    ?: arrayListOf()
            val hashMap = hashMapOf<String, String>()
            foodAttrs.forEach { attr -> hashMap[attr.key] = attr.value }
            if (attrMap == hashMap) {
                return it.cartId
            }
        }
        return null
    }

    fun getGoodsCountByTypeId(typeId: String): Int {
        var count = 0
        cartBeans.forEach {
            if (it.foodDefaultCategoryId == typeId) {
                count += it.quantity
            }
        }
        return count
    }

    fun getGoodsCount(): Int {
        var count = 0
        cartBeans.forEach {
            count += it.quantity
        }
        return count
    }

    fun getGoodsCountByCartId(cartId: String): Int {
        cartBeans.forEach {
            if (it.cartId == cartId) {
                // The first line with this cart id wins, and an unknown id gives 0.
                return it.quantity
            }
        }
        return 0
    }

    /**
     * Adds up every line of the food whatever its sku or attributes, so lines with quantities 1
     * and 2 give 3.
     */
    fun getGoodsCount(foodId: String?): Int {
        var count = 0
        cartBeans.forEach {
            if (it.foodId == foodId) {
                count += it.quantity
            }
        }
        return count
    }

    fun isEmpty() = cartBeans.isEmpty()

    /**
     * Returns the live list itself, so changes made through it skip notifyObserver.
     */
    fun getData(): MutableList<CartGoods> = cartBeans

    val cartIds: ArrayList<String> get() = ArrayList(cartBeans.map { it.cartId })

    fun canSettle(): Boolean = cartData?.canSettle() ?: false

    val cantSettleReason: String get() = cartData?.isSettleReason ?: "商家或商品异常"

    /**
     * The amount getters return the server's display strings, or "0" until setCartData has run.
     */
    fun getTotalDiscount(): String = cartData?.concedeAmountForShow ?: "0"

    fun getPackageFee(): String = cartData?.boxAmountForShow ?: "0"

    val postFee: String get() = cartData?.estimateDeliveryOriginalPriceForShow ?: "0"

    val totalCost: String get() = cartData?.currentAmountForShow ?: "0"

    val totalOriginCost: String get() = cartData?.originalAmountForShow ?: "0"

    fun getMinDelivery(): String = cartData?.deliveryMinOrderPriceForShow ?: "0"

    fun clearCart() {
        // Only the lines are cleared and cartData is kept, so the amount getters still report the
        // last data.
        cartBeans.clear()
        notifyObserver()
    }

    private fun removeGoods(goods: CartGoods) {
        cartBeans.remove(goods)
    }

    fun registerObserver(observer: CartDataObserver) {
        dataObservers.add(observer)
    }

    fun unRegisterObserver(observer: CartDataObserver) {
        dataObservers.remove(observer)
    }

    private fun notifyObserver() {
        dataObservers.forEach {
            it.notifyCartData(null)
        }
    }

    fun destroy() {
        // Unlike clearCart, this notifies no observers and leaves cartData set.
        dataObservers.clear()
        cartBeans.clear()
    }
}
