/*
 * Shows the outcome of a payment, taken from query parameters of the launching intent's data URI,
 * and on success a two-column grid of recommended foods. initVariable reads the URI into fields
 * that initView then depends on for status text, icon and button actions. loadData asks the
 * presenter for recommendations, which return through showRecommend into the lazily created
 * adapter. Loading is requested whether or not the payment succeeded; only the block's visibility
 * depends on it. Home, order, back and recommendation taps all route elsewhere and finish this
 * screen.
 */
package com.syvozo.app_main.ui.payresult

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivityPayResultBinding
import com.syvozo.app_main.entity.RecommendFood
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.app_main.ui.adapter.RecommendFoodAdapter

class PayResultActivity : MainBaseActivity<PayResultPresenter, MainActivityPayResultBinding>(), IPayResultView {
    private var success = false
    private var orderNos = ""
    private var errorMsg = "支付失败"
    private val recommendAdapter by lazy { RecommendFoodAdapter() }
    override fun initVariable() {
        orderNos = intent.data?.getQueryParameter("orderNos") ?: orderNos
        // String?.toBoolean is true only for "true" in any letter case, so a null URI, a missing
        // parameter or "1" all give false, and failure is the default.
        success = intent.data?.getQueryParameter("success").toBoolean()
        // A missing URI or parameter keeps the preset failure text.
        errorMsg = intent.data?.getQueryParameter("errorMsg") ?: errorMsg
    }

    override fun initView() {
        if (success) {
            binding.llRecommend.visibility = View.VISIBLE
            binding.mainPayStatus.text = "支付成功"
            binding.ivIcon.setImageResource(R.drawable.main_icon_pay_success)
            binding.btnBackHome.text = "返回首页"
        } else {
            binding.mainPayStatus.text = errorMsg
            binding.llRecommend.visibility = View.GONE
            binding.ivIcon.setImageResource(R.drawable.main_icon_pay_fail)
            binding.btnBackHome.text = "返回首页"
        }
        binding.btnBackHome.setOnClickListener {
            ARouter.getInstance().build("/main/MainActivity")
                    .withInt("targetPage", 0)
                    .navigation(this)
            finish()
        }
        binding.btnBackOrder.setOnClickListener {
            ActivityTask.getInstance().killOthersActivity(MainActivity::class.java)
            ARouter.getInstance()
                    .build("/takeout/OrdersActivity")
                    .navigation(this)
            finish()
        }

        binding.rvRecommend.layoutManager = NoScrollGridLayoutManager(this, 2)
        binding.rvRecommend.adapter = recommendAdapter
        // Both branches open the merchant route with ids stringified from the item; the merchant
        // name passes only shopId, while the card also passes foodId.
        recommendAdapter.setOnItemClickListener { _, v, position ->
            val food = recommendAdapter.getItem(position)
            when (v.id) {
                R.id.tv_merchant_name -> {
                    ARouter.getInstance().build("/takeout/MerchantActivity")
                            .withString("shopId", food.shopId.toString())
                            .navigation(this)
                }
                R.id.cl_container -> {
                    ARouter.getInstance().build("/takeout/MerchantActivity")
                            .withString("foodId", food.foodId.toString())
                            .withString("shopId", food.shopId.toString())
                            .navigation(this)
                }
            }
            // Runs for every child click the adapter reports, whichever id matched or even if none
            // did.
            finish()
        }
    }

    override fun loadData() {
        mPresenter?.loadRecommend()
    }

    override fun showRecommend(data: MutableList<RecommendFood>) {
        recommendAdapter.setNewInstance(data)
    }

    /**
     * Back is sent through the home button, so it routes to the main screen with targetPage 0 and
     * does not just close this one.
     */
    override fun onBackPressed() {
        binding.btnBackHome.performClick()
    }

    override fun isFullScreen() = true
    override fun withDefaultState() = true
}
