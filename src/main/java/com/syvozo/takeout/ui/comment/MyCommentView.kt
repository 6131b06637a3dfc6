/*
 * Callbacks the comment presenter uses to deliver loaded pages and delete results.
 */
package com.syvozo.takeout.ui.comment

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.MyCommentItem

interface MyCommentView : IView {

    fun deleteSuccess()

    fun onSuccess(refresh: Boolean, data: MutableList<MyCommentItem>)
}
