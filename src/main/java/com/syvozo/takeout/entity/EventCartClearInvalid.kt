package com.syvozo.takeout.entity

/**
 * 清除失效商品
 */
class EventCartClearInvalid {

}
