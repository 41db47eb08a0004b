/*
 * Tests the 配置 tab, at launcher index 3. It covers the spinners, the init and apply buttons, the
 * timed loading dialog from UiDialogs, and the confirm shown for high settings. It also covers the
 * game list, which launches installed games and toasts for missing ones. Time is advanced by hand
 * on Robolectric's paused main looper. SerialConfig.adFlag is global state, so it is reset to 1
 * after every test.
 */
package com.ixvilia.bili.config

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.ixvilia.bili.R
import com.ixvilia.bili.SerialConfig
import com.ixvilia.bili.idle
import com.ixvilia.bili.launchTab
import com.ixvilia.bili.launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConfigTabTest {

    @After
    fun resetAdFlag() {
        // onlyHighSettingsAskFirst sets it to 0; restoring it keeps the other tests' expectations
        // valid.
        SerialConfig.adFlag = 1
    }

    /**
     * Runs the main looper [ms] ms on, in 100 ms steps so delays posted on the way run too: the loading dialog
     * shows 操作成功 at 1500 and closes 800 later.
     */
    private fun after(ms: Long) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Returns the most recent dialog, which after each step is whichever one the code opened last.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ClassFragment.spinner(id: Int): Spinner = requireView().findViewById(id)

    private fun ClassFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** The 配置 tab with resolution and frame rate at these indexes (4K 2K 1080P …, 120 90 60 30 FPS). */
    private fun configTab(resolution: Int, fps: Int) = (launchTab(3) as ClassFragment).apply {
        spinner(R.id.sp_resolution).setSelection(resolution)
        spinner(R.id.sp_fps).setSelection(fps)
    }

    @Test
    fun initResetsSpinnersAfterTheDialog() {
        val tab = configTab(resolution = 2, fps = 3)
        tab.spinner(R.id.sp_audio).setSelection(2)
        // 初始化 opens the loading dialog with its own title.
        tab.click(R.id.btnInit)
        assertEquals("初始化游戏配置", dialog().text(R.id.tvStatus))
        after(1500)
        assertEquals("操作成功", dialog().text(R.id.tvStatus))
        // At 1500 ms the success text shows, but the spinners still hold the chosen values; they
        // reset only when the dialog closes.
        assertEquals(2, tab.spinner(R.id.sp_resolution).selectedItemPosition)
        after(800)
        assertFalse(dialog().isShowing)
        // After 800 more ms the dialog is gone and all three spinners are back at index 0.
        listOf(R.id.sp_resolution, R.id.sp_fps, R.id.sp_audio).forEach {
            assertEquals(0, tab.spinner(it).selectedItemPosition)
        }
    }

    @Test
    fun rotatingDuringTheLoadingDialogDropsIt() {
        // 1080P at 30 FPS applies without a confirm, so the loading dialog opens directly.
        configTab(resolution = 2, fps = 3).click(R.id.btnApplyRun)
        val loading = dialog()
        // recreate destroys the activity, whose lifecycle observer dismisses the dialog and clears
        // its pending steps.
        launcher.recreate()
        assertFalse(loading.isShowing)
        after(2300)
        // Even after the full 2300 ms the text is unchanged, so no step ran.
        assertEquals("应用游戏配置", loading.text(R.id.tvStatus))
    }

    @Test
    fun applyWith4KConfirmsThenOffersTheGames() {
        // 4K at 60 FPS asks first.
        configTab(resolution = 0, fps = 2).click(R.id.btnApplyRun)
        val confirm = dialog()
        assertEquals("温馨提示", confirm.text(R.id.tv_title))
        // The ok button swaps the confirm for the loading dialog.
        confirm.findViewById<View>(R.id.ok).performClick()
        assertFalse(confirm.isShowing)
        assertEquals("应用游戏配置", dialog().text(R.id.tvStatus))
        // After the full sequence a new dialog lists seven games in button order.
        after(2300)
        val games = listOf("王者荣耀", "和平精英", "原神", "蛋仔派对", "英雄联盟手游", "崩坏：星穹铁道", "金铲铲之战")
        val buttons = listOf(R.id.btnGame1, R.id.btnGame2, R.id.btnGame3, R.id.btnGame4, R.id.btnGame5, R.id.btnGame6, R.id.btnGame7)
        assertTrue(dialog().isShowing)
        assertEquals(games, buttons.map { dialog().text(it) })
    }

    @Test
    fun onlyHighSettingsAskFirst() {
        /** Whether 应用并启动 shows the confirm dialog (the loading dialog has no tv_title). */
        fun asks(resolution: Int, fps: Int): Boolean {
            configTab(resolution, fps).click(R.id.btnApplyRun)
            return dialog().findViewById<TextView>(R.id.tv_title) != null
        }
        // 1080P at 120 FPS asks while adFlag is 1, and 取消 applies nothing.
        assertTrue(asks(2, 0))
        dialog().findViewById<View>(R.id.cancel).performClick()
        after(2300)
        // 取消 starts no loading, so after the full delay no dialog is showing.
        assertFalse(dialog().isShowing)
        // 1080P at 60 FPS does not ask.
        assertFalse(asks(2, 2))
        SerialConfig.adFlag = 0
        // With adFlag at 0, 1080P at 120 FPS no longer asks, but 4K still does.
        assertFalse(asks(2, 0))
        assertTrue(asks(0, 0))
    }

    @Test
    fun installedGameLaunchesAndMissingOneToasts() {
        // Registers this package with a main launcher activity, so the package manager can resolve
        // a launch intent for it.
        val pkg = "com.miHoYo.GenshinImpact"
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val tab = configTab(resolution = 2, fps = 2)
        val activity = shadowOf(tab.requireActivity())
        tab.click(R.id.btnApplyRun)
        after(2300)
        // Button 3 is the game whose package was registered above.
        dialog().findViewById<View>(R.id.btnGame3).performClick()
        assertEquals("启动游戏", dialog().text(R.id.tvStatus))
        after(2300)
        val launched = activity.nextStartedActivity
        assertEquals(main, launched.component)
        // The launch intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(launched.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("原神 启动成功", ShadowToast.getTextOfLatestToast())

        tab.click(R.id.btnApplyRun)
        after(2300)
        // The first button's game is not registered, so the result is only a toast and no activity
        // starts.
        dialog().findViewById<View>(R.id.btnGame1).performClick()
        after(2300)
        assertEquals("王者荣耀 未安装，请先安装游戏", ShadowToast.getTextOfLatestToast())
        assertNull(activity.nextStartedActivity)
    }
}
