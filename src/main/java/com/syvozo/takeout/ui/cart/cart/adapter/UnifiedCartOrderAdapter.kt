/*
 * Shows a shopping cart in one list by turning cart data into typed rows, each drawn by a provider
 * registered in init and picked by the row's itemType. setUnifiedCartData builds the rows:
 * address, enabled shops as header, goods and footer, an optional disabled section, then the cart
 * data itself, and it keeps or drops recommendation rows. Checking, counting and deleting walk the
 * shared data list by itemType and cast rows to CartGoods or UnifiedCartShopItemData. Check state
 * is always read and written with isEditModel, and each change is posted as an
 * EventCartCheckChange. Disabled rows stay in the list but are drawn at zero height unless
 * showDisable is on.
 */
package com.syvozo.takeout.ui.cart.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.log.PLogger
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.CartHolderBean
import com.syvozo.takeout.entity.EventCartCheckChange
import com.syvozo.takeout.entity.EventCartCountChange
import com.syvozo.takeout.entity.ShopCartData
import com.syvozo.takeout.entity.UnifiedCartData
import com.syvozo.takeout.entity.UnifiedCartShopDeliveryItemData
import com.syvozo.takeout.entity.UnifiedCartShopItemData
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartAddressProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartCashierProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartEmptyProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartRecommendProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartRecommendTitleProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartShopDisableTitleProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartShopFooterProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartShopGoodsDisableProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartShopGoodsProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartShopHeaderDisableProvider
import com.syvozo.takeout.ui.cart.cart.adapter.providers.UnifiedCartShopHeaderProvider
import org.greenrobot.eventbus.EventBus

class UnifiedCartOrderAdapter : BaseProviderMultiAdapter<MultiItemEntity>(), LoadMoreModule {

    /**
     * Returned by showVip(); setShowVip changes it and redraws cashier rows.
     */
    private var showVipLayout = false

    /**
     * Switching into edit mode also expands the disabled section if it is collapsed, so disabled
     * goods can be picked; switching out leaves it expanded.
     */
    var isEditModel: Boolean = false
        set(value) {
            field = value
            if (value && !showDisable) {
                toggleDisable()
            }
            notifyDataSetChanged()
        }
    /**
     * Starts false, so disabled shop headers and goods are collapsed until toggleDisable or edit
     * mode expands them.
     */
    private var showDisable = false

    /**
     * These values are the view types returned by getItemType, so every row's itemType must be one
     * of them and must match a registered provider.
     */
    companion object {
        const val TYPE_MERCHANT_ORDER = 1;
        const val TYPE_MERCHANT_ORDER_DISABLE = 3;
        const val TYPE_ORDER_ADDRESS = 0;
        const val TYPE_ORDER_DISABLE_TITLE = 2;
        const val TYPE_ORDER_CASHIER = 4;
        const val TYPE_RECOMMEND = 5;
        const val TYPE_EMPTY = 6;
        const val TYPE_RECOMMEND_TITLE = 7;
        const val TYPE_GOODS = 8;
        const val TYPE_GOODS_DISABLE = 9;
        const val TYPE_SHOP_FOOTER = 10;
    }

    /**
     * Each provider draws rows of one itemType; a row whose type has no provider here cannot be
     * drawn.
     */
    init {
        addItemProvider(UnifiedCartAddressProvider())
        addItemProvider(UnifiedCartShopHeaderProvider())
        addItemProvider(UnifiedCartShopDisableTitleProvider())
        addItemProvider(UnifiedCartShopHeaderDisableProvider())
        addItemProvider(UnifiedCartCashierProvider())
        addItemProvider(UnifiedCartRecommendProvider())
        addItemProvider(UnifiedCartEmptyProvider())
        addItemProvider(UnifiedCartRecommendTitleProvider())
        addItemProvider(UnifiedCartShopGoodsProvider())
        addItemProvider(UnifiedCartShopGoodsDisableProvider())
        addItemProvider(UnifiedCartShopFooterProvider())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Raises the recycled-view cap for both shop header types, since a long cart can scroll
        // many headers off screen at once.
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_MERCHANT_ORDER, 20)
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_MERCHANT_ORDER_DISABLE, 20)
    }


    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        return data[position].itemType
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val params = holder.itemView.layoutParams
        if (params is StaggeredGridLayoutManager.LayoutParams) {
            // Recommendation items take one column of a staggered grid; every other row spans the
            // full width.
            params.isFullSpan = getItemViewType(position) != TYPE_RECOMMEND
        }
        val itemViewType = getItemViewType(position);
        // Disabled rows are hidden by height rather than removed, so positions and data stay the
        // same; the height is set on every bind because a recycled view may keep the height from
        // its last use.
        if (itemViewType == TYPE_MERCHANT_ORDER_DISABLE || itemViewType == TYPE_GOODS_DISABLE) {
            if (showDisable) {
                holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                holder.itemView.layoutParams.height = 0
            }
        }
    }

    /**
     * 设置数据 refresh 是否清除推荐列表
     */
    fun setUnifiedCartData(unifiedCartData: UnifiedCartData, refresh: Boolean) {
        // Rows are built fresh from the data on every call; only recommendation rows can survive,
        // and only when refresh is false.
        setShowData(createShowData(unifiedCartData), refresh)
    }

    /**
     * 将传入的参数加入 setList
     * refresh: 是否清除推荐列表
     */
    private fun setShowData(list: Collection<MultiItemEntity>?, refresh: Boolean) {
        val tempList: MutableList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        list?.let { tempList.addAll(it) }
        // Every row of a shop header type must be a UnifiedCartShopItemData, or the cast throws.
        val orderList = tempList.filter { element ->
            element.itemType == TYPE_MERCHANT_ORDER || element.itemType == TYPE_MERCHANT_ORDER_DISABLE
        }.map { element -> element as UnifiedCartShopItemData }

        // A null or empty list also ends up here, so the list then holds only the placeholder plus
        // any kept recommendations.
        if (orderList.isEmpty()) {
            //购物车空
            tempList.add(0, CartHolderBean(TYPE_EMPTY))
        }
        // Recommendation title and items are taken from the current data and put after the new
        // cart rows, keeping their order.
        if (!refresh) {
            val recommendList = data.filter { element ->
                element.itemType == TYPE_RECOMMEND_TITLE || element.itemType == TYPE_RECOMMEND
            }
            tempList.addAll(recommendList)
        }
        super.setList(tempList)
    }

    /**
     * 切换失效区域的展开/收起，需要更新失效条目高度
     */
    fun toggleDisable() {
        showDisable = !showDisable
        notifyDataSetChanged()
    }

    /**
     * 有选中商品的店铺 id
     */
    fun getAllCheckedShopIds(): ArrayList<String> {
        // Disabled shops count too, and in normal mode a shop is included if any of its goods is
        // checked for that mode.
        val collect = data.filter { it.itemType == TYPE_MERCHANT_ORDER || it.itemType == TYPE_MERCHANT_ORDER_DISABLE }
            .map { it as UnifiedCartShopItemData }
            .filter { hasAnyChecked(it) }
            .map { it.shopId }
        return ArrayList(collect)
    }

    fun getCheckedCount(): Int {
        // Adds quantities, not rows: two checked goods with quantities 2 and 3 give 5.
        return getAllSelectedGoods().sumOf { it.quantity }
    }

    /**
     * With no shop header rows in the list this is false, so an empty cart never shows as all
     * checked.
     */
    val isCheckedAll: Boolean get() {
        var all = true
        // Edit mode counts disabled shops as well; normal mode looks only at enabled shops.
        if (isEditModel) {
            all = data.find { it.itemType == TYPE_MERCHANT_ORDER || it.itemType == TYPE_MERCHANT_ORDER_DISABLE } != null
        } else {
            all = data.find { it.itemType == TYPE_MERCHANT_ORDER } != null
        }

        if (isEditModel) {
            data.forEach {
                var shop: UnifiedCartShopItemData? = null
                if (it.itemType == TYPE_MERCHANT_ORDER || it.itemType == TYPE_MERCHANT_ORDER_DISABLE) {
                    shop = it as UnifiedCartShopItemData
                } else {
                    return@forEach
                }
                // Stops at the first shop that is not fully checked: with shops A (all checked)
                // and B (one unchecked), this returns false at B.
                if (!isShopCheckedAll(shop)) {
                    all = false
                    return all
                }
            }
        } else {
            data.forEach {
                var shop: UnifiedCartShopItemData? = null
                if (it.itemType == TYPE_MERCHANT_ORDER) {
                    shop = it as UnifiedCartShopItemData
                } else {
                    return@forEach
                }
                if (!isShopCheckedAll(shop)) {
                    all = false
                    return all
                }
            }
        }


        return all
    }

    /**
     * [可使用] 商品
     */
    val enableGoods: List<CartGoods> get() {
        // Casts every TYPE_GOODS row to CartGoods; rows of that type must be CartGoods.
        return data.filter { it.itemType == TYPE_GOODS }.map { it as CartGoods }
    }

    /**
     * [失效] 商品
     */
    val disableGoods: List<CartGoods> get() {
        return data.filter { it.itemType == TYPE_GOODS_DISABLE }.map { it as CartGoods }
    }

    fun showVip(): Boolean {
        return showVipLayout
    }

    /**
     * 选中或取消选中所有商品
     */
    fun checkAll(checked: Boolean) {
        PLogger.d("UNA","230")
        // Disabled goods get the same state as enabled ones, but the posted event lists only
        // enabled cartIds.
        data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .forEach { (it as CartGoods).setCheck(isEditModel, checked) }
        val allGoodsId = enableGoods.map { it.cartId }
        // Only edit mode redraws here; in normal mode the posted event is the only outward signal
        // of the change.
        if (isEditModel) {
            notifyDataSetChanged()
        }
        PLogger.d("UNA","243")
        EventBus.getDefault().post(EventCartCheckChange(allGoodsId, checked))
    }

    /**
     * 商品数量更新
     */
    fun notifyItemCount(event: EventCartCountChange) {
        // Matches by both shopId and cartId, then redraws the position carried in the event rather
        // than looking it up, so that position must still point at the row.
        data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .filter { (it as CartGoods).shopId == event.shopId && it.cartId == event.cartId }
            .forEach {
                (it as CartGoods).quantity = event.newCount
                notifyItemChanged(event.adapterPosition)
            }
    }

    /**
     * 选中店铺 代表里面所有的商品选中
     */
    fun checkMerchant(adapterPosition: Int, merchantId: String, checked: Boolean) {
        // Every goods row of the shop, enabled or disabled, takes the new state; in edit mode each
        // is redrawn at its current index.
        data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .filter { (it as CartGoods).shopId == merchantId }.forEach {
                (it as CartGoods).setCheck(isEditModel, checked)
                if (isEditModel) {
                    notifyItemChanged(data.indexOf(it))
                }
            }
        if (isEditModel) {
            // Redraws the shop header too, so its check mark follows its goods.
            notifyItemChanged(adapterPosition)
        }
        // The event lists every cartId of the shop, including disabled goods.
        EventBus.getDefault()
            .post(
                EventCartCheckChange(
                    this.getAllGoodsIdByShopId(merchantId),
                    checked
                )
            )
    }

    /**
     * 选中商品并发送选中事件
     */
    fun checkGoods(merchantId: String, cartId: String?, checked: Boolean) {
        // One event is posted per matching row; if no row matches, nothing is posted.
        data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .filter { (it as CartGoods).shopId == merchantId && it.cartId == cartId }
            .forEach {
                (it as CartGoods).setCheck(isEditModel, checked)
                if (isEditModel) {
                    notifyDataSetChanged()
                }
                EventBus.getDefault().post(
                    EventCartCheckChange(
                        arrayListOf(it.cartId),
                        checked
                    )
                )
            }

    }

    /**
     * 删除
     */
    fun deleteGoods(checkedIds: List<String>) {
        val shopItemlist = ArrayList<MultiItemEntity>()
        // Goods go first, so the shop check below sees only goods that remain.
        data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .filter { checkedIds.contains((it as CartGoods).cartId) }.also {
                data.removeAll(it)
            }
        // A shop header is dropped once no goods with its shopId remain, along with any footer
        // with the same shopId; disabled shops have no footer, so only the header goes.
        data.filter { it.itemType == TYPE_MERCHANT_ORDER || it.itemType == TYPE_MERCHANT_ORDER_DISABLE }
            .filter { hasNoGoods(it as UnifiedCartShopItemData) }
            .forEach {
                //店铺中没有商品了
                val shopData = it as UnifiedCartShopItemData
                //删除店铺（起送和配送费）
                shopItemlist.add(it)
                data.filter { it.itemType == TYPE_SHOP_FOOTER }
                    .filter { (it as UnifiedCartShopDeliveryItemData).shopId == shopData.shopId }
                    .forEach {
                        shopItemlist.add(it)
                    }
            }
        data.removeAll(shopItemlist)
        // If no enabled goods remain, every row except recommendations is removed, including
        // disabled goods and the address row, and the empty placeholder goes on top; for example,
        // deleting the last enabled item empties the cart view even while disabled items remain.
        if (data.none { it.itemType == TYPE_GOODS }) {
            data.removeAll { it.itemType != TYPE_RECOMMEND_TITLE && it.itemType != TYPE_RECOMMEND }
            addData(0, CartHolderBean(TYPE_EMPTY))
        }
        notifyDataSetChanged()
    }

    /**
     * 购物车空了
     */
    fun isOrderEmpty(): Boolean {
        // True only while the empty placeholder row is present, which happens after setShowData
        // finds no shops or deleteGoods removes the last enabled goods.
        return data.find { it.itemType == TYPE_EMPTY } != null
    }

    /**
     * 设置展示VIP
     */
    fun setShowVip(show: Boolean) {
        this.showVipLayout = show
        // Only cashier rows are redrawn; other rows keep their current views.
        data.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity.itemType == TYPE_ORDER_CASHIER) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 所有被选中的商品
     */
    private fun getAllSelectedGoods(): List<CartGoods> {
        // Includes disabled goods, so counts and ids from this list can cover items that cannot be
        // ordered.
        return data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .map { it as CartGoods }
            .filter { it.isChecked(isEditModel) }
    }

    val allCheckedGoodsIds: ArrayList<String> get() {
        val collect = getAllSelectedGoods().map { it.cartId }
        return ArrayList(collect)
    }

    private fun getAllGoodsIdByShopId(shopId: String): List<String> {
        return data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .map { it as CartGoods }
            .filter { it.shopId == shopId }
            .map { it.cartId }
    }

    /**
     * Matches goods to the shop by shopId only, not by where they sit in the list.
     */
    private fun hasAnyChecked(shop: UnifiedCartShopItemData): Boolean {
        return data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .filter { (it as CartGoods).shopId == shop.shopId }
            .find { (it as CartGoods).isChecked(isEditModel) } != null
    }

    /**
     * Used by deleteGoods after goods removal; a shop whose goods are all gone returns true.
     */
    private fun hasNoGoods(shop: UnifiedCartShopItemData): Boolean {
        return data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .none { (it as CartGoods).shopId == shop.shopId }
    }

    /**
     * 店铺被选中的list全部选中
     */
    fun isShopCheckedAll(shop: UnifiedCartShopItemData): Boolean {
        //所有商品
        data.filter { it.itemType == TYPE_GOODS || it.itemType == TYPE_GOODS_DISABLE }
            .filter { (it as CartGoods).shopId == shop.shopId }.forEach {
                // Returns false at the first goods row of the shop that is unchecked in the
                // current mode.
                if (!(it as CartGoods).isChecked(isEditModel)) {
                    return false
                }
            }
        // Reached only when every goods row of the shop is checked, or the shop has none; in
        // normal mode a disabled shop still returns false, so it never counts as fully checked.
        return isEditModel || shop.isEnable()
    }

    /**
     * Row order: address, then each enabled shop as header, goods and delivery footer, then a
     * disabled title with each disabled shop's header and goods, and the cart data last. A null or
     * empty shop list gives an empty list.
     */
    private fun createShowData(unifiedCartData: UnifiedCartData): List<MultiItemEntity> {
        val showData: ArrayList<MultiItemEntity> = ArrayList()
        val enableShop: ArrayList<ShopCartData> = ArrayList()
        val disAbleShop: ArrayList<ShopCartData> = ArrayList()

        val cartShopList = unifiedCartData.cartShopList
        if (!cartShopList.isNullOrEmpty()) {
            //購物車不是空的
            showData.add(0, CartHolderBean(TYPE_ORDER_ADDRESS))
            // One cart entry can add to both groups, so a shop may appear once as enabled and once
            // as disabled.
            for (cartShopItem in cartShopList) {
                val cartShop = cartShopItem.getEnableObj()
                if (cartShop != null) {
                    //可选 购物车
                    enableShop.add(cartShop)
                }
                val disableShop = cartShopItem.getDisAbleObj()
                if (disableShop != null) {
                    disAbleShop.add(disableShop)
                }
            }
            //先塞 可选购物车
            for (shop in enableShop) {
                showData.add(shop.unifiedCartShopData)
                showData.addAll(shop.cartItemMoList)
                showData.add(shop.getUnifiedCartShopDeliveryData())
            }
            //再塞 失效车
            if (disAbleShop.isNotEmpty()) {
                showData.add(CartHolderBean(TYPE_ORDER_DISABLE_TITLE))
                for (shop in disAbleShop) {
                    showData.add(shop.unifiedCartShopData)
                    showData.addAll(shop.cartItemMoList)
                }
            }
            // The whole cart data is the final row, after every shop row.
            showData.add(unifiedCartData)
        }
        return showData
    }

}
