/*
 * Binds one WalletBalance row: the title, the time text and a signed, colored amount.
 */
package com.syvozo.ecard.ui.detailed.adapter

import android.graphics.Color
import android.text.TextUtils
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.ecard.databinding.EcardItemWalletDetailListBinding
import com.syvozo.ecard.entity.WalletBalance

/**
 * @describe Adapter
 */
class DetailListAdapter : BindingQuickAdapter<WalletBalance, EcardItemWalletDetailListBinding>() {

    override fun convert(
        holder: BindingHolder<EcardItemWalletDetailListBinding>,
        item: WalletBalance
    ) {

        holder.binding.apply {
            tvTitle.text = item.getBillName()
            // A billTime made only of digits is parsed as a Long timestamp and formatted to the
            // minute. Any other value, including null or empty, is shown as it is.
            if (!item.billTime.isNullOrEmpty() && TextUtils.isDigitsOnly(item.billTime)) {
                item.billTime?.let {
                    //时间戳
                    tvTime.text = FormatFactory.DATE.formatTime(it.toLong(), "yyyy-MM-dd HH:mm")
                }
            } else {
                //直接显示时间
                tvTime.text = item.billTime
            }
            // A fundsFlow of 0 gives a plus sign and any other value gives a minus, e.g. fundsFlow
            // 1 with amountForShow 12.50 reads -12.50. The color on the next line uses the same
            // test.
            tvCount.text = "${if (item.fundsFlow == 0) '+' else '-'}${item.amountForShow}"
            tvCount.setTextColor(Color.parseColor(if (item.fundsFlow == 0) "#0A55DE" else "#FC4633"))
        }
    }

}
