/* Stand-in for com.hjq.permissions.XXPermissions (outside permission library, not served): checks runtime
   permissions and asks for them through the activity's result registry (ActivityCompat.requestPermissions). */
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val activity: ComponentActivity) {

    companion object {
        private var nextKey = 0

        fun with(activity: ComponentActivity): XXPermissions = XXPermissions(activity)

        /** True when every one of [permissions] is granted. */
        fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all {
            // Each name is checked as given, so READ_MEDIA_* below Android 13 counts as denied
            // here, whereas XXPermissions maps them to the storage permissions.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private val permissions = ArrayList<String>()

    fun permission(permissions: List<String>): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    /** Asks the user; [callback] hears the answer (at once, on the main looper, when all are already granted). */
    fun request(callback: OnPermissionCallback) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + nextKey++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val granted = permissions.filterTo(ArrayList()) { result[it] == true }
            val denied = permissions.filterTo(ArrayList()) { result[it] != true }
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback.onDenied(denied,
                denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
        launcher.launch(permissions.toTypedArray())
    }
}
