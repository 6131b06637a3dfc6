/*
 * Shows one list of information posts, chosen by the "type" argument, and reloads it from the
 * presenter every time the fragment resumes. Item child clicks are routed by the item's type. Most
 * types open a detail route for the item's id with withLogin applied, while FREE_RIADE rows can
 * also toggle collection or start a call, and PHONE rows can open a call popup. The presenter
 * answers through showList, which replaces the whole list, and through collected, which patches
 * the flag of matching items in place.
 */
package com.syvozo.component_infomation.ui.home.pages

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.entity.CallContact
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.utils.withLogin
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseFragment
import com.syvozo.component_infomation.databinding.InfoFragmentHomePageBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.PhoneBookCallPopup
import com.syvozo.component_infomation.ui.home.pages.adapter.PageDataAdapter

class InfoPagesFragment : InfoBaseFragment<InfoPagePresenter, InfoFragmentHomePageBinding>(),
    IInfoPageView {

    /**
     * Created on first use and then shared by initView and both view callbacks.
     */
    private val adapter by lazy {
        PageDataAdapter()
    }

    companion object {
        /**
         * Values passed as the type argument; TYPE_QUALITY matches the default of type.
         */
        const val TYPE_QUALITY = "QUALITY"
        const val TYPE_NEW = "NEW"
        const val TYPE_IDLE = "IDLE"

        fun getInstance(type: String): InfoPagesFragment {
            return InfoPagesFragment().apply {
                // Stored under the "type" key that initVariable reads back.
                arguments = Bundle().apply { putString("type", type) }
            }
        }
    }

    /**
     * Used when no argument is given; initVariable may replace it.
     */
    private var type = "QUALITY"

    override fun initView() {
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        binding.rvInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInfo.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {

        }
        // Every clickable child of a row reports here. The row's type picks the destination, and
        // for FREE_RIADE and PHONE rows, view.id picks the action within the row.
        adapter.setOnItemChildClickListener { _, view, position ->
            val data: MultiListItem = adapter.getItem(position) as MultiListItem
            when (data.type) {
                Business.WORK.key -> {
                    // Every detail route receives the post id as a string under "id".
                    ARouter.getInstance().build("/information/JobDetailActivity")      //招聘
                        .withString("id", data.id.toString())
                        .withLogin()
                        .navigation()
                }
                Business.LEASE_HOUSE.name -> {
                    ARouter.getInstance().build("/information/LeaseHouseDetailActivity")
                        .withString("id", data.id.toString())
                        .withLogin()
                        .navigation()
                }
                Business.RESELL_HOUSE.name -> {
                    ARouter.getInstance().build("/information/IdleHouseDetailActivity")
                        .withString("id", data.id.toString())     //房屋转卖
                        .withLogin()
                        .navigation()
                }
                Business.LEASE_SHOP.name -> {
                    ARouter.getInstance().build("/information/LeaseShopDetailActivity")
                        .withString("id", data.id.toString())
                        .withLogin()
                        .navigation()
                }
                Business.RESELL_STORE.name -> {
                    ARouter.getInstance().build("/information/TurnShopDetailActivity")
                        .withString("id", data.id.toString())
                        .withLogin()
                        .navigation()
                }
                Business.RESELL_BUSINESS.name -> {
                    ARouter.getInstance().build("/information/TurnBusinessDetailActivity")
                        .withString("id", data.id.toString())
                        .withLogin()
                        .navigation()
                }
                Business.RESELL_MARKET.name -> {
                    ARouter.getInstance().build("/information/IdleMarketDetailActivity")
                        .withString("id", data.id.toString())
                        .withLogin()
                        .navigation()
                }
                Business.RESELL_CAR.name -> {
                    ARouter.getInstance().build("/information/IdleCarDetailActivity")
                        .withString("id", data.id.toString())
                        .withLogin()
                        .navigation()
                }
                Business.FREE_RIADE.name -> {
                    when (view.id) {
                        R.id.tv_collect -> {
                            mPresenter?.let {
                                // hasCollection is passed as isCancel. A collected item (true) is
                                // uncollected, and an uncollected one (false) is collected.
                                it.collect(data.id, data.hasCollection)
                            }
                        }
                        R.id.tv_call -> {
                            val look = data.phone.toString()
                            val callContact = CallContact("拨打", look)
                            // recordCall gets the FREE_RIADE key and the item id before the popup
                            // opens with a single contact built from the item's phone.
                            mPresenter?.recordCall(Business.FREE_RIADE.key, data.id)
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    MakeCallPopup(
                                        requireContext(),
                                        arrayListOf(callContact)
                                    )
                                )
                                .show()
                        }
                        else -> {
                            ARouter.getInstance().build("/information/FreeRideDetailActivity")       //拼车
                                .withString("id", data.id.toString())
                                .withLogin()
                                .navigation()
                        }
                    }
                }
                Business.PHONE.name -> {    //通讯录
                    when (view.id) {
                        R.id.btn_call -> {
                            // Opens a popup with the item's phone value as is; any other child of
                            // the row opens the detail route.
                            XPopup.Builder(activity)
                                .asCustom(
                                    PhoneBookCallPopup(
                                        requireContext(),
                                        data.phone
                                    )
                                )
                                .show()
                        }
                        else -> {
                            ARouter.getInstance().build("/information/PhoneBookDetailActivity")
                                .withString("id", data.id.toString())
                                .withLogin()
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    override fun initVariable() {
        // Keeps the current default when arguments or the key are missing.
        type = arguments?.getString("type") ?: type
    }

    override fun loadData() {

        mPresenter?.loadData(type)

    }

    override fun onResume() {
        // Reloads on every resume, including the first, so the list is fetched again each time the
        // fragment returns to the foreground.
        super.onResume()
        loadData()
    }

    fun refresh() {
        loadData()
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    override fun showList(data: MutableList<MultiListItem>) {
        // setNewInstance makes the given list the adapter's data. loadMoreEnd then marks that
        // nothing more follows, so the list is always the result of a single request.
        adapter.setNewInstance(data)
        adapter.loadMoreModule.loadMoreEnd()
    }

    override fun collected(id: String, collected: Boolean) {
        // Every row whose id equals the given id is updated and redrawn; with no match the list
        // stays untouched.
        adapter.data.forEachIndexed { index, multiListItem ->
            if (multiListItem.id == id) {
                multiListItem.hasCollection = collected
                adapter.notifyItemChanged(index)
            }
        }
    }

}
