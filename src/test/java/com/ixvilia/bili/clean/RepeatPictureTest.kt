/*
 * Tests duplicate picture detection with PNGs made of horizontal color bands, written to a
 * temporary folder. The pictures are either served as device media and run through the screen that
 * rePic opens, or fingerprinted directly with RepeatUtil. Pictures with the same bands must group
 * together even at another size or with a small corner mark. Different colors must stay apart.
 */
package com.ixvilia.bili.clean

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.bili.R
import com.ixvilia.bili.clean.activity.RepeatPictureActivity
import com.ixvilia.bili.clean.utils.RepeatUtil
import com.ixvilia.bili.function.FunctionPageFragment
import com.ixvilia.bili.idle
import com.ixvilia.bili.idleUntil
import com.ixvilia.bili.launchTab
import com.ixvilia.bili.startedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepeatPictureTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Writes a [size]-pixel square PNG named [name]: bands of [colors], each taking its share (of 64 rows) from
     * [rows], plus an 8x8 black mark in the corner when [mark].
     */
    private fun picture(name: String, colors: List<Int>, rows: List<Int>, size: Int = 64, mark: Boolean = false): File {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Band heights are given on a 64-row scale, so at size 128 every count doubles: 32 rows
        // become 64 pixels.
        val scale = size / 64f
        var top = 0
        colors.zip(rows).forEach { (color, n) ->
            canvas.drawRect(0f, top * scale, size.toFloat(), (top + n) * scale, Paint().apply { this.color = color })
            top += n
        }
        // The mark is drawn last, on top of the first band.
        if (mark) canvas.drawRect(0f, 0f, 8 * scale, 8 * scale, Paint().apply { color = Color.BLACK })
        return File(tmp.root, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Returns the RepeatUtil once it has computed the file's fingerprint, ready for isSimilar.
     */
    private fun print(file: File) = RepeatUtil().apply { calculateImgSimilar(file.path) }

    @Test
    fun duplicatesAreGroupedAndAllButTheBestDeleted() {
        val redBlue = listOf(Color.RED, Color.BLUE)
        val greenCyan = listOf(Color.GREEN, Color.CYAN)
        val half = listOf(32, 32)
        // Each group pairs the same bands at different sizes, one of them marked, so the two files
        // differ in length.
        val groups = listOf(
            listOf(picture("a1.png", redBlue, half), picture("a2.png", redBlue, half, 128, true)),
            listOf(picture("b1.png", greenCyan, half, 128), picture("b2.png", greenCyan, half, mark = true))
        )
        // c.png has its own colors and belongs to no group.
        picture("c.png", listOf(Color.YELLOW, Color.MAGENTA), half)
        // Each group's largest file is the one that must be kept.
        val best = groups.map { g -> g.maxBy { it.length() } }
        // Guards that choice, because equal lengths would leave the kept file unclear.
        assertTrue(groups.all { (x, y) -> x.length() != y.length() })
        useMediaRoot(tmp.root)
        grantMedia()
        val tools = launchTab(0) as FunctionPageFragment

        tools.binding.rePic.performClick()
        val screen = startedActivity(tools.requireActivity(), RepeatPictureActivity::class.java)
        // Detection runs in the background, so the wait ends once the view model publishes the
        // groups.
        idleUntil { screen.mViewModel.repeatListData.value != null }
        val shown = screen.mViewModel.repeatListData.value!!
        assertEquals(groups.map { g -> g.map { it.name } }, shown.map { g -> g.map { it.name } })
        // Four pictures plus one title row per group give 6 items.
        assertEquals(6, screen.findViewById<RecyclerView>(R.id.pictureSelectRecycler).adapter!!.itemCount) // 2 titles

        screen.findViewById<View>(R.id.selectedAll).performClick()
        idle()
        val others = groups.flatten() - best.toSet()
        // Select all must pick every picture except each group's largest.
        assertEquals(others.map { it.name }, shown.flatten().filter { it.selected }.map { it.name })
        assertTrue(screen.findViewById<View>(R.id.selectedAllImg).isSelected)

        screen.findViewById<View>(R.id.deleteBtn).performClick()
        idle()
        // Two pictures are to be deleted, one from each group.
        assertTrue(dialogText(R.id.tv_content).text.contains("2 ${DeleteTipType.REPEAT.unit}"))
        dialogText(R.id.ok).performClick()
        idleUntil { screen.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }

        // Left behind are each group's kept file and the unrelated c.png.
        assertEquals((best.map { it.name } + "c.png").sorted(), tmp.root.list()!!.sorted())
    }

    @Test
    fun similarityRules() {
        val half = listOf(32, 32)
        val redBlue = print(picture("rb.png", listOf(Color.RED, Color.BLUE), half))
        val redBlueMarked = print(picture("rb2.png", listOf(Color.RED, Color.BLUE), half, 128, true))
        val greenCyan = print(picture("gc.png", listOf(Color.GREEN, Color.CYAN), half))
        // The same bands at twice the size, plus a corner mark, still count as similar.
        assertTrue(redBlue.isSimilar(redBlueMarked))
        assertFalse(redBlue.isSimilar(greenCyan))
        assertFalse(redBlue.isSimilar(RepeatUtil())) // not yet computed

        // 60% of one colour, then 40% red against 30% red + 10% blue: a cosine of about 0.98
        val rows = listOf(38, 26)
        // rows2 splits the red band into 19 and 7 rows, so 7 of the 64 rows turn blue.
        val rows2 = listOf(38, 19, 7)
        val grey = Color.rgb(200, 200, 200)
        val white1 = print(picture("w1.png", listOf(grey, Color.RED), rows))
        val white2 = print(picture("w2.png", listOf(grey, Color.RED, Color.BLUE), rows2))
        // Under the grey top these two are judged different, while the same picture at 128 pixels
        // still matches.
        assertFalse(white1.isSimilar(white2))
        assertTrue(white1.isSimilar(print(picture("w3.png", listOf(grey, Color.RED), rows, 128))))
        val green1 = print(picture("g1.png", listOf(Color.GREEN, Color.RED), rows))
        val green2 = print(picture("g2.png", listOf(Color.GREEN, Color.RED, Color.BLUE), rows2))
        // Under a green top the same red-to-blue change is judged similar, so the verdict depends
        // on the shared color as well as the band layout.
        assertTrue(green1.isSimilar(green2))
    }
}
