/*
 * Shows one tuning plan's title and preselects a set of graphics, frame-rate and audio spinners by
 * scanning that plan's description for keywords. The start helper puts the title and description
 * into intent extras. onCreate reads them and passes the description to
 * applyConfigFromDescription, which sets each spinner on its own through selectExact or
 * selectContains against that spinner's string-array resource. The apply button only runs a timed
 * progress dialog. That dialog's pending callbacks on the shared main-thread handler, and the
 * stored dialog itself, are cleaned up in onDestroy.
 */
package com.ixvilia.bili.help

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.bili.R

class ConfigDetailActivity : AppCompatActivity() {
    /**
     * Main-looper handler shared by the dialog's delayed steps, so onDestroy can cancel all of
     * them in one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Latest dialog shown by the apply button, kept so onDestroy can dismiss it.
     */
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_detail)

        statusBarColor(ContextCompat.getColor(this, R.color.black))
        darkMode(false)

        // Missing extras fall back to a default title and an empty description; an empty
        // description matches no keyword, so every spinner keeps its layout default.
        val title = intent.getStringExtra(EXTRA_TITLE) ?: "配置详情"
        val desc = intent.getStringExtra(EXTRA_DESC).orEmpty()

        findViewById<TextView?>(R.id.tvHeader)?.text = "配置详情"
        findViewById<TextView?>(R.id.tvPlanTitle)?.text = title

        findViewById<ImageView?>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<View?>(R.id.btnApply)?.setOnClickListener {
            showAdvancedLoadingDialog("一键应用", "正在应用配置...")
        }

        applyConfigFromDescription(desc)
    }

    // Picks spinner values based on keywords found in the plan description
    private fun applyConfigFromDescription(description: String) {
        // Each spinner is set at most once below, by the first matching branch of its own group;
        // groups do not affect each other, and a spinner whose group matches nothing is left as it
        // was.
        val spResolution = findViewById<Spinner>(R.id.sp_resolution)
        val spGraphics = findViewById<Spinner>(R.id.sp_graphics)
        val spFps = findViewById<Spinner>(R.id.sp_fps)
        val spStyle = findViewById<Spinner>(R.id.sp_style)
        val spAa = findViewById<Spinner>(R.id.sp_aa)
        val spShadow = findViewById<Spinner>(R.id.sp_shadow)
        val spFog = findViewById<Spinner>(R.id.sp_fog)
        val spAudio = findViewById<Spinner>(R.id.sp_audio)

        val lower = description.lowercase()
        // Branch order sets priority: a text naming both 4K and 1080 selects the 4K entry.
        // selectContains is used here so a token only has to appear inside a resolution label, not
        // equal it.
        when {
            description.contains("4K", ignoreCase = true) -> {
                selectContains(spResolution, R.array.resolution_options, "4K")
            }

            description.contains("2K", ignoreCase = true) -> {
                selectContains(spResolution, R.array.resolution_options, "2K")
            }

            lower.contains("1080") -> {
                selectContains(spResolution, R.array.resolution_options, "1080")
            }

            lower.contains("720") -> {
                selectContains(spResolution, R.array.resolution_options, "720")
            }

            description.contains("低配") -> {
                selectExact(spResolution, R.array.resolution_options, "默认")
            }
        }

        when {
            // For a description such as "120帧 + HDR 高清", the HDR branch wins before the plain 高清
            // branch, so the graphics spinner gets 超高清.
            description.contains("画质拉满") -> selectExact(spGraphics, R.array.graphics_quality_options, "极致")
            description.contains("HDR", ignoreCase = true) -> selectExact(spGraphics, R.array.graphics_quality_options, "超高清")
            description.contains("超清") -> selectExact(spGraphics, R.array.graphics_quality_options, "超高清")
            description.contains("高清") -> selectExact(spGraphics, R.array.graphics_quality_options, "高清")
            // 低配 also lands here, so a low-end text with no other graphics keyword selects 流畅.
            description.contains("流畅") || description.contains("低配") -> selectExact(spGraphics, R.array.graphics_quality_options, "流畅")
        }

        when {
            // Plain substring checks on digits, tested from the highest rate down; "帧率锁 30帧方案"
            // contains none of 120, 90 or 60, so it reaches the 30 FPS branch.
            lower.contains("120") -> selectExact(spFps, R.array.frame_rate_options, "120 FPS")
            lower.contains("90") -> selectExact(spFps, R.array.frame_rate_options, "90 FPS")
            lower.contains("60") -> selectExact(spFps, R.array.frame_rate_options, "60 FPS")
            lower.contains("30") || description.contains("帧率锁 30") -> selectExact(spFps, R.array.frame_rate_options, "30 FPS")
        }

        when {
            description.contains("鲜艳") -> selectExact(spStyle, R.array.style_options, "鲜艳")
            description.contains("电影") -> selectExact(spStyle, R.array.style_options, "电影")
            description.contains("写实") -> selectExact(spStyle, R.array.style_options, "写实")
            description.contains("柔和") -> selectExact(spStyle, R.array.style_options, "柔和")
        }

        when {
            // Both spaced and unspaced multipliers are accepted, and higher multipliers are tested
            // first.
            description.contains("8 倍") || description.contains("8倍") -> selectExact(spAa, R.array.aa_options, "8 倍")
            description.contains("4 倍") || description.contains("4倍") -> selectExact(spAa, R.array.aa_options, "4 倍")
            description.contains("2 倍") || description.contains("2倍") -> selectExact(spAa, R.array.aa_options, "2 倍")
            description.contains("低配") || description.contains("老机型") -> selectExact(spAa, R.array.aa_options, "关闭")
        }

        // Shadow and fog share these two flags; when a text sets both, isHighQuality wins, so "旗舰机
        // 省电" turns both toggles on.
        val isHighQuality = description.contains("HDR", ignoreCase = true) || description.contains("画质拉满") || description.contains("旗舰机")
        val isLowLoad = description.contains("低配") || description.contains("省电") || description.contains("老机型")

        if (isHighQuality) selectExact(spShadow, R.array.toggle_on_off, "开启")
        else if (isLowLoad) selectExact(spShadow, R.array.toggle_on_off, "关闭")

        if (isHighQuality) selectExact(spFog, R.array.toggle_on_off, "开启")
        else if (isLowLoad) selectExact(spFog, R.array.toggle_on_off, "关闭")

        // 环绕 or 高品质 take precedence over 旗舰机, which in turn beats the low-power keywords.
        when {
            description.contains("环绕") || description.contains("高品质") -> selectExact(spAudio, R.array.sound_quality_options, "高品质")
            description.contains("旗舰机") -> selectExact(spAudio, R.array.sound_quality_options, "超清")
            description.contains("低配") || description.contains("省电") -> selectExact(spAudio, R.array.sound_quality_options, "标准")
        }
    }

    /**
     * Selects the option equal to target; if the array has no such label the index is -1 and the
     * spinner is left unchanged.
     */
    private fun selectExact(spinner: Spinner, arrayRes: Int, target: String) {
        val options = resources.getStringArray(arrayRes)
        val index = options.indexOf(target)
        if (index >= 0) spinner.setSelection(index)
    }

    /**
     * Selects the first option containing token, ignoring case; for example token 1080 picks the
     * first label that mentions 1080, and no match leaves the spinner unchanged.
     */
    private fun selectContains(spinner: Spinner, arrayRes: Int, token: String) {
        val options = resources.getStringArray(arrayRes)
        val index = options.indexOfFirst { it.contains(token, ignoreCase = true) }
        if (index >= 0) spinner.setSelection(index)
    }

    /**
     * Shows a non-cancelable dialog whose text and progress are switched to a success state by
     * delayed callbacks, not by any real work.
     */
    private fun showAdvancedLoadingDialog(title: String, message: String) {
        val dialog = Dialog(this)
        loadingDialog = dialog
        dialog.setContentView(R.layout.dialog_loading_advanced)
        dialog.setCancelable(false)

        // The dialog is 90% of the screen width, so a 1080 px wide screen gives 972 px. The
        // transparent background lets the layout's own background show instead of the window's.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val pb = dialog.findViewById<ProgressBar>(R.id.progressBar)
        val ivSuccess = dialog.findViewById<ImageView>(R.id.ivSuccess)
        val tvStatus = dialog.findViewById<TextView>(R.id.tvStatus)
        val tvSub = dialog.findViewById<TextView>(R.id.tvSubStatus)
        tvStatus.text = title
        tvSub.text = message
        dialog.show()

        // This is a timed sequence only. Success appears after 1500 ms and the dialog closes 800
        // ms later, 2.3 s in total. The user cannot cancel it; onDestroy drops it with the screen.
        handler.postDelayed({
            pb.visibility = View.GONE
            ivSuccess.visibility = View.VISIBLE
            tvStatus.text = "操作成功"
            tvSub.text = "配置已应用"
            // The dismissal is posted from inside the first callback, so its 800 ms delay starts
            // only after the success state has been set.
            handler.postDelayed({ dialog.dismiss() }, 800)
        }, 1500)
    }

    override fun onDestroy() {
        // Removing every pending callback first stops the delayed steps from touching the dialog
        // after the activity is gone; then any shown dialog is dismissed so its window does not
        // outlive the activity.
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * The keys are private, so start is how callers supply the title and description.
         */
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_DESC = "extra_desc"

        fun start(context: Context, title: String, description: String) {
            val intent = Intent(context, ConfigDetailActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_DESC, description)
            }
            context.startActivity(intent)
        }
    }
}
