/*
 * Reuses the inherited WeChat payment activity unchanged under this package's wxapi entry class.
 */
package com.syvozo.citylife.wxapi

import com.syvozo.component_cashier.pay.wechatpay.WeChatPayActivity

class WXEntryActivity : WeChatPayActivity()
