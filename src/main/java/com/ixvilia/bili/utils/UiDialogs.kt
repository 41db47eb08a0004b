/*
 * Runs a timed, non-cancelable loading dialog on the main looper in three steps: it shows the
 * caller's texts, then a success state, then closes and calls back. One Handler owns both delayed
 * steps. When the context is a LifecycleOwner, an observer clears that handler and closes the
 * dialog on destroy.
 */
package com.ixvilia.bili.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixvilia.bili.R

object UiDialogs {

    /**
     * Shows progress with [title] and [message], then 操作成功 after 1500 ms; 800 ms later the dialog
     * closes and [onComplete] runs.
     */
    fun showAdvancedLoadingDialog(context: Context, title: String, message: String, onComplete: () -> Unit) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_loading_advanced)
        dialog.setCancelable(false)
        // The width is 90% of the screen, so a 1080-pixel display gives 972 pixels; the height
        // follows the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Clears the window's default background, so only the layout draws.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvStatus = dialog.findViewById<TextView>(R.id.tvStatus)
        val tvSub = dialog.findViewById<TextView>(R.id.tvSubStatus)
        tvStatus.text = title
        tvSub.text = message
        dialog.show()

        val handler = Handler(Looper.getMainLooper())
        // A screen destroyed within the sequence (a rotation, say) drops it with its dialog.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Passing null removes every pending callback, both the first step and the nested
                // second one.
                handler.removeCallbacksAndMessages(null)
                dialog.dismiss()
            }
        })
        handler.postDelayed({
            dialog.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            dialog.findViewById<ImageView>(R.id.ivSuccess).visibility = View.VISIBLE
            tvStatus.text = "操作成功"
            tvSub.text = "配置已应用"
            // The second step is posted only when the first one runs, so the dialog closes 2300 ms
            // after it is shown.
            handler.postDelayed({
                dialog.dismiss()
                onComplete()
            }, 800)
        }, 1500)
    }
}
