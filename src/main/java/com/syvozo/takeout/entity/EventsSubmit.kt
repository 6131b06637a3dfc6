package com.syvozo.takeout.entity

/**
 * 保存成功之后，通知列表数据刷新
 */
class EventsSubmit {
}
