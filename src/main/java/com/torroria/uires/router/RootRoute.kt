/*
 * Holds route path prefixes; the provider interfaces append "/service" to these to form their
 * ARouter lookup paths.
 */
package com.torroria.uires.router

object RootRoute {
    const val APP = "/app"
    const val MAIN = "/main"            //主页
    const val MALL = "/mall"            //商品
    const val USER = "/user"            //我的
    const val CASHIER = "/cashier"      //收银台
    const val IM = "/im"                //聊天
    const val INFO = "/information"     //消息
    const val TAKEOUT = "/takeout"      //外卖
    const val ECARD = "/ecard"          //电子卡
}
