/*
 * Hosts a tabbed ViewPager of wallet record lists and a popup date-range filter that notifies
 * those lists over EventBus. initVariable builds the time picker once, and initView's toolbar menu
 * only shows it. In the picker, mSelectStart decides whether each wheel change goes to the start
 * or the end date. On confirm, the range and the current tab index (mCurrent, updated on page
 * selection) are posted as an EventRefreshDetail. Both dates start as one year ago and now, so
 * confirming without touching the wheel posts that default range.
 */
package com.syvozo.ecard.ui.detailed

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.widget.fontviews.FontCheckedTextView
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.tablayout.BaseText
import com.torroria.uires.widget.tablayout.CustomIndicator
import com.syvozo.ecard.R
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityWalletDetailBinding
import com.syvozo.ecard.entity.EventRefreshDetail
import com.syvozo.ecard.entity.WalletBalance
import com.syvozo.ecard.ui.detailed.adapter.DetailPageAdapter
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = "/ecard/WalletDetailActivity")
class WalletDetailedActivity : ECarddBaseActivity<WalletDetailedPresenter, EcardActivityWalletDetailBinding>(),
    WalletDetailedView {

    // The records load in each tab's WalletDetailedListFragment; this screen only hosts the tabs
    override fun addDetail(data: ArrayList<WalletBalance>) {}

    /**
     * Built once in initCustomPicker and reused for every filter tap, so the last picked dates
     * survive between openings.
     */
    private var mTimePicker: TimePickerView? = null
    /**
     * Index of the visible tab, sent with the refresh event to identify which list it concerns.
     */
    private var mCurrent: Int = 0
    /**
     * True while the start field is active; the popup's start and end rows flip it.
     */
    private var mSelectStart: Boolean = true
    private var mTvStart: FontCheckedTextView? = null
    private var mTvEnd: FontCheckedTextView? = null
    private var mCustomView: View? = null

    /**
     * Epoch milliseconds, overwritten by initCustomPicker and then by each wheel change.
     */
    private var mStartDate: Long = 0
    private var mEndDate: Long = 0
    private var mAccountId: String = ""

    override fun initVariable() {
        // A missing extra keeps the empty string, which is still passed to the page adapter.
        mAccountId = intent.getStringExtra("accountId") ?: mAccountId
        //init
        initCustomPicker()
    }

    private fun initCustomPicker() {
        // The wheel is limited to the twelve months ending today and opens on today.
        val selectedDate = Calendar.getInstance(Locale.CHINA)
        val startDate = Calendar.getInstance(Locale.CHINA).apply {
            add(Calendar.YEAR, -1)
        }
        mStartDate = startDate.time.time
        mEndDate = selectedDate.time.time
        // The selection callback is empty because the custom layout's confirm button replaces it,
        // and the dates are captured live by the change listener below.
        mTimePicker = TimePickerBuilder(this) { date: Date, _: View? -> }
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setLayoutRes(R.layout.ecard_popup_filter_wallet_detail_date, customPickerHandler)
            .setContentTextSize(18)
            .setType(BooleanArray(6) { it <= 2 })
            .setLabel("年", "月", "日", "", "", "")
            .setTimeSelectChangeListener {
                if (mSelectStart) {
                    mTvStart?.text = FormatFactory.DATE.formatTime(it.time, "yyyy-MM-dd")
                    mStartDate = it.time
                } else {
                    mTvEnd?.text = FormatFactory.DATE.formatTime(it.time, "yyyy-MM-dd")
                    mEndDate = it.time
                }
                PLogger.d("onTimeSelect=${FormatFactory.DATE.formatTime(it.time, "yyyy-MM-dd")}")
            }
            .isCenterLabel(false)
            .isCyclic(false)
            .build()
    }

    /**
     * Property initializers run during construction, so this handler exists before initVariable
     * hands it to the builder; one instance is both the layout callback and the click listener for
     * the popup's four views.
     */
    private val customPickerHandler: CustomPickerHandler = CustomPickerHandler()

    inner class CustomPickerHandler : CustomListener, View.OnClickListener {
        // The picker calls this when it inflates the custom layout. It keeps the view for updateUi
        // and resets both labels to match the one-year default seeded into the stored dates.
        override fun customLayout(v: View) {
            mCustomView = v
            v.run {
                findViewById<View>(R.id.tv_cancel).setOnClickListener(customPickerHandler)
                findViewById<View>(R.id.tv_confirm).setOnClickListener(customPickerHandler)
                findViewById<View>(R.id.ll_start).setOnClickListener(customPickerHandler)
                findViewById<View>(R.id.ll_end).setOnClickListener(customPickerHandler)
                mTvStart = findViewById(R.id.tv_start_date)
                mTvEnd = findViewById(R.id.tv_end_date)
                val now = Calendar.getInstance(Locale.CHINA)
                mTvEnd?.text = FormatFactory.DATE.formatTime(now.time.time, "yyyy-MM-dd")
                now.add(Calendar.YEAR, -1)
                mTvStart?.text = FormatFactory.DATE.formatTime(now.time.time, "yyyy-MM-dd")
                updateUi()
            }
        }

        override fun onClick(v: View?) {
            val id = v?.id
            when (id) {
                R.id.ll_start -> {
                    mSelectStart = true
                    updateUi()

                }
                R.id.ll_end -> {
                    mSelectStart = false
                    updateUi()
                }
                R.id.tv_confirm -> {
                    // An inverted range keeps the popup open with a message; equal start and end
                    // dates pass.
                    if (mStartDate > mEndDate) {
                        toastMessage("结束时间不能小于开始时间")
                        return
                    }
                    mTimePicker?.dismiss()
                    // Both values were seeded positive, so this posts on every valid confirm.
                    if (mStartDate > 0 && mEndDate > 0) {
                        EventBus.getDefault().post(EventRefreshDetail(mStartDate, mEndDate, mCurrent))
                    }
                }
                R.id.tv_cancel -> {
                    mTimePicker?.dismiss()
                }
            }
        }

        // Marks the active side: the selected row gets the blue background, the white triangle and
        // the checked text, and the other row gets the gray ones.
        private fun updateUi() {
            mCustomView?.apply {
                findViewById<LinearLayout>(R.id.ll_start).setBackgroundColor(if (mSelectStart) Color.parseColor("#074DCF") else Color.parseColor("#F0F2F9"))
                findViewById<LinearLayout>(R.id.ll_end).setBackgroundColor(if (mSelectStart) Color.parseColor("#F0F2F9") else Color.parseColor("#074DCF"))
                findViewById<AppCompatImageView>(R.id.iv_start).setImageResource(if (mSelectStart) R.drawable.ecard_icon_triangle_white else R.drawable.ecard_icon_triangle_gray)
                findViewById<AppCompatImageView>(R.id.iv_end).setImageResource(if (mSelectStart) R.drawable.ecard_icon_triangle_gray else R.drawable.ecard_icon_triangle_white)
            }
            mTvEnd?.isChecked = !mSelectStart
            mTvStart?.isChecked = mSelectStart
        }
    }

    override fun initView() {
        mToolbar?.showMenu("筛选", resources.getDrawable(R.drawable.ecard_icon_wallet_detail_filter))
        mToolbar?.setMenuClickListener {
            mTimePicker?.show()
        }

        binding.vpContainer.adapter = DetailPageAdapter(supportFragmentManager, mAccountId)
        // Keeping three off-screen pages means switching tabs does not recreate their fragments.
        binding.vpContainer.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(binding.vpContainer)
        binding.vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mCurrent = position
            }

        })

        // newInstance creates the decorator by reflection, which needs a public no-argument
        // constructor; it draws a 35 by 4 dp indicator under the tabs.
        CustomIndicator::class.java.newInstance().run {
            bindTabLayout(binding.tabLayout)
            setDrawable(ContextCompat.getDrawable(this@WalletDetailedActivity, R.drawable.ecard_icon_wallet_detail_tab_indicator)!!)
                    .setWidth(DisplayUtils.dp2px(35f)).setHeight(DisplayUtils.dp2px(4f))
                    .bind()
        }

        // Tab text uses the same size and weight whether selected or not.
        BaseText::class.java.newInstance().run {
            bindTabLayout(binding.tabLayout)
            setNormalTextSize(15f).setNormalTextStyle(TextFontStyle.MEDIUM)
                    .setSelectTextSize(15f).setSelectTextStyle(TextFontStyle.MEDIUM).bind()
        }
    }

    override fun loadData() {

    }
}
