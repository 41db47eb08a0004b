package com.ixvilia.bili.dial

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineDialogFragment
import com.ixvilia.bili.base.dp
import com.ixvilia.bili.base.throttleClick
import com.ixvilia.bili.databinding.DialogFileSelectBinding
import com.ixvilia.bili.homepage.bean.HomeItemBean
import com.ixvilia.bili.utils.CommonUtils
import java.util.ArrayList

class FileSelectDialog : EngineDialogFragment<DialogFileSelectBinding>(R.layout.dialog_file_select) {

    /**
     * setLabelList writes this companion field rather than an argument, so every
     * FileSelectDialog shares it and the latest Builder call applies to all.
     */
    companion object {
        private var mLabelList: ArrayList<HomeItemBean> = arrayListOf()

        fun newInstance(
        ): FileSelectDialog {
            val args = Bundle()
            val fragment = FileSelectDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /** Set by the Builder on this dialog alone; a dialog that the system restores after a rotation has none. */
    private var mIItemClickListener: IItemClickListener? = null

    override fun initView() {
        dialog?.window?.let {
            it.setBackgroundDrawable(null)
            val attributes = it.attributes
            // The dialog spans the full screen width, sits at the bottom and wraps its height.
            attributes.width = CommonUtils.getScreenWidth() - 0.dp
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            attributes.dimAmount = 0.2f
            attributes.y = 0.dp
            it.attributes = attributes
        }

        // The listener gets 0 for image, 1 for video and 2 for audio, and it runs before dismiss.
        binding.rlImage.throttleClick {
            mIItemClickListener?.onItemClick(0)
            dismiss()
        }

        binding.rlVideo.throttleClick {
            mIItemClickListener?.onItemClick(1)
            dismiss()
        }

        binding.rlAudio.throttleClick {
            mIItemClickListener?.onItemClick(2)
            dismiss()
        }

        // Closes without notifying the listener.
        binding.tvDel.throttleClick {
            dismiss()
        }
    }

    override fun initData() {
    }


    class Builder {
        private var mIItemClickListener: IItemClickListener? = null

        fun setItemClickListener(iItemClickListener: IItemClickListener): Builder {
            mIItemClickListener = iItemClickListener
            return this
        }

        fun setLabelList(labelList: ArrayList<HomeItemBean>): Builder {
            mLabelList = labelList
            return this
        }

        /**
         * The Bundle carries nothing; the listener is handed to the new dialog itself.
         */
        fun create(): FileSelectDialog {
            return newInstance().also { it.mIItemClickListener = mIItemClickListener }
        }

    }

    interface IItemClickListener {
        fun onItemClick(position: Int)
    }

}
