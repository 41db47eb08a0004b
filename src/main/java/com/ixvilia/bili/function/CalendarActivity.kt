/*
 * Shows a calendar view with today preselected, and copies each newly selected day into a text
 * line as year, month, day and weekday.
 */
package com.ixvilia.bili.function

import android.content.Context
import android.content.Intent
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineActivity
import com.ixvilia.bili.databinding.ActivityCalendarBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

/**
 * A month calendar; the selected day (today at start) is written out below it.
 */
class CalendarActivity : EngineActivity<ActivityCalendarBinding>(R.layout.activity_calendar) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CalendarActivity::class.java))
        }
    }

    override fun initView() {
        val today = CalendarDay.today()
        binding.calendarView.setSelectedDate(today)
        showDate(today)
        // Only selection events update the text; a deselect event leaves the last shown day in
        // place.
        binding.calendarView.setOnDateChangedListener { _, date, selected -> if (selected) showDate(date) }
    }

    override fun initData() {
    }

    /** E.g. "2024年6月1日 星期六". */
    private fun showDate(day: CalendarDay) {
        val c = day.calendar
        // Calendar.MONTH counts from 0, hence the +1. DAY_OF_WEEK runs from 1 (Sunday) to 7, so
        // subtracting 1 indexes the seven-character weekday string.
        binding.selectedDateText.text = "${c[Calendar.YEAR]}年${c[Calendar.MONTH] + 1}月${c[Calendar.DAY_OF_MONTH]}日 " +
                "星期${"日一二三四五六"[c[Calendar.DAY_OF_WEEK] - 1]}"
    }
}
