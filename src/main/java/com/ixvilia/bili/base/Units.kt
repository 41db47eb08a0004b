/*
 * Extension properties that turn any number into pixels from the system display density, or into
 * byte counts at 1024 per step.
 */
package com.ixvilia.bili.base

import android.content.res.Resources

val Number.dp: Int get() = (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
val Number.sp: Int get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity).toInt()

val Number.KB: Long get() = this.toLong() * 1024
val Number.MB: Long get() = KB * 1024
val Number.GB: Long get() = MB * 1024
