/*
 * Reads the display type from the launch intent, sets the title and which panel is visible, then
 * fetches the city's weather on the IO dispatcher inside lifecycleScope and fills the screen back
 * on the main thread. fetch turns every failure into null, which initData reports with a toast.
 * show fills either the full weather panel with its daily list or the single-value panel.
 */
package com.ixvilia.bili.function

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.ixvilia.bili.R
import com.ixvilia.bili.SerialConfig
import com.ixvilia.bili.base.EngineActivity
import com.ixvilia.bili.databinding.ActivityWeatherBinding
import com.ixvilia.bili.utils.WeatherUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Weather (type 0), thermometer (1) or hygrometer (2) for [SerialConfig.weatherCity], asked of the weather
 * service at [SerialConfig.weatherBaseUrl].
 */
class WeatherActivity : EngineActivity<ActivityWeatherBinding>(R.layout.activity_weather) {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, WeatherActivity::class.java).putExtra("type", type))
        }
    }

    /**
     * Re-read from the intent on each access; a missing extra means 0.
     */
    private val type get() = intent.getIntExtra("type", 0)

    override fun initView() {
        // Type must be 0, 1 or 2; any other value falls outside this array and throws.
        title = arrayOf("天气", "温度计", "湿度计")[type]
        if (type != 0) {
            binding.llWeather.visibility = View.GONE
            binding.llWendu.visibility = View.VISIBLE
        }
        binding.recyclerView.linear().setup {
            // Each daily JSONObject is bound to the day-row layout and must carry the keys date,
            // text, max and min.
            addType<JSONObject>(R.layout.item_weather_day)
            onBind {
                val day = getModel<JSONObject>()
                findView<TextView>(R.id.tv_date).text = day.getString("date")
                findView<ImageView>(R.id.iv_icon).setImageResource(WeatherUtils.getweather(day.getString("text")))
                findView<TextView>(R.id.tv_text).text = day.getString("text")
                findView<TextView>(R.id.tv_maxmin).text = "${day.getInt("max")}°C / ${day.getInt("min")}°C"
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            val weather = withContext(Dispatchers.IO) { fetch(SerialConfig.weatherCity) }
            if (weather == null) toast("天气获取失败") else show(weather)
        }
    }

    /** The service's answer for [city]; null when the request fails or the city is unknown (404). */
    private fun fetch(city: String): JSONObject? = try {
        // URLEncoder escapes the city for a query string; for example, a space becomes +.
        val url = URL("${SerialConfig.weatherBaseUrl}/weather?city=${URLEncoder.encode(city, "UTF-8")}")
        val connection = url.openConnection() as HttpURLConnection
        try {
            // Any status but 200, such as 404, yields null. Otherwise the whole body is read and
            // parsed as one JSON object.
            if (connection.responseCode == 200) JSONObject(connection.inputStream.bufferedReader().readText()) else null
        } finally {
            // Runs whether reading succeeds or throws, releasing the connection before the outer
            // catch returns null.
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }

    private fun show(weather: JSONObject) = with(binding) {
        val city = weather.getString("city")
        val now = weather.getString("text")
        // Type 0 reads city, text, temp, time, max, min and days. The other types read only city
        // and text, plus temp (type 1) or humidity (type 2).
        if (type == 0) {
            address.text = city
            temp.text = "${weather.getInt("temp")}°C"
            text.text = now
            time.text = weather.getString("time")
            maxmin.text = "${weather.getInt("max")}°C / ${weather.getInt("min")}°C"
            ivBg.setImageResource(WeatherUtils.getweather(now))
            val days = weather.getJSONArray("days")
            // Copies the JSONArray into a list of its objects, because the adapter takes a model
            // list.
            recyclerView.setModels(List(days.length()) { days.getJSONObject(it) })
        } else {
            tvCurrCity.text = city
            tvCurrTitle.text = if (type == 1) "温度" else "湿度"
            tvCurrTemp.text = if (type == 1) "${weather.getInt("temp")}°C" else "${weather.getInt("humidity")}%"
        }
    }
}
