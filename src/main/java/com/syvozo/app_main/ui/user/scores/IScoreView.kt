/*
 * Declares the callbacks a score screen implements so its presenter can push sign-in state, sign
 * results, the sign-in day row, banners, the point total and pages of recommended merchandise back
 * into the UI.
 */
package com.syvozo.app_main.ui.user.scores

import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.BannerData
import com.syvozo.app_main.entity.RecommendFood
import com.syvozo.app_main.entity.SignCheckResult
import com.syvozo.app_main.entity.SignItem
import com.syvozo.app_main.entity.SignResult
import com.syvozo.app_main.entity.UserScore

interface IScoreView : IView {
    fun setSignState(data: SignCheckResult)
    fun showSignResult(data: SignResult)
    fun showSignList(data: List<SignItem>)
    fun showBanner(data: List<BannerData>)
    fun updateUserScore(score: UserScore)
    fun addMerchandise(data: ArrayList<RecommendFood>)
}
