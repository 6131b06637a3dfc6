/*
 * Presenter typed to INewVipView that adds nothing beyond TakeoutBasePresenter.
 */
package com.syvozo.takeout.ui.vip.newvip

import com.syvozo.takeout.base.TakeoutBasePresenter

class NewVipPresenter : TakeoutBasePresenter<INewVipView>() {
}
