/*
 * Sets the layout as the content view during construction, so the dialog's views exist before it
 * is first shown.
 */
package com.ixvilia.bili.dial

import android.app.Dialog
import android.content.Context
import androidx.annotation.LayoutRes

/**
 * A dialog on [themeResId] whose content is [layoutRes]; callers look its views up after show().
 */
class CustomDialog(context: Context, themeResId: Int, @LayoutRes layoutRes: Int) : Dialog(context, themeResId) {
    init {
        setContentView(layoutRes)
    }
}
