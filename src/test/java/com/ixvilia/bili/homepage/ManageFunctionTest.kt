/*
 * Tests the screen that splits the twelve seeded tools into a collected list (recyclerView) and an
 * other list (recyclerView1), and that the split is stored. Reopening the screen from a fresh
 * MainActivity shows the change. open sets up MainActivity, asks ManageFunctionActivity.start to
 * launch the screen and returns it. names reads a list's models, and item gets a laid-out row,
 * failing if that row is not bound.
 */
package com.ixvilia.bili.homepage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixvilia.bili.MainActivity
import com.ixvilia.bili.R
import com.ixvilia.bili.room.HomeFunctionBean
import com.ixvilia.bili.startedActivity
import com.ixvilia.bili.utils.EditFunctionUtils
import com.qz.contactassistant.room.SQLDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManageFunctionTest {

    private fun open(): ManageFunctionActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ManageFunctionActivity.start(main)
        return startedActivity(main, ManageFunctionActivity::class.java)
    }

    private fun ManageFunctionActivity.names(id: Int) =
        (findViewById<RecyclerView>(id).adapter as BindingAdapter).models!!.map { (it as HomeFunctionBean).name }

    private fun ManageFunctionActivity.item(id: Int, position: Int) =
        findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun appStartSeedsTheTwelveTools() {
        val all = EditFunctionUtils.getAll()
        // Twelve tools are seeded, five of them flagged, listed here in stored order.
        assertEquals(12, all.size)
        assertEquals(listOf("天气", "缓存清理", "文件管理", "指南针", "更多"), all.filter { it.flag }.map { it.name })
        val app = RuntimeEnvironment.getApplication()
        // The database accessor returns one shared instance for the application.
        assertSame(SQLDatabase.getSQLDatabase(app), SQLDatabase.getSQLDatabase(app))
    }

    @Test
    fun removingACollectedToolMovesItAndIsKept() {
        val screen = open()
        // The collected list shows the flagged tools in reverse of their stored order, and the
        // other seven fill the second list.
        assertEquals(listOf("更多", "指南针", "文件管理", "缓存清理", "天气"), screen.names(R.id.recyclerView))
        assertEquals(7, screen.names(R.id.recyclerView1).size)
        // 更多 carries no mark; the others do.
        assertEquals(View.INVISIBLE, screen.item(R.id.recyclerView, 0).findViewById<View>(R.id.iv_manage).visibility)
        assertEquals(View.VISIBLE, screen.item(R.id.recyclerView, 1).findViewById<View>(R.id.iv_manage).visibility)

        // Tapping the mark on 指南针 moves it across: 5 and 7 become 4 and 8, and the total stays
        // twelve.
        screen.item(R.id.recyclerView, 1).findViewById<View>(R.id.iv_manage).performClick()
        assertEquals(4, screen.names(R.id.recyclerView).size)
        assertEquals(8, screen.names(R.id.recyclerView1).size)
        // A second screen reads the stored state, so the move has survived.
        val again = open()
        assertEquals(listOf("更多", "文件管理", "缓存清理", "天气"), again.names(R.id.recyclerView))
        assertTrue("指南针" in again.names(R.id.recyclerView1))
    }

    @Test
    fun tappingAnOtherToolCollectsIt() {
        val screen = open()
        val tool = screen.names(R.id.recyclerView1)[0]
        // Tapping the first other tool's row collects it: 5 and 7 become 6 and 6.
        screen.item(R.id.recyclerView1, 0).findViewById<View>(R.id.ll_layout).performClick()
        assertEquals(6, screen.names(R.id.recyclerView).size)
        assertTrue(tool in screen.names(R.id.recyclerView))
        assertEquals(6, screen.names(R.id.recyclerView1).size)
    }
}
