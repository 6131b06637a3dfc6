/*
 * Process-wide holder for one pending Jumper; each set replaces the previous one, and null clears
 * it.
 */
package com.syvozo.app_main.push

import com.torroria.uires.utils.jump.Jumper

/**
 * @desc 待处理的跳转任务
 */
object TargetOpenHelper {

    @JvmField
    var targetJumper: Jumper? = null

    fun getTargetJumper(): Jumper? = targetJumper

    fun setTargetJumper(jumper: Jumper?) {
        targetJumper = jumper
    }
}
