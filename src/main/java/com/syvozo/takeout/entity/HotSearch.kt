/*
 * A hot-search keyword that Gson fills from either hotKeyword or keyword. It opens a takeout
 * screen through ARouter based on a jump-code map, and it can be written to and rebuilt from a
 * Parcel. writeToParcel and CREATOR must keep the same field order, because a Parcel reads values
 * back by position only.
 */
package com.syvozo.takeout.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.annotations.SerializedName
import com.torroria.uires.utils.jump.Jumper
import com.torroria.uires.utils.withLogin

data class HotSearch(
    @SerializedName(value = "hotKeyword", alternate = ["keyword"]) val hotKeyword: String?,
    val hotKeywordId: Int?,
    val shopId: Int?,
    val type: String?,
    var searchSource: Int = 0//搜索来源
) : Jumper(), Parcelable {

    /**
     * Does nothing for a null or empty map. An absent or unmatched insideJumpCode also falls
     * through the when with no navigation.
     */
    override fun insideJump(insideJump: HashMap<String, String>?) {
        if (insideJump.isNullOrEmpty()) return
        insideJump["insideJumpCode"].let { code ->
            when (code) {
                WM_SJ -> {//外卖的商家
                    // Navigates only when a shopId entry exists, passing it as a string extra.
                    insideJump["shopId"].let { shopId ->
                        shopId?.let {
                            ARouter.getInstance().build("/takeout/MerchantActivity")
                                .withString("shopId", it)
                                .withLogin()
                                .navigation()
                        }
                    }
                }
                WM_SP -> {//外卖的商品
                    val categoryId = insideJump["foodDefaultCategoryId"]
                    val foodId = insideJump["foodId"]
                    val shopId = insideJump["shopId"]
                    // A foodId is required, but shopId and foodDefaultCategoryId are passed even
                    // when absent, so the target may receive null extras.
                    foodId?.let {
                        ARouter.getInstance()
                            .build("/takeout/MerchantActivity")
                            .withString("shopId", shopId)
                            .withString("foodId", it)
                            .withString("foodCateId", categoryId)
                            .withLogin()
                            .navigation()
                    }
                }
                WM_SY -> {
                    ARouter.getInstance().build("/takeout/TakeoutHomeActivity").withLogin()
                        .navigation()
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(hotKeyword)
        // Each nullable Int is written as a 0/1 presence flag, followed by the value only when
        // present: 5 becomes 1 then 5, and null becomes just 0.
        writeInt(if (hotKeywordId == null) 0 else 1)
        hotKeywordId?.let { writeInt(it) }
        writeInt(if (shopId == null) 0 else 1)
        shopId?.let { writeInt(it) }
        writeString(type)
        writeInt(searchSource)
    }

    companion object {
        private const val WM_SJ = "WM_SJ"
        private const val WM_SP = "WM_SP"
        private const val WM_SY = "WM_SY"
        @JvmField
        val CREATOR: Parcelable.Creator<HotSearch> = object : Parcelable.Creator<HotSearch> {
            override fun createFromParcel(parcel: Parcel) = HotSearch(
                hotKeyword = parcel.readString(),
                hotKeywordId = if (parcel.readInt() == 0) null else parcel.readInt(),
                shopId = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = parcel.readString(),
                searchSource = parcel.readInt()
            )

            override fun newArray(size: Int): Array<HotSearch?> = arrayOfNulls(size)
        }
    }

}
