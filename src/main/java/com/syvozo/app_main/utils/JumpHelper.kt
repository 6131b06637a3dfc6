/*
 * Turns a map of string parameters into navigation to an in-app screen. The only entry point,
 * inSideJump, reads the "insideJumpCode" entry and matches it against the code constants declared
 * here. For most codes it builds an ARouter route by path, attaches extras from other map entries,
 * chains withLogin and calls navigation(). Many information codes share one rule: a non-empty
 * "detailId" opens a detail page, and otherwise the matching list page opens. One code hands off
 * to the IM provider from RouteProvider instead of ARouter, and the object keeps no mutable state
 * between calls.
 */
package com.syvozo.app_main.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.withLogin
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.message.list.MessageListActivity

/**
 * 根据自定义参数跳转，insideJumpCode 决定跳转目标
 */
object JumpHelper {

    private const val WM = "WM"

    private const val XX_DD = "XX_DD"

    private const val XX_HD = "XX_HD"

    private const val XX_FW = "XX_FW"

    private const val XX_XT = "XX_XT"

    /**
     * Public, like WM_SJ and IM_LOCAL, so these codes can be referenced from outside the object,
     * while the other codes are private.
     */
    const val WM_SP = "WM_SP"

    const val WM_SJ = "WM_SJ"

    /**
     * 点击该栏目进入外卖首页
     */
    private const val WM_SY = "WM_SY"

    private const val WM_FL = "WM_FL"


    private const val XX = "XX"

    /**
     * 点击该栏目进入我的红包Tab ?VIEW_TAB=0
     */
    private const val MY_HB = "MY_HB"

    /**
     * 点击该栏目进入我的优惠券Tab ?VIEW_TAB=1
     */
    private const val MY_YHQ = "MY_YHQ"

    /**
     * 点击该栏目进入顺风车列表 ?id=详情id
     */
    private const val ZX_SFC = "ZX_SFC"

    /**
     * 点击该栏目进入二手车列表 ?id=详情id
     */
    private const val ZX_ESC = "ZX_ESC"

    /**
     * 点击该栏目进入出售房屋列表 ?id=详情id
     */
    private const val ZX_ESF = "ZX_ESF"

    /**
     * 点击该栏目进入出租房屋列表 ?id=详情id
     */
    private const val ZX_FW = "ZX_FW"

    /**
     * 点击该栏目进入招聘列表 ?id=详情id
     */
    private const val ZX_ZP = "ZX_ZP"

    /**
     *点击该栏目进入闲置物品列表 ?id=详情id
     */
    private const val ZX_ES = "ZX_ES"

    /**
     * 点击该栏目进入电话簿 ?classifiedId=传来的类型id&classifiedName=传来的类型名称&detailId=详情id
     */
    private const val ZX_BM = "ZX_BM"

    /**
     * 点击该栏目进入新闻 ?id=详情id
     */
    private const val ZX_XW = "ZX_XW"

    /**
     * 点击该栏目进入商铺出租列表 ?id=详情id
     */
    private const val ZX_SPCZ = "ZX_SPCZ"

    /**
     * 点击该栏目进入信息首页
     */
    private const val ZX_SY = "ZX_SY"

    /**
     * 点击该栏目进入门店直让列表 ?id=详情id
     */
    private const val ZX_MDZR = "ZX_MDZR"

    /**
     * 点击该栏目进入商业转让列表 ?id=详情id
     */
    private const val ZX_SYZR = "ZX_SYZR"

    /**
     * IM
     */
    const val IM_LOCAL = "IM_LOCAL"


    /**
     * Handles one jump from the given map; a null or empty map returns before any lookup, so
     * callers can pass along whatever map they hold without checking it first.
     */
    fun inSideJump(jumpParams: HashMap<String, String>?) {
        if (jumpParams.isNullOrEmpty()) {
            return
        }
        // A missing code becomes the empty string, which equals none of the constants, so the when
        // below matches nothing and the call ends without navigating.
        val jumpCode = jumpParams["insideJumpCode"] ?: ""
        // There is no else branch, so an unknown code such as "ABC" is ignored, and WM matches but
        // its branch performs no navigation.
        when (jumpCode) {
            WM -> {
            }
            // Opens the takeout home page with no extras; other map entries are not read.
            WM_SY -> {
                ARouter.getInstance().build("/takeout/TakeoutHomeActivity")
                    .withLogin()
                    .navigation()
            }
            // Sets "targetPage" to 2 on the main activity and uses the withLogin overload that
            // takes an int, unlike the other branches.
            XX -> ARouter.getInstance()
                .build("/main/MainActivity")
                .withInt("targetPage", 2)
                .withLogin(2)
                .navigation()

            IM_LOCAL -> {
                // The target is chosen by RouteProvider.getIm() rather than ARouter; if
                // "conversationId" is absent or getIm() returns null, the ?. calls skip chatWith
                // and nothing happens.
                jumpParams["conversationId"]?.let {
                    RouteProvider.getIm()?.chatWith(it)
                }
            }
            // MY_HB and MY_YHQ open the same activity and differ only in the "VIEW_TAB" extra,
            // which is 0 here and 1 in the next branch.
            MY_HB -> {
                ARouter.getInstance().build("/takeout/CouponAndRedPacketHomeActivity")
                    .withLogin()
                    .withInt("VIEW_TAB", 0)
                    .withLogin()
                    .navigation()
            }
            MY_YHQ -> {
                ARouter.getInstance().build("/takeout/CouponAndRedPacketHomeActivity")
                    .withLogin()
                    .withInt("VIEW_TAB", 1)
                    .withLogin()
                    .navigation()
            }
            // XX_FW, XX_XT and XX_DD all open MessageListActivity, and only the NOTIFICATION_TYPE
            // extra, taken from that activity's own constants, tells it which notification list to
            // show.
            XX_FW -> {
                ARouter.getInstance().build("/main/MessageListActivity")
                    .withInt(MessageListActivity.NOTIFICATION_TYPE, MessageListActivity.NOTIFICATION_TYPE_SERVICE)
                    .withLogin()
                    .navigation()
            }
            // 系统通知页面
            XX_XT -> {
                ARouter.getInstance().build("/main/MessageListActivity")
                    .withInt(MessageListActivity.NOTIFICATION_TYPE, MessageListActivity.NOTIFICATION_TYPE_SYSTEM)
                    .withLogin()
                    .navigation()
            }
            XX_DD -> {
                ARouter.getInstance().build("/main/MessageListActivity")
                    .withInt(MessageListActivity.NOTIFICATION_TYPE, MessageListActivity.NOTIFICATION_TYPE_ORDER)
                    .withLogin()
                    .navigation()
            }

            // 闲置物品详情
            ZX_ES -> {
                // isNullOrEmpty treats a missing key and an empty value alike, so
                // {"insideJumpCode":"ZX_ES","detailId":""} opens the list, while "detailId":"42"
                // opens the detail page with extra "id" = "42".
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/IdleMarketActivity")
                        .withLogin()
                        .navigation()
                } else {

                    ARouter.getInstance().build("/information/IdleMarketDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }
            }

            // 租房详情
            ZX_FW -> {
                // Follows the same detailId rule as ZX_ES and chooses between the LeaseHouse list
                // and detail pages.
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/LeaseHouseActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/LeaseHouseDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }
            }

            // 电话簿详情
            ZX_BM -> {
                // Uses a three-level fallback: a non-empty detailId wins, then a non-empty
                // classifiedId opens the category page, and otherwise the phone book home opens.
                val classifiedId = jumpParams["classifiedId"]
                val classifiedName = jumpParams["classifiedName"]
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    if (classifiedId.isNullOrEmpty()) {
                        // 进入列表
                        ARouter.getInstance().build("/information/PhoneBookActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        // Only classifiedId is checked, so classifiedName is forwarded as the
                        // title even when it is null; for example, classifiedId "3" with no name
                        // still navigates.
                        ARouter.getInstance().build("/information/PhoneBookClassifiedActivity")
                            .withString("id", classifiedId)
                            .withString("title", classifiedName)
                            .withLogin()
                            .navigation()

                    }

                } else {
                    ARouter.getInstance().build("/information/PhoneBookDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }

            }


            // Opens the information home page; it reads no other map entries.
            ZX_SY -> {
                ARouter.getInstance().build("/information/InfoHomeActivity")
                    .withLogin()
                    .navigation()
            }

            // Applies the detailId rule to choose between the News list and NewsDetail pages.
            ZX_XW -> {
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/NewsActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/NewsDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }
            }

            // Applies the detailId rule to choose between the Job list and JobDetail pages.
            ZX_ZP -> {
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/JobActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/JobDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }
            }

            // Applies the detailId rule to choose between the IdleCar list and detail pages.
            ZX_ESC -> {
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/IdleCarActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/IdleCarDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }

            }
            // Applies the detailId rule to choose between the IdleHouse list and detail pages.
            ZX_ESF -> {
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/IdleHouseActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/IdleHouseDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }

            }
            // Applies the detailId rule to choose between the FreeRide list and detail pages.
            ZX_SFC -> {
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/FreeRideActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/FreeRideDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }

            }

            // Applies the detailId rule to choose between the TurnShop list and detail pages.
            ZX_MDZR -> {
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/TurnShopActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/TurnShopDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }
            }

            // Applies the detailId rule to choose between the LeaseShop list and detail pages.
            ZX_SPCZ -> {
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/LeaseShopActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/LeaseShopDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }
            }

            // Applies the detailId rule to choose between the TurnBusiness list and detail pages.
            ZX_SYZR -> {
                val id = jumpParams["detailId"]
                if (id.isNullOrEmpty()) {
                    // 进入列表
                    ARouter.getInstance().build("/information/TurnBusinessActivity")
                        .withLogin()
                        .navigation()
                } else {
                    ARouter.getInstance().build("/information/TurnBusinessDetailActivity")
                        .withString("id", id)
                        .withLogin()
                        .navigation()
                }

            }

            WM_FL -> {
                // 点击该栏目进入分类下商铺列表 ?firstCategoryId=传来的一级id&secondCategoryId=传来的二级id&firstCategoryName=传来的分类名称
                val firstCategoryId = jumpParams["firstCategoryId"]
                val secondCategoryId = jumpParams["secondCategoryId"]
                val firstCategoryName = jumpParams["firstCategoryName"]
                // None of the three values is checked, so WM_FL always navigates and any missing
                // key reaches ClassifiedShopActivity as a null extra.
                ARouter.getInstance().build("/takeout/ClassifiedShopActivity")
                    .withString("firstCategoryId", firstCategoryId)
                    .withString("secondCategoryId", secondCategoryId)
                    .withString("firstCategoryName", firstCategoryName)
                    .withLogin()
                    .navigation()

            }
            WM_SJ -> {
                //点击该栏目进入单个商铺 ?shopId=传来的商铺id
                val shopId = jumpParams["shopId"]
                // Only null is checked, so an empty "shopId" still opens MerchantActivity with an
                // empty id, while a missing key opens nothing.
                if (shopId != null) {
                    ARouter.getInstance()
                        .build("/takeout/MerchantActivity")
                        .withString("shopId", shopId)
                        .withLogin()
                        .navigation()
                }
            }

            WM_SP -> {
                //点击该栏目进入商品详情 ?foodId=传来的商品id&foodCateId=传来的商品分类id&shopId=传来的商铺id
                val foodCateId = jumpParams["foodDefaultCategoryId"]
                val foodId = jumpParams["foodId"]
                val shopId = jumpParams["shopId"]
                // Only foodId is required: a missing foodId makes this branch do nothing, while
                // shopId and foodCateId are forwarded even when null. The foodId extra sets this
                // route apart from the WM_SJ route to the same activity.
                foodId?.let {
                    ARouter.getInstance()
                        .build("/takeout/MerchantActivity")
                        .withString("shopId", shopId)
                        .withString("foodId", foodId)
                        .withString("foodCateId", foodCateId)
                        .withLogin()
                        .navigation()
                }
            }

        }

    }


}
