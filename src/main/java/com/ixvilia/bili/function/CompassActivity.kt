/*
 * Registers for accelerometer and magnetic field readings in onResume and removes the listener in
 * onPause. Each reading is stored in gravity or geomagnetic. Once both exist, they yield a
 * rotation matrix whose azimuth turns the dial image and fills the angle and direction text.
 */
package com.ixvilia.bili.function

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineActivity
import com.ixvilia.bili.databinding.ActivityCompassBinding

/**
 * Turns the dial to the heading from the accelerometer and the magnetic field sensor, listening only while resumed.
 */
class CompassActivity : EngineActivity<ActivityCompassBinding>(R.layout.activity_compass), SensorEventListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CompassActivity::class.java))
        }

        /** Direction words, 45° sectors centred on 0°, 45°, … */
        private val DIRECTIONS = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")
    }

    private val sensorManager by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            // A device without this sensor returns null and is skipped, so the dial never moves if
            // either sensor is missing.
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // Copies the values, so the stored reading stays as it was when later events arrive.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }
        val rotation = FloatArray(9)
        // Returns early until both readings have arrived, and also whenever no matrix can be
        // formed from them.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity ?: return, geomagnetic ?: return)) return
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // The azimuth comes back in radians, in -π..π. Adding 360 and taking the remainder maps it
        // to 0..360, so for example -90° becomes 270°.
        val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360
        // Rotates the dial opposite to the heading, so a 90° heading turns the image to -90°.
        binding.compassImageView.rotation = -azimuth
        // Adding 22.5 centres each 45° sector. For example, 270° gives 292.5 / 45 = 6, which picks
        // 西. 350° gives 8, and % 8 wraps it to 0, which picks 北.
        binding.angleTextView.text = "${azimuth.toInt()}° ${DIRECTIONS[((azimuth + 22.5f) / 45).toInt() % 8]}"
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
