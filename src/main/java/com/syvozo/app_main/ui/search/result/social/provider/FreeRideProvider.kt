/*
 * Binds one free-ride search result into its row layout. The start and end addresses are passed
 * with the search keyword to showHighLightWord, and the view holder gets the publish time, seat
 * count, nickname, rider role, departure time and avatar. Both time texts come from helpers:
 * formatPubTime turns the creation timestamp into a relative label, using getWeeOfToday as the
 * midnight boundary for today and yesterday. Each of these text views is set on every call, with
 * blank departure text when there is none, so a reused holder keeps none of the previous item's
 * values.
 */
package com.syvozo.app_main.ui.search.result.social.provider

import android.graphics.Color
import android.text.TextUtils
import com.allen.library.CircleImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.showHighLightWord
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FreeRideProvider : BaseItemProvider<SocialSearchItem>() {
    /**
     * Millisecond spans used as thresholds in formatPubTime; DAY is 86,400,000, which still fits
     * in an Int.
     */
    companion object {
        const val SEC = 1000//一秒（s）
        const val MIN = 1000 * 60//一分（min）
        const val HOUR = MIN * 60//一小时（h）
        const val DAY = HOUR * 24//一天（d）
    }

    override val layoutId: Int get() {
        return R.layout.main_item_social_search_free_ride
    }

    /**
     * The adapter matches items to providers by this value.
     */
    override val itemViewType: Int get() {
        return -1
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {

        showHighLightWord(
            helper.getView(R.id.tv_start_place),
            item.startAddress.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )

        showHighLightWord(
            helper.getView(R.id.tv_end_place),
            item.endAddress.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )

        // "FIND_CAR" marks a passenger (乘客) with green text and the passenger background. Any
        // other type, null included, is shown as a car owner (车主) in orange. The role is tested in
        // three places, so all three calls must change together.
        helper.setText(R.id.tv_time, formatPubTime(item.createTime))
            .setText(R.id.tv_take_num, "${item.number}人")
            .setText(R.id.tv_car_owner_name, item.nickName)
            .setText(
                R.id.tv_is_car_owner,
                if (item.type == "FIND_CAR") "乘客" else "车主"
            )
            .setTextColor(
                R.id.tv_is_car_owner,
                if (item.type == "FIND_CAR") Color.parseColor("#25AC80")
                else Color.parseColor("#FA6400")
            )
            .setBackgroundResource(
                R.id.tv_is_car_owner,
                if (item.type == "FIND_CAR") {
                    R.drawable.main_bg_home_search_lift_passenger
                } else {
                    R.drawable.main_bg_home_search_lift_car_owner
                }
            )

        // setOutTime must be a non-empty digit string of epoch milliseconds; anything else,
        // including null or a leading minus sign, blanks the departure text.
        if (!TextUtils.isEmpty(item.setOutTime) && TextUtils.isDigitsOnly(item.setOutTime)) {
            val outTimeCalendar = Calendar.getInstance(Locale.CHINA)
            outTimeCalendar.timeInMillis = (item.setOutTime ?: "0").toLong()
            val tomorrow = Calendar.getInstance(Locale.CHINA)
            // Tomorrow is now plus one calendar day, so the match needs both year and day-of-year:
            // on Dec 31, tomorrow is Jan 1 of the next year.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1)

            if (outTimeCalendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && outTimeCalendar.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)
            ) {
                helper.setText(
                    R.id.tv_setout_time, "明天 ${FormatFactory.DATE.formatTime(
                        (item.setOutTime ?: "0").toLong(), "HH:mm")}"
                )
            } else {
                // Any other day, today or past dates included, is shown as month, day and time,
                // without a year.
                val time = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)
                    .format(Date((item.setOutTime ?: "0").toLong()))
                helper.setText(R.id.tv_setout_time, time)
            }
        } else {
            helper.setText(R.id.tv_setout_time, "")
        }

        // The cover goes through getWholePicUrl and is loaded into the round avatar at the 120x120
        // crop style. A null cover clears the avatar below, so a reused holder does not keep the
        // previous item's picture.
        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL120x120)
                .into(helper.getView<CircleImageView>(R.id.iv_avartar))
        }
        if (item.cover == null) {
            helper.setImageDrawable(R.id.iv_avartar, null)
        }
    }

    /**
     * Empty or non-digit input is returned as its string form. Otherwise diff = now - pubTime
     * picks the label: a future time gives the full %tc date-time and under 1 s gives 刚刚. Under a
     * minute, e.g. 45,000 ms, gives 45秒前, and under an hour, e.g. 2,700,000 ms, gives 45分钟前.
     */
    private fun formatPubTime(time: String?): String {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return time.toString()
        }
        val pubTime = time?.toLong() ?: 0L
        val diffTime = System.currentTimeMillis() - pubTime
        if (diffTime < 0) {
            return String.format("%tc", pubTime)
        }
        if (diffTime < SEC) {// < 1 sec
            return "刚刚"
        }
        if (diffTime < MIN) {// < 1 min
            return String.format(Locale.getDefault(), "%d秒前", diffTime / SEC)
        }
        if (diffTime < HOUR) {// < 1 hour
            return String.format(Locale.getDefault(), "%d分钟前", diffTime / MIN)
        }

        val weeOfToday = getWeeOfToday()//计算今天凌晨时间
        // Branches go from newest to oldest, and only times at least an hour old reach them. For
        // example, at 10:00 a post from 23:30 the previous evening falls in the second branch and
        // shows 昨天23:30.
        return when {
            pubTime >= weeOfToday -> {//今天 HH:mm
                String.format("今天%tR", pubTime)
            }
            pubTime >= weeOfToday - DAY -> {//昨天 HH:mm
                String.format("昨天%tR", pubTime)
            }
            else -> {//yyyy-MM-dd
                String.format("%tF", pubTime)
            }
        }
    }

    /**
     * 获取今天凌晨的时间戳(time)
     */
    private fun getWeeOfToday(): Long {
        // Uses the default time zone; zeroing all four time fields gives exactly the start of the
        // current day.
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
