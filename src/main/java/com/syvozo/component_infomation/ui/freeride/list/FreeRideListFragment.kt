/*
 * Shows a paged list of free-ride entries for one type, with FreeRideListPresenter doing the
 * loading, favouriting and call logging and sending results back through IFreeRideListView. The
 * type goes from getInstance through the arguments Bundle into initVariable, and every load
 * request passes it on. loadData and refresh request the first page, scrolling to the end requests
 * the next one, and showContent and showError then set the load-more footer.
 */
package com.syvozo.component_infomation.ui.freeride.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.entity.CallContact
import com.torroria.uires.popupwindows.MakeCallPopup
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseFragment
import com.syvozo.component_infomation.databinding.InfoFragmentListBinding
import com.syvozo.component_infomation.entity.FreeRideItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.FreeRide
import com.syvozo.component_infomation.ui.freeride.FreeRideActivity
import com.syvozo.component_infomation.ui.freeride.adapter.FreeRideAdapter

class FreeRideListFragment : InfoBaseFragment<FreeRideListPresenter, InfoFragmentListBinding>(), IFreeRideListView {

    companion object {
        const val ALL = ""
        val PASSENGER = FreeRide.FIND_CAR.key
        val DRIVER = FreeRide.FIND_USER.key
        /**
         * Stores the type under the "type" key that initVariable reads back, so a fragment rebuilt
         * from its arguments keeps its filter.
         */
        fun getInstance(type: String): FreeRideListFragment {
            val instance = FreeRideListFragment()
            val arguments = Bundle()
            arguments.putString("type", type)
            instance.arguments = arguments
            return instance
        }
    }

    /**
     * Passed unchanged to every getFreeRideData call, and stays empty until initVariable runs.
     */
    private var type = ""

    override fun initVariable() {
        type = arguments?.getString("type").orEmpty()
    }

    private val adapter: FreeRideAdapter by lazy {
        FreeRideAdapter()
    }

    override fun initView() {
        binding.rrvList.adapter = adapter
        binding.rrvList.layoutManager = LinearLayoutManager(requireContext())
        // Passes false so the presenter asks for the following page and does not reset to the
        // first.
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getFreeRideData(false, type)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val freeRide = adapter.getItem(position) as FreeRideItem
            when (view.id) {
                R.id.tv_collect -> {
                    // hasCollection is sent as the cancel flag, so a favourited item is
                    // unfavourited and the other way round; the row changes only after the
                    // presenter reports success through collected.
                    mPresenter?.collect(freeRide.id, freeRide.hasCollection)
                }
                R.id.tv_call -> {
                    val data = CallContact("拨打", freeRide.phone.toString())
                    // The call is recorded with the presenter before the popup is shown, whether
                    // or not the user then dials.
                    mPresenter?.recordCall(Business.FREE_RIADE.key, freeRide.id)
                    XPopup.Builder(requireContext())
                        .asCustom(MakeCallPopup(requireContext(), arrayListOf(data)))
                        .show()
                }
                R.id.cl_container -> {
                    ARouter.getInstance().build("/information/FreeRideDetailActivity").withString("id", freeRide.id).navigation()
                }
            }
        }
    }

    override fun loadData() {
        mPresenter?.getFreeRideData(true, type)
    }

    override fun showFreeRides(data: MutableList<FreeRideItem>) {
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        adapter.setNewInstance(data)
    }

    override fun addFreeRides(data: MutableList<FreeRideItem>) {
        adapter.addData(data)
    }

    override fun collected(id: String, collected: Boolean) {
        // Scans the whole list and updates every item whose id matches, redrawing only those rows.
        adapter.data.forEachIndexed {index, freeRideItem ->
            if (freeRideItem.id == id) {
                freeRideItem.hasCollection = collected
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        // While more pages remain, load-more stays active; otherwise the footer switches to its
        // end state.
        if (hasMore) adapter.loadMoreModule.loadMoreComplete()
        else adapter.loadMoreModule.loadMoreEnd()
        val activity = requireActivity()
        if (activity is FreeRideActivity) activity.showContent()
    }

    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        // Resets the load-more state after a failure so that a later scroll can ask for the page
        // again.
        adapter.loadMoreModule.loadMoreComplete()
    }

    fun refresh() {
        mPresenter?.getFreeRideData(true, type)
    }
}
