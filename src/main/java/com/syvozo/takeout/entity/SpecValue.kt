/*
 * One spec option with its extra price in fen and a mutable checked flag.
 */
package com.syvozo.takeout.entity

import com.torroria.appcore.utils.ext.show2Num

data class SpecValue(
    val name: String,
    val value: String?,
    val addPrice: Int,//单位:分
    private val addPriceForShow: String?,
    var checked: Boolean
){
    /**
     * Empty for zero; otherwise four spaces, ¥ and addPriceForShow, or addPrice/100 through
     * show2Num (150 becomes 1.5).
     */
    fun getAddPriceForShow(): String = if (addPrice == 0) {
        ""
    } else {
        "    ¥${addPriceForShow ?: (addPrice / 100f).show2Num()}"
    }

}
