/*
 * Audio variant of the media select screen: it uses the external audio collection and the audio
 * delete wording, and maps its binding's views onto SelectViews.
 */
package com.ixvilia.bili.clean.activity

import android.provider.MediaStore
import com.ixvilia.bili.R
import com.ixvilia.bili.clean.DeleteTipType
import com.ixvilia.bili.databinding.ActivityAudioSelectBinding

class AudioSelectActivity : MediaSelectActivity<ActivityAudioSelectBinding>(
    R.layout.activity_audio_select, DeleteTipType.AUDIO, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
) {
    override fun selectViews() = mViewBind.run {
        SelectViews(ivLeft, pictureSelectRecycler, llEmpty, selectedAll, selectedAllImg, deleteBtn)
    }
}
