/*
 * Runs the same flow as NewVipFragment, bound to TakeoutFragmentVipOldBinding. initView puts a
 * two-column grid and the lazy adapter on rvDosingPackage and colors the subtitle keyword.
 * loadData fills the adapter with the strings "1" to "4" and calls showContent(false). Each card
 * shows its string as one price and double its integer value as the other.
 */
package com.syvozo.takeout.ui.vip.oldvip

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torroria.uires.utils.matchKeyword
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.databinding.TakeoutFragmentVipOldBinding
import com.syvozo.takeout.databinding.TakeoutItemBuyDosingPackageBinding

class OldVipFragment : TakeoutBaseFragment<OldVipPresenter, TakeoutFragmentVipOldBinding>() {

    /**
     * Created on first access in initView; loadData reuses the same instance.
     */
    private val redPacketAdapter by lazy {
        object : BindingQuickAdapter<String, TakeoutItemBuyDosingPackageBinding>() {
            override fun convert(
                holder: BindingHolder<TakeoutItemBuyDosingPackageBinding>,
                item: String
            ) {
                holder.binding.apply {
                    tvEquity1Price.text = item
                    // toInt throws unless the item is a decimal integer string; for "4" this shows
                    // "8".
                    tvPrice.text = (2 * item.toInt()).toString()
                }
            }
        }
    }

    override fun initVariable() {
    }

    override fun initView() {
        binding.tvVipSubDes.text =
            "开通会员，每月至少省240元".matchKeyword("省240元", Color.parseColor("#EF3323"))
        // two-column grid of packages
        binding.rvDosingPackage.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvDosingPackage.adapter = redPacketAdapter
    }

    override fun loadData() {
        redPacketAdapter.apply {
            setNewInstance(arrayListOf("1","2","3","4"))
        }

        showContent(false)
    }

}
