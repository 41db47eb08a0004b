/*
 * Permission prompt built on showTipsDialog: it is created only through buildDialog, configured
 * with setters, then shown, and its tips text can be replaced before show.
 */
package com.ixvilia.bili.clean.utils

import android.app.Activity
import com.ixvilia.bili.clean.TipsDialogCallBack
import com.ixvilia.bili.clean.showTipsDialog

/** Explains why the media permissions are needed: 去开启 calls onAction, 取消 onCancel. */
class PerMissionDialog private constructor(private val activity: Activity) {
    private var callBack: TipsDialogCallBack? = null
    private var tips = "尊敬的用户，为了浏览和清理手机中的图片、视频与音频，需要您的照片与音视频权限"

    fun setTipsDialogCallBack(callBack: TipsDialogCallBack) {
        this.callBack = callBack
    }

    fun setTips(tips: String) {
        this.tips = tips
    }

    fun show() {
        // Both buttons close the dialog before the callback runs; with no callback set, either
        // button only closes it.
        showTipsDialog(activity, "权限申请", tips, "去开启", { callBack?.onAction() }, { callBack?.onCancel() })
    }

    companion object {
        @JvmStatic
        fun buildDialog(activity: Activity) = PerMissionDialog(activity)
    }
}
