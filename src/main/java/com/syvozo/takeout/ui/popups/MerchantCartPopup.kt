/*
 * A bottom sheet that lists the merchant's cart items above a cashier bar, and it passes every
 * edit to the caller's MerchantCartActionListener instead of changing the cart itself. Each show
 * loads the current list from the MerchantCartManager singleton into the adapter. initPopupContent
 * binds the views, wires the buttons and registers this popup as a cart observer, and onDestroy
 * unregisters it. Each notifyCartData call redraws the fee and discount labels, the cashier view
 * and every row. Enabled goods get a count stepper, while disabled goods are greyed out and can
 * only be deleted.
 */
package com.syvozo.takeout.ui.popups

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemPopupMerchantCartBinding
import com.syvozo.takeout.databinding.TakeoutPopupMerchantCartBinding
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.CartDataObserver
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.widget.cart.CashierView
import com.syvozo.takeout.widget.cart.CountView
import com.syvozo.takeout.widget.cart.MerchantCartActionListener

@SuppressLint("ViewConstructor")
class MerchantCartPopup(
    context: Context,
    val merchantCartActionListener: MerchantCartActionListener
) : BottomPopupView(context), CartDataObserver {
    /**
     * Null until initPopupContent binds it, so if a cart update arrives earlier the safe calls in
     * setUpCashier skip the labels.
     */
    private var binding: TakeoutPopupMerchantCartBinding? = null
    /**
     * Lazy, so the same adapter is filled by show and attached to the list by initPopupContent in
     * whichever order they run.
     */
    private val cartGoodsAdapter by lazy {
        object : BindingQuickAdapter<CartGoods, TakeoutItemPopupMerchantCartBinding>() {
            /**
             * Runs on each bind of a recycled holder, so each branch sets every visibility, colour
             * and listener it relies on; otherwise styling from an earlier item would remain.
             */
            override fun convert(
                holder: BindingHolder<TakeoutItemPopupMerchantCartBinding>,
                item: CartGoods
            ) {
                PicLoader.with(context)
                    .load(RouteProvider.main.getWholePicUrl(item.foodIcon.orEmpty()))
                    .urlCropStyle(UrlCropStyle.SMALL120x120)
                    .into(holder.binding.ivPicture)
                holder.binding.tvGoodsName.text = item.foodName
                holder.binding.tvPrice.text = item.currentAmountForShow
                // The struck-through original price appears only when it differs from the current
                // price.
                if (item.currentAmount == item.originalAmount) holder.binding.tvPriceOrigin.visibility =
                    View.GONE
                else {
                    holder.binding.tvPriceOrigin.text = "¥${item.originalAmountForShow}"
                    // Assigning flags replaces all paint flags and so clears anti-aliasing, which
                    // is why the next line sets it again.
                    holder.binding.tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    holder.binding.tvPriceOrigin.paint.isAntiAlias = true
                    holder.binding.tvPriceOrigin.visibility = View.VISIBLE
                }
                if (item.isEnable()) {
                    holder.binding.tvDelete.visibility = View.INVISIBLE
                    holder.binding.viewCover.visibility = View.INVISIBLE
                    holder.binding.countView.visibility = View.VISIBLE
                    holder.binding.tvGoodsName.setTextColor(Color.parseColor("#1A1A1A"))
                    holder.binding.tvPriceOrigin.setTextColor(Color.parseColor("#666666"))
                    holder.binding.tvUnit.setTextColor(Color.parseColor("#DE2C2F"))
                    holder.binding.tvPrice.setTextColor(Color.parseColor("#DE2C2F"))
                    holder.binding.tvGoodsSpecs.text = item.getSpecAttr()
                    // The count and the listener are rebound on each bind, and the listener
                    // captures this item, so a tap reports the cartId and quantity of the row it
                    // was bound for.
                    holder.binding.countView.count = item.quantity
                    holder.binding.countView.setActionListener(object : CountView.ActionListener {
                        override fun onAdd() {
                            merchantCartActionListener.onCartCountChange(
                                null,
                                item.cartId,
                                item.quantity + 1
                            )
                        }

                        override fun onReduce() {
                            // At or below the minimum order count, a step down sends 0 instead of
                            // quantity minus 1: with minOrderCount 2, quantity 3 sends 2 and
                            // quantity 2 sends 0.
                            if (item.quantity > item.minOrderCount)
                                merchantCartActionListener.onCartCountChange(
                                    null,
                                    item.cartId,
                                    item.quantity - 1
                                )
                            else merchantCartActionListener.onCartCountChange(null, item.cartId, 0)
                        }
                    })
                } else {
                    holder.binding.tvGoodsName.setTextColor(Color.parseColor("#999999"))
                    holder.binding.tvUnit.setTextColor(Color.parseColor("#999999"))
                    holder.binding.tvPrice.setTextColor(Color.parseColor("#999999"))
                    holder.binding.tvPriceOrigin.setTextColor(Color.parseColor("#999999"))
                    holder.binding.tvGoodsSpecs.text = item.statusReason
                    holder.binding.viewCover.visibility = View.VISIBLE
                    holder.binding.tvDelete.visibility = View.VISIBLE
                    holder.binding.countView.visibility = View.INVISIBLE
                    // A disabled item can only be removed, which is reported as a count change to
                    // 0 for its cartId.
                    holder.binding.tvDelete.setOnClickListener {
                        merchantCartActionListener.onCartCountChange(
                            null,
                            item.cartId,
                            0
                        )
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.takeout_popup_merchant_cart

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        // The binding wraps the cl_container view inside the popup content, not the whole content
        // view.
        binding = TakeoutPopupMerchantCartBinding.bind(popupContentView.findViewById(R.id.cl_container))
        binding?.rvGoods?.layoutManager = LinearLayoutManager(context)
        binding?.rvGoods?.adapter = cartGoodsAdapter
        binding?.tvClear?.setOnClickListener { merchantCartActionListener.onClear() }
        // Tapping the cart in the cashier bar closes the popup, and submitting hands settlement to
        // the listener.
        binding?.cashierLayout?.setCartActionListener(object : CashierView.ActionListener {
            override fun onCartClick() {
                dismiss()
            }

            override fun onSubmit() {
                merchantCartActionListener.onSettle()
            }
        })
        // Paired with unRegisterObserver in onDestroy, so the manager stops calling this popup
        // once it is destroyed.
        MerchantCartManager.instance.registerObserver(this)
        setUpCashier()
    }

    override fun show(): BasePopupView {
        // Replaces the adapter's list with the manager's data on every show, before the base class
        // displays the popup.
        cartGoodsAdapter.setNewInstance(MerchantCartManager.instance.getData())
        return super.show()
    }

    override fun onDestroy() {
        MerchantCartManager.instance.unRegisterObserver(this)
        super.onDestroy()
    }


    /**
     * The changed item is ignored, and the whole cashier bar and list are refreshed.
     */
    override fun notifyCartData(goods: CartGoods?) {
        setUpCashier()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpCashier(){
        // The same ¥ fee substring and the red colour are passed to matchKeyword, so the keyword
        // matches the fee inside the full label.
        binding?.tvPackageCost?.text = "（打包费¥${MerchantCartManager.instance.getPackageFee()}）".matchKeyword("¥${MerchantCartManager.instance.getPackageFee()}",Color.parseColor("#DE2C2F"))
        binding?.tvDiscount?.text = "已减¥${MerchantCartManager.instance.getTotalDiscount()}元"
        binding?.cashierLayout?.notifyView()
        // Redraws all rows from the list that show loaded; no new list is fetched here.
        cartGoodsAdapter.notifyDataSetChanged()
    }
}
