/*
 * Lets the success presenter hand the fetched recommended foods to the screen.
 */
package com.syvozo.takeout.ui.order.comment.result

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.CartRecommendFood

interface OrderCommentSuccessView : IView {
    fun showRecommend(data: List<CartRecommendFood>)
}
