/*
 * Shared select-and-delete screen for pictures, videos and audio; subclasses only supply the
 * layout, the delete wording, the MediaStore collection and their views. The view model holds the
 * list and the selection, the adapter flips the selection flags on those same MediaBean objects,
 * and this activity mirrors that state in the select-all mark and the delete button. Every load,
 * whether the first one or the one after a delete, ends in the listData observer, which hides the
 * spinner.
 */
package com.ixvilia.bili.clean.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.bili.base.throttleClick
import com.ixvilia.bili.clean.DeleteFileTipsDialog
import com.ixvilia.bili.clean.DeleteTipType
import com.ixvilia.bili.clean.OnItemClickListener
import com.ixvilia.bili.clean.adapter.RepeatPictureAdapter
import com.ixvilia.bili.clean.base.BaseActivity
import com.ixvilia.bili.clean.utils.ListUtils
import com.ixvilia.bili.clean.viewmodel.MediaSelectViewModel
import kotlinx.coroutines.launch

/** The views a select screen uses, taken from its binding. */
class SelectViews(
    val ivLeft: View, val recycler: RecyclerView, val llEmpty: View,
    val selectedAll: View, val selectedAllImg: View, val deleteBtn: View
)

/**
 * Lists the files of one MediaStore [collection] in a grid: a tap toggles a file, selectedAll selects all or none,
 * deleteBtn (dimmed while nothing is selected) asks, deletes the selection and reloads.
 */
abstract class MediaSelectActivity<B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private val tipType: DeleteTipType,
    private val collection: Uri
) : BaseActivity<MediaSelectViewModel, B>() {
    private val adapter = RepeatPictureAdapter()
    private val deleteDialog = DeleteFileTipsDialog()
    private lateinit var views: SelectViews

    abstract fun selectViews(): SelectViews

    override fun getLayoutId() = layoutId

    override fun initActivityView(savedInstanceState: Bundle?) {
        // Must run before anything else touches views; the observer uses them too, and
        // createActivityObserver runs after this method.
        views = selectViews()
        views.ivLeft.throttleClick { finish() }
        views.recycler.layoutManager = GridLayoutManager(mActivity, 3)
        views.recycler.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            // The adapter has already flipped the bean's flag, so only the header controls need
            // refreshing.
            override fun onItemClick(position: Int, function: String) = updateSelectedView()
        })
        // Reads the mark's current state: when it shows all selected, a tap clears everything.
        views.selectedAll.setOnClickListener { mViewModel.selectAll(!views.selectedAllImg.isSelected) }
        deleteDialog.setType(tipType)
        deleteDialog.setClickCallBack {
            showLoading()
            // The delete and the reload run in order inside one coroutine; query then posts the
            // new list, and its observer dismisses the spinner.
            lifecycleScope.launch {
                mViewModel.deleteSelected()
                mViewModel.query(collection)
            }
        }
        views.deleteBtn.setOnClickListener {
            val count = mViewModel.selectedCount()
            // With nothing selected a tap does nothing; the half-transparent button is the only
            // cue.
            if (count > 0) {
                deleteDialog.setData(count)
                deleteDialog.show(this)
            }
        }
        showLoading()
        mViewModel.query(collection)
    }

    override fun createActivityObserver() {
        mViewModel.listData.observe(this) {
            views.llEmpty.visibility = if (ListUtils.isEmpty(it)) View.VISIBLE else View.GONE
            adapter.setNewData(it)
            updateSelectedView()
            dismissLoading()
        }
    }

    private fun updateSelectedView() {
        views.selectedAllImg.isSelected = mViewModel.isAllSelected()
        views.deleteBtn.alpha = if (mViewModel.selectedCount() > 0) 1f else 0.5f
    }
}
