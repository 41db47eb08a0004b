/*
 * Holds two small helpers: one reads the full screen width in pixels, the other starts the
 * system's image picker.
 */
package com.ixvilia.bili.utils

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.provider.MediaStore

object CommonUtils {

    /**
     * Reads the system resources' display metrics, so no context is needed.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Opens the system's picture picker; the result comes back to [activity] under [requestCode]. */
    fun openAlbum(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(intent, requestCode)
    }
}
