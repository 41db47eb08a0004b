/*
 * Shows one of four image-string lists from EditFunctionUtils in a two-column grid, chosen by the
 * status int that newInstance stores in the arguments. initView picks the list, wires refresh and
 * load-more on the page layout, and binds the adapter. getData then only replays that same list.
 * Tapping a cell opens PicDetailActivity with that cell's string.
 */
package com.ixvilia.bili.class_

import android.os.Bundle
import android.widget.ImageView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineFragment
import com.ixvilia.bili.databinding.FragmentItemBinding
import com.ixvilia.bili.utils.EditFunctionUtils
import com.ixvilia.bili.utils.ImageLoadUtil

class ClassItemFragment : EngineFragment<FragmentItemBinding>(R.layout.fragment_item) {

    companion object {
        @JvmStatic
        fun newInstance(status: Int): ClassItemFragment {
            val bundle = Bundle()
            val fragment = ClassItemFragment()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mPageNum = 1
    private var mList = ArrayList<String>()
    private var status = -1

    override fun initView() {
        // Missing arguments or key give -1, which matches no branch below, so mList stays empty.
        status = arguments?.getInt("status", -1) ?: -1
        // Status 0, 1, 2 and 3 select allPic, newPic, hotPic and huoPic; mList then refers to that
        // shared list object itself, not a copy.
        when (this.status) {
            2 -> mList = EditFunctionUtils.hotPic
            1 -> mList = EditFunctionUtils.newPic
            3 -> mList = EditFunctionUtils.huoPic
            0 -> mList = EditFunctionUtils.allPic
        }

        binding.page.onRefresh {
            mPageNum = 1
            getData()
        }
        binding.page.onLoadMore {
            mPageNum++
            getData()
        }

        binding.recyclerView.grid(2).setup {
            addType<String>(R.layout.item_detail_class)
            onClick(R.id.ll_layout) {
                PicDetailActivity.start(requireActivity(), getModel<String>())
            }
            onBind {
                // Footer positions are skipped, so only item rows load an image.
                if (!isFooter(adapterPosition)) {
                    val ivBg = findView<ImageView>(R.id.iv_bg)
                    ImageLoadUtil.showImgWithDefault8(ivBg, getModel())
                }
            }
        }.setModels(mList)

    }

    override fun initData() {
    }

    /**
     * Nothing is fetched here: page 1 resets the rows to mList, and each later page appends mList
     * again, so after two load-mores the grid holds three copies.
     */
    fun getData() {
        binding.page.finishRefresh()
        binding.state.showContent()

        if (mPageNum == 1) {
            binding.recyclerView.setModels(mList)
        } else {
            binding.recyclerView.addModels(mList)
        }
        binding.page.finishLoadMore()
    }
}
