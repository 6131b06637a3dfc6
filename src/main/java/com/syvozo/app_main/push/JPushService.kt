package com.syvozo.app_main.push

import cn.jpush.android.service.JCommonService

/**
 * 极光推送服务
 */
class JPushService : JCommonService()
