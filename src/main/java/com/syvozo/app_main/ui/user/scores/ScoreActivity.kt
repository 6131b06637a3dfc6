/*
 * Shows the user's points page: a grid of recommended food whose adapter header holds the avatar,
 * point total, daily sign-in row, ad banner and links to the score mall and rules. initView builds
 * the header once, loadData asks ScorePresenter for the content, and the presenter answers through
 * the IScoreView callbacks. Signing in runs setSignState, then presenter sign, then
 * showSignResult, then updateUserScore. The total is also refetched on every onResume. Recommended
 * items arrive in pages through addMerchandise, which adds them to the same adapter that owns the
 * header.
 */
package com.syvozo.app_main.ui.user.scores

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.common.html.HtmlActivity
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.utils.jump.JumpType
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.banner.Banner
import com.torroria.uires.widget.banner.image.IBannerData
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.imageview.RatioImageView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivityScoreBinding
import com.syvozo.app_main.databinding.MainItemScoreBinding
import com.syvozo.app_main.entity.BannerData
import com.syvozo.app_main.entity.RecommendFood
import com.syvozo.app_main.entity.SignCheckResult
import com.syvozo.app_main.entity.SignItem
import com.syvozo.app_main.entity.SignResult
import com.syvozo.app_main.entity.UserScore
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.adapter.RecommendFoodAdapter
import com.syvozo.app_main.ui.index.adapter.NormalBannerAdapter
import com.syvozo.app_main.ui.popups.DailySignPopup

/**
 * ARouter resolves this path to the activity, so other code can open it by path without a class
 * reference.
 */
@Route(path = "/main/ScoreActivity")
class ScoreActivity : MainBaseActivity<ScorePresenter, MainActivityScoreBinding>(), IScoreView {

    /**
     * Points label in the header. It is lateinit because it is found only after the header is
     * inflated in initView, so updateUserScore must not run before that.
     */
    private lateinit var tvScore: FontTextView
    private val signListAdapter by lazy { SignListAdapter() }
    private val recommendFoodAdapter by lazy { RecommendFoodAdapter() }
    /**
     * Starts with an empty list, which showBanner later fills through setDatas.
     */
    private val bannerAdapter by lazy { NormalBannerAdapter(this, arrayListOf()) }

    private lateinit var myScore: AppCompatTextView
    private lateinit var btnScoreMall: AppCompatTextView
    private lateinit var tvSignState: AppCompatTextView
    private lateinit var banner: Banner<IBannerData, NormalBannerAdapter>
    private lateinit var merchandiseView: ConstraintLayout
    /**
     * Inflated in initView and hidden once a non-empty merchandise page arrives.
     */
    private lateinit var footerView: View

    override fun initVariable() {

    }

    @SuppressLint("InflateParams")
    override fun initView() {
        // Inflated with a null parent, hence the lint suppression, because the adapter takes it as
        // a header rather than a view group.
        val headerView = layoutInflater.inflate(R.layout.main_activity_score_header, null)
        footerView = layoutInflater.inflate(R.layout.main_activity_score_footer, null)
        // Two columns, so recommended items lay out as a 2-wide grid below the header.
        binding.rrvMerchandise.layoutManager = GridLayoutManager(this, 2)
        recommendFoodAdapter.setHeaderView(headerView)

        binding.rrvMerchandise.adapter = recommendFoodAdapter
        // Taken from the header, not the activity binding, because tv_score lives inside the
        // header view.
        tvScore = headerView.findViewById(R.id.tv_score)
        initHeader(headerView)
    }

    private fun initHeader(headerView: View) {
        merchandiseView = headerView.findViewById(R.id.cl_merchandise)
        val ivAvatar = headerView.findViewById<RatioImageView>(R.id.iv_avatar)
        // The avatar value is turned into a string and expanded to a full URL. The default avatar
        // image is shown both while loading and on failure.
        val user = RouteProvider.getUser()
        PicLoader.with(this)
            .load(RouteProvider.getMain().getWholePicUrl(user.avatar.toString()))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .error(R.drawable.res_icon_avatar_default)
            .holder(R.drawable.res_icon_avatar_default)
            .into(ivAvatar)
        myScore = headerView.findViewById(R.id.tv_score)
        btnScoreMall = headerView.findViewById(R.id.tv_score_mall)
        tvSignState = headerView.findViewById(R.id.tv_has_sign)

        // Opens the score mall through ARouter, applying withLogin to the route before navigating.
        btnScoreMall.setOnClickListener {
            ARouter.getInstance().build("/main/ScoreMallActivity")
                .withLogin()
                .navigation()
        }

        val rvSigList = headerView.findViewById<RecyclerView>(R.id.rv_sign_list)
        // A horizontal row with one day cell per SignItem.
        rvSigList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvSigList.adapter = signListAdapter

        banner = headerView.findViewById(R.id.ad_banner)
        banner.adapter = bannerAdapter
        // Banner items arrive as IBannerData, so each is cast back to BannerData. Items whose
        // jumpType is NOT_JUMP do nothing on tap.
        banner.setOnBannerListener { adData, _ ->
            adData as BannerData
            if (adData.jumpType != JumpType.NOT_JUMP) {
                adData.jump()
            }
        }

        headerView.findViewById<TextView>(R.id.tv_score_rule).setOnClickListener {
            // Opens the score rule page bundled in the app assets in HtmlActivity.
            HtmlActivity.start("积分规则", "file:///android_asset/html/score_rule.html")
        }
    }

    override fun loadData() {
        // The first load goes through the presenter, and its results come back through the
        // IScoreView methods below.
        mPresenter?.getDataFromServer()
    }

    override fun setSignState(data: SignCheckResult) {
        // When already checked, the label turns plain and loses its click handler, so no second
        // sign request can be sent from it.
        if (data.isChecked) {
            tvSignState.setBackgroundResource(R.color.res_colorWhite)
            tvSignState.text = "今天已签到"
            tvSignState.setOnClickListener(null)
        } else {
            // The unchecked state sends a sign request immediately and also sets up the label so
            // that a tap sends another.
            mPresenter?.sign()
            tvSignState.setBackgroundResource(R.drawable.main_stoke_round_grey)
            // The pattern escapes the plus sign so it matches literally. For 5 points the text is
            // 签到+5积分 and the pattern \+5 colours only "+5".
            val signText = "签到+${data.points}积分".matchKeyword("\\+${data.points}", resources.getColor(R.color.btn_primary_normal))
            tvSignState.text = signText
            tvSignState.setOnClickListener {
                mPresenter?.sign()
            }
        }
    }

    override fun showSignResult(data: SignResult) {
        // The popup is destroyed on dismiss, so a new one is built for each result.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(DailySignPopup(this, data))
            .show()
        // Applies the same signed styling as the checked branch of setSignState, then refetches
        // the total so it includes the points just earned.
        tvSignState.setBackgroundResource(R.color.res_colorWhite)
        tvSignState.text = "今天已签到"
        tvSignState.setOnClickListener(null)
        mPresenter?.updateUserScore()
    }

    override fun showSignList(data: List<SignItem>) {
        // Replaces the whole row, copying the list into a mutable one for the adapter.
        signListAdapter.setNewInstance(data.toMutableList())
    }

    override fun showBanner(data: List<BannerData>) {
        // An empty list hides the banner entirely instead of leaving a blank slot.
        if (data.isEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            bannerAdapter.setDatas(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the points each time the screen returns to the foreground, for example after
        // visiting the score mall.
        mPresenter?.updateUserScore()
    }

    override fun updateUserScore(score: UserScore) {
        tvScore.text = "我的积分：${score.points}"
    }

    override fun addMerchandise(data: ArrayList<RecommendFood>) {
        // An empty page hides the merchandise section. A non-empty page shows it, hides the footer
        // and installs the item click handler again.
        if (data.isEmpty()) {
            merchandiseView.visibility = View.GONE
        } else {
            merchandiseView.visibility = View.VISIBLE
            footerView.visibility = View.GONE
            // A tap on the merchant name opens the shop by shopId only. A tap on the card also
            // passes foodId. Both ids are sent as string extras.
            recommendFoodAdapter.setOnItemClickListener { _, view, position ->
                val item = recommendFoodAdapter.getItem(position)
                when(view.id) {
                    R.id.tv_merchant_name -> {
                        ARouter.getInstance().build("/takeout/MerchantActivity")
                            .withString("shopId", item.shopId.toString())
                            .navigation(this)
                    }
                    R.id.cl_container -> {
                        ARouter.getInstance().build("/takeout/MerchantActivity")
                            .withString("foodId", item.foodId.toString())
                            .withString("shopId", item.shopId.toString())
                            .navigation(this)
                    }
                }
            }
        }
        // The first page replaces the adapter data and later pages are appended, so pages of 6 and
        // then 4 items give a grid of 10. An empty first page still goes through setNewInstance.
        if (recommendFoodAdapter.data.isEmpty()) {
            recommendFoodAdapter.setNewInstance(data)
        } else {
            recommendFoodAdapter.addData(data)
        }
        // Called after every page with false, marking the load-more as ended.
        recommendFoodAdapter.loadMoreModule.loadMoreEnd(false)
    }

    /*********
     * 签到列表
     *****/
    private class SignListAdapter : BindingQuickAdapter<SignItem, MainItemScoreBinding>() {
        override fun convert(holder: BindingHolder<MainItemScoreBinding>, item: SignItem) {
            val itemBinding = holder.binding
            // The day label counts from 1 using the adapter position, so position 0 shows 第 1 天.
            itemBinding.tvDay.text = "第 ${holder.bindingAdapterPosition + 1} 天"
            // Signed days use the signed artwork and solid brown text. Unsigned days use the same
            // brown with an 80 alpha byte, so their text is drawn about half transparent.
            if (item.signed) {
                itemBinding.clContainer.setBackgroundResource(R.drawable.main_bg_score_signed)
                itemBinding.ivIcon.setImageResource(R.drawable.main_icon_coin_signed)
                itemBinding.tvDay.setTextColor(Color.parseColor("#835D43"))
                itemBinding.tvStatus.setTextColor(Color.parseColor("#835D43"))
                itemBinding.tvStatus.text = "已领取"
            } else {
                itemBinding.clContainer.setBackgroundResource(R.drawable.main_bg_score_not_signed)
                itemBinding.ivIcon.setImageResource(R.drawable.main_icon_coin)
                itemBinding.tvDay.setTextColor(Color.parseColor("#80835D43"))
                itemBinding.tvStatus.setTextColor(Color.parseColor("#80835D43"))
                itemBinding.tvStatus.text = "待领取"
            }
        }

    }
}
