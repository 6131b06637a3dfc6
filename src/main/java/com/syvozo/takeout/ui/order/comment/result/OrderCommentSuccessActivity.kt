/*
 * Shows recommended foods after a comment is published. loadData asks the presenter for cart
 * recommendations, and showRecommend puts them into the adapter. Tapping an item opens the
 * merchant screen for that item's shop, food and category, behind withLogin.
 */
package com.syvozo.takeout.ui.order.comment.result

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.withLogin
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityOrderCommentSuccessBinding
import com.syvozo.takeout.entity.CartRecommendFood
import com.syvozo.takeout.ui.order.comment.CommentRecommendAdapter

class OrderCommentSuccessActivity :
    TakeoutBaseActivity<OrderCommentSuccessPresenter, TakeoutActivityOrderCommentSuccessBinding>(),
    OrderCommentSuccessView {

    /**
     * The adapter is created lazily, on first use in initView.
     */
    private val mAdapter by lazy { CommentRecommendAdapter() }

    override fun initVariable() {}

    override fun initView() {
        binding.rvRecommend.adapter = mAdapter
        // The ids are converted with toString() before being passed as route extras.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            ARouter.getInstance()
                .build("/takeout/MerchantActivity")
                .withString("shopId", item.shopId.toString())
                .withString("foodId", item.foodId.toString())
                .withString("foodCateId", item.foodDefaultCategoryId.toString())
                .withLogin()
                .navigation()
        }
    }

    override fun loadData() {
        mPresenter?.getCartRecommend()
    }

    override fun showRecommend(data: List<CartRecommendFood>) {
        // setNewInstance takes a mutable list, so the incoming list is copied. The copy replaces
        // whatever the adapter held before.
        mAdapter.setNewInstance(data.toMutableList())
    }
}
