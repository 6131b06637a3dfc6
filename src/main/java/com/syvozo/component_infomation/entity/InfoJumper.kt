/*
 * Turns a set of stored jump settings into one navigation action. jump() first branches on the way
 * value, then on the exact link text for links, or on the business key and whether a post id is
 * present for in-app targets. Applet jumps go to WechatUtils, the known link keys and all in-app
 * types build ARouter paths, and any other link opens HtmlActivity. Every ARouter route except the
 * news detail screen adds withLogin() before navigation(). When no branch matches, the call does
 * nothing.
 */
package com.syvozo.component_infomation.entity

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.common.html.HtmlActivity
import com.torroria.uires.utils.withLogin
import com.torroria.uires.wechat.WechatUtils
import com.syvozo.component_infomation.enums.Business

/**
 * Subclasses provide the six values through this constructor, and nothing shown writes the private
 * fields after construction. Every parameter defaults to null, so a subclass that passes nothing
 * gets a jumper whose jump() does nothing: a null way value matches none of the branches.
 */
abstract class InfoJumper(
    private var appletId: String? = null,
    private var appletPage: String? = null,
    private var webLink: String? = null,
    private var postId: String? = null,
    private var jumpType: String? = null,
    /**
     * 跳转方式 APPLET:小程序，INNER：站内，LINK：外链
     */
    private var jumpWay: String? = null
) {
    /**
     * Takes no arguments and returns Unit, so its only effect is the navigation it starts. The
     * when has no else branch, so a way value other than the three listed ones is ignored without
     * any error.
     */
    fun jump() {
        when (jumpWay) {
            "APPLET" -> {
                // Kotlin's toString() on a null String? gives the text "null" instead of throwing,
                // so a missing applet id still reaches openAppLet. The page value is passed
                // through unchanged and may be null.
                WechatUtils.openAppLet(appletId.toString(), appletPage)
            }
            "LINK" -> {
                // These three values are matched exactly and case-sensitively, and each one opens
                // an in-app ARouter screen instead of a web page.
                when (webLink) {
                    "test_mine_publish" -> {
                        ARouter.getInstance().build("/information/InfoMinePostActivity")
                            .withLogin()
                            .navigation()
                    }
                    "test_mine_collection" -> {
                        ARouter.getInstance().build("/information/InfoMineCollectionActivity")
                            .withLogin()
                            .navigation()
                    }
                    "test_mine_footprint" -> {
                        ARouter.getInstance().build("/information/InfoMineFootPrintActivity")
                            .withLogin()
                            .navigation()
                    }
                    else -> {
                        // Any other value, including null or an empty string, is handed to
                        // HtmlActivity.start with null as its first argument.
                        HtmlActivity.start(null, webLink)
                    }
                }
            }
            "INNER" -> {
                // Each branch compares the type with a Business entry's key. A null or unknown
                // type matches nothing and no screen opens.
                when (jumpType) {
                    // This branch sets the pattern the next eight types repeat. A null or empty
                    // post id opens the list screen. Otherwise the detail screen gets only the
                    // text before the first comma, so "12,34" sends id "12", "12" sends "12", and
                    // ",5" sends an empty id.
                    Business.WORK.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/JobActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/JobDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    // Unlike the other types, news requires login only for the list screen. The
                    // detail route below calls navigation() without withLogin().
                    Business.NEWS.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/NewsActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/NewsDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .navigation()
                    }

                    Business.RESELL_HOUSE.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/IdleHouseActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/IdleHouseDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    Business.RESELL_STORE.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/TurnShopActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/TurnShopDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    Business.RESELL_MARKET.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/IdleMarketActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/IdleMarketDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    Business.RESELL_CAR.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/IdleCarActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/IdleCarDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    Business.RESELL_BUSINESS.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/TurnBusinessActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/TurnBusinessDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    Business.LEASE_SHOP.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/LeaseShopActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/LeaseShopDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    Business.LEASE_HOUSE.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/LeaseHouseActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/LeaseHouseDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    // Follows the same list-or-first-id rule as the branches above, with login on
                    // both routes.
                    Business.FREE_RIADE.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/FreeRideActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/information/FreeRideDetailActivity")
                            .withString("id", postId!!.split(",").first())
                            .withLogin()
                            .navigation()
                    }

                    // Phone entries use the post id differently from the other types: the number
                    // of comma-separated parts picks the screen, not just whether an id is
                    // present.
                    Business.PHONE.key -> if (postId.isNullOrEmpty()) {
                        ARouter.getInstance().build("/information/PhoneBookActivity")
                            .withLogin()
                            .navigation()
                    } else {
                        // The id is split once here so the same parts can be used for both the
                        // size check and the choice of id below.
                        val ids = postId!!.split(",")
                        // With two or more parts the last part is the detail id, so "3,17" opens
                        // the detail screen with "17". A trailing comma, as in "3,", gives two
                        // parts and sends an empty id.
                        if (ids.size > 1) {
                            ARouter.getInstance().build("/information/PhoneBookDetailActivity")
                                .withString("id", ids.last())
                                .withLogin()
                                .navigation()
                        } else {
                            // A single part, such as "3", opens the classified list with that id
                            // and the fixed title text.
                            ARouter.getInstance().build("/information/PhoneBookClassifiedActivity")
                                .withString("id", ids.first())
                                .withString("title", "电话列表")
                                .withLogin()
                                .navigation()
                        }
                    }
                }
            }
        }
    }
}
