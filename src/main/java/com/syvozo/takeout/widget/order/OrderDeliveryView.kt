/*
 * Shows an order's delivery details as a vertical list of key/value rows inside an inflated
 * layout. setDeliveryData stores the order and passes its getDeliveryInfo() list to a lazily
 * created adapter. The adapter picks each row's look from its key string. The shop-address row's
 * click reads the stored order at click time for map coordinates, so that click does nothing until
 * setDeliveryData has run.
 */
package com.syvozo.takeout.widget.order

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOrderDetailDeliveryInfoBinding
import com.syvozo.takeout.databinding.TakeoutLayoutOrderDetailDeliveryBinding
import com.syvozo.takeout.entity.KeyValue
import com.syvozo.takeout.entity.OrderDetail

/**
 * <pre>
 *     desc   : 订单详情页配送方式、费用View
 * </pre>
 */
@SuppressLint("SetTextI18n")
class OrderDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    ConstraintLayout(context, attrs) {

    /**
     * Null until setDeliveryData runs; the address click skips the map while it is null.
     */
    private var orderDetail: OrderDetail? = null

    /**
     * Created on first use in init; its rows read the view's current orderDetail rather than a
     * copy taken at bind time.
     */
    private val infoAdapter by lazy {
        object : BindingQuickAdapter<KeyValue, TakeoutItemOrderDetailDeliveryInfoBinding>() {
            override fun convert(
                holder: BindingHolder<TakeoutItemOrderDetailDeliveryInfoBinding>,
                item: KeyValue,
            ) {
                holder.binding.tvTitle.text = item.key
                // Holders are reused, so every branch sets all three views' visibility and the
                // click listener. For example, a holder that last showed the address row and is
                // rebound to "备注" gets its icon hidden and its listener removed.
                when (item.key) {
                    "店铺地址" -> {
                        holder.binding.tvContent.text = item.value
                        holder.binding.tvContent.visibility = View.VISIBLE
                        holder.binding.tvNote.visibility = View.GONE
                        holder.binding.ivEndIcon.visibility = View.VISIBLE
                        // The order is read when the row is tapped, so it uses the order from the
                        // latest setDeliveryData call.
                        holder.binding.tvContent.setOnClickListener {
                            orderDetail?.let {
                                // Coordinates come from the order's shop fields, and the row's own
                                // value is passed as the place text.
                                MapHelper.selectThirdMap(
                                    context,
                                    LatLng(it.shopLat, it.shopLon),
                                    item.value
                                )
                            }
                        }
                    }
                    "备注" -> {
                        // Note rows show their text in tvNote, which replaces tvContent entirely.
                        holder.binding.tvContent.visibility = View.GONE
                        holder.binding.tvNote.visibility = View.VISIBLE
                        holder.binding.ivEndIcon.visibility = View.GONE
                        holder.binding.tvContent.setOnClickListener(null)
                        holder.binding.tvNote.text = item.value
                    }
                    else -> {
                        holder.binding.tvContent.text = item.value
                        holder.binding.tvContent.visibility = View.VISIBLE
                        holder.binding.tvNote.visibility = View.GONE
                        holder.binding.ivEndIcon.visibility = View.GONE
                        holder.binding.tvContent.setOnClickListener(null)
                    }
                }
            }

        }
    }

    private val binding: TakeoutLayoutOrderDetailDeliveryBinding

    init {
        // Inflating with this as root attaches the layout to this view; cl_container must exist in
        // that layout for the bind on the next line.
        LayoutInflater.from(context).inflate(R.layout.takeout_layout_order_detail_delivery, this)
        binding = TakeoutLayoutOrderDetailDeliveryBinding.bind(findViewById(R.id.cl_container))
        binding.rvDeliveryInfo.layoutManager = LinearLayoutManager(context)
        binding.rvDeliveryInfo.adapter = infoAdapter
    }

    fun setDeliveryData(orderDetail: OrderDetail) {
        this.orderDetail = orderDetail
        // Store the order before passing the list, so rows bound after this point click through to
        // this order.
        infoAdapter.setNewInstance(orderDetail.getDeliveryInfo())
    }

}
