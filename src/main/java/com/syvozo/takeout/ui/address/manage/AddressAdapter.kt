/*
 * Binds each Address to a row of the address list: contact, phone, place name, the combined
 * address, and an edit button that opens AddressEditActivity for that address id. The tag field
 * decides the tag label's background and text color and the row icon, and an unrecognised tag
 * hides the label and shows a lettered icon instead. The init block registers the cl_container
 * view for child click and long-click events.
 */
package com.syvozo.takeout.ui.address.manage

import android.view.View
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemAddressManageBinding
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.ui.address.edit.AddressEditActivity

/**
 * The activity is kept as the context for starting the edit screen.
 */
class AddressAdapter(val activity: AddressManageActivity) : BindingQuickAdapter<Address, TakeoutItemAddressManageBinding>() {

    override fun convert(
            holder: BindingHolder<TakeoutItemAddressManageBinding>,
            item: Address
    ) {
        with(holder.binding) {
            tvContact.text = item.contactName
            tvMobile.text = item.phone
            tvAddressName.text = item.addressName
            // No separator goes between the two parts, so "A Road" and "Room 3" show as "A
            // RoadRoom 3", and a null part shows as the text "null".
            tvAddress.text = "${item.address}${item.detailAddress}"
            ivEdit.setOnClickListener {
                AddressEditActivity.startEdit(activity, item.addressId)
            }
            tvTag.text = item.tagName
            // The tag is compared as a string. "1", "2" and "3" each pick their own background,
            // color and icon. They also clear the icon text, so a recycled row does not keep a
            // letter set by the else branch.
            when (item.tag) {
                "1" -> {
                    tvTag.visibility = View.VISIBLE
                    tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_home)
                    tvTag.setTextColor(AppUtils.resource.getColor(R.color.takeout_color_tag_home))
                    tvIcon.setBackgroundResource(R.drawable.takeout_icon_address_home)
                    tvIcon.text = ""
                }
                "2" -> {
                    tvTag.visibility = View.VISIBLE
                    tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_company)
                    tvTag.setTextColor(AppUtils.resource.getColor(R.color.takeout_color_tag_company))
                    tvIcon.setBackgroundResource(R.drawable.takeout_icon_address_company)
                    tvIcon.text = ""
                }
                "3" -> {
                    tvTag.visibility = View.VISIBLE
                    tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_school)
                    tvTag.setTextColor(AppUtils.resource.getColor(R.color.takeout_color_tag_school))
                    tvIcon.setBackgroundResource(R.drawable.takeout_icon_address_school)
                    tvIcon.text = ""
                }
                else -> {
                    // Any other tag, including null, hides the label and falls back to the normal
                    // icon.
                    tvTag.visibility = View.GONE
                    tvIcon.setBackgroundResource(R.drawable.takeout_icon_address_normal)
                    // Shows the first character of traderName. A null traderName leaves the text
                    // null, and an empty string leaves it empty.
                    tvIcon.text = item.traderName?.take(1)
                }
            }

        }
    }

    /**
     * Registers cl_container for both child click and child long-click events on every row.
     */
    init {
        addChildLongClickViewIds(R.id.cl_container)
        addChildClickViewIds(R.id.cl_container)
    }
}
