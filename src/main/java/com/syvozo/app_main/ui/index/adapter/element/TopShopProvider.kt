/*
 * Binds the popular-merchants row. moduleData is converted to TopShopData through Gson and its
 * topThreeVisitShops fill a horizontal list. Tapping a shop opens the merchant page with its id,
 * and the more button opens the rank list, both going through withLogin before navigation. A new
 * layout manager and adapter are created on every bind, so no list state carries over between
 * binds.
 */
package com.syvozo.app_main.ui.index.adapter.element

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.utils.withLogin
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainElementTopShopBinding
import com.syvozo.app_main.entity.element.IndexElement
import com.syvozo.app_main.entity.element.TopShopData
import com.syvozo.app_main.ui.index.adapter.TopShopAdapter
import java.lang.reflect.Type

class TopShopProvider : BaseItemProvider<MultiItemEntity>() {

    override val itemViewType: Int = ItemType.TOP_SHOP.type

    override val layoutId: Int = R.layout.main_element_top_shop

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val binding = MainElementTopShopBinding.bind(helper.itemView)
        val data = item as IndexElement<*>

        val json = GsonUtil.gson().toJson(data.moduleData)
        val type: Type = object : TypeToken<TopShopData?>() {}.type
        val topShops = GsonUtil.gson().fromJson<TopShopData>(json, type)
        binding.rvHot.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val topShopAdapter = TopShopAdapter()
        // When topThreeVisitShops is null, null is passed to setNewInstance instead of a list.
        topShopAdapter.setNewInstance(topShops.topThreeVisitShops?.toMutableList())
        binding.rvHot.adapter = topShopAdapter
        // A shop whose shopId is null is ignored on tap. Otherwise the id goes through toInt and
        // back to a string before it is sent as the shopId extra.
        topShopAdapter.setOnItemClickListener { _, _, position ->
            topShopAdapter.getItem(position).shopId?.toInt()?.let { shopId ->
                ARouter.getInstance().build("/takeout/MerchantActivity")
                        .withString("shopId", shopId.toString())
                        .withLogin()
                        .navigation()
            }

        }

        binding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/takeout/OnlineRankListActivity")
                    .withLogin()
                    .navigation()
        }
    }
}
