/*
 * Checks how PicLoader picks placeholder and error drawables. PicLoaderConfig keeps a holder store
 * and an error store, each a list of HolderError entries pairing a ratio with a drawable, and a
 * view's width-to-height ratio selects from them. In the cases here the chosen entry is the one
 * with the nearest ratio. Loading a missing file makes the load fail, so the error drawable
 * replaces the placeholder once the failure reaches the main thread. A holder or error set on the
 * request wins over both stores. The stores are shared, so @After empties them after each test.
 */
package com.torroria.uires.imageloader

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import com.torroria.uires.R
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.mvp.StateScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PicLoaderTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a freshly set-up StateScreen.
     */
    private val activity = Robolectric.buildActivity(StateScreen::class.java).setup().get()

    private fun viewOf(width: Int, height: Int) = ImageView(activity).apply {
        // EXACTLY specs and a layout give the view its final width and height before a load
        // starts.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    /**
     * The shadow drawable reports the resource id it was created from, so the shown drawable can
     * be compared by id.
     */
    private fun ImageView.shownRes(): Int = shadowOf(drawable).createdFromResId

    /** Waits (bounded) for Glide's failed load to come back to the main thread. */
    private fun ImageView.awaitRes(res: Int): Int {
        // Runs up to 200 rounds of idling the main looper and sleeping 10 ms, about two seconds,
        // and stops early when the wanted drawable shows. It returns whatever is shown, so a
        // timeout surfaces as a failed assertEquals.
        for (i in 0 until 200) {
            shadowOf(getMainLooper()).idle()
            if (drawable != null && shownRes() == res) break
            Thread.sleep(10)
        }
        return shownRes()
    }

    @After
    fun tearDown() {
        // Both stores live in the shared PicLoaderConfig, so they are emptied to keep one test's
        // entries out of the next.
        PicLoaderConfig.get().setHolderStore(ArrayList())
        PicLoaderConfig.get().setErrorStore(ArrayList())
    }

    @Test
    fun placeholderAndErrorFollowTheViewsRatio() {
        PicLoaderConfig.get().setHolderStore(arrayListOf(
            HolderError(1.0f, R.drawable.res_img_holder_square),
            HolderError(0.46f, R.drawable.res_img_holder_full),
            HolderError(2.03f, R.drawable.res_img_holder_banner)))
        PicLoaderConfig.get().setErrorStore(arrayListOf(
            HolderError(1.0f, R.drawable.res_holder_empty),
            HolderError(2.03f, R.drawable.res_holder_error)))
        val missing = File(activity.cacheDir, "missing.png")

        // 406/200 gives 2.03, the banner entry's ratio in both stores.
        val banner = viewOf(406, 200)
        PicLoader.with(activity).load(missing).into(banner)
        assertEquals(R.drawable.res_img_holder_banner, banner.shownRes())
        assertEquals(R.drawable.res_holder_error, banner.awaitRes(R.drawable.res_holder_error))

        // 90/200 gives 0.45. The nearest holder ratio is 0.46 (full) and the nearest error ratio
        // is 1.0 (empty), as 2.03 is farther.
        val tall = viewOf(90, 200)
        PicLoader.with(activity).load(missing).into(tall)
        assertEquals(R.drawable.res_img_holder_full, tall.shownRes())
        assertEquals(R.drawable.res_holder_empty, tall.awaitRes(R.drawable.res_holder_empty))
    }

    @Test
    fun ownHolderAndErrorWinOverTheStores() {
        PicLoaderConfig.get().setHolderStore(arrayListOf(HolderError(1.0f, R.drawable.res_img_holder_square)))
        PicLoaderConfig.get().setErrorStore(arrayListOf(HolderError(1.0f, R.drawable.res_holder_empty)))
        val view = viewOf(200, 200)
        PicLoader.with(activity).load(File(activity.cacheDir, "missing.png"))
            .holder(R.drawable.res_icon_avatar_default).error(R.drawable.res_holder_net_error).into(view)
        // The request's own holder shows at once after into, ahead of the square store entry.
        assertEquals(R.drawable.res_icon_avatar_default, view.shownRes())
        assertEquals(R.drawable.res_holder_net_error, view.awaitRes(R.drawable.res_holder_net_error))
    }
}
