/*
 * Declares the single callback through which the news screen receives its list of classifications.
 */
package com.syvozo.component_infomation.ui.news

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.ClassifiedItem

interface INewsView : IView {
    fun setClassified(data: List<ClassifiedItem>)
}
