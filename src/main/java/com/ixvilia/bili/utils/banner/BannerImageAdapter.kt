/*
 * Supplies the banner library with one full-size image page per BannerBean. onCreateHolder builds
 * a bare ImageView wrapped in BannerViewHolder, and onBindView passes that view and the bean's
 * imgUrl to ImageLoadUtil for loading.
 */
package com.ixvilia.bili.utils.banner

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixvilia.bili.mine.bean.BannerBean
import com.ixvilia.bili.utils.ImageLoadUtil
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(mDatas: MutableList<BannerBean>) :
    BannerAdapter<BannerBean, BannerImageAdapter.BannerViewHolder>(
        mDatas
    ) {

    // 创建新的视图
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        //返回相应的holder
        val mImageView = ImageView(parent.context)
        //图片充满整个父控件
        mImageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole banner, cropping images whose aspect ratio differs rather
        // than leaving empty bands.
        mImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(mImageView)
    }

    // 绑定数据
    override fun onBindView(holder: BannerViewHolder, data: BannerBean, position: Int, size: Int) {
        //绑定数据
        ImageLoadUtil.showImgWithDefault8(holder.imageView,data.imgUrl)  //图片加载
    }

    // 创建ViewHolder
    inner class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
