/*
 * Holds the callbacks the comment presenter uses to report picture uploads, publishing and
 * failures.
 */
package com.syvozo.takeout.ui.order.comment

import com.torroria.uires.mvp.core.IView

interface OrderCommentView : IView {

    /**
     * 图片上传成功
     * @param data 上传成功的图片地址
     */
    fun uploadSuccess(data: List<String>)

    fun success()
    fun onFailed()
}
