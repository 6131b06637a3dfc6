/*
 * View contract for the merchant info screen; it declares nothing beyond IView.
 */
package com.syvozo.takeout.ui.merchant.info

import com.torroria.uires.mvp.core.IView

interface IMerchantInfoView : IView {

}
