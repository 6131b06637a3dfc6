/*
 * Defines a screen and presenter on top of BaseActivity and checks its start-up order, its state
 * layout and the presenter's event-bus lifecycle. StateScreen records each init hook as a letter
 * and turns the default state layout on; other tests also use it as a plain host activity.
 * CountingPresenter counts refreshApi calls. The tests check the hook order, that the binding's
 * root sits inside mStateLayout, that the loading, empty, error and content states show and hide
 * their hints, and that HostChange reaches the presenter only until the screen is destroyed.
 */
package com.torroria.uires.mvp

import android.os.Looper.getMainLooper
import android.view.View
import com.torroria.appcore.event.HostChange
import com.torroria.uires.R
import com.torroria.uires.databinding.ResNoViewPageBinding
import com.torroria.uires.loading.LoadingDialogUtil
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class CountingPresenter : BasePresenter<IView>() {
    /**
     * Raised once per refreshApi call, which the tests drive by posting HostChange.
     */
    var refreshed = 0
    override fun refreshApi() {
        refreshed++
    }
}

class StateScreen : BaseActivity<CountingPresenter, ResNoViewPageBinding>() {
    /**
     * After setup, vil means initVariable, initView and loadData each ran once, in that order.
     */
    var steps = ""
    /**
     * true makes the binding's root a child of mStateLayout, which the first test checks.
     */
    override fun withDefaultState() = true
    override fun initVariable() { steps += "v" }
    override fun initView() { steps += "i" }
    override fun loadData() { steps += "l" }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    private fun shownText(activity: StateScreen, id: Int): CharSequence? =
        activity.mStateLayout!!.findViewById<android.widget.TextView>(id)?.takeIf { it.isShown }?.text

    @Test
    fun bindsPresenterAndSwitchesStates() {
        val controller = Robolectric.buildActivity(StateScreen::class.java).setup()
        val activity = controller.get()
        shadowOf(getMainLooper()).idle()
        assertEquals("vil", activity.steps)
        assertTrue(activity.binding.root.parent === activity.mStateLayout)
        assertTrue(activity.mToolbar!!.isShown)

        activity.showLoading(IView.LoadType.DIALOG, "加载中")
        assertTrue(LoadingDialogUtil.isShowing())
        activity.showEmpty("空空")
        // Showing the empty state also dismisses the loading dialog.
        assertFalse(LoadingDialogUtil.isShowing())
        assertEquals("空空", shownText(activity, R.id.state_empty_hint))
        activity.showError("出错了")
        assertEquals("出错了", shownText(activity, R.id.state_error_hint))
        // Switching to the error state hides the empty hint.
        assertEquals(null, shownText(activity, R.id.state_empty_hint))
        activity.showContent()
        assertEquals(null, shownText(activity, R.id.state_error_hint))
        assertTrue(activity.binding.root.visibility == View.VISIBLE)
    }

    @Test
    fun presenterFollowsLifecycle() {
        val controller = Robolectric.buildActivity(StateScreen::class.java).setup()
        val presenter = controller.get().mPresenter!!
        assertSame(controller.get(), presenter.mView)

        EventBus.getDefault().post(HostChange())
        // While the presenter is registered, one HostChange post gives exactly one refresh.
        assertEquals(1, presenter.refreshed)

        controller.destroy()
        // After destroy the presenter is off the bus, so a second post leaves the count at 1.
        assertFalse(EventBus.getDefault().isRegistered(presenter))
        EventBus.getDefault().post(HostChange())
        assertEquals(1, presenter.refreshed)
    }
}
