/*
 * Tests the 工具 tab's file features: cache cleaning, the file-type dialog, listing and deleting
 * media by kind, and the permission request flow. The top-level helpers are also used by
 * RepeatPictureTest: they point MediaStoreProvider at a folder, grant the media permissions and
 * read text from the newest dialog. Each test starts a new launcher through launchTab, so its
 * dialogs and fragments belong to that activity.
 */
package com.ixvilia.bili.clean

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.bili.R
import com.ixvilia.bili.clean.activity.AudioSelectActivity
import com.ixvilia.bili.clean.activity.PictureSelectActivity
import com.ixvilia.bili.clean.activity.VideoSelectActivity
import com.ixvilia.bili.function.FunctionPageFragment
import com.ixvilia.bili.idle
import com.ixvilia.bili.idleUntil
import com.ixvilia.bili.launchTab
import com.ixvilia.bili.launcher
import com.ixvilia.bili.startedActivity
import com.ixvilia.bili.stub.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * These are the four permissions the file screens request, in the order the permission test
 * compares against the recorded request.
 */
val mediaPermissions = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
    Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/** Serves the files under [root] as the device's media. */
fun useMediaRoot(root: File) {
    MediaStoreProvider.root = root
    // Creating the provider under the media authority registers it, so MediaStore queries reach
    // the files under root.
    Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")
}

/**
 * Granting on the application means every activity in the test sees the permissions.
 */
fun grantMedia() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*mediaPermissions)

/** The latest dialog's text view [id]. */
fun dialogText(id: Int): TextView = ShadowDialog.getLatestDialog().findViewById(id)

@RunWith(RobolectricTestRunner::class)
class FileToolsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    // Index 0 is the 工具 page; it is cast so its binding can be used.
    private fun tools() = launchTab(0) as FunctionPageFragment

    /** Taps 文件管理, then the dialog's row for [kind] (0 图片, 1 视频, 2 音频). */
    private fun openFiles(tools: FunctionPageFragment, kind: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the card's click throttle
        tools.binding.llFile.performClick()
        idle()
        val dialog = tools.childFragmentManager.findFragmentByTag("dialog_select_file") as DialogFragment
        // The row ids are picked by kind, so kind must be 0, 1 or 2.
        dialog.requireView().findViewById<View>(listOf(R.id.rlImage, R.id.rlVideo, R.id.rlAudio)[kind]).performClick()
        idle()
    }

    @Test
    fun cacheCleanShowsTheSizeAndEmptiesTheCache() {
        val tools = tools()
        val cache = tools.requireContext().cacheDir
        val filled = listOf(File(cache, "a.tmp"), File(cache, "sub/b.tmp"))
        // mkdir creates only the missing sub level, since the cache folder already exists.
        filled[1].parentFile!!.mkdir()
        // Two files of 40 KB each add 80 KB to whatever the cache already held.
        filled.forEach { it.writeBytes(ByteArray(40 * 1024)) }
        // Sums every file below the cache in bytes and divides by 1024, rounding down: 81920 bytes
        // gives 80.
        val kb = { cache.walk().filter { it.isFile }.sumOf { it.length() } / 1024 }
        val before = kb()

        tools.binding.llFileLean.performClick()
        val text = dialogText(R.id.tv_content).text.toString()
        // The text must match the pattern exactly, or !! fails the test; the captured group is the
        // number shown.
        val shown = Regex("当前缓存文件大小: (\\d+) KB，是否清理").matchEntire(text)!!.groupValues[1].toLong()
        assertTrue("$before <= $shown", shown in before..kb()) // image loading may still be adding to the cache
        dialogText(R.id.ok).performClick()
        idle()

        // Both files must be gone, including the one in the subfolder.
        assertTrue(filled.none { it.exists() })
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFileDialogRestoredAfterRotationOpensNothing() {
        grantMedia()
        // Opens the file-type dialog and then rotates; tapping a row in the restored dialog must
        // close it without starting any screen.
        tools().binding.llFile.performClick()
        idle()
        launcher.recreate()
        // After recreate the page is a new fragment instance, found through the new activity's
        // fragment manager.
        val page = launcher.get().supportFragmentManager.fragments.single { it is FunctionPageFragment }
        val dialog = page.childFragmentManager.findFragmentByTag("dialog_select_file") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.rlImage).performClick()
        idle()
        assertNull(page.childFragmentManager.findFragmentByTag("dialog_select_file"))
        assertNull(shadowOf(launcher.get()).nextStartedActivity)
    }

    @Test
    fun eachKindListsItsFilesAndDeletesTheSelection() {
        // Two files per kind, in the order the screen lists them.
        val names = listOf(listOf("a.png", "b.jpg"), listOf("c.mp4", "d.3gp"), listOf("e.mp3", "f.wav"))
        // Each file gets 2048 bytes, so none is empty.
        names.flatten().forEach { tmp.newFile(it).writeBytes(ByteArray(2048)) }
        useMediaRoot(tmp.root)
        grantMedia()
        val tools = tools()
        val screens = listOf(PictureSelectActivity::class.java, VideoSelectActivity::class.java, AudioSelectActivity::class.java)

        screens.forEachIndexed { kind, type ->
            openFiles(tools, kind)
            // startedActivity also checks that the intent targets this kind's screen.
            val screen: Activity = startedActivity(tools.requireActivity(), type)
            val list = screen.findViewById<RecyclerView>(R.id.pictureSelectRecycler)
            // Listing runs off the main thread, so this waits until both rows are bound.
            idleUntil { list.childCount == 2 }
            val shown = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
            assertEquals(names[kind], shown)
            val deleteBtn = screen.findViewById<View>(R.id.deleteBtn)
            // The delete button sits at half alpha while nothing is selected, and selecting all
            // brings it to full.
            assertEquals(0.5f, deleteBtn.alpha)

            screen.findViewById<View>(R.id.selectedAll).performClick()
            idle()
            assertTrue(screen.findViewById<View>(R.id.selectedAllImg).isSelected)
            assertEquals(1f, deleteBtn.alpha)
            deleteBtn.performClick()
            val unit = listOf(DeleteTipType.PICTURE, DeleteTipType.VIDEO, DeleteTipType.AUDIO)[kind].unit
            // The confirm text counts the selection using the kind's unit from DeleteTipType.
            assertTrue(dialogText(R.id.tv_content).text.contains("2 $unit"))
            dialogText(R.id.ok).performClick()
            // Waits for the background delete to post back: the list is empty and the empty view
            // shows.
            idleUntil { list.childCount == 0 && screen.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }

            // Only files of kinds not yet visited remain; after kind 0, that is the four video and
            // audio files.
            assertEquals(names.drop(kind + 1).flatten().sorted(), tmp.root.list()!!.sorted())
        }
    }

    @Test
    fun withoutPermissionsNothingOpensUntilGranted() {
        val tools = tools()
        val activity = tools.requireActivity()
        // Permissions are not granted yet, so choosing 视频 shows the 权限申请 dialog instead of a
        // screen.
        openFiles(tools, 1)
        assertEquals("权限申请", dialogText(R.id.tv_title).text.toString())
        dialogText(R.id.cancel).performClick()
        idle()
        // 取消 leaves nothing started.
        assertNull(shadowOf(activity).nextStartedActivity)

        openFiles(tools, 1)
        val permissionDialog: Dialog = ShadowDialog.getLatestDialog()
        // The ok button closes the dialog and asks the system for the four permissions, which
        // shows up as one REQUEST_PERMISSIONS intent.
        dialogText(R.id.ok).performClick()
        idle()
        assertFalse(permissionDialog.isShowing)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(mediaPermissions.toList(), asked.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        // Only that one intent was started.
        assertNull(shadowOf(activity).nextStartedActivity)

        grantMedia()
        // Grants first, then delivers the result by hand; an IntArray of zeros means every
        // permission is granted, since PERMISSION_GRANTED is 0.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(mediaPermissions.size))
        idle()
        // Only after the grant does the 视频 screen open.
        assertEquals(VideoSelectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
