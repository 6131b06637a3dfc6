/*
 * Shows a paged, refreshable list of mixed-type info posts and routes each row tap to an edit
 * page, a detail page, a delete or shelf confirmation, or a call popup, picked by the row's type
 * key. The business type and publish state come from the arguments bundle and can later be changed
 * by the host. Loading is started from onStart and from the refresh/load-more callbacks, and the
 * presenter reports back through showData, addData, deleteSuccess and onOffSuccess. Those result
 * callbacks receive the adapter position captured at click time and change that row in place.
 */
package com.syvozo.component_infomation.ui.mine.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.refresh.InfoBaseRefreshFragment
import com.syvozo.component_infomation.databinding.InfoFragmentNewsListBinding
import com.syvozo.component_infomation.entity.DeleteBody
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.entity.OnOffShelfBody
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.PhoneBookCallPopup
import com.syvozo.component_infomation.ui.mine.footprint.InfoMineFootPrintActivity
import com.syvozo.component_infomation.ui.mine.list.adapter.MyMultiListAdapter
import com.syvozo.component_infomation.ui.mine.publish.InfoMinePostActivity

/**
 * 帖子列表 fragment
 */
class MyMultiListFragment :
    InfoBaseRefreshFragment<MyMultiListPresenter, InfoFragmentNewsListBinding>(), IMyMultiListView {

    /**
     * Read from arguments in initVariable, and overwritten with an enum name by setBusinessType or
     * setDefaultType; getBusinessType returns it.
     */
    private var businessType: String? = null
    /**
     * "WAIT_AUDIT" blocks the edit and delete actions below; any other state allows them.
     */
    private var publishState: String = "PASS"

    companion object {
        /**
         * Both values go into the fragment arguments so initVariable can read them back; a null
         * businessType is stored as null.
         */
        fun getInstance(businessType: String? = null, publishState: String = "PASS") = MyMultiListFragment().apply {
            arguments = Bundle().apply {
                putString("businessType", businessType)
                putString("publishState", publishState)
            }
        }
    }

    override fun initVariable() {
        businessType = arguments?.getString("businessType")
        // A missing key keeps the "PASS" default rather than setting null.
        publishState = arguments?.getString("publishState") ?: publishState
    }

    /**
     * A single adapter instance is shared by initView, the click handlers and the presenter result
     * callbacks.
     */
    private val mPublishAdapter: MyMultiListAdapter by lazy { MyMultiListAdapter() }

    override fun initView() {
        // The adapter gets 0, 1 or 2 depending on the host activity, so the same rows can render
        // differently per screen.
        val loadType = getLoadType()
        mPublishAdapter.loadType = loadType

        binding.rrvList.setAdapter(mPublishAdapter)
        binding.rrvList.layoutManager = LinearLayoutManager(requireContext())
        // Pull-to-refresh passes true and scrolling to the end passes false, letting the presenter
        // choose between showData (replace) and addData (append).
        binding.rrvList.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onLoadMore() {
                mPresenter?.loadData(false)
            }

            override fun onRefresh() {
                mPresenter?.loadData(true)
            }

        })
        // The child view id picks the action, and any id without its own branch falls through to
        // opening the detail page.
        mPublishAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MultiListItem
            when (view.id) {
                R.id.tv_edit -> {
                    // The check uses the fragment's publishState, not a per-item field, so every
                    // row in a "WAIT_AUDIT" list is blocked.
                    if(publishState == "WAIT_AUDIT") {
                        Toaster.show("审核中信息不能修改")
                        return@setOnItemChildClickListener
                    }

                    // Only these nine types have edit routes; a NEWS or PHONE item, or an unknown
                    // type, makes the edit tap do nothing.
                    when (item.type) {
                        Business.WORK.key -> ARouter.getInstance().build("/information/AddNewJobActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.LEASE_HOUSE.key -> ARouter.getInstance().build("/information/AddLeaseHouseActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_HOUSE.key -> ARouter.getInstance().build("/information/AddIdleHouseActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.LEASE_SHOP.key -> ARouter.getInstance().build("/information/AddLeaseShopActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_STORE.key -> ARouter.getInstance().build("/information/AddTurnShopActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_BUSINESS.key -> ARouter.getInstance().build("/information/AddTurnBusinessActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_MARKET.key -> ARouter.getInstance().build("/information/AddIdleMarketActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_CAR.key -> ARouter.getInstance().build("/information/AddIdleCarActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.FREE_RIADE.key -> ARouter.getInstance().build("/information/AddFreeRideActivity")
                            .withString("id", item.id).withLogin().navigation()
                    }
                }
                R.id.tv_delete -> {
                    if(publishState == "WAIT_AUDIT") {
                        Toaster.show("审核中信息不能删除")
                        return@setOnItemChildClickListener
                    }

                    // The click position is passed to the presenter and comes back unchanged in
                    // deleteSuccess, which removes that row.
                    XPopup.Builder(activity)
                        .asCustom(
                            NormalConfirmPopup(requireContext(), "提示", "确定删除此条信息？", listener = {
                                mPresenter?.delete(position, DeleteBody(item.id, item.type))
                            })
                        ).show()
                }
                R.id.ll_up_down -> {
                    // The prompt and the requested state both come from the current isPush. For
                    // example, isPush true shows the take-down prompt and sends false, and
                    // onOffSuccess later writes that value back to the row.
                    val message = if (item.isPush) "确定下架此条信息？" else "确定上架此条信息？"
                    XPopup.Builder(activity)
                        .asCustom(
                            NormalConfirmPopup(requireContext(), "提示", message, listener = {
                                mPresenter?.onOffSelf(position, OnOffShelfBody(item.id, !item.isPush, item.type))
                            })
                        ).show()
                }
                // The call is recorded as soon as the popup opens, whether or not the user dials.
                R.id.btn_call -> {
                    XPopup.Builder(activity)
                        .asCustom(PhoneBookCallPopup(requireContext(), item.phone))
                        .show()
                    mPresenter?.recordCall(Business.PHONE.key, item.id)
                }
                else -> {
                    // Unlike edit, this also covers NEWS and PHONE; other types do nothing.
                    when (item.type) {
                        Business.NEWS.key -> ARouter.getInstance().build("/information/NewsDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.WORK.key -> ARouter.getInstance().build("/information/JobDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.LEASE_HOUSE.key -> ARouter.getInstance().build(
                            "/information/LeaseHouseDetailActivity"
                        ).withString("id", item.id)
                            .withLogin().navigation()
                        Business.RESELL_HOUSE.key -> ARouter.getInstance()
                            .build("/information/IdleHouseDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.LEASE_SHOP.key -> ARouter.getInstance().build("/information/LeaseShopDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_STORE.key -> ARouter.getInstance().build("/information/TurnShopDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_BUSINESS.key -> ARouter.getInstance()
                            .build("/information/TurnBusinessDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_MARKET.key -> ARouter.getInstance().build("/information/IdleMarketDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.RESELL_CAR.key -> ARouter.getInstance().build("/information/IdleCarDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.PHONE.key -> ARouter.getInstance()
                            .build("/information/PhoneBookDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                        Business.FREE_RIADE.key -> ARouter.getInstance()
                            .build("/information/FreeRideDetailActivity")
                            .withString("id", item.id).withLogin().navigation()
                    }
                }
            }
        }
    }

    /**
     * Left empty because the first load happens in onStart instead.
     */
    override fun loadData() {
    }

    /**
     * Runs on every start, so returning from an edit or detail page reloads the list from the
     * first page.
     */
    override fun onStart() {
        super.onStart()
        mPresenter?.loadData(true)
    }

    /**
     * 0 发布帖子 1 足迹 其余 2
     */
    override fun getLoadType(): Int {
        // The exact class is compared, so a subclass of either activity gets 2.
        return when (requireActivity().javaClass) {
            InfoMinePostActivity::class.java -> 0
            InfoMineFootPrintActivity::class.java -> 1
            else -> 2
        }
    }

    override fun getBusinessType(): String? {
        return this.businessType
    }

    /**
     * Never returns null, because publishState is non-null.
     */
    override fun getPublishStatus(): String? {
        return this.publishState
    }

    override fun showData(it: MutableList<MultiListItem>) {
        // The empty layout is set before the data, so an empty first page shows the placeholder
        // instead of a blank list.
        mPublishAdapter.setEmptyView(R.layout.res_default_empty_layout)
        // Replaces the whole list; addData below appends a page to the existing rows.
        mPublishAdapter.setNewInstance(it)
    }

    override fun addData(it: MutableList<MultiListItem>) {
        mPublishAdapter.addData(it)
    }

    override fun deleteSuccess(position: Int, id: String?) {
        // Removes by the position captured at click time, and notifyItemRemoved rebinds only the
        // affected range.
        mPublishAdapter.data.removeAt(position)
        mPublishAdapter.notifyItemRemoved(position)
    }

    override fun onOffSuccess(position: Int, onSelf: Boolean) {
        // Stores the new shelf state, then rebinds the row so the up/down control reflects it.
        mPublishAdapter.data[position].isPush = onSelf
        mPublishAdapter.notifyItemChanged(position)
    }

    /**
     * Gives the base refresh fragment the view whose refresh and load-more state it manages.
     */
    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrvList
    }

    /**
     * Stores the enum name, resets the list to the top and reloads the first page. This touches
     * binding, so it needs the view to exist.
     */
    fun setBusinessType(businessType: Business?) {
        this.businessType = businessType?.name
        binding.rrvList.recyclerView.scrollTo(0, 0)
        mPresenter?.loadData(true)
    }

    /**
     * Only stores the value, with no scroll or reload, so it works before the view exists; the
     * next load in onStart sees it through getBusinessType.
     */
    fun setDefaultType(businessType: Business?) {
        this.businessType = businessType?.name
    }

}
