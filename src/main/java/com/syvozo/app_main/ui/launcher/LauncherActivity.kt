/*
 * Launch screen that asks for protocol consent, then has the presenter load config; the presenter
 * answers through showLaunchAd, noConfigError or checkedAudit. showLaunchAd first checks for a
 * share link, a push or an IM notification. If MainActivity already exists, it opens that target
 * at once and finishes. If not, it stores the target in TargetOpenHelper for later. Otherwise it
 * shows the ad with a countdown. Countdown end, the skip button and an ad tap all call checkAudit.
 * The checkedAudit reply reaches jumpMain, whose flag allows only one navigation.
 */
package com.syvozo.app_main.ui.launcher

import android.view.View
import android.view.animation.AlphaAnimation
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.framework.app.BaseApp
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.rxpanda.utils.ThreadUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.utils.jump.JumpParam
import com.torroria.uires.utils.jump.JumpType
import com.syvozo.app_main.databinding.MainActivityLauncherBinding
import com.syvozo.app_main.entity.JumperItem
import com.syvozo.app_main.entity.LauncherAd
import com.syvozo.app_main.push.TargetOpenHelper
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.MainActivity
import com.syvozo.app_main.ui.popups.PopupActionListener
import com.syvozo.app_main.ui.popups.ProtocolPopup
import org.json.JSONObject

class LauncherActivity : BaseActivity<LauncherPresenter, MainActivityLauncherBinding>(), ILauncherView {
    // Ad countdown: shows the remaining seconds and moves on after three seconds
    private val countDownTimer by lazy {
        // Runs 3000 ms in total and ticks every 1000 ms.
        object : FixedCountDownTimer(3000, 1000) {

            override fun onFinish() {
                mPresenter?.checkAudit()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction and the +1 rounds up, so 2500 ms left shows
                // "3 s" and 999 ms shows "1 s".
                binding.tvTime.text = "${(millisUntilFinished / 1000 + 1)} s"
            }

        }
    }


    override fun initVariable() {
        // "has_show_agree" is written only in the protocol popup's onConfirm, so push is resumed
        // only once the user has agreed.
        if (AppUtils.preferenceUtil.getBoolean("has_show_agree", false)) {
            if (JPushInterface.isPushStopped(AppUtils.getContext())) {
                JPushInterface.resumePush(AppUtils.getContext())
            }
        }
    }

    override fun loadData() {
        // Agreed launches go straight to push/IM login and config. A first launch must pass the
        // protocol popup, whose confirm runs the same steps.
        if (AppUtils.preferenceUtil.getBoolean("has_show_agree", false)) {
            if (RouteProvider.user.isLogin()) {
                mPresenter?.loginPushAndIM()
            }
            mPresenter?.getConfig()
        } else {
            ProtocolPopup(this, object : PopupActionListener {
                override fun onCancel() {
                    // Declining the protocol exits the whole app rather than only closing this
                    // screen.
                    ActivityTask.getInstance().appExit()
                }

                override fun onConfirm() {
                    // The flag is stored first so every later launch takes the direct branch above
                    // and skips the popup.
                    AppUtils.preferenceUtil.putBoolean("has_show_agree", true)
                    (application as BaseApp).initSdk()

                    if (RouteProvider.user.isLogin()) {
                        mPresenter?.loginPushAndIM()
                    }
                    mPresenter?.getConfig()
                }
            }).let {
                // Back press and outside taps are disabled, so the user must choose confirm or
                // cancel.
                XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(it)
                        .show()
            }
        }
    }

    override fun initView() {
    }

    override fun isFullScreen(): Boolean {
        return true;
    }

    /**
     * Countdown end, the skip button and an ad tap can each lead to checkedAudit, so this flag
     * keeps navigation to one call.
     */
    private var hasJumpedMain = false

    private fun jumpMain() {
        if (hasJumpedMain) return
        hasJumpedMain = true
        // Cancelled so onFinish cannot call checkAudit again after navigation has started.
        countDownTimer.cancel()
        ARouter.getInstance().build("/main/MainActivity").navigation(this, object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {
                PLogger.d("onFound")
            }

            override fun onLost(postcard: Postcard?) {
                PLogger.d("onLost")
            }

            override fun onArrival(postcard: Postcard?) {
                PLogger.d("onArrival")
                // The launcher closes only once the route arrives; onFound, onLost and onInterrupt
                // only log.
                finish()
            }

            override fun onInterrupt(postcard: Postcard?) {
                PLogger.d("onInterrupt")
            }

        })
    }


    override fun noConfigError() {
        // The first lambda asks for config again, and the second exits the app.
        XPopup.Builder(this)
                .hasBlurBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .borderRadius(DisplayUtils.dp2px(12F).toFloat())
                .asConfirm("提示", "请检查网络后重试", "退出", "重试",
                        { mPresenter?.getConfig() },
                        { ActivityTask.getInstance().appExit() },
                        true)
                .show()
    }

    override fun showLaunchAd(ad: LauncherAd?) {
        // The || short-circuits, so push and IM are checked only when no share link was opened
        // directly. Both checks can store a target jumper as a side effect.
        if (isSchemeOpen() || isPushOpen()) return
        // A target stored by the external-open checks, or earlier, makes the ad be skipped.
        if (ad != null && TargetOpenHelper.getTargetJumper() == null) {
            PLogger.d("Launcher：showAd")
            // Fades the ad container in over 500 ms as it becomes visible.
            AlphaAnimation(0F, 1F).let {
                it.duration = 500
                binding.container.animation = it
                binding.container.visibility = View.VISIBLE
                it.start()
            }
            countDownTimer.start()
            binding.llJump.setOnClickListener { mPresenter?.checkAudit() }
            // A missing picture path becomes an empty string. The transparent placeholder and
            // error colour mean a failed load shows nothing.
            RouteProvider.main.getWholePicUrl(ad.adPic.orEmpty()).let {
                PLogger.d("imgUrl==$it")
                PicLoader.with(this)
                        .load(it)
                        .error(com.syvozo.app_main.R.color.transparent)
                        .holder(com.syvozo.app_main.R.color.transparent)
                        .into(binding.ivLaunchAd)
            }
            binding.ivLaunchAd.setOnClickListener {
                // The tapped ad is stored as the pending target, so the jump runs after main
                // opens.
                TargetOpenHelper.setTargetJumper(ad)
                mPresenter?.checkAudit()
            }
        } else {
            PLogger.d("Launcher：jumpMain")
            mPresenter?.checkAudit()
        }
    }


    override fun checkedAudit() {
        jumpMain()
    }

    /**
     * Has side effects: it may jump and finish, or store a pending target.
     */
    private fun isSchemeOpen(): Boolean {
        return handleSchemeOpen()
    }


    private fun isPushOpen(): Boolean {
        val uri = intent.data
        val jMessageExtra: Any? = intent.extras?.get("JMessageExtra")
        // A data URI or a "JMessageExtra" extra marks a JPush open. Without either, the IM extra
        // is checked instead.
        var isFromPush = uri != null || jMessageExtra != null
        println(("pushExtras H-->$uri"))
        println(("pushExtras O-->$jMessageExtra"))
        // The result becomes the handler's answer, which is true only when the target was opened
        // directly.
        isFromPush = if (isFromPush) {
            handleJPush()
        } else {//来自消息通知
            handleIM()
        }
        return isFromPush
    }

    /**
     * 是否来自详情分享
     */
    private fun handleSchemeOpen(): Boolean {
        var handle = false
        // Reads shopId, foodId and foodCateId from the link. Without shopId nothing happens and
        // the method returns false.
        val shopId = intent.data?.getQueryParameter("shopId")
        val productId = intent.data?.getQueryParameter("foodId")
        val productSortId = intent.data?.getQueryParameter("foodCateId")
        // A link with foodId opens a product (WM_SP). Otherwise it opens the shop (WM_SJ).
        val jumpCode = if (productId == null) "WM_SJ" else "WM_SP"
        if (shopId != null) {
            // toString() on a missing nullable gives the text "null". For ?shopId=5 the params are
            // WM_SJ, "5", "null" and "null".
            JumpParam(params = hashMapOf(
                    "insideJumpCode" to jumpCode,
                    "shopId" to shopId.toString(),
                    "foodId" to productId.toString(),
                    "foodDefaultCategoryId" to productSortId.toString()
            )).let {
                JumperItem()
                        .apply {
                            jumpType = JumpType.INSIDE
                            jumpParam = it
                        }.let { jumper ->
                            when (ActivityTask.getInstance().isExistSpecifiedActivity(MainActivity::class.java)) {
                                // With MainActivity alive, the jump runs now and the launcher
                                // finishes 300 ms later. Otherwise the jumper is saved for later
                                // and false is returned.
                                true -> {
                                    jumper.jump()
                                    ThreadUtils.getMainHandler().postDelayed({
                                        finish()
                                    }, 300)
                                    handle = true
                                }
                                else -> {
                                    TargetOpenHelper.setTargetJumper(jumper)
                                }
                            }
                        }
            }
        }
        return handle
    }

    private fun handleJPush(): Boolean {
        var handle = false
        val uri = intent.data
        val jMessageExtra: Any? = intent.extras?.get("JMessageExtra")
        try {
            // The URI text, or else the extra, is parsed as JSON. Its "n_extras" value is then
            // read by Gson into a JumperItem.
            val extras = if (uri != null) {
                JSONObject(uri.toString()).get("n_extras").toString()
            } else {
                JSONObject(jMessageExtra.toString()).get("n_extras").toString()
            }
            GsonUtil.gson().fromJson(extras, JumperItem::class.java).let {
                when (ActivityTask.getInstance().isExistSpecifiedActivity(MainActivity::class.java)) {
                    true -> {
                        it.jump()
                        // Unlike the share path, this finishes at once, with no delay.
                        finish()
                        handle = true
                    }
                    else -> {
                        TargetOpenHelper.setTargetJumper(it)
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Any parse failure is swallowed and gives false, so the normal ad flow continues.
        return handle
    }

    private fun handleIM(): Boolean {
        var isFromIM = true
        // The "f" extra holds the conversation id. A missing or empty value means the open is not
        // from IM.
        val cid = intent.extras?.getString("f")
        if (cid == null || cid.isEmpty()) {
            isFromIM = false
        } else {
            JumperItem()
                    .apply {
                        jumpType = JumpType.INSIDE
                        jumpParam = JumpParam(params = hashMapOf(
                                "insideJumpCode" to "IM_LOCAL",
                                "conversationId" to cid
                        ))
                    }.let {
                        when (ActivityTask.getInstance().isExistSpecifiedActivity(MainActivity::class.java)) {
                            true -> {
                                it.jump()
                                finish()
                            }
                            else -> {
                                // False is returned even though a target was stored. showLaunchAd
                                // then sees the pending jumper and goes straight to checkAudit.
                                isFromIM = false
                                TargetOpenHelper.setTargetJumper(it)
                            }
                        }
                    }
        }
        return isFromIM
    }
}
