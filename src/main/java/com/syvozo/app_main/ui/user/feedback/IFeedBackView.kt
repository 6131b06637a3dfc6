/*
 * The single callback FeedBackPresenter gives after a submission succeeds.
 */
package com.syvozo.app_main.ui.user.feedback

import com.torroria.uires.mvp.core.IView

interface IFeedBackView : IView {

    fun submitSuccess()
}
