/*
 * Double-click guard shared by the whole process: it remembers only the last id and time, so a
 * click on another id resets it.
 */
package com.ixvilia.bili.clean.utils

import android.os.SystemClock

object AppUtil {
    private var lastId: Int? = null
    private var lastTime = 0L

    /** True when the same [id] was clicked less than 500 ms ago. */
    @JvmStatic
    fun isFastDoubleClick(id: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = id == lastId && now - lastTime < 500
        lastId = id
        lastTime = now
        return fast
    }
}
