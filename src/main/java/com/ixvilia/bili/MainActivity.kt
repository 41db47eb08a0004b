/*
 * Builds the main screen as a ViewPager of five fragments under a sliding tab bar, with fragments
 * and titles matched by index. It also turns a picked video into a file path and opens the filter
 * screen with it.
 */
package com.ixvilia.bili

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.ixvilia.bili.base.FragmentPagerAdapter
import com.ixvilia.bili.class_.ClassFragment
import com.ixvilia.bili.function.FunctionPageFragment
import com.ixvilia.bili.help.HelpFragment
import com.ixvilia.bili.make.MakePageFragment
import com.ixvilia.bili.make.VideoFilterActivity

/**
 * The launcher: one tab per top-level page.
 */
class MainActivity : AppCompatActivity() {

    /**
     * The order must match the fragments list in onCreate, because the adapter titles page i with
     * titles[i].
     */
    private val titles = arrayOf("工具", "制作", "分类", "配置", "方案")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val fragments = arrayListOf<Fragment>(
            FunctionPageFragment(), MakePageFragment(), ClassFragment(),
            com.ixvilia.bili.config.ClassFragment(), HelpFragment()
        )
        val pager = findViewById<ViewPager>(R.id.vp_main)
        pager.adapter = FragmentPagerAdapter(supportFragmentManager, fragments, titles.toList())
        // Keeps every page alive once it is created, so switching tabs never destroys a page's
        // view.
        pager.offscreenPageLimit = fragments.size
        findViewById<SlidingTabLayout>(R.id.tabs_main).setViewPager(pager, titles)
    }

    /** The video picked in MakePageFragment.selectVideo (request 1001) opens the filter screen. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Any result other than a successful one for request 1001 that carries a uri is ignored.
        if (requestCode != 1001 || resultCode != RESULT_OK || uri == null) return
        // Asks MediaStore for the uri's file path; if the cursor is null or empty, or the path is
        // null, the uri's own string is passed on instead.
        val path = contentResolver.query(uri, arrayOf(MediaStore.Video.Media.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.toString()
        VideoFilterActivity.start(this, path)
    }
}
