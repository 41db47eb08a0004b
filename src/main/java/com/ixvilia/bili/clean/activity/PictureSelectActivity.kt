/*
 * Picture variant of the media select screen: it uses the external images collection and the
 * picture delete wording, and maps its binding's views onto SelectViews.
 */
package com.ixvilia.bili.clean.activity

import android.provider.MediaStore
import com.ixvilia.bili.R
import com.ixvilia.bili.clean.DeleteTipType
import com.ixvilia.bili.databinding.ActivityPictureSelectBinding

class PictureSelectActivity : MediaSelectActivity<ActivityPictureSelectBinding>(
    R.layout.activity_picture_select, DeleteTipType.PICTURE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
) {
    override fun selectViews() = mViewBind.run {
        SelectViews(ivLeft, pictureSelectRecycler, llEmpty, selectedAll, selectedAllImg, deleteBtn)
    }
}
