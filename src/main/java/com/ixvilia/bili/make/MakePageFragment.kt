/*
 * Shows a page with two entry points, one for video editing through a filter-choice dialog and one
 * for picture editing through the photo album. Both clicks set isVideo and then pass through
 * checkManagePermissions. If read storage is missing, a permission dialog asks for the media
 * permissions, and a grant resumes the flow that isVideo names. The video flow stores the tapped
 * filter index in SerialConfig.videoType and then opens a video picker with code 1001. The picture
 * flow opens the album with code 1002.
 */
package com.ixvilia.bili.make

import android.Manifest
import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvilia.bili.R
import com.ixvilia.bili.SerialConfig
import com.ixvilia.bili.base.EngineFragment
import com.ixvilia.bili.base.throttleClick
import com.ixvilia.bili.clean.TipsDialogCallBack
import com.ixvilia.bili.clean.utils.PerMissionDialog
import com.ixvilia.bili.databinding.FragmentMakePageBinding
import com.ixvilia.bili.dial.VideoSelectDialog
import com.ixvilia.bili.homepage.bean.HomeItemBean
import com.ixvilia.bili.utils.CommonUtils

class MakePageFragment :
    EngineFragment<FragmentMakePageBinding>(R.layout.fragment_make_page){
    /**
     * Built once on first need and then reused, while its callback is set again before every show.
     */
    private var mPerMissionDialog: PerMissionDialog? = null
    /**
     * Read later in onGranted to pick the branch, because the lambda given to
     * checkManagePermissions is not kept when permission is missing.
     */
    private  var isVideo:Boolean = true

    /**
     * Holds the labels in the order the dialog shows them, so the tapped position is the index,
     * e.g. "怀旧" gives videoType 2.
     */
    private var mList = ArrayList<HomeItemBean>()
    override fun initData() {
        // Clearing first keeps a second initData call from doubling the list.
        mList.clear()
        mList.add(HomeItemBean(R.mipmap.icon_video01,"灰色",false))
        mList.add(HomeItemBean(R.mipmap.icon_video02,"反光",false))
        mList.add(HomeItemBean(R.mipmap.icon_video03,"怀旧",false))
        mList.add(HomeItemBean(R.mipmap.icon_video04,"边缘",false))
        mList.add(HomeItemBean(R.mipmap.icon_video05,"锐化",false))
        mList.add(HomeItemBean(R.mipmap.icon_video06,"黑白",false))
        mList.add(HomeItemBean(R.mipmap.icon_video07,"虚化",false))
        mList.add(HomeItemBean(R.mipmap.icon_video08,"负片",false))

    }
    override fun initView() {
        binding.llEditVideo.throttleClick {
            isVideo  = true
            checkManagePermissions {
                showDialog()
            }
        }
        binding.llEditPic.throttleClick {
            isVideo  = false
            checkManagePermissions {
                CommonUtils.openAlbum(requireActivity(),1002)
            }
        }
    }


    /**
     * The callback runs only when read storage is already granted; otherwise it is dropped and the
     * dialog flow continues through isVideo instead.
     */
    private fun checkManagePermissions(getPermissionSuccess:()->Unit) {
        val list = ArrayList<String>()
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!XXPermissions.isGranted(requireActivity(), list)) {
            showPerMissionDialog()
        } else {
            getPermissionSuccess()
        }
    }

    private fun showPerMissionDialog() {
        if (mPerMissionDialog == null)
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        // The listener is replaced on each show, so only the latest tap's request runs.
        mPerMissionDialog?.setTipsDialogCallBack(object : TipsDialogCallBack {
            override fun onAction() {
                val list = ArrayList<String>()
                list.add(Permission.READ_MEDIA_IMAGES)
                list.add(Permission.READ_MEDIA_VIDEO)
                list.add(Permission.READ_MEDIA_AUDIO)
                list.add(Permission.WRITE_EXTERNAL_STORAGE)
                getPermissionList(list)
            }

            override fun onCancel() {

            }
        })
        mPerMissionDialog?.setTips("尊敬的用户，用于图片编辑等场景体验，需要您的照片与音视频权限")
        mPerMissionDialog?.show()
    }

    private fun getPermissionList(stringMutableList: MutableList<String>) {
        XXPermissions.with(requireActivity())
            .permission(stringMutableList)
            .request(object : OnPermissionCallback {
                // The branch comes from isVideo as set by the most recent click, and allGranted is
                // not consulted.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (isVideo){
                        showDialog()
                    }else{
                        CommonUtils.openAlbum(requireActivity(),1002)
                    }

                }

                // On denial nothing is launched and the user stays on this page.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                }
            })
    }

    fun selectVideo() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "video/*"
        // Started from the host activity, so the 1001 result goes to the activity's
        // onActivityResult and not to this fragment's.
        requireActivity().startActivityForResult(intent, 1001)
    }

    fun showDialog(){
        VideoSelectDialog.Builder()
            .setLabelList(mList)
            .setItemClickListener(object : VideoSelectDialog.IItemClickListener{
                override fun onItemClick(position: Int) {
                    // Checked again for each pick. If permission is missing, a grant reopens this
                    // selection dialog because isVideo is still true, and it does not go straight
                    // to the picker.
                    checkManagePermissions {
                        // Set before the picker opens, because the picker's result carries no
                        // filter index.
                        SerialConfig.videoType = position
                        selectVideo()
                    }
                }
            })
            .create()
            .show(childFragmentManager,"dialog_select_star")

    }
}
