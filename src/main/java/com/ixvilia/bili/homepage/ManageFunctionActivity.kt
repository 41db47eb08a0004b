/*
 * Shows two four-column grids for editing which functions appear. The top grid lists
 * getCollectAll(true) and the bottom grid lists getCollectAll(false), both in reversed order.
 * Tapping the remove icon on a top item calls changeCollect with false. Tapping a whole bottom
 * item calls changeCollect with true. After either call, setData and setDataOther both run again,
 * so each grid is set up anew with a fresh list.
 */
package com.ixvilia.bili.homepage

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineToolbarActivity
import com.ixvilia.bili.databinding.ActivityManageFunctionBinding
import com.ixvilia.bili.room.HomeFunctionBean
import com.ixvilia.bili.utils.EditFunctionUtils

class ManageFunctionActivity : EngineToolbarActivity<ActivityManageFunctionBinding>(R.layout.activity_manage_function)  {



    //设置启动器
    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ManageFunctionActivity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        title = "管理工具"
        setData()
        setDataOther()
    }

    fun setData(){
        binding.recyclerView.grid(4).setup {
            addType<HomeFunctionBean>(R.layout.item_manage_function)
            onClick(R.id.iv_manage){
                // The position argument is the current size of the collected list plus one. For
                // example, with 5 collected items it passes 6.
                getModel<HomeFunctionBean>().id?.let { EditFunctionUtils.changeCollect(it, EditFunctionUtils.getCollectAll(true).size+1,false) }
                // Both grids are rebuilt because the item has to leave this list and show up in
                // the other one.
                setData()
                setDataOther()
            }

            onBind {
                Glide.with(requireActivity()).load(getModel<HomeFunctionBean>().image)
                    .fitCenter().into(findView<ImageView>(R.id.iv_bg))
                Glide.with(requireActivity()).load(R.mipmap.icon_function_del)
                    .fitCenter().into(findView<ImageView>(R.id.iv_manage))
                // Items whose change equals 100 get no remove icon. INVISIBLE keeps the icon's
                // space, so the cells stay aligned, and the else branch resets visibility because
                // bound views are reused.
                if (getModel<HomeFunctionBean>().change == 100){
                    findView<ImageView>(R.id.iv_manage).visibility = View.INVISIBLE
                } else {
                    findView<ImageView>(R.id.iv_manage).visibility = View.VISIBLE
                }
            }
        }.models = EditFunctionUtils.getCollectAll(true).reversed()
    }

    fun setDataOther(){
        binding.recyclerView1.grid(4).setup {
            addType<HomeFunctionBean>(R.layout.item_manage_function)
            onClick(R.id.ll_layout){
                // This is the same call as in the top grid but with true, which moves the item the
                // other way.
                getModel<HomeFunctionBean>().id?.let { EditFunctionUtils.changeCollect(it, EditFunctionUtils.getCollectAll(true).size+1,true) }
                setData()
                setDataOther()
            }
            onBind {
                Glide.with(requireActivity()).load(getModel<HomeFunctionBean>().image)
                    .fitCenter().into(findView<ImageView>(R.id.iv_bg))
            }
        }.models = EditFunctionUtils.getCollectAll(false).reversed()
    }

    override fun initData() {
    }
}
