/*
 * Builds and draws the address-picker list: the user's saved addresses and nearby map points, each
 * section under its own header. Callers push data through setMyAddress and setNearbyAddress. Both
 * copy it into a private list and call notifyUi, which rebuilds the whole flat item list and hands
 * it to setNewInstance. convert then draws each row by its view type. The expand toggle in the
 * "more" row flips expandMyAddress and rebuilds the list through the same notifyUi path.
 */
package com.syvozo.takeout.ui.address.select.adapter

import android.graphics.Color

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemSectionMyAddressBinding
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.entity.SelectAddressItem

class AddressAdapter :
    BaseMultiItemQuickAdapter<SelectAddressItem<*>, BaseViewHolder>() {


    /**
     * Maps each SelectAddressItem type to its row layout. The two container ids are registered so
     * that taps on saved-address rows and nearby rows reach the adapter's child-click listener.
     */
    init {
        addItemType(SelectAddressItem.TYPE_EMPTY, R.layout.takeout_layout_address_empty)
        addItemType(SelectAddressItem.TYPE_HEADER, R.layout.takeout_item_section_address_header)
        addItemType(SelectAddressItem.TYPE_ADDRESS, R.layout.takeout_item_section_my_address)
        addItemType(SelectAddressItem.TYPE_MORE, R.layout.takeout_item_section_more)
        addItemType(SelectAddressItem.TYPE_MAP_RECOMMEND, R.layout.takeout_item_section_nearby_address)
        addChildClickViewIds(R.id.cl_my_address_container, R.id.cl_nearby_container)
    }

    /**
     * While this is false and there are more than three saved addresses, notifyUi shows only the
     * first three.
     */
    private var expandMyAddress = false

    /**
     * The source lists are kept apart from the displayed items, so the list can be rebuilt, for
     * example after toggling expansion, without the caller sending the data again.
     */
    private val myAddress: MutableList<SelectAddressItem<*>> = mutableListOf()
    private val nearbyAddress: MutableList<SelectAddressItem<*>> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: SelectAddressItem<*>) {
        // Tags the row view with its view type, so code that reads the view later can tell which
        // kind of row it is.
        holder.itemView.tag = holder.itemViewType
        when (holder.itemViewType) {
            SelectAddressItem.TYPE_HEADER -> {
                holder.setBackgroundColor(R.id.tv_float_header, Color.WHITE)
                holder.setText(R.id.tv_float_header, item.title)
                // The icon is chosen by comparing the title text with the literal that notifyUi
                // uses for the saved-address header; any other title gets the recommend icon.
                if (item.title == "我的地址") {
                    holder.setImageResource(R.id.iv_float_icon, R.drawable.takeout_icon_my_address)
                } else {
                    holder.setImageResource(
                        R.id.iv_float_icon,
                        R.drawable.takeout_icon_recommend_address
                    )
                }
                holder.itemView.contentDescription = item.title
            }
            SelectAddressItem.TYPE_ADDRESS -> {
                TakeoutItemSectionMyAddressBinding.bind(holder.itemView).apply {
                    // The cast assumes address rows always carry an Address payload; any other
                    // payload throws ClassCastException.
                    val addressItem = item.item as Address
                    tvMobile.text = addressItem.phone
                    tvAddressName.text = addressItem.addressName
                    tvContact.text = addressItem.contactName
                    // An empty tag name falls back to a fixed default label.
                    if (addressItem.tagName.isEmpty()) {
                        tvTag.text = "收货"
                    } else {
                        tvTag.text = addressItem.tagName
                    }
                    // The tag code picks the label background; codes other than "1", "2" or "3"
                    // use the same drawable as "1".
                    when (addressItem.tag) {
                        "1" -> {
                            tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_home_solid)
                        }
                        "2" -> {
                            tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_company_solid)
                        }
                        "3" -> {
                            tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_school_solid)
                        }
                        else -> {
                            tvTag.setBackgroundResource(R.drawable.takeout_bg_address_tag_home_solid)
                        }
                    }
                }
            }
            SelectAddressItem.TYPE_MORE -> {
                val tvMore = holder.getView(R.id.tv_more) as AppCompatTextView
                val ivMore = holder.getView(R.id.iv_more) as AppCompatImageView
                // The arrow and label are set from the current state on every bind, because the
                // row view may be a recycled one.
                ivMore.rotation = if (expandMyAddress) 180f else 0f
                tvMore.text = if (expandMyAddress) "收起更多" else "展开更多"
                // Updates this row's views at once, then notifyUi rebuilds the list so the
                // saved-address section grows or shrinks.
                tvMore.setOnClickListener {
                    expandMyAddress = !expandMyAddress
                    if (expandMyAddress) {
                        ivMore.rotation = 180f
                        tvMore.text = "收起更多"
                    } else {
                        ivMore.rotation = 0f
                        tvMore.text = "展开更多"
                    }
                    notifyUi()
                }
            }
            SelectAddressItem.TYPE_MAP_RECOMMEND -> {
                // Nearby rows carry a Baidu PoiInfo, and only its name is shown.
                val addressItem = item.item as PoiInfo
                holder.setText(R.id.tv_nearby_address, addressItem.name)
            }
        }
    }

    /**
     * Replaces the saved addresses; an empty list yields the empty-state row under the header.
     */
    fun setMyAddress(addressItem: List<SelectAddressItem<*>>) {
        myAddress.clear()
        myAddress.addAll(addressItem)
        notifyUi()
    }

    fun setNearbyAddress(addressItem: List<SelectAddressItem<*>>) {
        nearbyAddress.clear()
        nearbyAddress.addAll(addressItem)
        notifyUi()
    }

    /**
     * The layout is: header, then saved addresses (an empty row if there are none, otherwise three
     * or all of them followed by the more row), then a second header and the nearby addresses or
     * an empty row. For example, five saved and two nearby while collapsed gives header, 3
     * addresses, more, header, 2 nearby, which is 8 items.
     */
    private fun notifyUi() {
        val items: MutableList<SelectAddressItem<*>> = mutableListOf()
        items.add(SelectAddressItem("我的地址", null, SelectAddressItem.TYPE_HEADER))
        if (myAddress.isEmpty()) {
            items.add(SelectAddressItem("我的地址", null, SelectAddressItem.TYPE_EMPTY))
        } else {
            if (!expandMyAddress && myAddress.size > 3) {
                // subList is a view over myAddress, but addAll copies its elements, so a later
                // clear of myAddress does not change items.
                items.addAll(myAddress.subList(0, 3))
            } else {
                items.addAll(myAddress)
            }
            items.add(SelectAddressItem("我的地址", null, SelectAddressItem.TYPE_MORE))
        }
        items.add(SelectAddressItem("附近地址", null, SelectAddressItem.TYPE_HEADER))
        if (nearbyAddress.isEmpty()) {
            items.add(SelectAddressItem("附近地址", null, SelectAddressItem.TYPE_EMPTY))
        } else {
            items.addAll(nearbyAddress)
        }
        setNewInstance(items)
    }
}
