/*
 * Supplies the tests' shared steps: launching MainActivity on a tab, draining Robolectric's main
 * looper, waiting for background work, following a started activity and tapping a tool tile.
 * launchTab stores its controller in launcher, so a test can later recreate or inspect that same
 * activity.
 */
package com.ixvilia.bili

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The launcher that [launchTab] started last. */
lateinit var launcher: ActivityController<MainActivity>

/** Starts the launcher on tab [index] and returns the tab's fragment. */
fun launchTab(index: Int): Fragment {
    launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = launcher.get()
    val pager = activity.findViewById<ViewPager>(R.id.vp_main)
    // Passing false skips the scroll animation, so the switch completes within the idle that
    // follows.
    pager.setCurrentItem(index, false)
    idle()
    return (pager.adapter as FragmentPagerAdapter).getItem(index)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds: work on Dispatchers.IO posts its results back to it. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (done()) return
        // The check comes after done(), so a condition that is met on the last pass still
        // succeeds. The 20 ms sleep gives background threads time to work between passes.
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** Creates and resumes the activity that [from] started last. */
fun <T : Activity> startedActivity(from: Activity, type: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity
    // On a mismatch the assertion message shows the component that was actually started.
    assertTrue("started ${intent.component}", intent.component?.className == type.name)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Taps the 工具 tab's tile named [name], as a user does, and returns the launcher activity. */
fun tapTool(name: String): Activity {
    val fragment = launchTab(0)
    val tiles = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    // Each tile's second child is its label. single fails if no tile, or more than one, carries
    // the name.
    tiles.children.single { ((it as ViewGroup).getChildAt(1) as TextView).text == name }.performClick()
    idle()
    return fragment.requireActivity()
}
