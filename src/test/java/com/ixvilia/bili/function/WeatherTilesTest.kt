/*
 * Checks the weather, thermometer and hygrometer tiles against a local stub weather server. Before
 * each test the server starts and SerialConfig.weatherBaseUrl is pointed at it; after each test it
 * is stopped. A test sets SerialConfig.weatherCity, taps a tile and waits on the main looper until
 * the screen has filled in. It then compares texts and icon resource ids.
 */
package com.ixvilia.bili.function

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.bili.R
import com.ixvilia.bili.SerialConfig
import com.ixvilia.bili.idleUntil
import com.ixvilia.bili.startedActivity
import com.ixvilia.bili.stub.WeatherServer
import com.ixvilia.bili.tapTool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeatherTilesTest {

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and the chosen one is read back from the server
        // address.
        SerialConfig.weatherBaseUrl = "http://127.0.0.1:${WeatherServer.start(0).address.port}"
    }

    @After
    fun stopServer() = WeatherServer.stop()

    @Test
    fun eachTileShowsTheCitysWeather() {
        SerialConfig.weatherCity = "哈尔滨"
        val weather = open("天气")
        assertEquals(
            listOf("哈尔滨", "-8°C", "小雪", "2025-01-15 08:00", "-3°C / -14°C"),
            listOf(R.id.address, R.id.temp, R.id.text, R.id.time, R.id.maxmin).map { weather.text(it) }
        )
        assertEquals(R.mipmap.icon_weather11, weather.icon(R.id.iv_bg))
        val days = weather.findViewById<RecyclerView>(R.id.recyclerView)
        // Three forecast rows; the first row is the day after the 2025-01-15 reading.
        assertEquals(3, days.adapter!!.itemCount)
        val tomorrow = days.getChildAt(0)
        assertEquals(
            listOf("01-16", "大雪", "-6°C / -17°C"),
            listOf(R.id.tv_date, R.id.tv_text, R.id.tv_maxmin).map { tomorrow.findViewById<TextView>(it).text.toString() }
        )
        assertEquals(R.mipmap.icon_weather13, shadowOf(tomorrow.findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId)

        // The meter tiles open the same WeatherActivity but show the single-value panel ll_wendu
        // with the weather panel hidden. Each triple pairs a tile name with the title and value it
        // should show.
        for ((tile, title, value) in listOf(Triple("温度计", "温度", "-8°C"), Triple("湿度计", "湿度", "62%"))) {
            val meter = open(tile)
            assertEquals(
                listOf("哈尔滨", title, value),
                listOf(R.id.tv_currCity, R.id.tv_currTitle, R.id.tv_currTemp).map { meter.text(it) }
            )
            assertTrue(meter.findViewById<View>(R.id.ll_wendu).isShown)
            assertFalse(meter.findViewById<View>(R.id.ll_weather).isShown)
        }
    }

    @Test
    fun unknownCityShowsTheErrorToast() {
        SerialConfig.weatherCity = "火星"
        val weather = startedActivity(tapTool("天气"), WeatherActivity::class.java)
        // Waits for a toast rather than a filled field, since after a failed request the fields
        // stay empty.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("天气获取失败", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("", ""), listOf(R.id.address, R.id.temp).map { weather.text(it) })
    }

    /** Taps [tile] and waits for the screen it opens to show the service's answer. */
    private fun open(tile: String): Activity {
        val screen = startedActivity(tapTool(tile), WeatherActivity::class.java)
        // The weather tile fills address while the meter tiles fill tv_currCity, so either one
        // being non-empty means the answer is on screen.
        idleUntil { screen.text(R.id.address).isNotEmpty() || screen.text(R.id.tv_currCity).isNotEmpty() }
        return screen
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
}
