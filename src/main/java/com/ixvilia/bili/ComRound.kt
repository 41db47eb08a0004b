/*
 * Gives several stock views and layouts rounded corners of 8 dp by installing one outline provider
 * and turning on outline clipping. Each subclass only calls roundCorners from its init block, so
 * layout attributes still apply as usual. The @JvmOverloads constructors provide the two-argument
 * form that XML inflation calls.
 */
package com.ixvilia.bili

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixvilia.bili.base.dp

/**
 * Clips a view to rounded corners of 8 dp.
 */
private fun View.roundCorners() {
    // The outline is built from the view's current width and height each time the framework asks
    // for it, so it follows size changes.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, 8.dp.toFloat())
        }
    }
    // Without this the outline only shapes the shadow; clipping is what cuts the drawn content to
    // the rounded shape.
    clipToOutline = true
}

class ComRoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init { roundCorners() }
}

class ComRoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init { roundCorners() }
}

class ComRoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init { roundCorners() }
}

class ComRoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init { roundCorners() }
}

class ComRoundRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    init { roundCorners() }
}
