/*
 * Drives the tool tiles through Robolectric. Each test opens a tool from the launcher with tapTool
 * and startedActivity, feeds it fake system input and checks what the screen shows or which system
 * state it changed. The input is sensor events, date picker choices, calendar taps or shadow
 * cameras. Sensors and cameras are registered on the shadow services before the tile is tapped, so
 * they are in place when the screen starts. The camera helper at the end builds the
 * characteristics that the flashlight tests register.
 */
package com.ixvilia.bili.function

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.test.platform.app.InstrumentationRegistry
import com.ixvilia.bili.R
import com.ixvilia.bili.idle
import com.ixvilia.bili.startedActivity
import com.ixvilia.bili.tapTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ToolTilesTest {

    /**
     * The Robolectric application, used here only to reach the sensor and camera system services
     * whose shadows the tests fill.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun compassTurnsToTheSensorsHeadingAndStopsListeningWhenPaused() {
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        // Both sensor types are added before the compass starts, and the events below go to
        // whatever listeners it has registered.
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetic)
        val compass = startedActivity(tapTool("指南针"), CompassActivity::class.java)

        // Lying flat, magnetic north towards the back left: heading atan2(30, -10) = 108.43°.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        // The field event follows the gravity event, so by the assertions the compass has had one
        // reading of each.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, floatArrayOf(-30f, -10f, -40f)).build())
        // A heading of 108.43° is shown as 108° together with the direction word for that heading.
        assertEquals("108° 东", compass.findViewById<TextView>(R.id.angleTextView).text.toString())
        // The dial is rotated by minus the heading, so 108.43° gives -108.43°, checked to within
        // 0.05.
        assertEquals(-108.43f, compass.findViewById<View>(R.id.compassImageView).rotation, 0.05f)

        assertTrue(sensors.hasListener(compass))
        // The assertion after the pause shows that the compass keeps no sensor listener while
        // paused.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(compass)
        assertFalse(sensors.hasListener(compass))
    }

    @Test
    fun dateCalculatorCountsTheDaysBetweenThePickedDates() {
        val screen = startedActivity(tapTool("日期计算机"), DateCountActivity::class.java)
        // Opens the picker behind a button, sets the date on the newest dialog, confirms it and
        // lets the main looper run so the screen updates. Months are zero-based, as in Calendar.
        fun pick(button: Int, year: Int, month: Int, day: Int) {
            screen.findViewById<View>(button).performClick()
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            dialog.updateDate(year, month, day)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        val result = screen.findViewById<TextView>(R.id.tv_result)
        pick(R.id.btn_start, 2024, Calendar.FEBRUARY, 20)
        // 2024 is a leap year: 20 February to 29 February is 9 days, plus one more to 1 March
        // makes 10.
        pick(R.id.btn_end, 2024, Calendar.MARCH, 1)
        assertEquals("开始日期 2024-02-20", screen.findViewById<TextView>(R.id.btn_start).text.toString())
        assertEquals("结束日期 2024-03-01", screen.findViewById<TextView>(R.id.btn_end).text.toString())
        assertEquals("相差 10 天", result.text.toString())
        // Moving the end before the start gives a negative count (20 February back to 10 February
        // is -10), so the result is end minus start.
        pick(R.id.btn_end, 2024, Calendar.FEBRUARY, 10)
        assertEquals("相差 -10 天", result.text.toString())
    }

    @Test
    fun calendarWritesOutTheSelectedDay() {
        val screen = startedActivity(tapTool("日历"), CalendarActivity::class.java)
        val format = SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA)
        val selected = screen.findViewById<TextView>(R.id.selectedDateText)
        val day = Calendar.getInstance()
        assertEquals(format.format(day.time), selected.text.toString())

        // The day moves to the 15th, or to the 16th when today is the 15th, so the tap always
        // changes the selection.
        day.set(Calendar.DAY_OF_MONTH, if (day[Calendar.DAY_OF_MONTH] == 15) 16 else 15)
        // Collects every CheckedTextView under a view, depth first, because the day cells are
        // picked out by type and text rather than by id.
        fun View.dayViews(): List<CheckedTextView> = when (this) {
            is CheckedTextView -> listOf(this)
            is ViewGroup -> children.flatMap { it.dayViews() }.toList()
            else -> emptyList()
        }
        // A day number can appear in more than one month inside the calendar's views. Only a cell
        // with a visible rectangle on screen counts, and single fails the test if none or several
        // match.
        screen.findViewById<View>(R.id.calendarView).dayViews()
            .single { it.text.toString() == "${day[Calendar.DAY_OF_MONTH]}" && it.getGlobalVisibleRect(Rect()) }
            .performClick()
        assertEquals(format.format(day.time), selected.text.toString())
    }

    @Test
    fun flashlightTurnsTheBackTorchOnThenOff() {
        val cameras = shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        // Both cameras have a flash and the front one comes first, so the torch turning on for
        // camera 1 shows that the tile picks by lens facing, not by order.
        cameras.addCamera("0", camera(CameraCharacteristics.LENS_FACING_FRONT, flash = true))
        cameras.addCamera("1", camera(CameraCharacteristics.LENS_FACING_BACK, flash = true))
        val screen = startedActivity(tapTool("手电筒"), FlashlightActivity::class.java)
        val button = screen.findViewById<ImageView>(R.id.btnOpen)

        button.performClick()
        assertTrue(cameras.getTorchMode("1"))
        // The button icon follows the torch state, checked by the resource id its drawable was
        // made from.
        assertEquals(R.mipmap.icon_open_flashlight, shadowOf(button.drawable).createdFromResId)
        // A second passes on the main looper before the second tap, so anything the first tap
        // posted has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        assertFalse(cameras.getTorchMode("1"))
        assertEquals(R.mipmap.icon_flashlight, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun flashlightWithoutABackFlashShowsTheFailureToast() {
        val cameras = shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        // The only camera faces back but has no flash, so the tap has no torch to use.
        cameras.addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, flash = false))
        val screen = startedActivity(tapTool("手电筒"), FlashlightActivity::class.java)
        screen.findViewById<View>(R.id.btnOpen).performClick()
        assertEquals("手电筒打开失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bluetoothTileOpensTheSystemSettings() {
        val launcher = tapTool("蓝牙")
        // The Bluetooth tile starts no screen of its own. It sends the system Bluetooth settings
        // intent from the launcher activity.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(launcher).nextStartedActivity.action)
    }

    /**
     * Builds characteristics with only lens facing and flash availability set, the two keys these
     * tests vary.
     */
    private fun camera(facing: Int, flash: Boolean) = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash)
    }
}
