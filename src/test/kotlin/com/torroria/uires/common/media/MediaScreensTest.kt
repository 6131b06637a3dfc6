/*
 * Exercises the media picker, cropper, video recorder and media previewer under Robolectric with
 * native graphics. DeviceMedia is registered under the media store's authority and answers every
 * query with one DATA column listing the paths in its companion. Before each test, three real PNG
 * files are written to the cache directory and their paths stored there, so the picker's media
 * come from those files. Each test opens a screen from a host, drives it by taps, touch events or
 * surface callbacks, and reads the result code and paths back through MediaPicker.obtainData.
 */
package com.torroria.uires.common.media

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torroria.appcore.permission.PermissionActivity
import com.torroria.uires.common.answer
import com.torroria.uires.common.crop.CropActivity
import com.torroria.uires.common.hostScreen
import com.torroria.uires.common.idle
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.common.media.recorder.VideoRecorder
import com.torroria.uires.common.media.video.VideoPreviewActivity
import com.torroria.uires.common.opened
import com.torroria.uires.common.waitFor
import com.zhihu.matisse.internal.entity.SelectionSpec
import cn.jzvd.Jzvd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The device's media store, holding the files of [paths].
 */
class DeviceMedia : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the uri, projection, selection, arguments and sort order. It returns one row per
     * entry of paths, in list order; an empty paths list gives an empty cursor.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }

    /**
     * Nothing is ever stored: insert and getType give null, and delete and update report zero
     * rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Kept in the companion, so every instance the resolver creates sees the same list.
         * device() replaces it before each test.
         */
        var paths = listOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaScreensTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // The Matisse selection theme is set from another module's resources before any picker
        // opens.
        SelectionSpec.getInstance().setTheme(com.syvozo.citylife.R.style.CusMatisse)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Writes p1.png to p3.png, each a 120x90 ARGB_8888 bitmap compressed as PNG at quality
        // 100. Their paths are kept in that order, so paths[0] is p1.png.
        DeviceMedia.paths = (1..3).map { n ->
            File(app.cacheDir, "p$n.png").apply {
                FileOutputStream(this).use { android.graphics.Bitmap.createBitmap(120, 90, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        // Attaches the provider under MediaStore.AUTHORITY, so content resolver queries aimed at
        // the media store reach DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
    }

    private fun tapRow(picker: MediaPicker, position: Int) {
        // single() fails the test if the picker's content view holds no RecyclerView or more than
        // one.
        val list = picker.findViewById<View>(android.R.id.content).let { content -> allViews(content).filterIsInstance<RecyclerView>().single() }
        // Without a layout pass no view holder is bound and the !! below would throw; the
        // 1080x1920 size binds the first rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Walks the tree depth first, parent before its children, and includes v itself; a plain view
     * gives a list of one.
     */
    private fun allViews(v: View): List<View> = if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

    /**
     * Searches the whole decor view, title bar included, for the one TextView starting with 完成.
     * single() fails if there is none or more than one.
     */
    private fun confirm(picker: MediaPicker) = allViews(picker.window.decorView).filterIsInstance<TextView>().single { it.text.startsWith("完成") }

    @Test
    fun pickedPicturesComeBackInOrderUnderTheCallersCode() {
        val host = hostScreen()
        MediaPicker.pickImage(21, 2)
        val picker = opened(host, MediaPicker::class.java).get()
        idle()
        // the picker's title bar is the app's, with its back arrow
        assertTrue(picker.findViewById<ImageView>(com.torroria.uires.R.id.iv_back).drawable != null)
        // Three taps against a limit of 2: rows 2 and 0 are counted and the third tap adds
        // nothing. The button reads 完成(2/2), and the result lists paths[2] then paths[0], in tap
        // order.
        tapRow(picker, 2)
        tapRow(picker, 0)
        tapRow(picker, 1)
        assertEquals("完成(2/2)", confirm(picker).text.toString())
        confirm(picker).performClick()

        // The result code is the 21 passed to pickImage, not RESULT_OK.
        assertEquals(21, shadowOf(picker).resultCode)
        assertEquals(listOf(DeviceMedia.paths[2], DeviceMedia.paths[0]), MediaPicker.obtainData(shadowOf(picker).resultIntent))
    }

    @Test
    fun anInterruptedPermissionDialogGrantsNothing() {
        // With storage read denied, opening the picker leads to PermissionActivity instead of the
        // grid.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = hostScreen()
        MediaPicker.pickImage(21, 2)
        val picker = opened(host, MediaPicker::class.java).get()
        idle()
        // the system answers a cancelled dialog with empty arrays
        opened(picker, PermissionActivity::class.java).get().onRequestPermissionsResult(1, arrayOf(), IntArray(0))
        idle()

        assertTrue(picker.isFinishing)
        assertEquals("无存储权限", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun singlePictureIsCroppedFirst() {
        val host = hostScreen()
        // With true as the second argument, confirming a single picture opens CropActivity before
        // any result is set.
        MediaPicker.singleImage(23, true)
        val picker = opened(host, MediaPicker::class.java).get()
        idle()
        tapRow(picker, 0)
        confirm(picker).performClick()
        val crop = opened(picker, CropActivity::class.java).get()
        // Waits until the crop view holds the decoded picture before tapping the tv_menu item.
        waitFor { crop.binding.ucrop.cropImageView.drawable != null }
        crop.findViewById<View>(com.torroria.uires.R.id.tv_menu).performClick()
        waitFor { crop.isFinishing }
        answer(picker, crop)

        assertEquals(23, shadowOf(picker).resultCode)
        val cropped = MediaPicker.obtainData(shadowOf(picker).resultIntent).single()
        // The returned path must differ from the source file and name a file with content, so it
        // is a newly written crop.
        assertTrue(cropped != DeviceMedia.paths[0] && File(cropped).length() > 0)
    }

    @Test
    fun heldRecordButtonShootsAVideo() {
        val host = hostScreen()
        MediaPicker.pickVideo(22, 1, true)
        val picker = opened(host, MediaPicker::class.java).get()
        val recorder = opened(picker, VideoRecorder::class.java).get()
        val surface = recorder.binding.previewView.getChildAt(0) as SurfaceView
        // Robolectric's SurfaceView creates no surface by itself. Each registered callback is told
        // the surface was created, and the callbacks are copied to a list first so one that adds
        // or removes callbacks does not disturb the loop.
        shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(surface.holder) }
        val button = recorder.binding.btnRecord
        // Press, advance the main looper by three seconds, then release: a held press rather than
        // a tap.
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The recorder finishes with RESULT_OK, and the picker passes on one path ending in .mp4
        // under the 22 it was opened with.
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).resultCode)
        answer(picker, recorder)

        assertEquals(22, shadowOf(picker).resultCode)
        assertTrue(MediaPicker.obtainData(shadowOf(picker).resultIntent).single().endsWith(".mp4"))
    }

    @Test
    fun previewedVideoPlaysInTheVideoScreen() {
        val host = hostScreen()
        // Starts at index 1 of two items, a local picture and a remote mp4 URL, so the indicator
        // must read 2/2.
        MediaPreviewer.previewMedia(host, 1, listOf(DeviceMedia.paths[0], "https://cdn.example/v/1.mp4"))
        val previewer = opened(host, MediaPreviewer::class.java).get()
        idle()
        assertEquals("2/2", previewer.binding.tvPagerIndicator.text.toString())
        // the white page count has its own dark ground: a page with no picture (a video's) is light
        assertTrue(Color.luminance((previewer.binding.tvPagerIndicator.background as ColorDrawable).color) < 0.2f)
        // the video's page, and only it, shows the play mark
        val pages = (0 until previewer.binding.vpImage.childCount).map { previewer.binding.vpImage.getChildAt(it) }
        // single() fails unless exactly one page shows video_cover; the next line checks there are
        // two pages in all.
        val video = pages.single { it.findViewById<View>(com.torroria.uires.R.id.video_cover).visibility == View.VISIBLE }
        assertEquals(2, pages.size)
        // Clicking the video page's image opens VideoPreviewActivity with that page's URL.
        video.findViewById<View>(com.torroria.uires.R.id.iv_image).performClick()

        val player = opened(previewer, VideoPreviewActivity::class.java).get().binding.viewPlayer
        assertEquals("https://cdn.example/v/1.mp4", player.jzDataSource.currentUrl.toString())
        // STATE_PREPARING shows the player began loading the URL; the test does not wait for
        // playback.
        assertEquals(Jzvd.STATE_PREPARING, player.state)
    }
}
