/*
 * Binds a sectioned RecyclerView of food rows and category header rows, and forwards cart actions
 * from each food row to the listener set through setOnAddGoodsListener. Each food row reads its
 * cart count from MerchantCartManager when it is bound, then shows either a label button or a
 * counter, and ignores counter taps while the list is scrolling. The working flag enables or
 * disables these controls and is passed on to the detail screen, while archFoodId highlights one
 * title a single time. Callers scroll to a category or a food, and refresh rows through
 * notifyCount after the cart changes.
 */
package com.syvozo.takeout.ui.merchant.menu.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemMerchantGoodsBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.EventShowCartPopup
import com.syvozo.takeout.entity.EventShowSpecPopup
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.HeaderBean
import com.syvozo.takeout.entity.SectionItem
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.widget.cart.CountView
import com.syvozo.takeout.widget.cart.OnGoodCountChangeListener
import org.greenrobot.eventbus.EventBus

class GoodsAdapter :
    BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(
        R.layout.takeout_item_merchant_goods_title,
        R.layout.takeout_item_merchant_goods
    ), LoadMoreModule {

    /**
     * Food id whose title is drawn highlighted on its next bind; it is cleared right after that
     * bind.
     */
    private var archFoodId: String? = null

    private var cartChangeListener: OnGoodCountChangeListener? = null
    /**
     * Enables or disables the label button and counter, but a change reaches a row only when that
     * row is bound again.
     */
    private var working = false

    /**
     * Registers child clicks on R.id.container and starts in the working state.
     */
    init {
        addChildClickViewIds(R.id.container)
        working = true
    }

    fun setArchFoodId(archFoodId: String?) {
        this.archFoodId = archFoodId
    }

    override fun convert(holder: BaseViewHolder, item: SectionItem) {
        holder.itemView.tag = item.itemType
        holder.itemView.contentDescription = item.typeName()
        val goods = (item) as Food
        val binding = TakeoutItemMerchantGoodsBinding.bind(holder.itemView)
        // count is read once per bind, and the click handlers below compare against this captured
        // value, not the live cart.
        val count = MerchantCartManager.getInstance().getGoodsCount(goods.foodId)
        // The counter is hidden and a label button is shown when the food has specs or attributes
        // and none is in the cart, when it has no stock, or when it needs more than one unit and
        // none is in the cart. Stock is checked first, so a sold-out multi-spec food shows the
        // disabled sold-out label.
        if ((goods.multiSpecOrAttr() && count <= 0) || goods.noStock() || (goods.minOrderCount > 1 && count <= 0)) {
            binding.tvSpec.visibility = View.VISIBLE
            binding.countView.visibility = View.INVISIBLE
            if (goods.noStock()) {
                binding.tvSpec.text = "售罄"
                binding.tvSpec.isEnabled = false
            } else if (goods.multiSpecOrAttr() && count <= 0) {
                binding.tvSpec.text = "选规格"
                binding.tvSpec.isEnabled = working
                binding.tvSpec.setOnClickListener {
                    EventBus.getDefault().post(EventShowSpecPopup(goods))
                }
            } else {
                binding.tvSpec.isEnabled = working
                // With minOrderCount 3, the button adds three units at once through onAddNew.
                binding.tvSpec.text = "${goods.minOrderCount}份起购"
                binding.tvSpec.setOnClickListener {
                    val imageView = binding.countView.findViewById<View>(R.id.iv_tab_increase)
                    cartChangeListener?.onAddNew(imageView, goods, goods.minOrderCount)
                }
            }
        } else {
            binding.countView.setEnable(working)
            binding.countView.visibility = View.VISIBLE
            binding.tvSpec.visibility = View.INVISIBLE
            // The tvSpec listener is cleared because a recycled row may still hold one from an
            // earlier bind.
            binding.tvSpec.setOnClickListener(null)
            binding.countView.setActionListener(object : CountView.ActionListener {
                override fun onAdd() {
                    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // A multi-spec food already in the cart opens the spec popup instead of
                        // changing a count. For other foods, no cart id calls onAddNew, and an
                        // existing cart id asks for the current count plus one, so 2 becomes 3.
                        if (goods.multiSpecOrAttr() && count > 0) {
                            EventBus.getDefault().post(EventShowSpecPopup(goods))
                        } else {
                            val imageView =
                                binding.countView.findViewById<View>(R.id.iv_tab_increase)
                            val cartId = MerchantCartManager.getInstance().getCartIdOrNull(goods)
                            if (cartId == null) {
                                cartChangeListener?.onAddNew(imageView, goods)
                            } else {
                                cartChangeListener?.onCartCountChange(
                                    imageView,
                                    cartId,
                                    MerchantCartManager.getInstance().getGoodsCountByCartId(cartId)
                                        .plus(1)
                                )
                            }
                        }
                    }
                }

                override fun onReduce() {
                    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Multi-spec items are not reduced here; instead a toast is shown and the
                        // cart popup opens.
                        if (goods.multiSpecOrAttr() && count > 0) {
                            Toaster.show("不同规格商品在购物车删除")
                            EventBus.getDefault().post(EventShowCartPopup())
                        } else {
                            val cartId = MerchantCartManager.getInstance().getCartIdOrNull(goods)

                            if (cartId != null) {
                                // Above the minimum the count drops by one; at or below it the
                                // request is for 0, so with minOrderCount 2 and two in the cart
                                // one tap removes both. With no cart id nothing happens.
                                if (MerchantCartManager.getInstance()
                                        .getGoodsCountByCartId(cartId) > goods.minOrderCount
                                ) {
                                    cartChangeListener?.onCartCountChange(
                                        null, cartId,
                                        MerchantCartManager.getInstance()
                                            .getGoodsCountByCartId(cartId).minus(1)
                                    )
                                } else {
                                    cartChangeListener?.onCartCountChange(null, cartId, 0)
                                }
                            }
                        }
                    }
                }
            })
        }
        binding.flTags.setLabels(goods.marketLabels)
        // The counter value is set even when the counter is hidden.
        binding.countView.count = count
        PicLoader.with(this.context).load(goods.foodPic).urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
        if (goods.labelPic.isNotEmpty()) {
            binding.ivTag.visibility = View.VISIBLE
            PicLoader.with(this.context).load(goods.labelPic).into { drawable ->
                val height: Int = drawable.minimumHeight
                val width: Int = drawable.minimumWidth
                // The tag width keeps the drawable's aspect ratio against 16dp: a 48x24 drawable
                // gives a ratio of 2 and a width of 32dp converted to pixels.
                val ration: Float = width * 1F / height
                val w: Float = DisplayUtils.dp2px(16F) * ration
                var layoutParams = binding.ivTag.layoutParams
                layoutParams.width = w.toInt()
                binding.ivTag.layoutParams = layoutParams
                binding.ivTag.setImageDrawable(drawable)
            }
        } else {
            binding.ivTag.visibility = View.GONE
        }
        // The highlight applies once, because archFoodId is cleared after the first matching bind
        // and later binds use the normal colour.
        if (archFoodId == goods.foodId) {
            binding.tvTitle.setTextColor(Color.parseColor("#FF6101"))
            archFoodId = null
        } else {
            binding.tvTitle.setTextColor(context.resources.getColor(R.color.res_colorTextMain))
        }
        binding.tvTitle.text = goods.foodName
        binding.tvDescription.text = goods.description
        binding.tvSaleCount.text = "月售 ${goods.saled}"
        if (goods.multiSpec()) {
            val str = SpannableString("${goods.minPriceForShow}起")
            // Every character except the last is set to 15dp and the last one to 10dp; for a
            // five-character string the first four are large and the fifth small.
            str.setSpan(AbsoluteSizeSpan(15, true), 0, str.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            str.setSpan(AbsoluteSizeSpan(10, true), str.length - 1, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvPrice.text = str
            binding.tvPriceOrigin.visibility = View.GONE
        } else {
            binding.tvPrice.text = "${goods.currentPriceForShow}"
            // The struck-through original price shows only when it differs from the current price,
            // and multi-spec rows never show it.
            if (goods.originalPrice == goods.currentPrice) {
                binding.tvPriceOrigin.visibility = View.GONE
            } else {
                binding.tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                binding.tvPriceOrigin.getPaint().setAntiAlias(true)
                binding.tvPriceOrigin.text = "\u00a5${goods.originalPriceForShow}"
                binding.tvPriceOrigin.visibility = View.VISIBLE
            }
        }
        // A row tap opens the detail screen through ARouter with the food id, shop id and working
        // flag, routed through withLogin.
        binding.container.setOnClickListener {
            ARouter.getInstance()
                .build("/takeout/GoodsDetailActivity")
                .withString("goodsId", goods.foodId)
                .withString("shopId", goods.shopId)
                .withBoolean("working", working)
                .withLogin()
                .navigation(context)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: SectionItem) {
        val header = (item) as HeaderBean
        helper.itemView.tag = item.itemType
        helper.itemView.contentDescription = item.typeName()
        helper.setText(R.id.tv_label, header.title)
    }

    fun scrollToSelectType(typeName: String) {
        // Finds the first header whose typeName matches and scrolls it to the top, adding
        // headerLayoutCount because data positions leave out the adapter's header views. With no
        // match the list does not move.
        for ((index, item) in data.withIndex()) {
            if (item.isHeader && item.typeName() == typeName) {
                val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(index + headerLayoutCount, 0)
                return
            }
        }
    }

    fun setBusinessState(working: Boolean) {
        // Only a real change of state triggers a full rebind.
        if (working != this.working) {
            this.working = working
            notifyDataSetChanged()
        }
    }

    fun notifyCount(goods: CartGoods?) {
        if (goods != null) {
            // Refreshes only the first Food row with the cart item's foodId, and returns if that
            // food is not listed; a null argument rebinds every row.
            val item = data.firstOrNull { it is Food && it.foodId == goods.foodId } ?: return
            notifyItemChanged(getItemPosition(item) + headerLayoutCount)
        } else {
            notifyDataSetChanged()
        }
    }

    fun scrollToFood(foodId: String) {
        // Uses the last matching food row and scrolls it to 40dp from the top; nothing happens
        // when the id is not found.
        val item = data.lastOrNull { !it.isHeader && (it as Food).foodId == foodId }
        if (item != null) {
            val position = getItemPosition(item)
            val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(
                position + headerLayoutCount,
                DisplayUtils.dp2px(40F)
            )
        }
    }

    fun setOnAddGoodsListener(listener: OnGoodCountChangeListener) {
        cartChangeListener = listener
    }
}
