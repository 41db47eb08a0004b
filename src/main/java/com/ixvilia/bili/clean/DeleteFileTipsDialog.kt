/*
 * Builds confirmation dialogs for deletions and permission prompts from one shared two-button
 * layout. DeleteFileTipsDialog keeps its count, type and callback between calls, while
 * showTipsDialog creates a new CustomDialog every time it runs.
 */
package com.ixvilia.bili.clean

import android.content.Context
import android.widget.TextView
import com.ixvilia.bili.R
import com.ixvilia.bili.dial.CustomDialog

/**
 * Asks "确定删除 N 张图片吗?" before a deletion; 删除 runs the click callback. One instance may be shown again and
 * again: count and type are read at each show.
 */
class DeleteFileTipsDialog {
    private var callBack: (() -> Unit)? = null
    private var count = 0
    private var type = DeleteTipType.PICTURE

    fun setClickCallBack(callBack: () -> Unit) {
        this.callBack = callBack
    }

    fun setData(count: Int) {
        this.count = count
    }

    fun setType(type: DeleteTipType) {
        this.type = type
    }

    fun show(context: Context) {
        // The text is built when show is called, so setData and setType must come first; for
        // example, count 3 with type VIDEO puts 3 right before VIDEO's unit. With no callback set,
        // the delete button only closes the dialog, and cancel never does more than close it.
        showTipsDialog(context, "删除提示", "确定删除选中的 $count ${type.unit}吗？删除后无法恢复", "删除", { callBack?.invoke() })
    }
}

/** The two-button dialog of medium_pop_with_title; either button closes it, then runs its action. */
internal fun showTipsDialog(context: Context, title: String, content: String, okText: String, onOk: () -> Unit, onCancel: () -> Unit = {}) {
    val dialog = CustomDialog(context, R.style.customDialog, R.layout.medium_pop_with_title)
    dialog.show()
    dialog.findViewById<TextView>(R.id.tv_title).text = title
    dialog.findViewById<TextView>(R.id.tv_content).text = content
    dialog.findViewById<TextView>(R.id.ok).apply {
        text = okText
        setOnClickListener { dialog.dismiss(); onOk() }
    }
    dialog.findViewById<TextView>(R.id.cancel).apply {
        text = "取消"
        setOnClickListener { dialog.dismiss(); onCancel() }
    }
}
