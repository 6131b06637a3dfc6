/*
 * Lists address choices in a popup, with view types for an empty state, usable addresses,
 * out-of-range addresses and the header above the out-of-range ones. A usable row's checkbox is
 * checked only for the address whose id equals checkedAddressId. checkItem replaces that id and
 * redraws all rows. Taps on the container and the edit button are reported through child clicks.
 */
package com.syvozo.takeout.ui.order.create.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemPopupSelectAddressBinding
import com.syvozo.takeout.databinding.TakeoutItemPopupSelectAddressDisableBinding
import com.syvozo.takeout.entity.DeliveryAddress
import com.syvozo.takeout.entity.SelectAddressItem

class SelectAddressAdapter :
    BaseMultiItemQuickAdapter<SelectAddressItem<DeliveryAddress>, BaseViewHolder>() {


    /**
     * Id of the address drawn as checked; only checkItem changes it.
     */
    private var checkedAddressId = ""

    init {
        addItemType(SelectAddressItem.TYPE_EMPTY, R.layout.takeout_layout_address_empty)
        addItemType(SelectAddressItem.POP_TYPE_ADDRESS, R.layout.takeout_item_popup_select_address)
        addItemType(SelectAddressItem.POP_TYPE_ADDRESS_DISABLE, R.layout.takeout_item_popup_select_address_disable)
        addItemType(SelectAddressItem.POP_TYPE_ADDRESS_DISABLE_TITLE, R.layout.takeout_item_popup_select_address_disable_title)

        addChildClickViewIds(R.id.cl_container, R.id.btn_edit)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SelectAddressItem<DeliveryAddress>
    ) {
        // The empty-state type has no branch here, so its layout is shown with nothing bound.
        when (holder.itemViewType) {
            SelectAddressItem.POP_TYPE_ADDRESS -> {
                val binding = TakeoutItemPopupSelectAddressBinding.bind(holder.itemView)
                // For these rows item.item must be a non-null DeliveryAddress, otherwise the cast
                // throws.
                val address = item.item as DeliveryAddress
                if (address.addressId == checkedAddressId) {
                    binding.cbCheck.setImageResource(R.drawable.res_icon_checkbox_checked)
                } else {
                    binding.cbCheck.setImageResource(R.drawable.res_icon_checkbox_unchecked)
                }
                binding.tvMobile.text = address.phone
                binding.tvAddressName.text = address.addressName
                binding.tvContact.text = address.contactName
                // An address with an empty tag name gets a default label instead.
                if (address.tagName.isEmpty()) {
                    binding.tvTag.text = "收货"
                } else {
                    binding.tvTag.text = address.tagName
                }
                // Tag codes 1, 2 and 3 each pick their own drawable, and any other code falls back
                // to the same drawable as 1.
                when (address.tag) {
                    "1" -> {
                        binding.tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_home_solid)
                    }
                    "2" -> {
                        binding.tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_company_solid)
                    }
                    "3" -> {
                        binding.tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_school_solid)
                    }
                    else -> {
                        binding.tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_home_solid)
                    }
                }
            }

            SelectAddressItem.POP_TYPE_ADDRESS_DISABLE_TITLE -> {
                // The count comes from item.title and is placed inside full-width parentheses; a
                // title of 2 gives text ending in （2）.
                holder.getView<FontTextView>(R.id.tv_disable_count).text =
                    "超出范围不可配送地址（${item.title}）"
            }
            SelectAddressItem.POP_TYPE_ADDRESS_DISABLE -> {
                val binding = TakeoutItemPopupSelectAddressDisableBinding.bind(holder.itemView)
                // Out-of-range rows show only contact details, with no checkbox or tag.
                val address = item.item as DeliveryAddress
                binding.tvMobile.text = address.phone
                binding.tvAddressName.text = address.addressName
                binding.tvContact.text = address.contactName
            }
        }
    }

    fun checkItem(checkedAddressId: String) {
        this.checkedAddressId = checkedAddressId
        notifyDataSetChanged()
    }


}
