/*
 * Contract for a filter popup's two outcomes: clearing the selection, or confirming the checked
 * values.
 */
package com.syvozo.component_infomation.popups

import com.syvozo.component_infomation.entity.IFilterValue

interface ActionListener {

    fun onReset()

    fun onConfirm(checkedItems: List<IFilterValue>)

}
