/*
 * Bottom popup that lists the merchants passed to its constructor in a RecyclerView, with an empty
 * view when the list is empty. The lazily built adapter binds each Merchant to a row with its
 * stats, delivery-type badge, rating and coupon labels, cover and tag image. Coupon labels
 * collapse to one line unless the item's expandTag is set, and the toggle flips that flag on the
 * item itself. Tapping a row dismisses the popup and opens MerchantActivity for that shop about
 * 100 ms later through ARouter.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.labels.LabelsView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemMerchantsBinding
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.ui.order.enums.DeliveryType

/**
 * 相似商家弹窗
 */
class AlikeMerchantPopup(context: Context, private val data: MutableList<Merchant>) :
        BottomPopupView(context) {

    /**
     * Created lazily on first access, which happens in initPopupContent when it is attached to the
     * list.
     */
    private val sameMerchantAdapter by lazy {
        object : BindingQuickAdapter<Merchant, TakeoutItemMerchantsBinding>() {

            override fun convert(holder: BindingQuickAdapter.BindingHolder<TakeoutItemMerchantsBinding>,
                                 item: Merchant) {
                val binding = holder.binding
                binding.tvMerchantName.text = item.shopName
                binding.tvRating.text = "${item.score}分"
                binding.tvSaleCount.text = "月售${item.salesQuantityMonth}"
                binding.tvConsume.text = "人均¥${item.amountConsumptionPerPerson}"
                binding.tvMinimumCost.text = ("${item.deliveryMinOrderPriceForShow}")
                binding.tvPostType.apply {
                    val deliveryType = item.deliveryType
                    // Only a value equal to DeliveryType.PLATFORM.value gets the platform badge;
                    // any other value is shown as merchant delivery.
                    if (deliveryType == DeliveryType.PLATFORM.value) {
                        text = "平台配送"
                        background = context.resources.getDrawable(R.drawable.takeout_bg_post_way_platform)
                        setTextColor(context.resources.getColor(R.color.takeout_color_D97800))

                    } else {
                        text = "商家配送"
                        background = context.resources.getDrawable(R.drawable.takeout_bg_post_way_merchant)
                        setTextColor(context.resources.getColor(R.color.takeout_color_244AC4))
                    }
                }
                binding.tvTime.text = item.durationForShow
                binding.tvDistance.text = item.distanceForShow
                //设置相关标签
                setTags(binding, item)
                // Reapplied on every bind because a recycled row keeps the maxLines of the
                // merchant it showed before.
                binding.chipsCoupons.let {
                    expand(it, item.expandTag)
                }
                binding.ivToggle.setOnClickListener {
                    // The flag lives on the Merchant object, so the expanded state survives the
                    // row scrolling away and being rebound.
                    item.expandTag = !item.expandTag
                    expand(holder.binding.chipsCoupons, item.expandTag)
                }

                PicLoader.with(context).load(item.shopCover).urlCropStyle(UrlCropStyle.SMALL200x200).into(binding.ivCover)
                binding.ivTag.visibility = if (TextUtils.isEmpty(item.shopTypeTagPic)) View.GONE else View.VISIBLE
                // Cleared before the async load so a recycled row does not briefly show the
                // previous merchant's tag image.
                binding.ivTag.setImageDrawable(null)
                item.tagPic?.let {
                    PicLoader.with(context).load(it).into { drawable ->
                        // 按图片宽高比在 16dp 高度下计算标签宽度
                        val width = drawable.minimumWidth
                        val height = drawable.minimumHeight
                        // For example, a 96×32 drawable gives a ratio of 3.0, so the tag width
                        // becomes three times dp2px(16), which is 48dp in pixels.
                        val ratio = width * 1.0f / height
                        val finalWidth = ratio * DisplayUtils.dp2px(16f)
                        val params = binding.ivTag.layoutParams
                        params.width = finalWidth.toInt()
                        binding.ivTag.layoutParams = params
                        binding.ivTag.setImageDrawable(drawable)
                    }
                }
                holder.binding.clContainer.setOnClickListener {
                    // The popup is dismissed first, and navigation is posted on the main handler
                    // 100 ms later.
                    dismiss()
                    ThreadUtils.getMainHandler().postDelayed({
                        val postcard = withLogin(ARouter.getInstance()
                                .build("/takeout/MerchantActivity")
                                .withString("shopId", item.shopId)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        postcard.navigation()
                    }, 100)
                }
            }

            private fun setTags(binding: TakeoutItemMerchantsBinding, data: Merchant) {
                //用户评价标签
                binding.chipsTag.setLabels(data.commentTags)
                //优惠券标签
                binding.chipsCoupons.setLabels(data.toActivityTags)
                // The check is deferred until the label view has laid out the new labels, because
                // isMoreThanMaxLine depends on measured lines; the toggle shows only when the
                // labels overflow.
                binding.chipsCoupons.post {
                    binding.ivToggle.visibility = when {
                        binding.chipsCoupons.isMoreThanMaxLine() -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.takeout_popup_merchant_alike
    }

    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        popupContentView.findViewById<RecyclerView>(R.id.rv_merchants).apply {
            layoutManager = LinearLayoutManager(this@AlikeMerchantPopup.context)
            adapter = sameMerchantAdapter
        }
        // The empty view is set before the data, so an empty list shows the no-merchant icon and
        // text.
        sameMerchantAdapter.setUpEmptyView(R.drawable.takeout_icon_no_merchant, "暂无相似商家")
        sameMerchantAdapter.setNewInstance(data)
    }

    /**
     * Expanded state sets maxLines to 0, and collapsed state sets it to 1.
     */
    private fun expand(labelView: LabelsView, expand: Boolean) {
        if (expand) {
            labelView.maxLines = 0
        } else {
            labelView.maxLines = 1
        }
    }


}
