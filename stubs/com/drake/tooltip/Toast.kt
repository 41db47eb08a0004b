/* Stand-in for com.drake.tooltip (outside library, not served): short toasts. */
package com.drake.tooltip

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(msg: CharSequence?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(msg: CharSequence?) {
    context?.toast(msg)
}
