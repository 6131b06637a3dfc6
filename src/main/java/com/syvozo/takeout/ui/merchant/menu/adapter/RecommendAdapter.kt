/*
 * Binds recommended Food items with an add button, a name, a price and a cover image. A shop-open
 * flag, working, changes how the button is enabled. Taps either post a spec popup event, pass a
 * cart change to an externally set listener, or open the goods detail route.
 */
package com.syvozo.takeout.ui.merchant.menu.adapter

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemMerchantRecommendGoodsBinding
import com.syvozo.takeout.entity.EventShowSpecPopup
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.widget.cart.OnGoodCountChangeListener

import org.greenrobot.eventbus.EventBus

class RecommendAdapter : BindingQuickAdapter<Food, TakeoutItemMerchantRecommendGoodsBinding>() {
    private var cartChangeListener: OnGoodCountChangeListener? = null
    /**
     * Starts true. setBusinessState changes it and rebinds every row.
     */
    private var working: Boolean = true

    override fun convert(
        holder: BindingHolder<TakeoutItemMerchantRecommendGoodsBinding>,
        item: Food
    ) {
        holder.binding.apply {
            // The button is enabled only while open and in stock. While closed it is disabled but
            // still shows the spec or "+" label.
            ivAdd.isEnabled = working && !item.noStock()
            if (working && item.noStock()) {
                ivAdd.text = "已售罄"
                ivAdd.textSize = 12f
            } else {
                if (item.multiSpecOrAttr()) {
                    ivAdd.text = "选规格"
                    ivAdd.textSize = 12f
                    ivAdd.setOnClickListener {
                        EventBus.getDefault().post(EventShowSpecPopup(item))
                    }
                } else {
                    ivAdd.textSize = 16f
                    ivAdd.text = "+"
                    ivAdd.setOnClickListener {
                        // Taps during a scroll are ignored. An item with no cart id goes to
                        // onAddNew. Otherwise onCartCountChange receives the current count plus
                        // one, so 2 becomes 3. If no listener was set, nothing happens.
                        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            val cartIdOrNull =
                                MerchantCartManager.getInstance().getCartIdOrNull(item)
                            if (cartIdOrNull == null) {
                                cartChangeListener?.onAddNew(ivAdd, item)
                            } else {
                                var goodsCountByCartId =
                                    MerchantCartManager.getInstance()
                                        .getGoodsCountByCartId(cartIdOrNull)
                                cartChangeListener?.onCartCountChange(
                                    ivAdd,
                                    cartIdOrNull,
                                    ++goodsCountByCartId
                                )
                            }
                        }
                    }
                }
            }
            //填充一组测试标签，实际应该从食品的标签表工具来
            discountTags.setLabels(arrayListOf("9.6折", "优惠max"))
            tvGoodsName.text = item.foodName
            tvPrice.text = item.currentPriceForShow.toString()
            // Passes the working flag to the detail page. Navigation goes through withLogin first.
            container.setOnClickListener {
                val postcard =
                    ARouter.getInstance().build("/takeout/GoodsDetailActivity")
                        .withString("goodsId", item.foodId)
                        .withString("shopId", item.shopId)
                        .withBoolean("working", working)
                postcard.withLogin().navigation(context)
            }

            PicLoader.with(context)
                .load(item.foodPic)
                .urlCropStyle(UrlCropStyle.SMALL120x120)
                .into(ivCover)
        }
    }

    /**
     * Rebinds only when the value actually changes, so repeated calls with the same state do no
     * work.
     */
    fun setBusinessState(working: Boolean) {
        if (working != this.working) {
            this.working = working
            notifyDataSetChanged()
        }
    }

    fun setOnAddGoodsListener(listener: OnGoodCountChangeListener) {
        this.cartChangeListener = listener
    }

}
