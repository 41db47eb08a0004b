/* Stand-in for com.drake.statelayout.StateLayout (outside library, not served): only the content state is used. */
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class StateLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Shows the content (the children of this layout). */
    fun showContent() {
        for (i in 0 until childCount) getChildAt(i).visibility = View.VISIBLE
    }
}
