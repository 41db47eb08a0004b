/*
 * Builds a category screen from hard-coded data: a clickable image banner, a five-column grid of
 * category entries and a tab bar paired with a pager of four pages. All of the setup runs in
 * initData, which fills each list, then binds it to its view. A banner tap opens PicDetailActivity
 * with that image's URL, and a grid tap opens ClassMoreActivity with the tapped position.
 */
package com.ixvilia.bili.class_

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineFragment
import com.ixvilia.bili.base.FragmentPagerAdapter
import com.ixvilia.bili.base.dp
import com.ixvilia.bili.databinding.FragmentClassBinding
import com.ixvilia.bili.mine.bean.BannerBean
import com.ixvilia.bili.room.HomeFunctionBean
import com.ixvilia.bili.utils.banner.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator

class ClassFragment :
    EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    /**
     * Left empty because every view is bound in initData.
     */
    override fun initView() {
    }

    /**
     * A title's position in this array is the page index handed to ClassItemFragment.newInstance,
     * so the titles and the pages share one order.
     */
    private val mTitles = arrayOf("全部", "最新", "热门", "人气")
    private var mBannerList = ArrayList<BannerBean>()
    private var mList = ArrayList<HomeFunctionBean>()
    private val mFragments = ArrayList<Fragment>()
    override fun initData() {
        mBannerList.clear()
        mBannerList.add(BannerBean("https://cdn.example/manus/scenery7.jpg"))
        mBannerList.add(BannerBean("https://cdn.example/manus/bw1.jpg"))
        mBannerList.add(BannerBean("https://cdn.example/manus/build1.jpg"))
        mBannerList.add(BannerBean("https://cdn.example/manus/cool4.jpg"))
        mBannerList.add(BannerBean("https://cdn.example/manus/cute8.jpg"))
        mBannerList.add(BannerBean("https://cdn.example/manus/meitu6.jpg"))


        // The click position indexes mBannerList directly, so the list must stay in the order
        // given to the adapter; an entry with a null imgUrl opens nothing.
        binding.banner.addBannerLifecycleObserver(requireActivity())//添加生命周期观察者
            .setAdapter(BannerImageAdapter(mBannerList))
            .setIndicator(CircleIndicator(requireActivity()))
            .setOnBannerListener { _, position ->
                mBannerList[position].imgUrl?.let { PicDetailActivity.start(requireActivity(), it) }

            }
        // Clearing first keeps a repeated initData from adding the entries twice.
        mList.clear()
        // The grid passes the position as its click value, so this order fixes what
        // ClassMoreActivity receives; tapping the third entry passes 2.
        mList.add(HomeFunctionBean(null, R.mipmap.icon_home02, "建筑", true, 1))
        mList.add(HomeFunctionBean(null, R.mipmap.icon_home01, "美女", true, 1))
        mList.add(HomeFunctionBean(null, R.mipmap.icon_home03, "动物", true, 1))
        mList.add(HomeFunctionBean(null, R.mipmap.icon_home04, "黑白", true, 1))
        mList.add(HomeFunctionBean(null, R.mipmap.icon_home05, "炫酷", true, 1))

        // This runs after mList is filled, because setData hands the list to the grid as its
        // models.
        setData()

        // There is one page per title, and the page index goes to newInstance, so the titles and
        // fragments stay the same length; clearing first keeps a repeated initData from adding pages.
        mFragments.clear()
        for (i in mTitles.indices) {
            mFragments.add(ClassItemFragment.newInstance(i))
        }
        binding.vpClass.adapter = FragmentPagerAdapter(this, mFragments, mTitles.toList())
        // With four pages, a limit of 4 keeps every page loaded once it has been created.
        binding.vpClass.offscreenPageLimit = mFragments.size
        binding.tabs.setViewPager(binding.vpClass, mTitles)

        // The cast succeeds only when each title view's layout params are
        // RelativeLayout.LayoutParams; anything else throws ClassCastException.
        for (i in 0 until binding.tabs.tabCount) {
            //标签内边距
            binding.tabs.getTitleView(i).setPadding(6.dp, 6.dp, 6.dp, 6.dp)
            //标签间距
            val layoutParams = (binding.tabs.getTitleView(i).layoutParams as RelativeLayout.LayoutParams)
            layoutParams.setMargins(0.dp, 0.dp, 6.dp, 0.dp)
            binding.tabs.getTitleView(i).layoutParams = layoutParams
            binding.tabs.getTitleView(i).setBackgroundResource(R.drawable.shape_r19_white)
        }
        // This runs after the first loop, so each title ends up with a transparent background
        // instead of the shape drawable.
        for (i in 0 until binding.tabs.tabCount) {
            binding.tabs.getTitleView(i).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun setData() {
        // Five columns put the five entries in a single row.
        binding.recyclerView.grid(5).setup {
            addType<HomeFunctionBean>(R.layout.item_home_page)
            onClick(R.id.ll_layout) {
                ClassMoreActivity.start(requireActivity(), adapterPosition)
            }
            // Each row loads its model's image into iv_bg through Glide.
            onBind {
                val imageView = findView<ImageView>(R.id.iv_bg)

                Glide.with(requireActivity())
                    .load(getModel<HomeFunctionBean>().image)
                    .fitCenter()
                    .into(imageView)
            }
        }.models = mList
    }

}
