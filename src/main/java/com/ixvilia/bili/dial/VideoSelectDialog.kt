/*
 * Shows a bottom-anchored dialog that lists HomeItemBean entries, each with its name and a
 * Glide-loaded image, and reports the tapped row's position to a listener before dismissing.
 * Builder.setLabelList writes the shared companion list and create attaches the listener. initView
 * reads that list when the view is built, so setLabelList has to run before the dialog is shown.
 * Tapping tvDel dismisses without calling the listener.
 */
package com.ixvilia.bili.dial

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineDialogFragment
import com.ixvilia.bili.base.dp
import com.ixvilia.bili.base.throttleClick
import com.ixvilia.bili.databinding.DialogVideoSelectBinding
import com.ixvilia.bili.homepage.bean.HomeItemBean
import com.ixvilia.bili.utils.CommonUtils
import java.util.ArrayList

class VideoSelectDialog : EngineDialogFragment<DialogVideoSelectBinding>(R.layout.dialog_video_select) {

    /**
     * The list lives in the companion and is shared by every instance, and
     * newInstance passes an empty Bundle.
     */
    companion object {
        private var mLabelList: ArrayList<HomeItemBean> = arrayListOf()

        fun newInstance(
        ): VideoSelectDialog {
            val args = Bundle()
            val fragment = VideoSelectDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /** Set by the Builder on this dialog alone; a dialog that the system restores after a rotation has none. */
    private var mIItemClickListener: IItemClickListener? = null

    override fun initView() {
        // The safe calls skip all window styling when the dialog or its window is null.
        dialog?.window?.let {
            it.setBackgroundDrawable(null)
            val attributes = it.attributes
            attributes.width = CommonUtils.getScreenWidth() - 0.dp
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            attributes.dimAmount = 0.2f
            attributes.y = 0.dp
            it.attributes = attributes
        }

        binding.tvDel.throttleClick {
            dismiss()
        }

        // The rows come from whatever list the companion holds when initView runs. A later
        // setLabelList does not change rows already bound.
        binding.rvSelect.linear().setup {
            addType<HomeItemBean>(R.layout.item_video_select)
            onBind {
                findView<TextView>(R.id.tv_name).text = getModel<HomeItemBean>().name
                val imageView = findView<ImageView>(R.id.iv_select)
                Glide.with(requireActivity()).load(getModel<HomeItemBean>().image)
                    .fitCenter()
                    .into(imageView)
            }
            onClick(R.id.rl_item) {
                // adapterPosition is the row's index in the bound list, so tapping the third row
                // passes 2. The listener runs before dismiss.
                mIItemClickListener?.onItemClick(adapterPosition)
                dismiss()
            }
        }.models = mLabelList

    }

    override fun initData() {
    }


    class Builder {
        private var mIItemClickListener: IItemClickListener? = null

        fun setItemClickListener(iItemClickListener: IItemClickListener): Builder {
            mIItemClickListener = iItemClickListener
            return this
        }

        /**
         * This replaces the list for every VideoSelectDialog, including ones already created but
         * not yet shown.
         */
        fun setLabelList(labelList: ArrayList<HomeItemBean>): Builder {
            mLabelList = labelList
            return this
        }

        /**
         * The listener goes straight onto the fragment, since nothing is put into the Bundle.
         */
        fun create(): VideoSelectDialog {
            return newInstance().also { it.mIItemClickListener = mIItemClickListener }
        }

    }

    interface IItemClickListener {
        fun onItemClick(position: Int)
    }

}
