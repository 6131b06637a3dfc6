/*
 * Presenter for the merchant info screen; it adds nothing to its base class.
 */
package com.syvozo.takeout.ui.merchant.info

import com.syvozo.takeout.base.TakeoutBasePresenter

class MerchantInfoPresenter : TakeoutBasePresenter<IMerchantInfoView>() {

}
