/*
 * Shows the user's home tab: a profile header, a VIP banner, asset shortcuts, order types and two
 * menu grids. initVariable fills three item lists from string arrays and drawables, and those
 * lists must be filled before initView hands them to the adapters and wires the click routing.
 * loadData attaches the adapters to their RecyclerViews. Each onResume redraws the header for the
 * current login state, and onStart asks the presenter for index data only when logged in. The
 * presenter answers through onSuccess, commentCountSuccess and queryWalletSwitchSuccess; the QR
 * scan is launched with request code 99 and its result comes back in onActivityResult.
 */
package com.syvozo.app_main.ui.user

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.zxing.activity.ZxingUtils
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseFragment
import com.syvozo.app_main.databinding.MainFragmentUserBinding
import com.syvozo.app_main.entity.MoreItem
import com.syvozo.app_main.entity.MyOrderFunctionItem
import com.syvozo.app_main.entity.NotCommentCount
import com.syvozo.app_main.entity.UserIndexData
import com.syvozo.app_main.entity.WalletSwitch
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.user.adapter.MoreFunctionAdapter
import com.syvozo.app_main.ui.user.adapter.MyOrderTypeAdapter
import com.syvozo.app_main.ui.user.helpservice.HelpServiceActivity
import com.syvozo.app_main.utils.Constant
import com.syvozo.app_main.utils.ScanExHelper
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Acts as the IUserIndexView for UserIndexPresenter, so each presenter result lands in one of the
 * override callbacks below and only touches the views it names.
 */
class UserIndexFragment : MainBaseFragment<UserIndexPresenter, MainFragmentUserBinding>(), IUserIndexView {

    /**
     * 社区等功能
     */
    private val socialFunctionList = ArrayList<MoreItem>()

    /**
     * 更多功能列表
     */
    private val moreFunctionList = ArrayList<MoreItem>()

    /**
     * 订单功能列表
     */
    private val orderFunctionList = java.util.ArrayList<MyOrderFunctionItem>()

    /**
     * 我的订单适配器
     */
    private val mOrderAdapter = MyOrderTypeAdapter()

    /**
     * Both menu grids use the same adapter class, and their type values overlap (2 and 3 appear in
     * both lists). A type is therefore only meaningful together with the listener of its own
     * adapter.
     */
    private val socialAdapter = MoreFunctionAdapter()
    private val mMoreAdapter = MoreFunctionAdapter()

    /**
     * Only logs the new hidden flag. The header is refreshed in onResume, not here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        PLogger.d("Fragment", hidden.toString())
    }

    override fun initVariable() {
        initOrderTypeItem()
        initMoreFunctionItem()
        initSocialFunctionItem()
    }

    /**
     * Zips the names, icons and types by position. If the string array's length differs from the
     * three icons, the list is left unchanged, which is empty on first use, and the social grid
     * shows nothing.
     */
    private fun initSocialFunctionItem() {
        val functionNames = resources.getStringArray(R.array.main_user_social_function_items)
        val functionIcons = arrayListOf(
            R.drawable.main_icon_info_publish_history,
            R.drawable.main_icon_info_foot_print,
            R.drawable.main_icon_info_collection,
        )
        val functionTypes = ArrayList<Int>()
        functionTypes.add(1)
        functionTypes.add(2)
        functionTypes.add(3)
        // Only the name count is checked against the icons. functionTypes also has three entries,
        // so index stays in range whenever this check passes.
        if (functionNames.size == functionIcons.size) {
            socialFunctionList.clear()
            var index = 0
            functionNames.forEach {
                socialFunctionList.add(MoreItem(it, functionIcons[index], functionTypes[index]))
                index += 1
            }
        }
    }

    /**
     * Types 2 to 6 are assigned in order and must line up with the branches of mMoreAdapter's
     * click listener. For example, the fourth name gets icon main_icon_user_service and type 5,
     * which opens help and customer service.
     */
    private fun initMoreFunctionItem() {
        val functionNames = resources.getStringArray(R.array.main_user_more_function_items)
        val functionIcons = arrayListOf(
            R.drawable.main_icon_user_recruit,
            R.drawable.main_icon_user_home_rider_recruit,
            R.drawable.main_icon_user_run_errands,
            R.drawable.main_icon_user_service,
            R.drawable.main_icon_user_feedback,
        )
        val functionTypes = ArrayList<Int>()
        functionTypes.add(2)
        functionTypes.add(3)
        functionTypes.add(4)
        functionTypes.add(5)
        functionTypes.add(6)
        // A length mismatch between the resource array and the five icons leaves moreFunctionList
        // untouched rather than building a partial list.
        if (functionNames.size == functionIcons.size) {
            moreFunctionList.clear()
            var index = 0
            functionNames.forEach {
                moreFunctionList.add(MoreItem(it, functionIcons[index], functionTypes[index]))
                index += 1
            }
        }
    }

    /**
     * Types 0, 1 and 2 are passed as ORDER_TYPE when a row is clicked. Type 1 is the row whose
     * count is set by commentCountSuccess and reset to 0 on logout.
     */
    private fun initOrderTypeItem() {
        val functionNames = resources.getStringArray(R.array.main_user_home_my_order_types)
        val functionIcons = arrayOf(
            R.drawable.main_icon_order_all,
            R.drawable.main_icon_order_wait_comment,
            R.drawable.main_icon_order_cancel_refund,
        )
        // The three adds index 0 to 2 directly, so this equality check is what keeps them in
        // bounds.
        if (functionNames.size == functionIcons.size) {
            orderFunctionList.clear()
            orderFunctionList.add(MyOrderFunctionItem(functionIcons[0], functionNames[0], 0))
            orderFunctionList.add(MyOrderFunctionItem(functionIcons[1], functionNames[1], 1))
            orderFunctionList.add(MyOrderFunctionItem(functionIcons[2], functionNames[2], 2))
        }
    }

    override fun initView() {
        PLogger.d("onViewCreated")
        mOrderAdapter.setNewInstance(orderFunctionList)

        mMoreAdapter.setNewInstance(moreFunctionList)

        socialAdapter.setNewInstance(socialFunctionList)

        onClick()

        // The item's type field, not its position, picks the destination. A type with no branch
        // does nothing.
        mMoreAdapter.setOnItemClickListener { _, _, position ->
            when (mMoreAdapter.getItem(position).type) {
                2 -> {
                    //商家合作
                    ARouter.getInstance().build("/takeout/MerchantCooperationActivity").navigation()
                }
                3 -> {
                    //骑手招募
                    ARouter.getInstance().build("/takeout/RiderRecruitActivity").navigation()
                }
                4 -> {
                    //e代送
                    ARouter.getInstance().build("/takeout/SameCityRunErrandsActivity").navigation()
                }
                5 -> {
                    // 帮助与客服
                    HelpServiceActivity.start("帮助与客服", RouteProvider.main.helpServiceUrl)
                }
                6 -> {
                    // 意见反馈
                    ARouter.getInstance().build("/main/FeedBackActivity").withLogin().navigation()
                }
            }
        }

        // Types 1 to 3 come from initSocialFunctionItem, and every branch goes through withLogin.
        socialAdapter.setOnItemClickListener { _, _, position ->
            when(socialAdapter.getItem(position).type) {
                1 -> {
                    ARouter.getInstance().build("/information/InfoMinePostActivity").withLogin().navigation()
                }
                2 -> {
                    ARouter.getInstance().build("/information/InfoMineFootPrintActivity").withLogin().navigation()
                }
                3 -> {
                    ARouter.getInstance().build("/information/InfoMineCollectionActivity").withLogin().navigation()
                }
            }
        }

        mOrderAdapter.setOnItemClickListener { _, _, position ->
            val item = mOrderAdapter.getItem(position)
            // Forwards the clicked row's type (0 to 2) as ORDER_TYPE and navigates with the
            // fragment's context.
            ARouter.getInstance().build("/takeout/OrdersActivity").withInt("ORDER_TYPE", item.type).withLogin()
                .navigation(requireContext())
        }

        // Turns off the change animation so that notifyItemChanged calls from the comment-count
        // updates redraw the row without a cross-fade.
        binding.rvMyOrder.itemAnimator?.changeDuration = 0

        binding.tvRenew.setOnClickListener {
            ARouter.getInstance().build("/takeout/BuyVipActivity").withLogin().navigation()
        }
        // In audit mode the whole social block is hidden, although its adapter is still attached
        // in loadData.
        if (Constant.isAuditMode) {
            binding.llSocial.visibility = View.GONE
        } else {
            binding.llSocial.visibility = View.VISIBLE
        }
    }

    override fun loadData() {
        // The adapters are only attached to the RecyclerViews here; initView just filled and wired
        // them.
        binding.rvSocialFunction.adapter = socialAdapter

        binding.rvMoreFunction.adapter = mMoreAdapter

        binding.rvMyOrder.adapter = mOrderAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment resumes, so login or logout done in another screen shows up
        // when the user returns.
        stateLogin()
    }

    override fun onStart() {
        super.onStart()
        // Logged-out users trigger no request, so the asset, order and menu sections keep whatever
        // visibility the layout gives them until onSuccess reveals them.
        if (RouteProvider.user.isLogin) {
            //请求接口获取数据
            mPresenter?.queryUserIndexData()
            showVip()
        }
    }

    private fun onClick() {
        //签到获取积分
        binding.userIntegralText.setOnClickListener {
            ARouter.getInstance().build("/main/ScoreActivity").withLogin().navigation()
        }

        //跳转到用户信息
        binding.userHeadImg.setOnClickListener {
            ARouter.getInstance().build("/user/UserInfoActivity").withLogin().navigation()
        }

        //设置
        binding.userSettingText.setOnClickListener {
            ARouter.getInstance().build("/main/SettingActivity").withLogin().navigation()
        }
        //点击足迹
        binding.userFootprintText.setOnClickListener {
            // The footprint page is always opened with the fixed shopId "1".
            ARouter.getInstance().build("/takeout/MyFootPrintActivity").withString("shopId", "1")
                .withLogin().navigation()
        }
        //扫一扫
        binding.userScanIcon.setOnClickListener { startScan() }

        //地址管理
        binding.userAddressText.setOnClickListener {
            ARouter.getInstance().build("/takeout/AddressManageActivity").withLogin().navigation()
        }
        //我的评论
        binding.userCommentText.setOnClickListener {
            ARouter.getInstance().build("/takeout/MyCommentActivity").withLogin().navigation()
        }
        //我的收藏
        binding.userCollectionText.setOnClickListener {
            ARouter.getInstance().build("/takeout/MyCollectionActivity").withLogin().navigation()
        }
        //用户信息点击
        binding.userNameText.setOnClickListener {
            ARouter.getInstance().build("/user/UserInfoActivity").withLogin().navigation()
        }
        binding.userPhoneText.setOnClickListener {
            ARouter.getInstance().build("/user/UserInfoActivity").withLogin().navigation()
        }
        // The login entry is the only header action here routed without withLogin.
        binding.userUnloginText.setOnClickListener {  ARouter.getInstance().build("/user/LoginActivity").navigation() }

        binding.uvWallet.setOnClickListener {
            ARouter.getInstance().build("/ecard/WalletHomeActivity").withLogin().navigation()
        }

        binding.uvRedPacket.setOnClickListener {
            // VIEW_TAB selects the opening tab of the coupon and red-packet screen: 0 for red
            // packets, 1 for coupons.
            jumpRedPacketCoupon(0)
        }

        binding.uvCoupon.setOnClickListener {
            jumpRedPacketCoupon(1)
        }

    }

    private fun jumpRedPacketCoupon(tab:Int = 0) {
        ARouter.getInstance().build("/takeout/CouponAndRedPacketHomeActivity")
            .withInt("VIEW_TAB",tab).withLogin().navigation()
    }

    private fun startScan() {
        // The rationale callback continues straight away without asking the user. A plain denial
        // shows a toast. A permanent denial shows a confirm popup whose button opens the app's
        // permission settings. When granted, the scanner starts with request code 99, which
        // onActivityResult matches.
        RtPermission.with(this)
            .runtime(Manifest.permission.CAMERA)
            .onDenied { toastMessage("未开启相机权限") }
            .onGranted { ZxingUtils.scanQR(this, 99) }
            .rationale { _, _, executor ->
                executor.execute()
            }
            .onAlwaysDenied { _: List<String> ->
                XPopup.Builder(context).isDestroyOnDismiss(true)
                    .borderRadius(DisplayUtils.dp2px(12f).toFloat())
                    .dismissOnTouchOutside(false).asCustom(
                        NormalConfirmPopup(requireContext(), "未开启相机权限，请前往设置",
                            confirmListener = {
                                RtPermission.permissionSetting(requireContext())
                                    .openSetting()
                            })
                    ).show()
            }
            .start()
    }

    private fun stateLogin() {
        // Read once, so every branch below and the showBottom calls agree on the same state.
        val isLogin = RouteProvider.user.isLogin
        if (isLogin) {
            binding.userNameText.text = RouteProvider.user.userName
            binding.userPhoneText.text = setPhoneNumber()
            binding.userNameText.visibility = View.VISIBLE
            binding.userNameText.setFontStyle(TextFontStyle.MEDIUM)
            binding.userPhoneText.visibility = View.VISIBLE
            binding.userUnloginText.visibility = View.GONE
            // Made visible on every login refresh, but queryWalletSwitchSuccess may hide it again
            // afterwards.
            binding.uvWallet.visibility = View.VISIBLE
        } else {
            binding.userNameText.text = ""
            binding.userNameText.setFontStyle(TextFontStyle.NORMAL)
            binding.userPhoneText.visibility = View.GONE
            binding.userUnloginText.visibility = View.VISIBLE
            binding.uvWallet.visibility = View.GONE
            // 评论数目
            mOrderAdapter.data.forEachIndexed { index, itemBean ->
                if (itemBean.type == 1) {
                    itemBean.count = 0
                    mOrderAdapter.notifyItemChanged(index)
                }
            }
        }

        // The avatar is loaded in both states. The default avatar drawable is used as the
        // placeholder and on load error.
        PicLoader.with(this).load(RouteProvider.main.getWholePicUrl(RouteProvider.user.avatar.toString()))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .error(R.drawable.res_icon_avatar_default)
            .holder(R.drawable.res_icon_avatar_default)
            .into(binding.userHeadImg)
        binding.uvWallet.showBottom(isLogin)

        binding.uvRedPacket.showBottom(isLogin)
        binding.uvCoupon.showBottom(isLogin)
        // showContent is called at the end of each refresh, whatever the login state.
        showContent()
    }

    // 手机号第 4 位至倒数第 5 位替换为 *
    private fun setPhoneNumber(): String {
        // Masks every character from index 3 up to, but not including, length - 4. For example,
        // "13812345678" (length 11) masks indices 3 to 6 and gives "138****5678". Strings of 7
        // characters or fewer come back unchanged because the loop never runs.
        var mobile = RouteProvider.user.mobile.toString()
        val index = mobile.length - 4
        var i = 3
        while (i < index) {
            mobile = mobile.replaceRange(i, i + 1, "*")
            i++
        }
        return mobile
    }

    private fun showVip() {
        // When the VIP feature is off, the whole clVip block is hidden and the member state is
        // never read.
        if(RouteProvider.main.showVip()) {
            // 会员状态变更
            if (RouteProvider.user.isVip) {
                binding.tvRenew.text = "立即续费"
                binding.tvRenew.setBackgroundResource(R.drawable.main_bg_user_renew_text_border)
                binding.tvRenew.setTextColor(Color.parseColor("#FEEDD1"))
                binding.tvRenew.setDrawable(null)
                binding.tvRenew.setPadding(
                    DisplayUtils.dp2px(11f),
                    DisplayUtils.dp2px(2f),
                    DisplayUtils.dp2px(11f),
                    DisplayUtils.dp2px(2f)
                )
                binding.tvVipDes.visibility = View.VISIBLE
            } else {
                binding.tvRenew.text = "开通会员享更多特权"
                binding.tvRenew.setBackgroundResource(R.color.transparent)
                binding.tvRenew.setTextColor(Color.parseColor("#F9EFE6"))
                binding.tvRenew.setDrawable(R.drawable.main_icon_user_unsvip_next)
                binding.tvRenew.setPadding(0, 0, 0, 0)
                binding.tvVipDes.visibility = View.GONE
            }
        }else{
            binding.clVip.visibility = View.GONE
        }
    }

    override fun onSuccess(data: UserIndexData) {
        // The sections are made visible only after data arrives, and withDefaultState returns
        // false.
        binding.userLayoutAssets.visibility = View.VISIBLE
        binding.userLayoutOrder.visibility = View.VISIBLE
        binding.llMenu.visibility = View.VISIBLE
        // For a count of 3 the text is "3个未使用" and the keyword is "3". The span helper colours and
        // sizes the first character and styles the rest separately.
        binding.uvRedPacket.setBottomText(getSpannableString(data.unusedRedEnvelopeCount.toString()+"个未使用",data.unusedRedEnvelopeCount.toString()))
        binding.uvCoupon.setBottomText(getSpannableString(data.unusedCouponCount.toString()+"张未使用",data.unusedCouponCount.toString()))
    }

    private fun getSpannableString(content:String,keyword:String):SpannableString{
        val spannableString = SpannableString(content)
        // The spans start at 0, so the keyword must be the prefix of content. The number gets 12sp
        // red and the remaining suffix gets 11sp grey.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#DE2C2F")), 0, keyword.length,   Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 设置颜色
        spannableString.setSpan(AbsoluteSizeSpan(AutoSizeUtils.sp2px(requireContext(),12f)), 0, keyword.length,   Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 设置字号
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), keyword.length, spannableString.length,   Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 设置颜色
        spannableString.setSpan(AbsoluteSizeSpan(AutoSizeUtils.sp2px(requireContext(),11f)), keyword.length, spannableString.length,   Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 设置字号
        return spannableString
    }

    override fun commentCountSuccess(data: NotCommentCount) {
        // Sets the pending-comment number on the type-1 row, with null treated as 0, and redraws
        // only that row.
        mOrderAdapter.data.forEachIndexed { index, itemBean ->
            if (itemBean.type == 1) {
                itemBean.count = data.notCommentCount ?: 0
                mOrderAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun queryWalletSwitchSuccess(data: WalletSwitch) {
        // A walletSwitch of 1 hides the wallet entry, and any other value shows it. This can
        // override the visibility set in stateLogin.
        binding.uvWallet.visibility = if(data.walletSwitch==1) View.GONE else View.VISIBLE
    }

    override fun withDefaultState(): Boolean = false


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            99 -> {
                // data is null when the scanner returns no intent, so result may be null when it
                // reaches ScanExHelper.handleResult.
                val result = data?.getStringExtra("result_string")
                ScanExHelper.handleResult(result)
            }
        }
    }
}
