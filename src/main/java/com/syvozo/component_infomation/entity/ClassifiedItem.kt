/*
 * Category entry shown by name in a picker, whose icon path is turned into a full picture URL when
 * asked for.
 */
package com.syvozo.component_infomation.entity

import com.contrarywind.interfaces.IPickerViewData
import com.syvozo.component_infomation.route.RouteProvider

/***
 *@desc 分类数据
 */

data class ClassifiedItem(
    val classifyName: String?,
    val id: String?,
    private val iconPath: String? = ""
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return classifyName.toString()
    }

    val iconUrl: String? get() {
        // A null or empty path gives null instead of a URL.
        return if (iconPath.isNullOrEmpty().not())
            RouteProvider.main.getWholePicUrl(iconPath) else null
    }
}
