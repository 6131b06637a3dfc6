/*
 * Lets a banner item report its own play time as a Long.
 */
package com.torroria.uires.widget.banner

/**
 * @decs: Banner时间控制接口
 */
interface SelfLoopTimeItem {

    val playTime: Long
}
