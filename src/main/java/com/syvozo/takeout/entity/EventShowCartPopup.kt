package com.syvozo.takeout.entity

/**
 * 点击购物车事件
 */
class EventShowCartPopup {
}
