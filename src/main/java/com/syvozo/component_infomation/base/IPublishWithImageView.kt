/*
 * View contract for publish screens: supplies the items to upload and receives the success
 * callback.
 */
package com.syvozo.component_infomation.base

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.PublishPicItem

interface IPublishWithImageView : IView {
    fun getUploadItems(): List<PublishPicItem>
    fun publishSuccess()
}
