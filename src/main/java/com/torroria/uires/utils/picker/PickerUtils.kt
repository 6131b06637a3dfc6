/*
 * Builds the date picker and the option pickers and hands back the unshown picker views for the
 * caller to show. Option pickers are filled with their items when they are made or later through
 * setPicker. Their own layout replaces the buttons of the picker, and clicks reach the picker only
 * through the caller's OptionsPickerListener.
 */
package com.torroria.uires.utils.picker

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.torroria.uires.R
import java.util.Calendar

/**
 * Wheel pickers (Android-PickerView). Option pickers use res_pickerview_layout, whose 完成 /
 * 取消 buttons go to the caller's OptionsPickerListener: it calls returnData() to report the
 * wheels' positions to the select listener, and dismiss().
 */
object PickerUtils {

    /**
     * confirm receives the clicked finish view and cancel receives nothing, so the implementer
     * holds the picker to report or close it.
     */
    interface OptionsPickerListener {
        fun confirm(v: View?)
        fun cancel()
    }

    /**
     * Year-month-day picker from 1900-01-01 to [endDate], starting at [date].
     */
    fun getYearMonthDay(context: Context, date: Calendar, endDate: Calendar, listener: OnTimeSelectListener): TimePickerView {
        // Only the date fields are set, so the start keeps the current time of day, which the
        // date-only wheels do not show.
        val startDate = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
        // The flags are year, month, day, hour, minute and second, so only the three date wheels
        // appear.
        return TimePickerBuilder(context, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .setDate(date)
            .build()
    }

    /**
     * A single-level picker, already filled with items.
     */
    fun <T> makePicker(context: Context, items: List<T>, listener: OnOptionsSelectListener, pickerListener: OptionsPickerListener): OptionsPickerView<T> =
        makePicker<T>(context, listener, pickerListener).apply { setPicker(items) }

    /**
     * The picker comes back with no items, so the caller must call setPicker before showing it.
     */
    fun <T> makePicker(context: Context, listener: OnOptionsSelectListener, pickerListener: OptionsPickerListener): OptionsPickerView<T> =
        OptionsPickerBuilder(context, listener)
            .setLayoutRes(R.layout.res_pickerview_layout) { view ->
                view.findViewById<View>(R.id.tv_finish).setOnClickListener { pickerListener.confirm(it) }
                // Unlike confirm, cancel is not given the clicked view.
                view.findViewById<View>(R.id.tv_cancel).setOnClickListener { pickerListener.cancel() }
            }
            .build()
}
