/*
 * Opens a titled two-column grid of image strings taken from one EditFunctionUtils list, chosen by
 * the position extra that start puts in the Intent. initView sets a transparent status bar with
 * dark icons, maps position to a title and list, wires refresh and load-more, and binds the
 * adapter. getData replays that list without fetching anything. Tapping a cell starts
 * PicDetailActivity with the cell's string.
 */
package com.ixvilia.bili.class_

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineToolbarActivity
import com.ixvilia.bili.databinding.ActivityClassMoreBinding
import com.ixvilia.bili.utils.EditFunctionUtils
import com.ixvilia.bili.utils.ImageLoadUtil

class ClassMoreActivity : EngineToolbarActivity<ActivityClassMoreBinding>(R.layout.activity_class_more) {
    companion object {
        @JvmStatic
        fun start(context: Context, position: Int) {
            val intent = Intent(context, ClassMoreActivity::class.java)
            // initView reads this back under the same "position" key; with another key every start
            // falls back to 0.
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the Intent in initView; it is 0 when the extra is absent.
     */
    private var position = 0
    private var mPageNum = 1
    private var mList = ArrayList<String>()


    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        mList.clear()
        position = intent.getIntExtra("position", 0)
        // Positions 0 to 4 set both title and list. Position 5 sets only the scenery list and
        // keeps the current title. Any other value shows the build list, also without changing the
        // title.
        when (position) {
            0 -> {
                title = "建筑"
                mList = EditFunctionUtils.build
            }
            1 -> {
                title = "美女"
                mList = EditFunctionUtils.meitu
            }
            2 -> {
                title = "动物"
                mList = EditFunctionUtils.cute
            }
            3 -> {
                title = "黑白"
                mList = EditFunctionUtils.bw
            }
            4 -> {
                title = "炫酷"
                mList = EditFunctionUtils.cool
            }
            5 -> {
                mList = EditFunctionUtils.scenery
            }
            else -> {
                mList = EditFunctionUtils.build
            }
        }

        binding.page.onRefresh {
            mPageNum = 1
            getData()
        }
        // mPageNum only steers getData between replacing and appending rows; it is not sent
        // anywhere.
        binding.page.onLoadMore {
            mPageNum++
            getData()
        }

        binding.recyclerView.grid(2).setup {
            addType<String>(R.layout.item_detail_class)
            onClick(R.id.ll_layout) {
                PicDetailActivity.start(this@ClassMoreActivity,getModel<String>())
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

    fun getData() {
        binding.page.finishRefresh()
        binding.state.showContent()

        // Page 1 resets the rows to mList; each later page appends the same list again, so two
        // load-mores leave three copies of it in the grid.
        if (mPageNum == 1) {
            binding.recyclerView.setModels(mList)
        } else {
            binding.recyclerView.addModels(mList)
        }
        binding.page.finishLoadMore()
    }
}
