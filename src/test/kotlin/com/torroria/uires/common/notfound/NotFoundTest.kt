/*
 * Checks that sending ARouter to a path with no registered route, starting from a host screen,
 * ends on NotFoundActivity. The test has no assert of its own and relies on opened to find that
 * screen.
 */
package com.torroria.uires.common.notfound

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.common.hostScreen
import com.torroria.uires.common.idle
import com.torroria.uires.common.opened
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotFoundTest {
    @Test
    fun routeThatLeadsNowhereShowsThe404Page() {
        val host = hostScreen()
        ARouter.getInstance().build("/nowhere/page").navigation(host)
        idle()
        opened(host, NotFoundActivity::class.java)
    }
}
