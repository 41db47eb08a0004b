/*
 * Checks the launcher's five tabs in order. Each index must show the expected fragment type and
 * tab title, and its view must be resumed and visible.
 */
package com.ixvilia.bili

import com.flyco.tablayout.SlidingTabLayout
import com.ixvilia.bili.class_.ClassFragment
import com.ixvilia.bili.function.FunctionPageFragment
import com.ixvilia.bili.help.HelpFragment
import com.ixvilia.bili.make.MakePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachTabShowsItsFragment() {
        // Two classes are named ClassFragment, so the 配置 page is written with its full package.
        val expected = listOf(
            FunctionPageFragment::class.java, MakePageFragment::class.java, ClassFragment::class.java,
            com.ixvilia.bili.config.ClassFragment::class.java, HelpFragment::class.java
        )
        val titles = listOf("工具", "制作", "分类", "配置", "方案")
        // launchTab builds a new activity for every index, so each check starts from a freshly
        // set-up launcher.
        expected.forEachIndexed { i, type ->
            val shown = launchTab(i)
            assertEquals(type, shown.javaClass)
            val tabs = shown.requireActivity().findViewById<SlidingTabLayout>(R.id.tabs_main)
            assertEquals(titles[i], tabs.getTitleView(i).text.toString())
            assertTrue(shown.isResumed && shown.requireView().isShown)
        }
    }
}
