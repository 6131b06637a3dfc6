package com.syvozo.component_infomation.entity

/***
 *@desc 选项集合
 */
data class FilterDataMap(
    val category:List<FilterValue>,
    val area:List<FilterValue>,
    val education:List<FilterValue>,
    val houseType:List<FilterValue>,
    val monthly:List<FilterValue>,
    val oldOrNews:List<FilterValue>,
    val rentalType:List<FilterValue>,
    val source:List<FilterValue>,
    val welfare:List<FilterValue>,
    val years: List<FilterValue>,
    val color: List<FilterValue>,
    val floor: com.syvozo.component_infomation.entity.Floor?
)
