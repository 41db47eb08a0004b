/*
 * Shows duplicate pictures in a three-column grid and lets the user select and delete them. View
 * setup shows a loading indicator and asks the view model for images. Each emission of
 * repeatListData refreshes the adapter, the empty placeholder, the select-all icon and the delete
 * button, then hides loading. Selection state lives in the view model; the activity only reads the
 * count and size before deleting, and after deletion it resets its counters and queries again.
 */
package com.ixvilia.bili.clean.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvilia.bili.R
import com.ixvilia.bili.base.throttleClick
import com.ixvilia.bili.clean.DeleteFileTipsDialog
import com.ixvilia.bili.clean.DeleteTipType
import com.ixvilia.bili.clean.OnItemClickListener
import com.ixvilia.bili.clean.adapter.RepeatPictureAdapter
import com.ixvilia.bili.clean.base.BaseActivity
import com.ixvilia.bili.clean.utils.AppUtil
import com.ixvilia.bili.clean.utils.ListUtils
import com.ixvilia.bili.clean.viewmodel.RepeatViewModel
import com.ixvilia.bili.databinding.ActivityRepeatPictureBinding
import kotlinx.coroutines.launch

class RepeatPictureActivity :BaseActivity<RepeatViewModel, ActivityRepeatPictureBinding>() {
    private var deleteFileSize: Long = 0 // 删除文件的大小
    private var selectNum = 0 //选中的文件数
    /**
     * Created on first access, which happens in initActivityView when it is attached to the grid.
     */
    private val mRepeatPictureAdapter : RepeatPictureAdapter by lazy {
        RepeatPictureAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_repeat_picture
    }

    override fun initActivityView(savedInstanceState: Bundle?) {
        initView()
        initListener()
        // Loading is dismissed only from the repeatListData observer, so it stays visible until
        // the query emits.
        showLoading()
        val layoutManager = GridLayoutManager(mActivity, 3)
        mViewBind.pictureSelectRecycler.layoutManager = layoutManager
        mViewBind.pictureSelectRecycler.adapter = mRepeatPictureAdapter
        // The first load passes true; reloads after deletion or a result with request code 100
        // pass false.
        mViewModel.queryImages(true)
    }

    override fun createActivityObserver() {
        mViewModel.repeatListData.observe(this){
            mViewBind.llEmpty.visibility = if (ListUtils.isEmpty(it)) View.VISIBLE else View.GONE
            mRepeatPictureAdapter.setNewData(it)
            updateSelectedView()
            dismissLoading()
        }

    }

    private fun initView() {
        updateSelectedView()
        mViewBind.ivLeft.throttleClick {
            finish()
        }
    }

    internal fun checkShow() {
        deleteSuccess()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /** 监听相关 */
    private fun initListener() {
        mViewBind.selectedAll.setOnClickListener { //选择所有
            // The icon's own selected flag decides the toggle: if set, selection is cleared
            // through cancelAllData, otherwise loadBestData is called.
            if(mViewBind.selectedAllImg.isSelected) {
                mViewBind.selectedAllImg.isSelected = false
                mViewModel.cancelAllData()
            }else {
                mViewBind.selectedAllImg.isSelected = true
                mViewModel.loadBestData()
            }
            // Button opacity follows the icon at once, rather than getCleanStateListener.
            setDeleteState(mViewBind.selectedAllImg.isSelected)
        }
        mViewBind.deleteBtn.setOnClickListener {
            lifecycleScope.launch {
                deleteFileSize = mViewModel.getDeleteSize().toLong()
                selectNum = mViewModel.getSelectCount()
                // With nothing selected the tap does nothing, so the dimmed button is still
                // clickable but harmless.
                if(selectNum > 0) {
                    showConfirmDialog()
                }
            }
        }

        mRepeatPictureAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(position: Int, function: String) {
                // Rapid repeat clicks, as judged by isFastDoubleClick, skip the refresh.
                if(AppUtil.isFastDoubleClick(-1)){
                    return
                }
                // Re-reads selection from the view model so the delete button and select-all icon
                // match the adapter.
                updateSelectedView()
            }
        })
    }

    private var deleteFileTipsDialog: DeleteFileTipsDialog? = null

    internal fun showConfirmDialog() {
        // The dialog and its callback are built once and reused on later taps.
        if (null == deleteFileTipsDialog) {
            deleteFileTipsDialog = DeleteFileTipsDialog().also{
                it.setClickCallBack {
                    lifecycleScope.launch {
                        // checkShow runs only when deleteFiles invokes this completion lambda.
                        mViewModel.deleteFiles(this@RepeatPictureActivity) {
                            checkShow()
                        }
                    }
                }
            }
        }
        // The count is set on every show because selectNum changes between taps.
        deleteFileTipsDialog?.setData(selectNum)
        deleteFileTipsDialog?.setType(DeleteTipType.REPEAT)
        deleteFileTipsDialog?.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            checkShow()
        }
    }

    private fun deleteSuccess() {
        selectNum = 0
        deleteFileSize = 0
        mViewModel.queryImages(false)
    }

    private fun updateSelectedView() {
        // Opacity is 1 when getCleanStateListener returns true and 0.5 otherwise.
        setDeleteState(mViewModel.getCleanStateListener())
        mViewBind.selectedAllImg.isSelected = mViewModel.isBestSelect()
    }

    private fun setDeleteState(isClean: Boolean) {
        mViewBind.deleteBtn.alpha = if (isClean) 1f else 0.5f
    }
}
