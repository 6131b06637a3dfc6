package com.syvozo.takeout.ui.merchant.report

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.ReportReason

/**
 * The report screen: the reasons to choose from, and the report sent.
 */
interface IReportMerchantView : IView {
    fun showReasons(reasons: List<ReportReason>)

    fun reportSuccess()
}
