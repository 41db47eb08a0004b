/*
 * Shows the home tools page: a row of clean-up and file entries plus a four-column grid of utility
 * tiles, each tile opening its own screen when tapped. initView wires the click handlers, fills
 * list with the tiles and hands it to setData, which binds the grid and dispatches taps by each
 * tile's name. The file and duplicate-picture entries go through checkManagePermissions, which
 * either opens the chosen screen at once or shows a permission dialog. After a grant from that
 * dialog, getPermissionList picks the screen from selectType, so selectType must be set before the
 * check runs. The cache entry measures and empties the app cache directory through recursive
 * helpers.
 */
package com.ixvilia.bili.function

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineFragment
import com.ixvilia.bili.base.throttleClick
import com.ixvilia.bili.clean.TipsDialogCallBack
import com.ixvilia.bili.clean.activity.AudioSelectActivity
import com.ixvilia.bili.clean.activity.PictureSelectActivity
import com.ixvilia.bili.clean.activity.RepeatPictureActivity
import com.ixvilia.bili.clean.activity.VideoSelectActivity
import com.ixvilia.bili.clean.utils.PerMissionDialog
import com.ixvilia.bili.databinding.FragmentFunctionPageBinding
import com.ixvilia.bili.dial.CustomDialog
import com.ixvilia.bili.dial.FileSelectDialog
import com.ixvilia.bili.room.HomeFunctionBean
import java.io.File
import java.util.ArrayList

class FunctionPageFragment :
    EngineFragment<FragmentFunctionPageBinding>(R.layout.fragment_function_page) {


    /**
     * Built on the first failed check and reused afterwards; its callback is replaced each time it
     * is shown.
     */
    private var mPerMissionDialog: PerMissionDialog? = null
    /**
     * Which screen to open once media permissions are granted: 0 pictures, 1 video and 2 audio
     * (taken from the file dialog position), and 3 duplicate pictures. It is read later in
     * getPermissionList, after the user answers the system prompt.
     */
    var selectType = 0

    /**
     * Tiles for the grid, rebuilt in initView; the order they are added is the order shown, four
     * per row.
     */
    var list: ArrayList<HomeFunctionBean> = arrayListOf()
    override fun initData() {

    }

    override fun initView() {
        binding.llFileLean.throttleClick {
            showPop()
        }
        binding.llFile.throttleClick {
            //打开文件选择弹出框
            FileSelectDialog.Builder().setItemClickListener(object :
                FileSelectDialog.IItemClickListener {
                override fun onItemClick(position: Int) {
                    // The tapped row's position doubles as selectType, so the dialog's row order
                    // decides which of the 0, 1 and 2 branches below and in getPermissionList is
                    // taken.
                    selectType =position
                    // When permissions are already granted this lambda runs directly; otherwise it
                    // is not kept, and after a grant getPermissionList reopens the same screen
                    // from selectType. Positions outside 0..2 open nothing.
                    checkManagePermissions {
                        when (selectType) {
                            0 -> {
                                requireActivity().startActivity(
                                    Intent(
                                        activity,
                                        PictureSelectActivity::class.java
                                    )
                                )
                            }

                            1 -> {
                                requireActivity().startActivity(
                                    Intent(
                                        activity,
                                        VideoSelectActivity::class.java
                                    )
                                )
                            }

                            2 -> {
                                requireActivity().startActivity(
                                    Intent(
                                        activity,
                                        AudioSelectActivity::class.java
                                    )
                                )

                            }
                        }
                    }
                }

            }).create().apply {
                show(this@FunctionPageFragment.childFragmentManager, "dialog_select_file")
            }

        }
        binding.rePic.throttleClick {
            // Set before the check so that a grant obtained through the dialog still leads to
            // RepeatPictureActivity through branch 3.
            selectType = 3
            checkManagePermissions {
                requireActivity().startActivity(
                    Intent(
                        activity,
                        RepeatPictureActivity::class.java
                    )
                )
            }
        }

        // Cleared first so a second initView call, for example when the view is recreated, does
        // not append the eight tiles again.
        list.clear()
        // Weather and compass pass every constructor argument positionally; the other tiles use
        // named arguments and leave the remaining fields at their defaults.
        val weather = HomeFunctionBean(null, R.drawable.icon_weather, "天气", true, 1)
        val dateCount = HomeFunctionBean(
            name = "日期计算机",
            image = R.drawable.icon_countji,
        )
        val thermometer = HomeFunctionBean(
            name = "温度计",
            image = R.drawable.icon_wendu,
        )
        val hygrometer = HomeFunctionBean(
            name = "湿度计",
            image = R.drawable.icon_shidu,
        )
        val compass = HomeFunctionBean(null, R.drawable.icon_zhizhen, "指南针", true, 4)
        val calendar = HomeFunctionBean(
            name = "日历",
            image = R.drawable.icon_rili,
        )
        val bluetooth = HomeFunctionBean(
            name = "蓝牙",
            image = R.drawable.icon_bluetooth,
        )
        val flashlight = HomeFunctionBean(
            name = "手电筒",
            image = R.drawable.icon_diantong,
        )
        list.add(weather)
        list.add(dateCount)
        list.add(thermometer)
        list.add(hygrometer)
        list.add(compass)
        list.add(calendar)
        list.add(bluetooth)
        list.add(flashlight)
        setData()
    }

    fun setData() {
        // Four columns and one item layout; setModels(list) at the end gives the adapter the
        // tiles, so the eight entries fill two rows.
        binding.recyclerView.grid(4).setup {
            addType<HomeFunctionBean>(R.layout.item_home_page)
            onClick(R.id.ll_layout) {

                // Dispatch is by the displayed name, so each string here must match the name given
                // in initView exactly; a tile whose name matches no branch does nothing when
                // tapped.
                when (getModel<HomeFunctionBean>().name) {
                    "天气" -> {
                        // All three of weather, thermometer and hygrometer open WeatherActivity,
                        // told apart only by the second argument: 0, 1 and 2.
                        WeatherActivity.start(requireActivity(), 0)
                    }
                    "温度计"->{
                        WeatherActivity.start(requireActivity(), 1)
                    }
                    "湿度计"->{
                        WeatherActivity.start(requireActivity(), 2)
                    }
                    "指南针" -> {
                        CompassActivity.start(requireActivity())
                    }

                    "手电筒" -> {
                        startActivity(
                            Intent(
                                requireActivity(),
                                FlashlightActivity::class.java
                            )
                        )
                    }

                    "日期计算机" -> {
                        DateCountActivity.start(requireActivity())
                    }
                    "日历" -> {
                        CalendarActivity.start(requireActivity())
                    }
                    "蓝牙" -> {
                        // Opens the system Bluetooth settings screen rather than an in-app page.
                        startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                    }

                }

            }
            onBind {
                val pictureView = this.findView<ImageView>(R.id.iv_bg)
                // image holds a drawable resource id, which Glide loads into iv_bg each time a row
                // is bound.
                Glide.with(requireActivity()).load(getModel<HomeFunctionBean>().image).fitCenter()
                    .into(pictureView)
            }

        }.setModels(list)

    }


    /**
     * Returns the size in bytes of everything under the app's cache directory, counted
     * recursively.
     */
    fun getCacheSize(context: Context): Long {
        val cacheDir = context.cacheDir
        return getFolderSize(cacheDir)
    }

    /**
     * Adds file lengths and recurses into subdirectories; a null folder, or one whose listFiles
     * returns null, counts as 0. Example: a.txt of 2048 bytes plus sub/b.bin of 1024 bytes gives
     * 3072.
     */
    fun getFolderSize(folder: File?): Long {
        var folderSize: Long = 0
        folder?.let {
            val files = it.listFiles()
            files?.forEach { file ->
                folderSize += if (file.isDirectory) {
                    getFolderSize(file)
                } else {
                    file.length()
                }
            }
        }

        return folderSize
    }

    private fun showPop() {
        val dialog = CustomDialog(requireContext(), R.style.customDialog, R.layout.medium_pop_with_title)
        dialog.show()
        dialog.apply {
            val cancelTv: TextView = findViewById(R.id.cancel)
            val okTv: TextView = findViewById(R.id.ok)
            val contentTv: TextView = findViewById(R.id.tv_content)
            findViewById<TextView>(R.id.tv_title).text = "系统提示"
            // The size is measured once, when the dialog opens, and divided by 1024 with integer
            // division, so 3072 bytes reads 3 KB and 1500 bytes reads 1 KB.
            contentTv.text = "当前缓存文件大小: ${getCacheSize(requireActivity()) / 1024} KB，是否清理"
            okTv.text = "一键清理"
            cancelTv.text = "暂不清理"
            okTv.setOnClickListener {
                dialog.dismiss()
                // The dialog is dismissed before clearing; the toast appears only when every
                // delete succeeded, and a failure shows nothing.
                val isSuccess = clearCache(requireActivity())
                if (isSuccess) toast("缓存清理成功")
            }
            cancelTv.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    fun clearCache(context: Context): Boolean {
        val cacheDir = context.cacheDir
        return deleteFolder(cacheDir)
    }

    /**
     * Deletes every file under folder recursively, but the directories themselves stay in place,
     * empty. Returns false when folder is null or does not exist, and otherwise true only if every
     * file delete succeeded.
     */
    fun deleteFolder(folder: File?): Boolean {
        var isSuccess = true
        folder?.let {
            if (it.exists()) {
                val files = it.listFiles()
                files?.forEach { file ->
                    isSuccess = (if (file.isDirectory) {
                        deleteFolder(file)
                    } else {
                        file.delete()
                    }) && isSuccess
                }
            } else {
                return false
            }
        } ?: return false
        return isSuccess
    }

    /**
     * Requires all four permissions at once; if any is missing, the caller's lambda is not run and
     * the permission dialog is shown instead.
     */
    internal fun checkManagePermissions(getPermissionSuccess: () -> Unit) {

        // This list and the one requested in showPerMissionDialog hold the same four permissions;
        // a grant of the requested list is what lets this check pass next time.
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val isGranted = XXPermissions.isGranted(requireActivity(), permissions)
        if (!isGranted) {
            showPerMissionDialog()
        } else {
            getPermissionSuccess()
        }

    }

    /**
     * 引导用户开启权限
     */
    private fun showPerMissionDialog() {
        if (mPerMissionDialog == null)
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        // onAction starts the system request; onCancel does nothing, leaving the user on this page
        // with no screen opened.
        mPerMissionDialog?.setTipsDialogCallBack(object : TipsDialogCallBack {
            override fun onAction() {
                val permissions: MutableList<String> = ArrayList()
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                getPermissionList(permissions)
            }

            override fun onCancel() {

            }

        })
        mPerMissionDialog?.show()
    }

    /**
     * Requests the given permissions through XXPermissions and, on grant, opens the screen chosen
     * by selectType; values other than 0..3 open nothing.
     */
    private fun getPermissionList(stringMutableList: MutableList<String>) {
        XXPermissions.with(requireActivity()).permission(stringMutableList)
            .request(object : OnPermissionCallback {
                // Uses the same 0..2 mapping as the file dialog click, plus 3 for the
                // duplicate-picture screen set by the rePic handler.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    when (selectType) {
                        0 -> {
                            requireActivity().startActivity(
                                Intent(
                                    activity,
                                    PictureSelectActivity::class.java
                                )
                            )
                        }

                        1 -> {
                            requireActivity().startActivity(
                                Intent(
                                    activity,
                                    VideoSelectActivity::class.java
                                )
                            )
                        }

                        2 -> {
                            requireActivity().startActivity(
                                Intent(
                                    activity,
                                    AudioSelectActivity::class.java
                                )
                            )

                        }
                        3 -> {
                            requireActivity().startActivity(
                                Intent(
                                    activity,
                                    RepeatPictureActivity::class.java
                                )
                            )
                        }
                    }
                }

                // A denial, including one marked do-not-ask-again, shows no message and opens no
                // screen.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                }
            })
    }
}
