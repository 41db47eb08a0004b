/*
 * Tests the 制作 tab's video and picture editing entries. With storage read permission, the video
 * entry offers a filter dialog, records the chosen filter, starts a video picker and opens the
 * filter screen for the picked file. Without the permission, a dialog explains the request first.
 * Media comes from the stub MediaStoreProvider, whose static root is cleared after each test.
 * makeTab grants the permission before launching tab 1, and click taps a view and then idles the
 * main looper.
 */
package com.ixvilia.bili.make

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.bili.R
import com.ixvilia.bili.SerialConfig
import com.ixvilia.bili.dial.VideoSelectDialog
import com.ixvilia.bili.idle
import com.ixvilia.bili.launchTab
import com.ixvilia.bili.startedActivity
import com.ixvilia.bili.stub.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MakePageFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetMedia() {
        // root is static, so without this it would carry a folder into later tests.
        MediaStoreProvider.root = null
    }

    /** The 制作 tab with read storage granted or not. */
    private fun makeTab(granted: Boolean): MakePageFragment {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        return launchTab(1) as MakePageFragment
    }

    private fun MakePageFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun editVideoChoosesFilterPicksVideoAndOpensFilterScreen() {
        // One small file in its own folder becomes the provider's root, so the media query has
        // this clip to return.
        val video = File(app.cacheDir, "media/clip.mp4").apply { parentFile!!.mkdirs(); writeText("v") }
        MediaStoreProvider.root = video.parentFile
        // Registering the provider under the media authority routes MediaStore queries to the
        // stub.
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")
        val tab = makeTab(granted = true)
        tab.click(R.id.ll_editVideo)

        val dialog = tab.childFragmentManager.findFragmentByTag("dialog_select_star") as VideoSelectDialog
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv_select)
        assertEquals(8, rv.adapter!!.itemCount)
        val names = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("灰色", "反光", "怀旧", "边缘", "锐化", "黑白", "虚化", "负片"), names)

        // Row 2 is 怀旧, and its position is the value SerialConfig.videoType records.
        rv.getChildAt(2).findViewById<View>(R.id.rl_item).performClick()
        idle()
        assertEquals(2, SerialConfig.videoType)
        // Choosing a filter closes the dialog, and then the tab starts the picker with request
        // code 1001.
        assertNull(tab.childFragmentManager.findFragmentByTag("dialog_select_star"))
        val activity = tab.requireActivity()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1001, pick.requestCode)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("video/*", pick.intent.type)

        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // The id the stub gives the clip is read back, so the returned URI names a real row.
        val id = app.contentResolver.query(uri, arrayOf("_id"), null, null, null)!!.use { it.moveToFirst(); it.getLong(0) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(uri, id)))
        val filter = startedActivity(activity, VideoFilterActivity::class.java)
        // The filter screen gets the file path resolved from that content URI, not the URI itself.
        assertEquals(video.absolutePath, filter.intent.getStringExtra("path"))
        assertEquals("视频滤镜", filter.supportActionBar!!.title)
    }

    @Test
    fun cancelledOrOtherResultsOpenNothing() {
        val activity = makeTab(granted = true).requireActivity()
        val video = Intent().setData(Uri.parse("file:///sdcard/a.mp4"))
        val pick = Intent(Intent.ACTION_PICK).setType("video/*")
        // A cancelled result under 1001 and an OK result under 1002 are both delivered, yet the
        // first started activity is still the test's own pick intent.
        activity.startActivityForResult(pick, 1001)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, video)
        activity.startActivityForResult(pick, 1002)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, video)
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun editPictureOpensImagePicker() {
        val tab = makeTab(granted = true)
        // The picture entry uses request code 1002 and asks for images.
        tab.click(R.id.ll_editPic)
        val pick = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        assertEquals(1002, pick.requestCode)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
    }

    @Test
    fun withoutPermissionAsksFirstThenOffersTheFiltersOnGrant() {
        val tab = makeTab(granted = false)
        tab.click(R.id.ll_editVideo)
        // Without the permission no filter dialog appears; the explanation dialog comes first.
        assertNull(tab.childFragmentManager.findFragmentByTag("dialog_select_star"))
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        assertEquals("尊敬的用户，用于图片编辑等场景体验，需要您的照片与音视频权限",
            ask.findViewById<TextView>(R.id.tv_content).text.toString())

        // Confirming the explanation makes the activity request the permission. The test grants it
        // and reports every permission as granted back to the activity, after which the filter
        // dialog opens.
        ask.findViewById<View>(R.id.ok).performClick()
        idle()
        val activity = tab.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertTrue(tab.childFragmentManager.findFragmentByTag("dialog_select_star") is VideoSelectDialog)
    }
}
