/*
 * Video variant of the media select screen: it uses the external video collection and the video
 * delete wording, and maps its binding's views onto SelectViews.
 */
package com.ixvilia.bili.clean.activity

import android.provider.MediaStore
import com.ixvilia.bili.R
import com.ixvilia.bili.clean.DeleteTipType
import com.ixvilia.bili.databinding.ActivityVideoSelectBinding

class VideoSelectActivity : MediaSelectActivity<ActivityVideoSelectBinding>(
    R.layout.activity_video_select, DeleteTipType.VIDEO, MediaStore.Video.Media.EXTERNAL_CONTENT_URI
) {
    override fun selectViews() = mViewBind.run {
        SelectViews(ivLeft, pictureSelectRecycler, llEmpty, selectedAll, selectedAllImg, deleteBtn)
    }
}
