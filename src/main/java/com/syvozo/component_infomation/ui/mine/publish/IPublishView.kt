/*
 * View contract through which PublishPresenter hands over the filtered business icons.
 */
package com.syvozo.component_infomation.ui.mine.publish

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.Icon

interface IPublishView : IView {
    fun showData(data: List<Icon>)
}
