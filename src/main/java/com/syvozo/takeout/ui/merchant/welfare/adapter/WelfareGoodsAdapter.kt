/*
 * Binds each welfare food item in a merchant's list: prices, picture, monthly sales, tags, cart
 * count and an add button whose mode depends on stock and specs. The cart count is read from the
 * shared MerchantCartManager on every bind, so the host calls notifyCount after cart changes to
 * redraw the affected row. Cart edits are passed to the listener set through
 * setOnAddGoodsListener, and spec choice is posted on EventBus. The business state set by
 * setBusinessState enables or disables the add button and is passed on to the detail page.
 */
package com.syvozo.takeout.ui.merchant.welfare.adapter

import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemMerchantWelfareBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.EventShowSpecPopup
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.widget.cart.OnGoodCountChangeListener

import org.greenrobot.eventbus.EventBus

class WelfareGoodsAdapter : BindingQuickAdapter<Food, TakeoutItemMerchantWelfareBinding>() {

    private var cartChangeListener: OnGoodCountChangeListener? = null

    /**
     * Starts true, so items are addable until the host reports the shop closed.
     */
    private var working = true

    fun setBusinessState(working: Boolean) {
        // Rebinds every row only on a real change, so repeated calls with the same state cost
        // nothing.
        if (working != this.working) {
            this.working = working
            notifyDataSetChanged()
        }
    }

    override fun convert(
        holder: BindingQuickAdapter.BindingHolder<TakeoutItemMerchantWelfareBinding>,
        item: Food
    ) {
        holder.binding.run {

            // With equal prices the struck-through original price is hidden; otherwise it is shown
            // with the original price.
            if (item.currentPrice == item.originalPrice) tvPriceOrigin.visibility = View.GONE
            else {
                tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvPriceOrigin.paint.isAntiAlias = true
                tvPriceOrigin.text = "¥${item.originalPriceForShow}"
                tvPriceOrigin.visibility = View.VISIBLE
            }
            PicLoader.with(context).load(item.foodPic).urlCropStyle(UrlCropStyle.SMALL400x400)
                .into(ivGoodsPicture)
            tvGoodsName.text = item.foodName
            tvSalePerMonth.text = "月售${item.saled}"
            tvPrice.text = item.currentPriceForShow
            discountTags.setLabels(item.marketLabels)
            // A count of zero hides the badge with INVISIBLE rather than GONE.
            val goodsCount = MerchantCartManager.getInstance().getGoodsCount(item.foodId)
            if (goodsCount > 0) {
                tvCount.visibility = View.VISIBLE
                tvCount.text = goodsCount.toString()
            } else {
                tvCount.visibility = View.INVISIBLE
            }
            // Enabled only while the shop is working and the item has stock.
            ivAdd.isEnabled = !(!working || item.noStock())
            when {
                item.noStock() -> {
                    ivAdd.text = "已售罄"
                    ivAdd.textSize = 12f
                }
                // Items with several specs or attributes open a spec popup through the EventBus
                // instead of adding directly.
                item.multiSpecOrAttr() -> {
                    ivAdd.text = "选规格"
                    ivAdd.textSize = 12f
                    ivAdd.setOnClickListener {
                        EventBus.getDefault().post(EventShowSpecPopup(item))
                    }
                }
                else -> {
                    ivAdd.textSize = 16f
                    ivAdd.text = "+"
                    ivAdd.setOnClickListener {
                        // Taps are ignored unless the list is idle.
                        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            val cartId =
                                MerchantCartManager.getInstance().getCartIdOrNull(item)
                            // With no cart entry the item is added at its minimum order count;
                            // otherwise the entry's count goes up by one, e.g. 2 becomes 3.
                            if (cartId == null) {
                                //购物车中无此商品
                                cartChangeListener?.onAddNew(
                                    ivAdd,
                                    item,
                                    item.minOrderCount
                                )
                            } else {
                                var count =
                                    MerchantCartManager.getInstance()
                                        .getGoodsCountByCartId(cartId)
                                cartChangeListener?.onCartCountChange(
                                    ivAdd,
                                    cartId,
                                    ++count
                                )
                            }
                        }
                    }
                }
            }
            // The detail page gets the same working flag, and navigation goes through withLogin.
            clContainer.setOnClickListener {
                ARouter.getInstance()
                    .build("/takeout/GoodsDetailActivity")
                    .withString("goodsId", item.foodId)
                    .withString("shopId", item.shopId)
                    .withBoolean("working", working)
                    .withLogin()
                    .navigation(context)
            }
        }
    }

    fun setOnAddGoodsListener(listener: OnGoodCountChangeListener) {
        this.cartChangeListener = listener
    }

    /**
     * A non-null goods redraws only the first row whose foodId matches, then returns. The data
     * index is shifted by the header count, so index 2 with one header refreshes position 3. A
     * null goods redraws every row.
     */
    fun notifyCount(goods: CartGoods?) {
        if (goods != null) {
            data.forEach {
                if (it.foodId == goods.foodId) {
                    notifyItemChanged(getItemPosition(it) + headerLayoutCount)
                    return
                }
            }
        } else {
            notifyDataSetChanged()
        }
    }
}
