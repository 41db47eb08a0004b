/*
 * Displays the image at the url passed in the intent, in a plain ImageView created in code rather
 * than from a layout.
 */
package com.ixvilia.bili.class_

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ixvilia.bili.utils.ImageLoadUtil

/**
 * Shows one picture, whole screen.
 */
class PicDetailActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            // The url travels as the extra "url", which onCreate reads back.
            context.startActivity(Intent(context, PicDetailActivity::class.java).putExtra("url", url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        setContentView(imageView)
        // A missing extra gives null here.
        ImageLoadUtil.showImgWithDefault8(imageView, intent.getStringExtra("url"))
    }
}
