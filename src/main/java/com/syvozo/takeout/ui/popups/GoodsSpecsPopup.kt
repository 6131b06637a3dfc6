/*
 * Bottom sheet for picking a food's spec values and quantity before adding it to the cart.
 * initPopupContent binds the layout, fills picture, name and prices, and loads the food's spec
 * sections into SpecsAdapter. The adapter holds this popup, so a label tap changes the checked
 * flags on the shared Food and redraws the summary and prices through the popup's binding. The add
 * button then reports either a new cart line or a new total to the listener.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.labels.LabelsView
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutPopupSelectSpecBinding
import com.syvozo.takeout.entity.Food
import com.syvozo.takeout.entity.SectionItem
import com.syvozo.takeout.entity.SpecAttr
import com.syvozo.takeout.entity.SpecValue
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.widget.cart.CountView
import com.syvozo.takeout.widget.cart.OnGoodCountChangeListener

class GoodsSpecsPopup(context: Context, var food: Food, private val cartChangeListener: OnGoodCountChangeListener) : BottomPopupView(context) {

    /**
     * Null until initPopupContent binds it; public so SpecsAdapter can refresh the summary and
     * price views.
     */
    var binding: TakeoutPopupSelectSpecBinding? = null

    override fun getImplLayoutId(): Int = R.layout.takeout_popup_select_spec

    /**
     * Lazy, so it is built on first use in initPopupContent; it keeps this popup to reach food and
     * binding.
     */
    private val specsAdapter: SpecsAdapter by lazy {
        SpecsAdapter(this, R.layout.takeout_item_popup_spec_header, R.layout.takeout_item_popup_spec_value)
    }

    override fun initPopupContent() {
        super.initPopupContent()

        binding = TakeoutPopupSelectSpecBinding.bind(popupContentView.findViewById(R.id.cl_container))

        //加载商品展示图
        binding?.let {
            it.ivGoodsPicture?.let { iv ->
                PicLoader.with(context)
                        .load(food.foodPic)
                        .urlCropStyle(UrlCropStyle.SMALL120x120)
                        .into(iv)
            }
            // Both the lower bound and the starting count come from minOrderCount, so the first
            // add already meets the minimum.
            it.countView.minValue = food.minOrderCount
            it.tvGoodsName.text = food.foodName
            //中划线
            it.tvPriceOrigin.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            it.tvPriceOrigin.paint?.isAntiAlias = true

            // Multi-spec foods read prices from food.sku, which the label handler reads again
            // after each selection change. The struck-through original price is hidden when it
            // equals the current one: 12 and 12 hides it, while 12 and 15 shows ¥15.
            if (food.multiSpec()) {
                //规格动态价格
                binding?.tvPrice?.text = food.sku?.currentPriceForShow
                binding?.tvPriceOrigin?.text = "¥" + food.sku?.originalPriceForShow

                if (food.sku?.currentPrice == food.sku?.originalPrice) binding?.tvPriceOrigin?.visibility = View.GONE
                else binding?.tvPriceOrigin?.visibility = View.VISIBLE
            } else {
                //静态价格
                binding?.tvPrice?.text = food.currentPriceForShow
                binding?.tvPriceOrigin?.text = "¥" + food.originalPriceForShow

                if (food.currentPrice == food.originalPrice) binding?.tvPriceOrigin?.visibility = View.GONE
                else binding?.tvPriceOrigin?.visibility = View.VISIBLE
            }


            it.ivClose.setOnClickListener { dismiss() }

            it.countView.count = food.minOrderCount
            it.countView.setActionListener(object : CountView.ActionListener {
                override fun onAdd() {
                    binding?.countView?.add()
                }

                override fun onReduce() {
                    binding?.countView?.reduce()
                }
            })

            it.rvSpecs.layoutManager = LinearLayoutManager(context)
            it.rvSpecs.adapter = specsAdapter
            // The summary text is read after the sections are loaded, so it reflects the values
            // that start out checked.
            specsAdapter.setNewInstance(food.getSpecAndAttr())
            binding?.tvSpecValue?.text = food.getSelectSpecStr()


            // If the food already has a cart line, the listener gets the new total; with 2 already
            // in the cart and 3 chosen here, that is 5. Otherwise a new line is reported with just
            // the chosen count. The first argument is null in both calls.
            it.btnAddCart.setOnClickListener { _ ->
                val cartIdOrNull = MerchantCartManager.instance.getCartIdOrNull(food)
                val count = it.countView.count
                if (cartIdOrNull == null) {
                    cartChangeListener.onAddNew(null, food, count)
                } else {
                    val goodsCountByCartId = MerchantCartManager.instance.getGoodsCountByCartId(cartId = cartIdOrNull)
                    cartChangeListener.onCartCountChange(null, cartIdOrNull, count + goodsCountByCartId)
                }
            }
        }
    }

    class SpecsAdapter(private val popup: GoodsSpecsPopup, header: Int, value: Int) : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(header, value) {

        override fun convert(holder: BaseViewHolder, item: SectionEntity) {
            // Non-header rows are cast to SpecAttr, so any other entity type here throws
            // ClassCastException.
            val attr = item as SpecAttr
            val labelsView = holder.getView<LabelsView>(R.id.label_spec)
            labelsView.setLabels(attr.values) { _, _, data -> "${data?.value}${data.getAddPriceForShow()}" }
            labelsView.setSelects(attr.getFirstCheckedIndex())
            // One choice per attribute: values equal to the tapped one become checked and all
            // others unchecked. The summary and prices are then redrawn with the same rules
            // initPopupContent uses.
            labelsView.setOnLabelClickListener { label, data, position ->
                val specValue = data as SpecValue
                //修改选中
                attr.values.forEach { it.checked = specValue.value == it.value }
                popup.binding?.tvSpecValue?.text = popup.food.getSelectSpecStr()

                if (popup.food.multiSpec()) {
                    //规格动态价格
                    popup.binding?.tvPrice?.text = popup.food.sku?.currentPriceForShow
                    popup.binding?.tvPriceOrigin?.text = "¥" + popup.food.sku?.originalPriceForShow

                    if (popup.food.sku?.currentPrice == popup.food.sku?.originalPrice) popup.binding?.tvPriceOrigin?.visibility = View.GONE
                    else popup.binding?.tvPriceOrigin?.visibility = View.VISIBLE
                } else {
                    //静态价格
                    popup.binding?.tvPrice?.text = popup.food.currentPriceForShow
                    popup.binding?.tvPriceOrigin?.text = "¥" + popup.food.originalPriceForShow

                    if (popup.food.currentPrice == popup.food.originalPrice) popup.binding?.tvPriceOrigin?.visibility = View.GONE
                    else popup.binding?.tvPriceOrigin?.visibility = View.VISIBLE
                }
            }
        }

        override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
            // Header items are cast to SectionItem, so the list must pair SectionItem headers with
            // SpecAttr rows.
            val section = item as SectionItem
            helper.setText(R.id.tv_spec_title, section.typeName())
        }


    }

}
