package com.torroria.appcore.utils

import org.greenrobot.eventbus.EventBus

object EventUtils {
    /**
     * The app's one event bus, the same as EventBus.getDefault().
     */
    fun getDefault(): EventBus = EventBus.getDefault()
}
