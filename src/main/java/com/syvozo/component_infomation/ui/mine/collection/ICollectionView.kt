/*
 * View contract that receives the icon list built into the collection tabs.
 */
package com.syvozo.component_infomation.ui.mine.collection

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.Icon

interface ICollectionView : IView {
    fun showData(data: List<Icon>)
}
