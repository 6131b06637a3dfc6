/*
 * Shows a refreshable, paged list of merchants for one promotion category, taking the title and
 * category id from the launching intent. Pull-to-refresh, load-more and the first load all ask the
 * presenter for merchants. The presenter answers through setMerchants on a refresh and through
 * addMerchants for a later page. Tapping a child view of a row opens that merchant by route.
 */
package com.syvozo.takeout.ui.index.recommend

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshActivity
import com.syvozo.takeout.databinding.TakeoutActivityRecommendMerchantsBinding
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.ui.index.category.classified.adapter.ClassifiedShopAdapter

@Route(path = "/takeout/RecommendShopActivity")
class RecommendShopActivity :
    TakeOutBaseRefreshActivity<RecommendShopPresenter, TakeoutActivityRecommendMerchantsBinding>(),
    IRecommendShopView {

    private val merchantAdapter by lazy {
        ClassifiedShopAdapter()
    }
    private lateinit var title: String
    private lateinit var promotionCategoryId: String

    override fun initVariable() {
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", so both fields are always set and never null.
        title = intent.getStringExtra("title").toString()
        promotionCategoryId = intent.getStringExtra("promotionCategoryId").toString()
    }

    override fun initView() {
        setTitle(title)

        binding.rrvMerchants.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onLoadMore() {
                // Passing false keeps the current paging and appends the next page, while true in
                // onRefresh and loadData starts over.
                mPresenter?.getMerchants(false, promotionCategoryId)
            }

            override fun onRefresh() {
                mPresenter?.getMerchants(true, promotionCategoryId)
            }

        })
        binding.rrvMerchants.adapter = merchantAdapter
        binding.rrvMerchants.layoutManager = LinearLayoutManager(this)

        merchantAdapter.setUpEmptyView()

        merchantAdapter.setOnItemChildClickListener { _, _, position ->
            // only open the merchant page when the item carries a shop id
            merchantAdapter.getItem(position).shopId?.let { shopId ->
                ARouter.getInstance().build("/takeout/MerchantActivity")
                    .withString("shopId", shopId).navigation()
            }
        }
    }

    override fun loadData() {
        mPresenter?.getMerchants(true, promotionCategoryId)
    }

    override fun bindRefresh(): RefreshRecyclerView = binding.rrvMerchants

    override fun setMerchants(data: MutableList<Merchant>) {
        // setNewInstance replaces the whole list, whereas addMerchants below appends to it.
        merchantAdapter.setNewInstance(data)
    }

    override fun addMerchants(data: List<Merchant>) {
        merchantAdapter.addData(data)
    }
}
