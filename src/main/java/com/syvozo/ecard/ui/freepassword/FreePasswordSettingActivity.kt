/*
 * Lets the user turn small password-free payment on or off for one account and pick its quota from
 * a fixed list. initVariable reads the account id, initView builds the agreement link, switch and
 * quota list, and loadData then asks the presenter for the current state, which comes back through
 * onSuccess. Taps on the switch or on a quota call the presenter, whose success callbacks update
 * the local state. openTinyFreePay and quotaIndex mirror the state the server confirmed and decide
 * what the next tap sends.
 */
package com.syvozo.ecard.ui.freepassword

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.torroria.uires.common.html.HtmlActivity
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.ecard.R
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityFreePasswordSettingBinding
import com.syvozo.ecard.databinding.EcardItemFreePwdQuotaBinding
import com.syvozo.ecard.entity.FreePwdQuotaItem
import com.syvozo.ecard.entity.TinyFreeQuotaPay
import com.syvozo.ecard.popup.OpenFreePwdPayPopup
import com.syvozo.ecard.route.RouteProvider

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @description 小额免密
 */
@Route(path = "/ecard/FreePasswordSettingActivity")
class FreePasswordSettingActivity
    : ECarddBaseActivity<FreePasswordSettingPresenter, EcardActivityFreePasswordSettingBinding>(),
    FreePasswordSettingView,
    OnItemClickListener
{
    private var openTinyFreePay = false
    private var accountId: String? = null
    private var noPwdQuotaAmount = 0
    // Position of the quota the server last confirmed, or -1 when none matched; tapping it again
    // sends no request.
    private var quotaIndex = -1

    private val mAdapter = object : BindingQuickAdapter<FreePwdQuotaItem, EcardItemFreePwdQuotaBinding>()
    {
        override fun convert(holder: BindingHolder<EcardItemFreePwdQuotaBinding>, item: FreePwdQuotaItem) {
            holder.binding.root.text = item.quotaCount
            holder.binding.root.isChecked = item.isChecked
            (holder.binding.root.layoutParams as RecyclerView.LayoutParams).also {
                // Every item but the last gets an 18dp end margin, so the row ends flush with no
                // trailing gap.
                it.marginEnd = if (holder.layoutPosition == data.size - 1) 0 else AutoSizeUtils.dp2px(context, 18f)
                holder.binding.root.layoutParams = it
            }
        }
    }

    override fun initVariable() {
        mAdapter.setOnItemClickListener(this)
        accountId = intent.getStringExtra("accountId")
    }

    override fun initView() {
        accountId?.let {
            // The first 7 characters are the plain prefix; from index 7, the 《 mark, to the end is
            // the red, clickable agreement title.
            val sp = "开启即表示同意《小额免密服务协议》"
            val spannableString = SpannableString(sp)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#313131")),
                0,
                7,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FC4F3A")),
                7,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(object :  ClickableSpan(){
                override fun onClick(widget: View) {
                    HtmlActivity.start("小额免密服务协议",  RouteProvider.main.getNoPwdIntroUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, 7, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // Without LinkMovementMethod the ClickableSpan receives no taps.
            binding.tvQuota.movementMethod = LinkMovementMethod.getInstance()
            binding.tvQuota.text = spannableString

            binding.ivState.setOnClickListener {
                // Sends 1 when open and 2 when closed, and onSuccess reads 2 as open, so each tap
                // asks for the opposite state; with no payment password set, a popup is shown
                // instead.
                if (RouteProvider.user.hasSetPayPwd()) {
                    mPresenter?.updateTinyFreePwd(accountId, if (openTinyFreePay) 1 else 2)
                } else {
                    XPopup.Builder(this)
                        .asCustom(OpenFreePwdPayPopup(this))
                        .show()
                }
            }
            mAdapter.addData(resources.getStringArray(R.array.ecard_free_pwd_quota).map { FreePwdQuotaItem(it, false) })
            binding.rvQuota.adapter = mAdapter
        } ?: let {
            toastMessage("参数缺失")
            finish()
        }
    }

    override fun loadData() {
        mPresenter?.queryTinyQuotaFreePay(accountId)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Single choice: every item is rechecked and redrawn so only the tapped one stays checked.
        mAdapter.data.forEachIndexed { index, freePwdQuotaItem ->
            freePwdQuotaItem.isChecked = index == position
            mAdapter.notifyItemChanged(index)
        }
        if (position == quotaIndex) return
        // The quota text is scaled by 100, e.g. "50" becomes 5000, the same scale onSuccess
        // matches against.
        mPresenter?.updateQuotaAmount(accountId, mAdapter.getItem(position)!!.quotaCount.toInt() * 100)
    }

    override fun onSuccess(data: TinyFreeQuotaPay) {
        noPwdQuotaAmount = data.noPwdQuotaAmount ?: 0
        // The feature counts as on only when the switch value is 2 and the amount is positive; a
        // null amount becomes 0 and so reads as off.
        openTinyFreePay = data.noPwdSwitch == 2 && noPwdQuotaAmount > 0
        binding.llQuota.visibility = if (openTinyFreePay) View.VISIBLE else View.GONE
        binding.ivState.setImageResource(if (openTinyFreePay) R.drawable.ecard_icon_switch_open else R.drawable.ecard_icon_switch_close)
        // Finds the entry whose value times 100 equals the stored amount, e.g. "50" for 5000; with
        // no match nothing is checked and quotaIndex is unchanged.
        val index = mAdapter.data.indexOfFirst { TextUtils.equals((it.quotaCount.toInt() * 100).toString(), noPwdQuotaAmount.toString()) }
        if (index != -1) {
            mAdapter.data[index].isChecked = true
            mAdapter.notifyItemChanged(index)
            quotaIndex = index
        }
    }

    override fun updateStateSuccess() {
        // The state is flipped locally rather than re-queried, so it relies on openTinyFreePay
        // having matched the server before the tap.
        openTinyFreePay = !openTinyFreePay
        toastMessage(if (openTinyFreePay) "开启成功" else "关闭成功")
        binding.ivState.setImageResource(if (openTinyFreePay) R.drawable.ecard_icon_switch_open else R.drawable.ecard_icon_switch_close)
        binding.llQuota.visibility = if (openTinyFreePay) View.VISIBLE else View.GONE
        RouteProvider.user.refreshUserInfo()
    }

    override fun updateQuotaAmountSuccess() {
        toastMessage("修改成功")
        // Records the now-confirmed selection so a repeat tap on it is skipped.
        quotaIndex = mAdapter.data.indexOfFirst { it.isChecked }
        RouteProvider.user.refreshUserInfo()
    }
}
