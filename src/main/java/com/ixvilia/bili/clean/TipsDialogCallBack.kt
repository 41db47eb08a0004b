/*
 * The two outcomes of a tips dialog: the action button or cancel.
 */
package com.ixvilia.bili.clean

interface TipsDialogCallBack {
    fun onAction()

    fun onCancel()
}
