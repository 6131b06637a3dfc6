/*
 * Shows a bottom popup with a three-column grid of publish options, one per icon passed to
 * setData. setData keeps only the icons whose type is in a fixed list and refreshes the grid if
 * the popup content already exists. A tap on an item's container maps its type to an ARouter route
 * and navigates through withLogin. Once the route arrives, the popup dismisses itself after a
 * delay. setData may be called before or after the content is initialized, since both paths work
 * on the same data list.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemIndexMenuBinding
import com.syvozo.component_infomation.databinding.InfoPopupShowMenuBinding
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.Business

class PublishNewPopup (context: Context) : BottomPopupView(context) {
    private var binding: InfoPopupShowMenuBinding? = null
    /**
     * Backing list for the grid; the click handler indexes into it by adapter position, so it must
     * stay in step with what the adapter shows.
     */
    private val data by lazy { ArrayList<Icon>() }
    private val adapter by lazy {
        object: BindingQuickAdapter<Icon, InfoItemIndexMenuBinding>(){
            init {
                // Registers the item container for child-click events; without it the
                // setOnItemChildClickListener below never fires.
                addChildClickViewIds(R.id.cl_container)
            }
            override fun convert(holder: BindingHolder<InfoItemIndexMenuBinding>, item: Icon) {
                PicLoader.with(context)
                    .load(item.getPushIcon())
                    .into(holder.binding.ivIcon)
                holder.binding.tvTitle.text = item.name
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_show_menu
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Binding is built from the inflated container and stays null until this runs, which
        // setData uses to decide whether to refresh.
        binding = InfoPopupShowMenuBinding.bind(findViewById(R.id.cl_container))
        binding?.apply {
            rvItems.layoutManager = GridLayoutManager(context, 3)
            rvItems.adapter = adapter
            // Hands the current data list to the adapter, so items set before the content was
            // initialized appear at first display.
            adapter.setNewInstance(data)
            adapter.setOnItemChildClickListener { _, _, position ->
                var path: Postcard? = null
                // Types outside these branches leave path null, and the tap does nothing;
                // setData's filter admits only types that have a branch here.
                when (data[position].type) {
                    Business.WORK.key -> {
                        path = ARouter.getInstance().build("/information/AddNewJobActivity")
                    }
                    Business.LEASE_HOUSE.key -> {
                        path = ARouter.getInstance().build("/information/AddLeaseHouseActivity")
                    }
                    Business.RESELL_HOUSE.key -> {
                        path = ARouter.getInstance().build("/information/AddIdleHouseActivity")
                    }
                    Business.LEASE_SHOP.key -> {
                        path = ARouter.getInstance().build("/information/AddLeaseShopActivity")
                    }
                    Business.RESELL_STORE.key -> {
                        path = ARouter.getInstance().build("/information/AddTurnShopActivity")
                    }
                    Business.RESELL_BUSINESS.key -> {
                        path = ARouter.getInstance().build("/information/AddTurnBusinessActivity")
                    }
                    Business.RESELL_MARKET.key -> {
                        path = ARouter.getInstance().build("/information/AddIdleMarketActivity")
                    }
                    Business.RESELL_CAR.key -> {
                        path = ARouter.getInstance().build("/information/AddIdleCarActivity")
                    }
                    Business.FREE_RIADE.key -> {
                        path = ARouter.getInstance().build("/information/FreeRideActivity").withBoolean("addNew",true)
                    }
                }

                // The route goes through withLogin before navigation, and only onArrival reacts;
                // found, lost and interrupted routes leave the popup open.
                path?.withLogin()?.navigation(context, object: NavigationCallback{
                    override fun onFound(postcard: Postcard?) {

                    }

                    override fun onLost(postcard: Postcard?) {

                    }

                    override fun onArrival(postcard: Postcard?) {
                        // Dismissal is posted 1000 ms later on the main handler rather than done
                        // inside the callback.
                        ThreadUtils.getMainHandler().postDelayed({
                            dismiss()
                        },1000)
                    }

                    override fun onInterrupt(postcard: Postcard?) {

                    }
                })
            }

            ivClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * Replaces the contents of data in place with the supported icons, keeping their input order.
     * For example, types [WORK, an unsupported type, RESELL_CAR] leave two items, WORK then
     * RESELL_CAR.
     */
    fun setData(kingKongData: List<Icon>) {
        data.clear()
        // Each key here has a matching route in the click handler, so every item that survives the
        // filter can navigate.
        var supportTypes = arrayListOf(
            Business.WORK.key,
            Business.LEASE_HOUSE.key,
            Business.LEASE_SHOP.key,
            Business.RESELL_BUSINESS.key,
            Business.RESELL_MARKET.key,
            Business.RESELL_CAR.key,
            Business.RESELL_STORE.key,
            Business.RESELL_HOUSE.key,
            Business.FREE_RIADE.key
        )
        data.addAll(kingKongData.filter {
            supportTypes.contains(it.type)
        })
        // Before initPopupContent there is no adapter to refresh; the filled list is picked up
        // when initPopupContent hands data to the adapter.
        if (binding != null) {
            adapter.notifyDataSetChanged()
        }
    }
}
