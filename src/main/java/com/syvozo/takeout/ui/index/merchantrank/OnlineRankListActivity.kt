/*
 * Shows a full-screen, pull-to-refresh list of ranked shops and opens a merchant page when a row
 * is tapped. Loading goes through OnlineRankPresenter, which calls back success with the fetched
 * list. That list replaces the adapter's data wholesale. A pull-to-refresh gesture re-runs the
 * same load.
 */
package com.syvozo.takeout.ui.index.merchantrank

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.torroria.uires.widget.refreshlayout.RefreshLayout
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshActivity
import com.syvozo.takeout.databinding.TakeoutOnlineRankListBinding
import com.syvozo.takeout.entity.ShopRankItem

import android.view.View

@Route(path = "/takeout/OnlineRankListActivity")
class OnlineRankListActivity : TakeOutBaseRefreshActivity<OnlineRankPresenter, TakeoutOnlineRankListBinding>(),
    RefreshLayout.OnRefreshListener,
    OnlineRankView,
    OnItemClickListener {

    /**
     * Created lazily on first use, which happens in initVariable; initView then attaches this same
     * instance to the list.
     */
    private val mAdapter: RankShopAdapter by lazy { RankShopAdapter() }

    override fun isFullScreen() = true

    override fun initVariable() {
        with(mAdapter) {
            // Routes row taps to onItemClick below.
            setOnItemClickListener(this@OnlineRankListActivity)
        }
    }

    override fun initView() {
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
        binding.rrvList.layoutManager = LinearLayoutManager(this)
        binding.rrvList.adapter = mAdapter
        mAdapter.setUpEmptyView()
        // Pull-to-refresh calls onRefresh, which simply repeats loadData.
        binding.rrvList.setOnRefreshListener(this)
    }

    override fun loadData() {
        // When no presenter is attached, the safe call makes no request.
        mPresenter?.getOnlineRankList()
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrvList
    }

    override fun onRefresh() {
        loadData()
    }

    override fun success(data: ArrayList<ShopRankItem>) {
        // Replaces the whole data set, so every row rebinds and rank numbers are recomputed from
        // position.
        mAdapter.setNewInstance(data)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose shopId is null are ignored; the id is passed to the merchant route as a
        // string extra.
        mAdapter.getItem(position).shopId?.let {
            ARouter.getInstance().build("/takeout/MerchantActivity")
                .withString("shopId", it.toString())
                .navigation()
        }
    }
}
