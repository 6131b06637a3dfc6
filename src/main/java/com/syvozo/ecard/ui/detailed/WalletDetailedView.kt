package com.syvozo.ecard.ui.detailed

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.WalletBalance
import java.util.ArrayList

/**
 * @describe View
 */
interface WalletDetailedView : IView {

    /**
     * 加入最新集合
     */
    fun addDetail(data: ArrayList<WalletBalance>)
}
