/*
 * Exercises the 分类 tab, at launcher index 2. It covers the banner, the category tiles that open
 * ClassMoreActivity, the sliding tabs over a four-page ViewPager, and PicDetailActivity loading
 * one address through Glide. Lists are compared through BindingAdapter models against
 * EditFunctionUtils' lists. Started activities are read from Robolectric's record of the next
 * started intent.
 */
package com.ixvilia.bili.class_

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.flyco.tablayout.SlidingTabLayout
import com.ixvilia.bili.R
import com.ixvilia.bili.launchTab
import com.ixvilia.bili.startedActivity
import com.ixvilia.bili.utils.EditFunctionUtils
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class PicturesTabTest {

    /**
     * BindingAdapter keeps the bound data as models, so a list can be compared directly with its
     * source list.
     */
    private fun RecyclerView.models() = (adapter as BindingAdapter).models

    /**
     * Runs everything posted within the next five seconds, so the refresh layout's delayed work is
     * done before the counts are read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(5, SECONDS)

    @Test
    fun bannerHoldsSixPicturesAndATapOpensTheShownOne() {
        val tab = launchTab(2)
        val banner = tab.requireView().findViewById<Banner<*, *>>(R.id.banner)
        // realCount counts the pictures themselves, not the extra pages a looping banner adds.
        assertEquals(6, banner.realCount)
        // The page on show is the first picture; the banner's own adapter sets the item's click.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its inner RecyclerView, and the holder at currentItem is the
        // page actually on screen.
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        val detail = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(PicDetailActivity::class.java.name, detail.component?.className)
        assertEquals("https://cdn.example/manus/scenery7.jpg", detail.getStringExtra("url"))
    }

    @Test
    fun theFourPagesStayFourWhenTheViewIsMadeAgain() {
        val tab = launchTab(2) as ClassFragment
        // Detaching and then attaching rebuilds the fragment's view; the pager must still report
        // four pages, not eight.
        tab.parentFragmentManager.beginTransaction().detach(tab).commitNow()
        tab.parentFragmentManager.beginTransaction().attach(tab).commitNow()
        assertEquals(4, tab.binding.vpClass.adapter!!.count)
    }

    @Test
    fun blackAndWhiteTileListsItsPicturesAndPagesOn() {
        val tab = launchTab(2)
        val tiles = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Position 3 is the 黑白 tile, as the title checked below confirms.
        tiles.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val more = startedActivity(tab.requireActivity(), ClassMoreActivity::class.java)
        assertEquals("黑白", more.title)
        val list = more.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(EditFunctionUtils.bw, list.models())
        // The first page holds 11 items; loading more appends a second page of the same size (22),
        // and a refresh drops back to one page.
        assertEquals(11, list.adapter!!.itemCount)

        val page = more.findViewById<PageRefreshLayout>(R.id.page)
        page.autoLoadMore()
        settle()
        assertEquals(22, list.adapter!!.itemCount)
        page.autoRefresh()
        settle()
        assertEquals(11, list.adapter!!.itemCount)

        // Tapping the second row opens the detail screen with that row's picture address.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(EditFunctionUtils.bw[1], shadowOf(more).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun hotTabListsTheHotPictures() {
        val view = launchTab(2).requireView()
        val tabs = view.findViewById<SlidingTabLayout>(R.id.tabs)
        (tabs.getTitleView(2).parent as View).performClick()
        val pager = view.findViewById<ViewPager>(R.id.vpClass)
        assertEquals(2, pager.currentItem)
        // The hot page's view is read through the adapter's getItem at the same index the pager
        // switched to.
        val hot = (pager.adapter as FragmentPagerAdapter).getItem(2).requireView()
        assertEquals(EditFunctionUtils.hotPic, hot.findViewById<RecyclerView>(R.id.recyclerView).models())
    }

    @Test
    fun pictureDetailAsksGlideForTheAddress() {
        val url = "https://cdn.example/manus/bw1.jpg"
        val intent = Intent(RuntimeEnvironment.getApplication(), PicDetailActivity::class.java)
            .putExtra("url", url)
        val activity = Robolectric.buildActivity(PicDetailActivity::class.java, intent).setup().get()
        val image = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        // Glide stores its request on the view under this tag, and the request's text names its
        // model, which must be the address from the intent.
        val request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue("$request", request.toString().contains("[model=$url,"))
    }
}
