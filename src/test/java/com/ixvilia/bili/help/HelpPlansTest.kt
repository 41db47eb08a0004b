/*
 * Exercises the help tab's plan list and ConfigDetailActivity. A plan row opens the detail screen,
 * which preselects eight spinners from keywords in the plan's description. The apply button shows
 * a status dialog that closes after a delay. shown reads the spinners in the fixed order of
 * spinners, and the tests compare those lists.
 */
package com.ixvilia.bili.help

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.bili.R
import com.ixvilia.bili.launchTab
import com.ixvilia.bili.startedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HelpPlansTest {

    private val spinners = listOf(R.id.sp_resolution, R.id.sp_graphics, R.id.sp_fps, R.id.sp_style, R.id.sp_aa,
        R.id.sp_shadow, R.id.sp_fog, R.id.sp_audio)

    /** What each spinner shows, in the order of [spinners]. */
    private fun ConfigDetailActivity.shown() = spinners.map { findViewById<Spinner>(it).selectedItem.toString() }

    @Test
    fun planTapOpensDetailPreselectedFromItsDescription() {
        // Tab 4 is the help tab. Its list holds 13 plans, and row 0 is checked by title before it
        // is tapped.
        val tab = launchTab(4) as HelpFragment
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.rvPlans)
        assertEquals(13, rv.adapter!!.itemCount)
        val row = rv.getChildAt(0)
        assertEquals("王者荣耀 - 配置优化方案", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()

        val detail = startedActivity(tab.requireActivity(), ConfigDetailActivity::class.java)
        assertEquals("王者荣耀 - 配置优化方案", detail.findViewById<TextView>(R.id.tvPlanTitle).text.toString())
        // 低配效果 · 稳定帧率模式（帧率锁 30帧方案）
        assertEquals(listOf("默认", "流畅", "30 FPS", "鲜艳", "关闭", "关闭", "关闭", "标准"), detail.shown())

        detail.findViewById<View>(R.id.btnApply).performClick()
        assertEquals("一键应用", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvStatus).text.toString())
        // The looper is advanced in two steps, 1500 ms then 800 ms, 2300 ms in all, after which
        // the dialog must be closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun closingTheScreenDropsTheApplyDialog() {
        val screen = Robolectric.buildActivity(ConfigDetailActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.btnApply).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Destroying the screen closes the dialog at once. Advancing the same 2300 ms afterwards
        // leaves its status text at its first value, so nothing queued by the tap changes it after
        // destroy.
        screen.pause().stop().destroy()
        assertFalse(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300))
        assertEquals("一键应用", dialog.findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun descriptionKeywordRules() {
        // A set-up detail screen serves only as the context from which each description is
        // started.
        val launcher = Robolectric.buildActivity(ConfigDetailActivity::class.java).setup().get()
        fun detail(description: String): List<String> {
            ConfigDetailActivity.start(launcher, "方案", description)
            return startedActivity(launcher, ConfigDetailActivity::class.java).shown()
        }
        // Spinners: resolution, graphics, fps, style, aa, shadow, fog, audio; index 0 where nothing matched.
        assertEquals("2K", detail("2K")[0])
        // When both 2K and 4K appear, 4K wins.
        assertEquals("4K", detail("2K 或 4K")[0])
        // With 120帧 and HDR present the graphics pick is 超高清, though 高清 alone gives 高清 below.
        assertEquals(listOf("超高清", "120 FPS"), detail("120帧 + HDR 高清").subList(1, 3))
        assertEquals("高清", detail("高清")[1])
        // When several frame rates are named, the highest, 90, is chosen.
        assertEquals("90 FPS", detail("30 帧 · 60 帧 · 90 帧")[2])
        // 旗舰机 turns shadow and fog on even beside 省电, which on its own turns them off.
        assertEquals(listOf("开启", "开启"), detail("旗舰机 · 省电").subList(5, 7))
        assertEquals(listOf("关闭", "关闭"), detail("省电").subList(5, 7))
    }
}
