/*
 * Lets a user publish a free-ride trip as driver or passenger, or edit an existing one when an id
 * is passed in. The form takes typed input, a set-out time from a three-wheel picker and addresses
 * from a map selection screen. The presenter either loads an existing trip, which reShowInfo puts
 * back into the form, or publishes, pulling the request body back through getPublishParams. One
 * PublishFreeRideBody is kept and updated in place, so fields loaded from an existing trip carry
 * over into the next publish.
 */
package com.syvozo.component_infomation.ui.freeride.add

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.appcore.utils.system.SoftInputUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.utils.SpanClickListener
import com.torroria.uires.utils.matchAndClick
import com.torroria.uires.utils.picker.PickerItem
import com.torroria.uires.utils.picker.PickerUtils
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityAddFreerideBinding
import com.syvozo.component_infomation.entity.FreeRideDetail
import com.syvozo.component_infomation.entity.PublishFreeRideBody
import com.syvozo.component_infomation.enums.FreeRide
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.ui.adapter.MyTextWatcher
import java.util.Calendar

@Route(path = "/information/AddFreeRideActivity")
class AddFreeRideActivity : InfoBaseActivity<AddFreeRidePresenter, InfoActivityAddFreerideBinding>(), IAddFreeRideView {

    companion object {
        /**
         * Request codes for the map address picker; onActivityResult uses them to decide which
         * address field receives the chosen place.
         */
        const val REQUEST_START_ADDRESS = 100
        const val REQUEST_TARGET_ADDRESS = 200
    }

    /**
     * Set from the intent in initVariable, where a missing extra means driver mode, and
     * overwritten by reShowInfo when a trip is loaded; it decides the seat label and the trip type
     * sent on publish.
     */
    private var isDriver: Boolean = false

    private var id: String? = null

    private var timePicker: OptionsPickerView<PickerItem>? = null
    /**
     * Epoch milliseconds; holds the moment the screen was created until the picker or a loaded
     * trip replaces it.
     */
    private var setOutTime: Long = System.currentTimeMillis()
    /**
     * Replaced wholesale by reShowInfo; otherwise only mutated by getPublishParams and the picker.
     */
    private var publishBody = PublishFreeRideBody()

    override fun initVariable() {
        isDriver = intent.getBooleanExtra("isDriver", true)
        id = intent.getStringExtra("id")
    }

    override fun initView() {
        // Turns the "实名认证" phrase in the existing notice text into a clickable span that shows a
        // toast.
        binding.tvNotice.text = binding.tvNotice.text.toString().matchAndClick(arrayListOf("实名认证"), object : SpanClickListener {
            override fun onClick(clickStr: String, widget: View?) {
                toastMessage("实名认证")
            }
        })
        if (isDriver) {
            binding.tvSeatCount.text = "剩余座位"
        } else {
            binding.tvSeatCount.text = "乘坐人数"
        }
        binding.tvSubmit.setOnClickListener {
            // isOK checks the freshly filled body; publish then calls getPublishParams again,
            // which refills the same object from the same form values.
            if (getPublishParams().isOK()) {
                mPresenter?.publish()
            }
        }
        binding.tvStartTime.setOnClickListener {
            // The keyboard is hidden first so it does not stay over the picker.
            SoftInputUtils.hideSoftInput(it)
            showTimePicker()
        }
        binding.etDescription.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount.text = "${s?.length}/500"
            }
        })
        binding.etStartAddress.setOnClickListener {
            MapHelper.selectAddress(this, "选择出发地", "输入地址关键词", REQUEST_START_ADDRESS)
        }
        binding.etEndAddress.setOnClickListener {
            MapHelper.selectAddress(this, "选择目的地", "输入地址关键词", REQUEST_TARGET_ADDRESS)
        }
    }

    override fun loadData() {
        // Only in edit mode: without an id there is nothing to load and the form starts empty.
        id?.let { mPresenter?.getFreeRide(it) }
    }

    override fun getPublishParams(): PublishFreeRideBody {
        // Empty seat text counts as 0; any other text is parsed with toInt.
        val seatCount = if (binding.etSeatCount.text.isNullOrEmpty()) 0 else binding.etSeatCount.text.toString().toInt()
        // Writes into the kept body rather than a new one, so fields set by buildPublishBody that
        // this block does not assign stay as loaded.
        return publishBody.apply {
            id = this@AddFreeRideActivity.id
            description = binding.etDescription.text.toString()
            endAddress = binding.etEndAddress.text.toString()
            nickName = binding.etContact.text.toString()
            number = seatCount.toString()
            phone = binding.etPhone.text.toString()
            setOutTime = this@AddFreeRideActivity.setOutTime.toString()
            startAddress = binding.etStartAddress.text.toString()
            // Driver mode sends the key of FreeRide.FIND_USER, passenger mode the key of FIND_CAR.
            type = if (isDriver) FreeRide.FIND_USER.key else FreeRide.FIND_CAR.key
            userId = RouteProvider.user.userId
        }
    }

    override fun publishSuccess() {
        finish()
        toastMessage("发布成功，请等待审核")
    }

    override fun reShowInfo(data: FreeRideDetail) {
        publishBody = data.buildPublishBody()
        // The loaded trip's role overrides the intent extra, and the seat label is refreshed to
        // match.
        isDriver = data.isDriver
        binding.tvSeatCount.text = if (isDriver) "剩余座位" else "乘坐人数"
        binding.etDescription.setText(data.description.toString())
        binding.etStartAddress.setText(data.startAddress)
        binding.etEndAddress.setText(data.endAddress)
        binding.etContact.setText(data.nickName)
        binding.etSeatCount.setText(data.number)
        binding.etPhone.setText(data.phone)
        binding.tvStartTime.text = FormatFactory.DATE.formatTime(data.setOutTime, "yyyy-MM-dd HH:mm")
        // Keeps the raw timestamp, so an unchanged time is published as loaded rather than as the
        // screen-open time.
        setOutTime = data.setOutTime
    }

    /**
     * Builds three index-aligned wheel lists: options2Items[d] holds the hours offered for day d
     * and options3Items[d][h] the minutes for the h-th of those hours, so the indices the listener
     * receives map back through the same positions.
     */
    private fun showTimePicker() {
        // wheels: day, hours of that day, minutes of that hour
        val options1Items = ArrayList<PickerItem>()
        val options2Items = ArrayList<ArrayList<PickerItem>>()
        val options3Items = ArrayList<ArrayList<ArrayList<PickerItem>>>()
        val calendar = Calendar.getInstance()
        for (i in 0..2) {
            // The calendar advances cumulatively, with no shift on the first pass and one day on
            // each later pass, giving today, +1 and +2 days. Each day item's id is that calendar's
            // millis, which still carries the current time of day.
            calendar.add(Calendar.DAY_OF_YEAR, if (i == 0) 0 else 1)
            options1Items.add(PickerItem(calendar.timeInMillis.toString(), when (i) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> ""
            }))
            val optionsItem = ArrayList<PickerItem>()
            val secondWheel = ArrayList<ArrayList<PickerItem>>()
            for (j in 0..23) {
                val thirdWheel = ArrayList<PickerItem>()
                // Example at 14:37: hour 14 offers 40, 45, 50 and 55 and hours 15 to 23 offer all
                // twelve five-minute steps. At 14:58 hour 14 gets no minutes and is dropped, so
                // the hour wheel starts at 15.
                if (i == 0) {
                    // today: only hours from now on, and only minutes after the current one
                    if (j >= Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                        for (k in 0..59 step 5) {
                            if (j == Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                                if (k > Calendar.getInstance().get(Calendar.MINUTE)) {
                                    thirdWheel.add(PickerItem(k.toString(), if (k < 10) "0$k 分" else "$k 分"))
                                }
                            } else {
                                thirdWheel.add(PickerItem(k.toString(), if (k < 10) "0$k 分" else "$k 分"))
                            }
                        }
                        if (thirdWheel.isNotEmpty()) {
                            optionsItem.add(PickerItem(j.toString(), if (j < 10) "0$j 时" else "$j 时"))
                            secondWheel.add(thirdWheel)
                        }
                    }
                } else {
                    optionsItem.add(PickerItem(j.toString(), if (j < 10) "0$j 时" else "$j 时"))
                    for (k in 0..59 step 5) {
                        thirdWheel.add(PickerItem(k.toString(), if (k < 10) "0$k 分" else "$k 分"))
                    }
                    secondWheel.add(thirdWheel)
                }
            }
            // From 23:55 today has no time left, so the day itself is left out.
            if (optionsItem.isEmpty()) { options1Items.removeAt(options1Items.lastIndex); continue }
            // Reached only when the day has hours; the removal above keeps options1Items the same
            // length as these two lists.
            options2Items.add(optionsItem)
            options3Items.add(secondWheel)
        }
        timePicker = PickerUtils.makePicker(this, OnOptionsSelectListener { options1, option2, options3, v ->
            val currentCalendar = Calendar.getInstance().apply {
                // Starts from the chosen day's stored millis and overwrites only hour and minute,
                // so seconds and milliseconds stay those of the moment the picker was built.
                timeInMillis = options1Items[options1].id.toLong()
                set(Calendar.HOUR_OF_DAY, options2Items[options1][option2].id.toInt())
                set(Calendar.MINUTE, options3Items[options1][option2][options3].id.toInt())
            }
            setOutTime = currentCalendar.timeInMillis
            publishBody.setOutTime = setOutTime.toString()
            binding.tvStartTime.text = FormatFactory.DATE.formatTime(setOutTime, "yyyy-MM-dd HH:mm")
        }, object : PickerUtils.OptionsPickerListener {
            override fun confirm(v: View?) {
                // returnData hands the current wheel positions to the select listener above before
                // the picker closes.
                timePicker?.returnData()
                timePicker?.dismiss()
            }

            override fun cancel() {
                timePicker?.dismiss()
            }

        })
        // A new picker with freshly computed lists is built on each tap, so the offered times
        // follow the current clock.
        timePicker?.setPicker(options1Items, options2Items, options3Items)
        timePicker?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled selection leaves both address fields untouched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_START_ADDRESS -> {
                binding.etStartAddress.setText(MapHelper.getCheckedPoi(data)?.poiName)
            }
            REQUEST_TARGET_ADDRESS -> {
                binding.etEndAddress.setText(MapHelper.getCheckedPoi(data)?.poiName)
            }
        }
    }

}
