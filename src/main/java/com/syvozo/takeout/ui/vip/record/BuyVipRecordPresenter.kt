/*
 * Presenter typed to IBuyVipRecordView that adds nothing beyond TakeoutBasePresenter.
 */
package com.syvozo.takeout.ui.vip.record

import com.syvozo.takeout.base.TakeoutBasePresenter

class BuyVipRecordPresenter : TakeoutBasePresenter<IBuyVipRecordView>() {

}
