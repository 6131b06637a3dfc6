package com.syvozo.takeout.entity

data class OrderActivity(
    val discountAmount: Int?, // 折扣金额
    val discountAmountForShow: Int?, // 折扣金额（展示用）
    val isAvailable: Int?, // 是否可用 1 可用，0 不可用
    val marketCode: String?, // 营销活动code
    val marketName: String?, // 营销活动名称
    val unavailableReason: String? // 不可用原因
) {
    // 是否可用
    fun enable(): Boolean {
        // A null isAvailable counts as 0, so only an explicit 1 enables.
        return (isAvailable?:0) == 1
    }
}
