/*
 * Binds recommended foods into two-column grid cards showing name, monthly sales, current and
 * struck-through original price, picture, discount labels and the quantity already in the cart.
 * What the add button does depends on the food: a sold-out item disables it, a multi-spec item
 * posts an EventShowSpecPopup on EventBus, and a plain item asks the registered
 * OnGoodCountChangeListener to add a cart line or raise an existing one. Cart counts are read from
 * the MerchantCartManager singleton at bind time. Callers should call notifyCount after cart
 * changes and setBusinessState when the open state changes, so that rows are rebound.
 */
package com.syvozo.takeout.ui.merchant.goods.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemMerchantGoodsDetailRecommendBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.EventShowSpecPopup
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.widget.cart.OnGoodCountChangeListener
import org.greenrobot.eventbus.EventBus

class GoodsDetailRecommendAdapter :
    BindingQuickAdapter<Food, TakeoutItemMerchantGoodsDetailRecommendBinding>() {
    /**
     * Gets the add and increase taps. While it is null, taps on "+" do nothing.
     */
    private var cartChangeListener: OnGoodCountChangeListener? = null

    /**
     * Holds whether the shop is open. It starts true, gates every add button and is passed on to
     * the detail screen.
     */
    private var working = true

    /**
     * Rebinds all rows only when the value actually changes, so repeated calls with the same state
     * cost nothing.
     */
    fun setBusinessState(working: Boolean) {
        if (working != this.working) {
            this.working = working
            notifyDataSetChanged()
        }
    }


    override fun convert(
        holder: BindingHolder<TakeoutItemMerchantGoodsDetailRecommendBinding>,
        item: Food
    ) {
        val params =
            holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // two-column grid: the outer side of each column gets the wider margin
        val position = (holder.bindingAdapterPosition - headerLayoutCount) % 2
        // With one header, adapter position 3 gives (3 - 1) % 2 = 0, so the card is laid out as
        // the left column: 15dp outside, 5dp toward the middle, 10dp below.
        if (position == 0) {
            params.setMargins(
                DisplayUtils.dp2px(15f),
                0,
                DisplayUtils.dp2px(5f),
                DisplayUtils.dp2px(10f)
            )
        } else {
            params.setMargins(
                DisplayUtils.dp2px(5f),
                0,
                DisplayUtils.dp2px(15f),
                DisplayUtils.dp2px(10f),
            )
        }
        val binding = holder.binding
        binding.ivAdd.isEnabled = working
        binding.tvGoodsName.text = item.foodName
        binding.tvSalePerMonth.text = "月售${item.saled}"
        binding.tvPrice.text = item.currentPriceForShow
        // Equal prices hide the original-price text. Otherwise the text is struck through and
        // prefixed with the yuan sign.
        if (item.originalPrice == item.currentPrice) {
            binding.tvPriceOrigin.visibility = View.GONE
        } else {
            binding.tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPriceOrigin.paint.isAntiAlias = true
            binding.tvPriceOrigin.text = "¥${item.originalPriceForShow}"
            binding.tvPriceOrigin.visibility = View.VISIBLE
        }
        PicLoader.with(context)
            .load(item.foodPic)
            .urlCropStyle(UrlCropStyle.SMALL320x320)
            .into(binding.ivGoodsPicture)
        binding.discountTags.setLabels(item.marketLabels)

        // The count is read fresh on every bind. Zero or less hides the badge but keeps its space.
        val goodsCount = MerchantCartManager.getInstance().getGoodsCount(item.foodId)
        if (goodsCount > 0) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "$goodsCount"
        } else {
            binding.tvCount.visibility = View.INVISIBLE
        }
        // Overrides the earlier assignment: the button is active only when the shop is open and
        // the food is in stock.
        holder.binding.ivAdd.isEnabled = working && !item.noStock()
        // Stock is checked before spec, so a sold-out multi-spec food shows the sold-out text.
        if (item.noStock()) {
            holder.binding.ivAdd.text = "已售罄"
            holder.binding.ivAdd.textSize = 12.0f
        } else if (item.multiSpecOrAttr()) {
            holder.binding.ivAdd.text = "选规格"
            holder.binding.ivAdd.textSize = 12.0f
            holder.binding.ivAdd.setOnClickListener {
                EventBus.getDefault().post(EventShowSpecPopup(item))
            }
        } else {
            holder.binding.ivAdd.textSize = 16.0f
            holder.binding.ivAdd.text = "+"
            holder.binding.ivAdd.setOnClickListener {
                // Taps made while the list is still scrolling or settling are ignored.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val cartId =
                        MerchantCartManager.getInstance().getCartIdOrNull(item)
                    // With no matching cart line, a new one is added at the food's minimum order
                    // count. Otherwise the line's current count plus one is requested, so 2
                    // becomes 3.
                    if (cartId == null) {
                        cartChangeListener?.onAddNew(binding.ivAdd, item, item.minOrderCount)
                    } else {
                        val goodsCountByCartId =
                            MerchantCartManager.getInstance().getGoodsCountByCartId(cartId)
                        cartChangeListener?.onCartCountChange(
                            binding.ivAdd,
                            cartId,
                            goodsCountByCartId + 1
                        )
                    }
                }
            }
        }

        // Opens this food's detail screen behind a login check and passes the open state.
        // CLEAR_TOP clears any screens above an existing instance of that screen.
        holder.binding.clContainer.setOnClickListener {
            ARouter.getInstance()
                .build("/takeout/GoodsDetailActivity")
                .withString("goodsId", item.foodId)
                .withString("shopId", item.shopId)
                .withBoolean("working", working)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withLogin().navigation(context)
        }
    }

    fun setOnAddGoodsListener(listener: OnGoodCountChangeListener) {
        this.cartChangeListener = listener
    }

    /**
     * A non-null goods refreshes only the first row with the same foodId, offset past the header
     * rows. If no row matches, nothing is refreshed. A null goods refreshes every row.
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
