/*
 * Wraps a single Glide request that center-crops a picture into an ImageView and rounds its
 * corners, with one light grey drawable for both loading and failure.
 */
package com.ixvilia.bili.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixvilia.bili.base.dp

object ImageLoadUtil {

    /** Loads [url] with corners rounded 8 dp; a grey placeholder shows while loading and on error. */
    fun showImgWithDefault8(imageView: ImageView, url: String?) {
        // The transforms apply in the order given, so the corners are cut from the already cropped
        // picture.
        Glide.with(imageView)
            .load(url)
            .placeholder(ColorDrawable(Color.LTGRAY))
            .error(ColorDrawable(Color.LTGRAY))
            .transform(CenterCrop(), RoundedCorners(8.dp))
            .into(imageView)
    }
}
