/*
 * Holds the callbacks the recruit input presenter uses to hand its results to the screen: code
 * sent, form submitted, and the city and district lists to show.
 */
package com.syvozo.takeout.ui.rider.input

import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.mvp.core.IView

interface RiderRecruitInputView : IView {
    /**
     * 获取验证码成功
     */
    fun getCodeSuccess()

    /**
     * 提交成功
     */
    fun submitSuccess()

    /**
     * 显示可选城市列表
     */
    fun showCity(openCity: List<CityData>)

    /**
     * 可选区域
     */
    fun showDirects(directs: List<CityData>)
}
