/*
 * Renders shop cart collection rows of merchants and tracks which ones are selected for bulk
 * actions. Each item's own selected flag is the single source of selection state: the checkbox
 * click, checkAll and setEditModel all write it, and selectIds and allChecked read it back. Edit
 * mode only controls whether the checkbox shows, and it changes what a row tap does. Every
 * selection change is reported through the constructor's click listener.
 */
package com.syvozo.takeout.ui.cart.collection.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemShopCartCollectionBinding
import com.syvozo.takeout.entity.CollectionMerchant
import com.syvozo.takeout.route.RouteProvider

class CollectionAdapter(private val selectChangeListener: View.OnClickListener) :
    BindingQuickAdapter<CollectionMerchant, TakeoutItemShopCartCollectionBinding>() {

    /**
     * Read on every bind, so changing it needs a full rebind, which setEditModel does.
     */
    private var editModel = false

    override fun convert(holder: BindingHolder<TakeoutItemShopCartCollectionBinding>, item: CollectionMerchant) {
        holder.binding.run {
            textTitle.text = item.shopName
            cbCheck.visibility = if (editModel) View.VISIBLE else View.GONE
            clContainer.setOnClickListener {
                // Checkbox visibility stands in for edit mode here, so a row tap in edit mode
                // toggles selection exactly as a checkbox tap would. Outside edit mode it opens
                // the merchant page instead.
                if (cbCheck.visibility == View.VISIBLE) {
                    cbCheck.performClick()
                } else {
                    ARouter.getInstance().build("/takeout/MerchantActivity")
                        .withString("shopId", item.shopId.toString())
                        .withLogin()
                        .navigation()
                }
            }
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.shopLogoPic.orEmpty()))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(ivCover)

            cbCheck.setOnClickListener {
                item.selected = !item.selected
                selectChangeListener.onClick(it)
                // Rebinding the row is what redraws the checkbox background from the new selected
                // flag.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            cbCheck.setBackgroundResource(if (item.selected) R.drawable.res_icon_checkbox_checked else R.drawable.res_icon_checkbox_unchecked)
            ratingText.text = "${item.score}"
            itemRating.rating = item.score
            textContent.text = item.districtName
            tvDistance.text = item.distanceForShow
        }
    }

    /**
     * Entering or leaving edit mode clears every selection, so no stale picks carry over between
     * sessions.
     */
    fun setEditModel(edit: Boolean) {
        editModel = edit
        data.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Rebuilt from the item flags on each read, with ids converted to strings.
     */
    val selectIds: MutableList<String> get() {
        return ArrayList<String>().apply {
            data.filter { it.selected }.forEach { add(it.shopId.toString()) }
        }
    }

    fun removeItem(ids: MutableList<String>) {
        data.filter { ids.contains(it.shopId) }.forEach { remove(it) }
    }

    fun checkAll(checked: Boolean) {
        data.forEach { it.selected = checked }
        notifyDataSetChanged()
        // Passes a null view, so the listener must not rely on its argument.
        selectChangeListener.onClick(null)
    }

    fun allChecked(): Boolean {
        // Kotlin's all returns true for an empty list, so an empty adapter reports all checked.
        return data.all { it.selected }
    }

}
