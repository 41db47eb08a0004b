/* Stand-in for com.hjq.permissions.OnPermissionCallback (outside permission library, not served). */
package com.hjq.permissions

interface OnPermissionCallback {
    /** Some of the asked permissions were granted: [permissions]; [allGranted] when none was denied. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /** Some were denied: [permissions]; [doNotAskAgain] when one of them can no longer be asked for. */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
