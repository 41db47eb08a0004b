/*
 * Shows a screen titled "视频滤镜" with a transparent status bar and dark-mode status icons. Callers
 * open it through start, which passes the video path as an extra, though initData here is empty.
 */
package com.ixvilia.bili.make

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineToolbarActivity
import com.ixvilia.bili.databinding.ActivityVideoFilterBinding

class VideoFilterActivity :
    EngineToolbarActivity<ActivityVideoFilterBinding>(R.layout.activity_video_filter) {
    override fun initView() {
        statusBarColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
        darkMode(true)
        setTitle("视频滤镜")
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, path: String) {
            val intent = Intent(context, VideoFilterActivity::class.java)
            // Any code that reads this value must use the same "path" key.
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }
}
