/*
 * Shows a payment QR code that refreshes on a timer and watches for the payment to complete.
 * loadData asks the presenter for the wallet, which then fetches a code and calls showPayInfo.
 * showPayInfo draws the QR, starts a 60-second countdown whose end fetches a new code, and starts
 * 3-second polling of the payment status. When the presenter reports results, paySuccess stops the
 * timer and polling and opens the success screen. isFront and firstJump limit that navigation to a
 * single pass while the screen is started.
 */
package com.syvozo.ecard.ui.paycode

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.FixedCountDownTimer
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.zxing.activity.ZxingUtils
import com.syvozo.ecard.R
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityPayCodeBinding
import com.syvozo.ecard.entity.QrPayResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = "/ecard/PayCodeActivity")
class PayCodeActivity : ECarddBaseActivity<PayCodePresenter, EcardActivityPayCodeBinding>(),
    IPayCodeView {

    /**
     * Countdown for the code currently shown; replaced on every showPayInfo.
     */
    private var countDownTimer: FixedCountDownTimer? = null
    /**
     * Holds the polling subscriptions so they can be disposed on payment or destroy.
     */
    private var rollDisposable = CompositeDisposable()
    /**
     * True between onStart and onStop; paySuccess navigates only while true.
     */
    private var isFront: Boolean = true
    /**
     * Cleared after the first navigation so repeated poll results cannot open the success screen
     * again.
     */
    private var firstJump: Boolean = true

    override fun initVariable() {

    }

    override fun initView() {
        binding.root.setBackgroundResource(R.color.res_colorWhite)
        binding.tvRefresh.setOnClickListener {
            mPresenter?.refreshPayCode()
        }
    }

    /**
     * Checks once on return to the foreground; the presenter returns early until at least one code
     * id is known.
     */
    override fun onStart() {
        super.onStart()
        isFront = true
        System.out.println("check:" + "onStart")
        mPresenter?.rollCheckPayResult()
    }

    override fun onStop() {
        super.onStop()
        isFront = false
    }

    override fun onResume() {
        super.onResume()
        // Raises brightness while the screen is resumed so the QR is easier to scan, and restores
        // it in onPause.
        setWindowBrightness(true)
    }

    override fun onPause() {
        super.onPause()
        setWindowBrightness(false)
    }


    override fun loadData() {
        mPresenter?.queryUserWalletInfo()
    }

    override fun showBalance() {
        // StringBuilder.append of a null balance writes the text "null".
        binding.tvBalance.text = StringBuilder("当前余额：")
                .append(mPresenter?.balance?.balanceForShow)
                .toString()
    }

    override fun showPayInfo(str: String?) {
        // Cancels any running countdown so only one timer drives refreshes.
        countDownTimer?.cancel()
        val encode = ZxingUtils.encode(
                str.toString(),
                DisplayUtils.dp2px(160f),
                DisplayUtils.dp2px(160f),
                null
        )
        binding.ivQr.setImageBitmap(encode)
        // Runs 60 s in 1 s ticks.
        countDownTimer = object : FixedCountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Adds 1 so a partial second rounds up, e.g. 59400 ms gives 59 + 1 = "60 s".
                binding.tvTimeCount.text = (millisUntilFinished / 1000 + 1).toString() + " s"
            }

            override fun onFinish() {
                // Expiry fetches a new code, which calls showPayInfo again and restarts this
                // cycle.
                mPresenter?.refreshPayCode()
            }

        }
        countDownTimer?.start()
        System.out.println("check:" + "showPayInfo")
        startRollCheck()
    }

    override fun paySuccess(data: List<QrPayResult>) {
        // Stops polling and the countdown before navigating so no further checks run.
        rollDisposable.dispose()
        countDownTimer?.cancel()
        if (isFront && firstJump) {
            firstJump = false
            // Opens one success screen per result, each passed as the "result" parcelable.
            for (result in data) {
                ARouter.getInstance().build("/ecard/PaySuccessActivity")
                        .withParcelable("result", result)
                        .navigation(this, object : NavigationCallback {
                            override fun onArrival(postcard: Postcard) {
                                // Closes this screen once the route arrives.
                                finish()
                            }

                            override fun onFound(postcard: Postcard) {
                            }

                            override fun onInterrupt(postcard: Postcard) {
                            }

                            override fun onLost(postcard: Postcard) {
                            }
                        })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the timer and polling so neither calls back into a destroyed screen.
        countDownTimer?.cancel()
        rollDisposable.dispose()
    }


    private fun startRollCheck() {
        // The first tick comes after 3 s, then every 3 s, each asking the presenter to check
        // payment status.
        Observable.interval(3000, 3000, TimeUnit.MILLISECONDS)
                .compose(RxScheduler.sync())
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        rollDisposable.add(d)
                    }

                    override fun onNext(t: Long) {
                        System.out.println("check:" + "startRollCheck")
                        mPresenter?.rollCheckPayResult()
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    private fun setWindowBrightness(max: Boolean) {
        val lp = getWindow().getAttributes()
        // 1.0 is full brightness; -1 returns control to the system setting.
        lp.screenBrightness = if (max) 1.0f else -1f
        getWindow().setAttributes(lp)
    }

    override fun withDefaultState(): Boolean = true

}
