/*
 * Runs the map screens under Robolectric: picking a location, searching places, choosing a city,
 * and showing a location with a hand-off to a map app. It also checks the city database those
 * screens query. Most tests open a screen from a host screen through a MapHelper entry point, wait
 * until a list fills, tap a row, and read back the result the screen set for its caller. The
 * @Before step grants location permissions and turns on the GPS provider first. The last test
 * builds the Room database from its packaged asset and calls the DAO directly.
 */
package com.torroria.uires.common.map

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Paint
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torroria.uires.R
import com.torroria.uires.common.hostScreen
import com.torroria.uires.common.idle
import com.torroria.uires.common.map.city.SelectCityActivity
import com.torroria.uires.common.map.database.CityDb
import com.torroria.uires.common.map.location.LocationActivity
import com.torroria.uires.common.map.show.ShowLocationActivity
import com.torroria.uires.common.opened
import com.torroria.uires.common.waitFor
import com.torroria.uires.widget.QuickIndexView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun deviceCanLocate() {
        // Granted before every test, so screens that need location or Wi-Fi state start without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE)
        // The shadowed location manager then reports the GPS provider as enabled to any screen
        // that asks.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Taps [id] in the row at [position] of [list]. */
    private fun tap(list: RecyclerView, position: Int, id: Int) {
        // A RecyclerView that has never been laid out binds no rows, so
        // findViewHolderForAdapterPosition would return null and the !! would throw. Measuring and
        // laying it out at a fixed 1080x1920 size binds the first rows before the tap.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun pickedPlaceComesBackWithItsCityFromTheCityDatabase() {
        val host = hostScreen()
        MapHelper.selectAddress(host, "选择地址", "搜索关键词", 7)
        val screen = opened(host, LocationActivity::class.java).get()
        // The rows and the city name arrive after the screen starts, so the test waits for rows
        // before reading the city.
        waitFor { screen.binding.rvPositions.adapter!!.itemCount > 0 }
        assertEquals("广安市", screen.binding.city.text)

        tap(screen.binding.rvPositions, 0, R.id.cl_container)
        // Tapping a row sets RESULT_OK, and the chosen place travels in the result intent.
        // MapHelper.getCheckedPoi reads it back with its name, city name and city region id.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val poi = MapHelper.getCheckedPoi(shadowOf(screen).resultIntent)!!
        assertEquals("广安区", poi.poiName)
        assertEquals("广安市", poi.cityName)
        assertEquals("511600", poi.cityRegionId)
    }

    @Test
    fun searchedPlaceIsReturned() {
        val host = hostScreen()
        MapHelper.selectAddress(host, "选择地址", "搜索关键词", 7)
        val screen = opened(host, LocationActivity::class.java).get()
        // Waits for the city to be shown before typing the keyword.
        waitFor { screen.binding.city.text == "广安市" }
        screen.binding.etSearch.setText("岳池")
        // the suggested district first, then the places whose address lies in it
        waitFor { (screen.binding.rvSearchResult.adapter as BaseQuickAdapter<*, *>).data.size > 1 }

        tap(screen.binding.rvSearchResult, 0, R.id.cl_container)
        assertEquals("岳池县", MapHelper.getCheckedPoi(shadowOf(screen).resultIntent)!!.poiName)
    }

    @Test
    fun searchedCityIsReturned() {
        val host = hostScreen()
        MapHelper.selectCity(host, 8)
        val screen = opened(host, SelectCityActivity::class.java).get()
        // Exactly one open city must be listed before the index checks below, since that row
        // shifts where the index sits.
        waitFor { screen.binding.rvOpenCities.adapter!!.itemCount == 1 }
        // the letter index is drawn at a visible size
        assertTrue((QuickIndexView::class.java.getDeclaredField("mPaint").apply { isAccessible = true }.get(screen.binding.qivIndex) as Paint).textSize > 0)
        // the index's last letter lies within it, in the window, after the open cities moved the list down
        assertTrue(QuickIndexView::class.java.getDeclaredField("mItemHeight").apply { isAccessible = true }.getFloat(screen.binding.qivIndex) * 27 <= screen.binding.qivIndex.height)
        // A single character is enough to start the city search, and the test waits for at least
        // one result before tapping.
        screen.binding.etSearch.setText("成")
        waitFor { screen.binding.rvSearchResult.adapter!!.itemCount > 0 }

        tap(screen.binding.rvSearchResult, 0, R.id.tv_city)
        assertEquals("510100", MapHelper.getSelectCity(shadowOf(screen).resultIntent)!!.regionId)
    }

    @Test
    fun shownPlaceIsNamedAndNavigatedToInAMapApp() {
        // Registers a package under that name with the shadow package manager, so the app is
        // reported as installed when the navigation choices are built.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        val host = hostScreen()
        // The name passed is empty, yet 广安区 must be shown for these coordinates. The name
        // therefore comes from the coordinates, not from the caller.
        MapHelper.showAddress(host, "", LatLng(30.474, 106.641))
        val screen = opened(host, ShowLocationActivity::class.java).get()
        idle()
        assertEquals("广安区", screen.binding.tvAddressName.text)

        screen.binding.ivGoNavigate.performClick()
        idle()
        // tv_bdmp is looked up from the window's decor view rather than the screen's binding.
        screen.window.decorView.findViewById<View>(R.id.tv_bdmp).performClick()
        val navigation = shadowOf(app).nextStartedActivity
        // Only the start of the started intent's data is compared: the destination coordinates and
        // the shown name, in that order.
        assertTrue(navigation.dataString!!.startsWith("baidumap://map/direction?destination=latlng:30.474,106.641|name:广安区"))
    }

    @Test
    fun shippedCityDatabaseAnswersTheQueriesTheScreensMake() {
        // createFromAsset copies baidu_city.db into a database named city_rules, and
        // allowMainThreadQueries lets the test call the DAO on its own thread.
        val dao = Room.databaseBuilder(app, CityDb::class.java, "city_rules").createFromAsset("baidu_city.db")
                .allowMainThreadQueries().build().cityDao()
        // a name prefix matches city rows only, not the districts of the same name
        assertEquals(listOf("广安市"), dao.queryCityByNameKeyword("广").map { it.cityName })
        // the open districts of a city, in A-Z order
        assertEquals(listOf("广安区", "前锋区", "岳池县"), dao.queryOpenDirect("511600").map { it.districtName })
        // opening a list of regions closes every other one
        assertEquals(10, dao.updateOpenCity(arrayOf("510100", "510104")))
        // Of the two ids opened, only the city-level name appears in queryOpenCity's result.
        assertEquals(listOf("成都市"), dao.queryOpenCity().map { it.cityName })
    }
}
