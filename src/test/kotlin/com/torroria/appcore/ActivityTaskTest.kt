/*
 * Checks ActivityTask's stack as DefaultActivityLifecycle feeds it from the activity lifecycle
 * callbacks. setUp registers those callbacks on the test Application and adds MediaPicker to the
 * ignored names. After that, every activity a test builds is tracked in creation order, except the
 * ignored one. The tests then finish activities by simple class name and check which ones finish
 * and which becomes current.
 */
package com.torroria.appcore

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.framework.app.lifecycleimpl.DefaultActivityLifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityTaskTest {
    class LauncherActivity : Activity()
    class MainActivity : Activity()
    class DetailActivity : Activity()
    class MediaPicker : Activity()

    private val task = ActivityTask.getInstance()

    @Before
    fun setUp() {
        /**
         * The callbacks are registered on the Application in every setUp; without them
         * ActivityTask would not see the activities built here.
         */
        RuntimeEnvironment.getApplication()
            .registerActivityLifecycleCallbacks(DefaultActivityLifecycle(mutableListOf()))
        /**
         * Ignored names are simple class names, matching the nested class's simple name.
         */
        task.ignoredClassesName.add("MediaPicker")
    }

    @Test
    fun stackFollowsCreationAndKillsByName() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val detail = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        Robolectric.buildActivity(MediaPicker::class.java).setup()
        // Ignored activities are never current.
        assertSame(detail, task.currentActivity())

        // The launcher is finished by its simple name and is no longer reported as existing.
        task.killWithName("LauncherActivity")
        assertTrue(launcher.isFinishing)
        assertFalse(task.isExistSpecifiedActivity(LauncherActivity::class.java))

        // Every tracked activity except main is finished, which leaves main current.
        task.killOtherWithName("MainActivity")
        assertTrue(detail.isFinishing)
        assertFalse(main.isFinishing)
        assertSame(main, task.currentActivity())
    }

    @Test
    fun destroyedActivitiesLeaveAndAppExitFinishesTheRest() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val detail = Robolectric.buildActivity(DetailActivity::class.java).setup()
        // A destroyed activity leaves the stack, so current falls back to the one created before
        // it.
        detail.destroy()
        assertSame(main, task.currentActivity())

        task.appExit()
        assertTrue(main.isFinishing)
        assertEquals(false, task.isExistSpecifiedActivity(MainActivity::class.java))
    }
}
