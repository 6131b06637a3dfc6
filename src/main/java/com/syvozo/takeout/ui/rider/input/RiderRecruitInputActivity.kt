/*
 * Collects a rider sign-up form (name, mobile, verification code, work city and area, detail
 * address, work type) and submits it through the presenter. Five text streams are merged with
 * combineLatest, which copies every field into the shared AddRiderParam and refreshes the code and
 * submit buttons. The code button calls getPhoneCode, and getCodeSuccess starts a one-minute
 * countdown that keeps the button locked. City and area lists are fetched on worker threads and
 * come back through showCity and showDirects, which switch to the UI thread. EventBus carries area
 * requests and the chosen city back to this screen. On submitSuccess the filled params are passed
 * to the success page.
 */
package com.syvozo.takeout.ui.rider.input

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.regex.RegexUtils
import com.torroria.uires.common.html.HtmlActivity
import com.torroria.uires.common.map.database.CityData
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityRiderRecruitInputInfoBinding
import com.syvozo.takeout.entity.AddRiderParam
import com.syvozo.takeout.event.GetOpenDirectEvent
import com.syvozo.takeout.event.OpenDirectEvent
import com.syvozo.takeout.event.SelectCityEvent
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.popups.RiderRecruitSelectCityAreaPopup
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/takeout/RiderRecruitInputActivity")
class RiderRecruitInputActivity : TakeoutBaseActivity<RiderRecruitInputPresenter, TakeoutActivityRiderRecruitInputInfoBinding>(),
    RiderRecruitInputView {

    companion object {
        //全职类型
        const val WORK_TYPE_FULL_DELIVERY = 1

        //兼职类型
        const val WORK_TYPE_CONCURRENT = 2

        /**
         * Holds milliseconds, not seconds: 60 * 1000 = 60000, so the countdown lasts one minute.
         */
        const val COUNT_DOWN_SECONDS = (60 * 1000).toLong()
    }

    /**
     * Built in initVariable, started only from getCodeSuccess and cancelled in onDestroy.
     */
    private lateinit var mCountDownTimer: CountDownTimer
    /**
     * True while no countdown is running; both the code-button click handler and the combineLatest
     * block read it before enabling the button.
     */
    private var mCountDownFinished = true
    private var mInputOk = false
    private lateinit var mDisposable: Disposable
    private var mCityPop: RiderRecruitSelectCityAreaPopup? = null
    private var mCity: SelectCityEvent? = null
    /**
     * Empty means open cities have not been fetched yet, so a tap on the address label fetches
     * them instead of showing the popup.
     */
    private val mOpenCityList: MutableList<CityData> = ArrayList()
    /**
     * Shared by combineLatest, handleClick and the city event handler; the same object is sent on
     * submit and then handed to the success page.
     */
    private val mParams = AddRiderParam()

    private var mWorkType = WORK_TYPE_FULL_DELIVERY

    /**
     * onStart runs every time the screen becomes visible, so the check avoids registering twice;
     * unregistering happens only in onDestroy.
     */
    override fun onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun initVariable() {
        mParams.workType = mWorkType
        // Counts down 60000 ms and ticks every 1000 ms.
        mCountDownTimer = object : CountDownTimer(COUNT_DOWN_SECONDS, 1000) {

            override fun onFinish() {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.setTextColor(Color.parseColor("#bd0015"))
                mCountDownFinished = true
                binding.tvGetCode.text = "获取验证码"
            }

            override fun onTick(millisUntilFinished: Long) {
                // On the first tick the flag flips and the label turns half-transparent red (alpha
                // 0x80), so later text edits keep the button locked.
                if (mCountDownFinished) {
                    mCountDownFinished = false
                    binding.tvGetCode.setTextColor(Color.parseColor("#80bd0015"))
                }
                // Integer division drops the fraction, e.g. 59400 ms left shows 59.
                val seconds: Int = (millisUntilFinished / 1000).toInt()
                binding.tvGetCode.text = "获取验证码($seconds)"
            }
        }
    }

    override fun initView() {
        binding.llType1.setOnClickListener { handleClick(it) }
        binding.llType2.setOnClickListener { handleClick(it) }
        binding.tvSubmitNow.setOnClickListener {
            // Validated again at tap time, including the agreement checkbox, before mParams is
            // sent.
            if (checkInputOk()) {
                mPresenter?.addRiderRecruit(mParams)
            }
        }
        val spannableString = SpannableString("已阅读并同意《同城服务配送报名说明》")
        // Indices 0 to 6 cover the six-character prefix in grey; from 6 to the end, the bracketed
        // title is blue and clickable.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#9A9A9A")), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#3F57A2")), 6, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                HtmlActivity.start("同城服务配送报名说明", RouteProvider.getMain().deliveryIntroUrl)
            }

            override fun updateDrawState(ds: TextPaint) { //去下划线
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 6, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvAgreeContract.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreeContract.text = spannableString
        binding.tvGetCode.setOnClickListener {
            // Requires a mobile that passes isMobileSimple and no running countdown; the countdown
            // itself starts only when the presenter calls getCodeSuccess.
            if (!TextUtils.isEmpty(binding.etMobile.text) && RegexUtils.isMobileSimple(binding.etMobile.text) && mCountDownFinished) {
                mPresenter?.getPhoneCode(binding.etMobile.text.toString())
            }
        }
        binding.tvSelectAddress.setOnClickListener {
            // The first tap fetches on a worker thread and the result arrives in showCity; later
            // taps reuse the popup built there.
            if (mOpenCityList.isEmpty()) {
                Thread { mPresenter?.getOpenCity() }.start()
            } else {
                mCityPop?.show()
            }
        }
        // The checkbox is not one of the combined streams, so toggling it recomputes the submit
        // state here.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked -> binding.tvSubmitNow.isEnabled = checkInputOk() }
        initTextChangeListener()
    }

    private fun initTextChangeListener() {
        //姓名
        val nameObservable: Observable<CharSequence> = RxTextView.textChanges(binding.etName)
        //手机号
        val mobileObservable: Observable<CharSequence> = RxTextView.textChanges(binding.etMobile)
        //验证码
        val codeObservable: Observable<CharSequence> = RxTextView.textChanges(binding.etVerifyCode)
        //所在城市
        val cityObservable: Observable<CharSequence> = RxTextView.textChanges(binding.tvSelectAddress)
        //详细地址
        val detailObservable: Observable<CharSequence> = RxTextView.textChanges(binding.etInputDetailAddress)
        // combineLatest emits only after all five sources have emitted; textChanges emits the
        // current text on subscription, so this fires at once and then on every edit of any field.
        // Each emission rewrites all five fields of mParams and returns whether all five texts are
        // non-empty.
        mDisposable = Observable.combineLatest(nameObservable, mobileObservable, codeObservable, cityObservable, detailObservable) { name, mobile, code, city, detailAddress ->
                mParams.riderName = name.toString()
                mParams.phone = mobile.toString()
                mParams.writeCode = code.toString()
                mParams.workCity = city.toString()
                mParams.workPlace = detailAddress.toString()
                binding.tvGetCode.isEnabled = RegexUtils.isMobileSimple(mobile) && mCountDownFinished
                binding.tvGetCode.setTextColor(Color.parseColor(if (RegexUtils.isMobileSimple(mobile) && mCountDownFinished) "#bd0015" else "#80bd0015"))
                (!TextUtils.isEmpty(name)
                        && !TextUtils.isEmpty(mobile)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(city)
                        && !TextUtils.isEmpty(detailAddress))
            }
            .subscribe { aBoolean -> mInputOk = aBoolean!!; binding.tvSubmitNow.isEnabled = checkInputOk() }
    }

    private fun handleClick(v: View) {
        // Any view other than ll_type1 is treated as part-time.
        mParams.workType = if (v.id == R.id.ll_type1) WORK_TYPE_FULL_DELIVERY else WORK_TYPE_CONCURRENT
        when (v.id) {
            R.id.ll_type1 -> {
                mWorkType = WORK_TYPE_FULL_DELIVERY
                v.background = ContextCompat.getDrawable(this, R.drawable.takeout_bg_rider_input_info_work_type_select)
                binding.llType2.background = ContextCompat.getDrawable(this, R.drawable.takeout_bg_rider_input_info_work_type_normal)
                binding.tvType1.setTextColor(Color.parseColor("#FF6101"))
                binding.tvType1Desc.setTextColor(Color.parseColor("#FF6101"))
                binding.tvType2.setTextColor(Color.parseColor("#191919"))
                binding.tvType2Desc.setTextColor(Color.parseColor("#9A9A9A"))
            }
            R.id.ll_type2 -> {
                mWorkType = WORK_TYPE_CONCURRENT
                v.background = ContextCompat.getDrawable(this, R.drawable.takeout_bg_rider_input_info_work_type_select)
                binding.llType1.background = ContextCompat.getDrawable(this, R.drawable.takeout_bg_rider_input_info_work_type_normal)
                binding.tvType2.setTextColor(Color.parseColor("#FF6101"))
                binding.tvType2Desc.setTextColor(Color.parseColor("#FF6101"))
                binding.tvType1.setTextColor(Color.parseColor("#191919"))
                binding.tvType1Desc.setTextColor(Color.parseColor("#9A9A9A"))
            }
        }
    }

    override fun loadData() {}
    /**
     * The list and popup are built only on the first call; later calls show the existing popup
     * with the first list.
     */
    override fun showCity(openCity: List<CityData>) {
        this.runOnUiThread {
            if (mCityPop == null) {
                mOpenCityList.clear()
                mOpenCityList.addAll(openCity)
                mCityPop = XPopup.Builder(this).asCustom(RiderRecruitSelectCityAreaPopup(this, openCity)) as RiderRecruitSelectCityAreaPopup
            }
            mCityPop?.show()
        }
    }

    override fun showDirects(directs: List<CityData>) {
        // Posted from the UI thread, so subscribers with EventBus's default posting mode run on
        // the main thread.
        this.runOnUiThread { EventBus.getDefault().post(OpenDirectEvent(directs)) }
    }

    override fun submitSuccess() {
        // The screen finishes only in onArrival; if the route is lost or interrupted, the filled
        // form stays open.
        ARouter.getInstance().build("/takeout/RiderRecruitSignUpSuccessActivity")
            .withParcelable("data", mParams)
            .navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard) {}
                override fun onLost(postcard: Postcard) {
                }

                override fun onArrival(postcard: Postcard) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                }
            })
    }

    override fun getCodeSuccess() {
        // Locks the button right away; the first tick of the timer then dims its colour.
        binding.tvGetCode.isEnabled = false
        mCountDownTimer.start()
    }

    @Subscribe
    fun onMessage(event: GetOpenDirectEvent) { //后台线程执行获取direct操作
        // The directs request runs off the main thread; its result comes back through showDirects.
        Thread { mPresenter?.getOpenDirect(event.data) }.start()
    }

    @Subscribe
    fun onMessage(event: SelectCityEvent) {
        // The label shows city name and area name joined. An empty label just takes the new value,
        // and choosing the same value again changes nothing.
        if (TextUtils.isEmpty(binding.tvSelectAddress.text)) {
            binding.tvSelectAddress.text = event.cityName + event.areaName
        } else {
            if (!TextUtils.equals(binding.tvSelectAddress.text, event.cityName + event.areaName)) { //切换城市
                binding.tvSelectAddress.text = event.cityName + event.areaName
                binding.etInputDetailAddress.setText("")
                // setText("") synchronously triggers textChanges, so combineLatest first writes ""
                // into workPlace; this line then replaces it with null.
                mParams.workPlace = null
                binding.tvSubmitNow.isEnabled = false
            }
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Disposing stops the text streams, and cancelling the timer stops onTick and onFinish
        // from touching views after the screen is gone.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    private fun checkInputOk(): Boolean {
        // Reads the live widgets rather than mParams, so the result reflects what is on screen at
        // the moment of the call.
        return (RegexUtils.isMobileSimple(binding.etMobile.text)
                && !TextUtils.isEmpty(binding.etName.text) && !TextUtils.isEmpty(binding.tvSelectAddress.text)
                && !TextUtils.isEmpty(binding.etInputDetailAddress.text)
                && !TextUtils.isEmpty(binding.etVerifyCode.text)
                && binding.cbAgree.isChecked)
    }
}
