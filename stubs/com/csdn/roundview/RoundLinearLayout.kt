/* Stand-in for com.csdn.roundview.RoundLinearLayout (outside library, not served): a plain LinearLayout. */
package com.csdn.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RoundLinearLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
