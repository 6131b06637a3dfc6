/*
 * Presenter for the points-mall screen that adds nothing beyond its ScoreMallView binding.
 */
package com.syvozo.app_main.ui.user.scores.mall

import com.syvozo.app_main.base.MainBasePresenter

class ScoreMallPresenter : MainBasePresenter<ScoreMallView>()
