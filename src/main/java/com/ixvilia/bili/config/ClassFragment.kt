/*
 * Backs a settings screen of spinners with two buttons: one resets every listed spinner to its
 * first entry, and the other applies the settings and then offers a list of games to launch. The
 * apply path first checks the chosen resolution and frame rate. When they count as high, a
 * confirmation popup and a successful rewarded ad must come first. Each step hands off to the next
 * through dialog or ad callbacks, ending in a package-manager launch intent for the chosen game.
 */
package com.ixvilia.bili.config

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.ixvilia.bili.ComRoundButton
import com.ixvilia.bili.R
import com.ixvilia.bili.SerialConfig
import com.ixvilia.bili.ad.AdUtil
import com.ixvilia.bili.base.EngineFragment
import com.ixvilia.bili.base.throttleClick
import com.ixvilia.bili.databinding.FragmentConfigBinding
import com.ixvilia.bili.dial.CustomDialog
import com.ixvilia.bili.utils.UiDialogs

class ClassFragment :
    EngineFragment<FragmentConfigBinding>(R.layout.fragment_config) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Target selection index for each spinner on reset; every entry is 0, so a reset picks the
     * first item of each list.
     */
    private val initialValues = mapOf(
        R.id.sp_resolution to 0,
        R.id.sp_graphics to 0,
        R.id.sp_fps to 0,
        R.id.sp_style to 0,
        R.id.sp_aa to 0,
        R.id.sp_shadow to 0,
        R.id.sp_blur to 0,
        R.id.sp_audio to 0
    )

    /**
     * Display name to package name; the same names must also appear in the when block of
     * showGameSelectionDialog, or no button is bound to them.
     */
    private val gamePackages = mapOf(
        "王者荣耀" to "com.tencent.tmgp.sgame",
        "和平精英" to "com.tencent.ig",
        "原神" to "com.miHoYo.GenshinImpact",
        "蛋仔派对" to "com.netease.eggparty",
        "英雄联盟手游" to "com.tencent.lolm",
        "崩坏：星穹铁道" to "com.miHoYo.StarRail",
        "金铲铲之战" to "com.tencent.tmgp.tft"
    )

    override fun initView() {
        setupButtonClicks()
    }

    override fun initData() {
    }

    private fun setupButtonClicks() {
        binding.btnInit.throttleClick {
            UiDialogs.showAdvancedLoadingDialog(
                requireContext(),
                title = "初始化游戏配置",
                message = "正在重置所有配置...",
                onComplete = { resetAllSpinners() }
            )
        }

        binding.btnApplyRun.throttleClick {
            // Only a high setting goes through the popup and ad; otherwise applying starts at
            // once.
            if (shouldShowPreConfirm()) {
                showPopConfirm { applyAndThenSelectGame() }
            } else {
                applyAndThenSelectGame()
            }
        }
    }

    /**
     * 应用配置并显示游戏选择
     */
    private fun applyAndThenSelectGame() {
        UiDialogs.showAdvancedLoadingDialog(
            requireContext(),
            title = "应用游戏配置",
            message = "正在应用所有配置...",
            onComplete = { showGameSelectionDialog() }
        )
    }

    // ----------------- 高配置确认逻辑 -----------------

    private fun shouldShowPreConfirm(): Boolean {
        // Nullable lookups let the check run even if a spinner is absent; its value then becomes
        // an empty string and matches nothing.
        val resolution = binding.root.findViewById<Spinner?>(R.id.sp_resolution)
        val fps = binding.root.findViewById<Spinner?>(R.id.sp_fps)

        val resolutionValue = resolution?.selectedItem?.toString() ?: ""
        val fpsValue = fps?.selectedItem?.toString() ?: ""

        val is4K = resolutionValue.contains("4K", ignoreCase = true)
        val is120Fps = fpsValue.contains("120", ignoreCase = true)

        // 4K alone triggers the prompt, while 120 FPS does so only when SerialConfig.adFlag is 1.
        // Example: "1080P" with "120FPS" and adFlag 0 gives false, while "4K" with any frame rate
        // gives true.
        return is4K || (is120Fps && SerialConfig.adFlag == 1)
    }

    /**
     * 显示高配置确认弹窗
     */
    private fun showPopConfirm(onConfirm: () -> Unit) {
        val dialog = CustomDialog(
            requireContext(),
            R.style.customDialog,
            R.layout.medium_pop_with_title
        )
        dialog.show()

        // Views are looked up after show() and written through safe calls, so if the layout lacks
        // one of them, that part is just left unset.
        val btnCancel = dialog.findViewById<TextView>(R.id.cancel)
        val btnOk = dialog.findViewById<TextView>(R.id.ok)
        val txtTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val txtContent = dialog.findViewById<TextView>(R.id.tv_content)

        txtTitle?.text = "温馨提示"
        btnOk?.text = "确定"
        btnCancel?.text = "取消"
        txtContent?.text =
            "您已选择 4K 分辨率 或 120 FPS，性能要求较高，需要看一次视频解锁此功能。是否继续？"

        btnOk?.setOnClickListener {
            dialog.dismiss()
            // onConfirm runs only from onSuccess; onFailure is empty, so a failed ad leaves the
            // user on this screen with no message and nothing applied.
            AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                override fun onSuccess() {
                    onConfirm()
                }

                override fun onFailure() {}
            })
        }

        btnCancel?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * 重置所有 Spinner 到初始值
     */
    private fun resetAllSpinners() {
        // Spinners missing from the layout are skipped by the safe call instead of failing the
        // reset.
        initialValues.forEach { (id, index) ->
            binding.root.findViewById<Spinner?>(id)?.setSelection(index)
        }
    }

    /**
     * 显示游戏选择对话框
     */
    private fun showGameSelectionDialog() {
        val dialog = Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_game_selection)
            setCancelable(true)
            // The dialog takes 90% of the screen width, so 1080 px gives 972; the transparent
            // background leaves only the layout's drawn content visible.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Each name is tied to a fixed button id. A name with no case yields null and is skipped,
        // as is an id that the layout lacks.
        gamePackages.keys.forEach { gameName ->
            val buttonId = when (gameName) {
                "王者荣耀" -> R.id.btnGame1
                "和平精英" -> R.id.btnGame2
                "原神" -> R.id.btnGame3
                "蛋仔派对" -> R.id.btnGame4
                "英雄联盟手游" -> R.id.btnGame5
                "崩坏：星穹铁道" -> R.id.btnGame6
                "金铲铲之战" -> R.id.btnGame7
                else -> null
            }

            buttonId?.let { id ->
                dialog.findViewById<ComRoundButton?>(id)?.apply {
                    text = gameName
                    setOnClickListener {
                        dialog.dismiss()
                        launchGame(gameName)
                    }
                }
            }
        }
        dialog.show()
    }

    private fun launchGame(gameName: String) {
        // A name absent from gamePackages shows a toast and ends the launch.
        val packageName = gamePackages[gameName] ?: run {
            showToast("游戏信息获取失败")
            return
        }

        // Installation is checked before the loading dialog, so a game that is not installed only
        // gets a toast.
        if (isAppInstalled(packageName)) {
            UiDialogs.showAdvancedLoadingDialog(
                requireContext(),
                title = "启动游戏",
                message = "正在启动$gameName...",
                onComplete = {
                    try {
                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable activity; that case is reported as a failure the user can
                        // retry.
                        val intent = requireContext().packageManager.getLaunchIntentForPackage(packageName)
                        if (intent != null) {
                            // NEW_TASK starts the game in its own task rather than on this app's
                            // back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            showToast("$gameName 启动成功")
                        } else {
                            showToast("启动失败，请重试")
                        }
                    } catch (e: Exception) {
                        // Any launch exception is caught here, and its message is shown in a
                        // toast.
                        showToast("启动失败：" + e.message)
                    }
                }
            )
        } else {
            showToast("$gameName 未安装，请先安装游戏")
        }
    }

    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            // Only whether the lookup succeeds matters. NameNotFoundException means not installed,
            // and any other exception propagates to the caller.
            requireContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * requireContext() throws if the fragment is detached, which matters because toasts are raised
     * from dialog and ad callbacks.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
