/*
 * View contract for the points-mall screen, adding no members to IMainView.
 */
package com.syvozo.app_main.ui.user.scores.mall

import com.syvozo.app_main.ui.IMainView

interface ScoreMallView :IMainView{

}
