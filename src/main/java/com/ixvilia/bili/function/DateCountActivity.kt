/*
 * Keeps two mutable UTC calendars, one per button. Each button opens a date picker seeded with its
 * own calendar, the pick is written back into that calendar, and update redraws both labels and
 * the day difference.
 */
package com.ixvilia.bili.function

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvilia.bili.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Days from a start date to an end date (negative when the end comes first); both start at today.
 */
class DateCountActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DateCountActivity::class.java))
        }
    }

    /** Midnight UTC of the picked days, so their difference is a whole number of days. */
    private val startDate = today()
    private val endDate = today()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_count)
        title = "日期计算机"
        // Pairs each button id with the calendar it edits, so one listener body serves both
        // buttons.
        listOf(R.id.btn_start to startDate, R.id.btn_end to endDate).forEach { (id, date) ->
            findViewById<Button>(id).setOnClickListener {
                DatePickerDialog(this, { _, y, m, d ->
                    date.set(y, m, d)
                    update()
                }, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]).show()
            }
        }
        update()
    }

    private fun update() {
        findViewById<Button>(R.id.btn_start).text = "开始日期 ${format(startDate)}"
        findViewById<Button>(R.id.btn_end).text = "结束日期 ${format(endDate)}"
        // Both values are midnight UTC, with no daylight-saving shifts, so the difference is an
        // exact multiple of a day. An end three days earlier gives -259,200,000 / 86,400,000 = -3.
        val days = (endDate.timeInMillis - startDate.timeInMillis) / 86_400_000
        findViewById<TextView>(R.id.tv_result).text = "相差 $days 天"
    }

    private fun format(c: Calendar) =
        "%d-%02d-%02d".format(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])

    private fun today(): Calendar {
        val now = Calendar.getInstance()
        return GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
            // clear() zeroes the time fields, so only the local year, month and day survive.
            clear()
            set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
        }
    }
}
