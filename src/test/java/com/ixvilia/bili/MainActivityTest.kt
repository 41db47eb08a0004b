package com.ixvilia.bili

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixvilia.bili.class_.ClassFragment
import com.ixvilia.bili.function.FunctionPageFragment
import com.ixvilia.bili.help.HelpFragment
import com.ixvilia.bili.make.MakePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vp_main)
        val expected = listOf(
            FunctionPageFragment::class.java, MakePageFragment::class.java, ClassFragment::class.java,
            com.ixvilia.bili.config.ClassFragment::class.java, HelpFragment::class.java
        )
        val titles = listOf("工具", "制作", "分类", "配置", "方案")
        for (i in expected.indices) {
            pager.currentItem = i
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(titles[i], pager.adapter!!.getPageTitle(i))
            val shown = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i) as Fragment
            assertEquals(expected[i], shown.javaClass)
            assertTrue(shown.isResumed && shown.requireView().isShown)
        }
    }
}
