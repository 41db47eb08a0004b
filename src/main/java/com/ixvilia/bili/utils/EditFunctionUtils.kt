/*
 * Reads and updates home_function_bean rows through the DAO from SQLDatabase, and also hands out
 * fixed lists of image URLs. Each database method looks up the database from
 * ContactAssistantApplication.mContext on every call and keeps no state in this object. Each one
 * runs on the calling thread and returns only after its DAO call finishes. saveData seeds the
 * table, changeCollect passes a new flag and weight for one id to the DAO, and getCollectAll and
 * getAll read rows back. The URL getters build a fresh ArrayList on each access; hotPic, newPic,
 * huoPic and allPic reuse entries from the six category lists.
 */
package com.ixvilia.bili.utils

import com.ixvilia.bili.ContactAssistantApplication
import com.ixvilia.bili.R
import com.ixvilia.bili.room.HomeFunctionBean
import com.qz.contactassistant.room.SQLDatabase

object EditFunctionUtils {

    /**
     * 改变收藏状态
     */
    fun changeCollect(id: Int, newChange: Int, flag:Boolean){
        // The DAO takes flag before newChange, the reverse of this method's parameter order, so
        // keep the two argument lists matched when editing either one. newChange is a non-null Int
        // here, while saveData seeds unsaved rows with a null weight.
        val database = SQLDatabase.getSQLDatabase(ContactAssistantApplication.mContext)
        database.homeFunctionDao().updateStatus(id,flag,newChange)
    }

    /**
     * 获取收藏或未收藏的数据
     */
    fun getCollectAll(flag: Boolean): List<HomeFunctionBean> {
        val database = SQLDatabase.getSQLDatabase(ContactAssistantApplication.mContext)
        // The DAO result is returned unchanged.
        return database.homeFunctionDao().getItemsByStatus(flag)
    }

    /**
     * 获取所有数据
     */
    fun getAll(): List<HomeFunctionBean> {
        val database = SQLDatabase.getSQLDatabase(ContactAssistantApplication.mContext)
        return database.homeFunctionDao().queryAll()
    }


    /**
     * 初始数据
     */
    fun saveData(){
        val database = SQLDatabase.getSQLDatabase(ContactAssistantApplication.mContext)
        // deleteAll runs before insertAll, so repeated calls reset the table to these twelve rows
        // instead of adding duplicates. Any flag or change values set through changeCollect are
        // discarded.
        val hfDao = database.homeFunctionDao()
        //清空表格
        hfDao.deleteAll()

        //重新加入
        val list = ArrayList<HomeFunctionBean>()
        // A null id lets Room assign the key on insert. Five rows are seeded with flag true and
        // weights 1, 2, 3, 4 and 100, and the other seven have flag false and a null weight.
        val weather = HomeFunctionBean(null, R.drawable.icon_weather, "天气", true,1)
        val cacheClean = HomeFunctionBean(null, R.drawable.icon_filedel, "缓存清理", true,2)
        val fileManage = HomeFunctionBean(null, R.drawable.icon_file, "文件管理", true,3)
        val repeatPicture = HomeFunctionBean(null, R.drawable.icon_file_save, "重复图片", false, null)
        val dateCount = HomeFunctionBean(null, R.drawable.icon_countji, "日期计算机", false, null)
        val thermometer = HomeFunctionBean(null, R.drawable.icon_wendu, "温度计", false, null)
        val hygrometer = HomeFunctionBean(null, R.drawable.icon_shidu, "湿度计", false, null)
        val compass = HomeFunctionBean(null, R.drawable.icon_zhizhen, "指南针", true,4)
        val calendar = HomeFunctionBean(null, R.drawable.icon_rili, "日历", false, null)
        val bluetooth = HomeFunctionBean(null, R.drawable.icon_bluetooth, "蓝牙", false, null)
        val flashlight = HomeFunctionBean(null, R.drawable.icon_diantong, "手电筒", false, null)
        // more is the last row added and the only one with weight 100; the other saved rows use 1
        // to 4.
        val more = HomeFunctionBean(null, R.drawable.icon_home_more, "更多", true,100)

        list.add(weather)
        list.add(cacheClean)
        list.add(fileManage)
        list.add(repeatPicture)
        list.add(dateCount)
        list.add(thermometer)
        list.add(hygrometer)
        list.add(compass)
        list.add(calendar)
        list.add(bluetooth)
        list.add(flashlight)
        list.add(more)
        // insertAll receives the rows in list order, weather first and more last. Because
        // autoGenerate makes the key AUTOINCREMENT, deleted ids are not reused. If the first call
        // assigns 1 to 12, a second call assigns 13 to 24, so ids held from an earlier seed no
        // longer match any row.
        hfDao.insertAll(list)
    }

    /**
     * Every access runs this getter again and returns a new list of eleven URLs, so callers may
     * add or remove items without affecting later reads. Entry N sits at index N-1, for example
     * scenery1 at 0 and scenery11 at 10; only scenery9 and scenery11 end in .png.
     */
    val scenery: ArrayList<String> get() {
        val list = ArrayList<String>()
        list.add("https://media.example/manus/scenery1.jpg")
        list.add("https://media.example/manus/scenery2.jpg")
        list.add("https://media.example/manus/scenery3.jpg")
        list.add("https://media.example/manus/scenery4.jpg")
        list.add("https://media.example/manus/scenery5.jpg")
        list.add("https://media.example/manus/scenery6.jpg")
        list.add("https://media.example/manus/scenery7.jpg")
        list.add("https://media.example/manus/scenery8.jpg")
        list.add("https://media.example/manus/scenery9.png")
        list.add("https://media.example/manus/scenery10.jpg")
        list.add("https://media.example/manus/scenery11.png")
        return list
    }

    /**
     * Fifteen entries, meitu1 at index 0 through meitu15 at index 14, all .jpg. Like the other
     * getters, it builds a new list on each read.
     */
    val meitu: ArrayList<String> get() {
        val list = ArrayList<String>()
        list.add("https://media.example/manus/meitu1.jpg")
        list.add("https://media.example/manus/meitu2.jpg")
        list.add("https://media.example/manus/meitu3.jpg")
        list.add("https://media.example/manus/meitu4.jpg")
        list.add("https://media.example/manus/meitu5.jpg")
        list.add("https://media.example/manus/meitu6.jpg")
        list.add("https://media.example/manus/meitu7.jpg")
        list.add("https://media.example/manus/meitu8.jpg")
        // meitu9 is the only entry of this list used in hotPic; newPic and huoPic use meitu6 and
        // meitu8 instead.
        list.add("https://media.example/manus/meitu9.jpg")
        list.add("https://media.example/manus/meitu10.jpg")
        list.add("https://media.example/manus/meitu11.jpg")
        list.add("https://media.example/manus/meitu12.jpg")
        list.add("https://media.example/manus/meitu13.jpg")
        list.add("https://media.example/manus/meitu14.jpg")
        list.add("https://media.example/manus/meitu15.jpg")
        return list
    }

    /**
     * Fourteen entries, cute1 to cute14 in order, all .jpg.
     */
    val cute: ArrayList<String> get() {
        val list = ArrayList<String>()
        list.add("https://media.example/manus/cute1.jpg")
        list.add("https://media.example/manus/cute2.jpg")
        list.add("https://media.example/manus/cute3.jpg")
        list.add("https://media.example/manus/cute4.jpg")
        list.add("https://media.example/manus/cute5.jpg")
        list.add("https://media.example/manus/cute6.jpg")
        list.add("https://media.example/manus/cute7.jpg")
        list.add("https://media.example/manus/cute8.jpg")
        list.add("https://media.example/manus/cute9.jpg")
        list.add("https://media.example/manus/cute10.jpg")
        list.add("https://media.example/manus/cute11.jpg")
        list.add("https://media.example/manus/cute12.jpg")
        list.add("https://media.example/manus/cute13.jpg")
        list.add("https://media.example/manus/cute14.jpg")
        return list
    }

    /**
     * Eleven entries, cool1 to cool11 in order; each of the four mixed lists below copies at least
     * one of them.
     */
    val cool: ArrayList<String> get() {
        val list = ArrayList<String>()
        list.add("https://media.example/manus/cool1.jpg")
        list.add("https://media.example/manus/cool2.jpg")
        list.add("https://media.example/manus/cool3.jpg")
        list.add("https://media.example/manus/cool4.jpg")
        list.add("https://media.example/manus/cool5.jpg")
        list.add("https://media.example/manus/cool6.jpg")
        list.add("https://media.example/manus/cool7.jpg")
        list.add("https://media.example/manus/cool8.jpg")
        list.add("https://media.example/manus/cool9.jpg")
        list.add("https://media.example/manus/cool10.jpg")
        list.add("https://media.example/manus/cool11.jpg")
        return list
    }

    /**
     * Eleven entries, bw1 to bw11 in order, all .jpg, rebuilt on every read like the other
     * category getters.
     */
    val bw: ArrayList<String> get() {
        val list = ArrayList<String>()
        list.add("https://media.example/manus/bw1.jpg")
        list.add("https://media.example/manus/bw2.jpg")
        list.add("https://media.example/manus/bw3.jpg")
        list.add("https://media.example/manus/bw4.jpg")
        list.add("https://media.example/manus/bw5.jpg")
        list.add("https://media.example/manus/bw6.jpg")
        list.add("https://media.example/manus/bw7.jpg")
        list.add("https://media.example/manus/bw8.jpg")
        list.add("https://media.example/manus/bw9.jpg")
        list.add("https://media.example/manus/bw10.jpg")
        list.add("https://media.example/manus/bw11.jpg")
        return list
    }

    /**
     * Eleven entries in order, build1 to build11; build7 from this list appears in three of the
     * four mixed lists below.
     */
    val build: ArrayList<String> get() {
        val list = ArrayList<String>()
        list.add("https://media.example/manus/build1.jpg")
        list.add("https://media.example/manus/build2.jpg")
        list.add("https://media.example/manus/build3.jpg")
        list.add("https://media.example/manus/build4.jpg")
        list.add("https://media.example/manus/build5.jpg")
        list.add("https://media.example/manus/build6.jpg")
        list.add("https://media.example/manus/build7.jpg")
        list.add("https://media.example/manus/build8.jpg")
        list.add("https://media.example/manus/build9.jpg")
        list.add("https://media.example/manus/build10.jpg")
        // This entry ends in .jpeg; hotPic repeats it, so a rename here must be made there too.
        list.add("https://media.example/manus/build11.jpeg")
        return list
    }

    //热门
    val hotPic: ArrayList<String> get() {
        // Twelve URLs drawn from all six category lists, copied as text rather than read from
        // those getters, so changing a category entry does not update this list.
        val list = ArrayList<String>()
        list.add("https://media.example/manus/bw4.jpg")
        list.add("https://media.example/manus/build8.jpg")
        list.add("https://media.example/manus/cool9.jpg")
        list.add("https://media.example/manus/cool11.jpg")
        list.add("https://media.example/manus/build11.jpeg")

        list.add("https://media.example/manus/build2.jpg")
        list.add("https://media.example/manus/cute7.jpg")
        list.add("https://media.example/manus/cool10.jpg")
        // Both .png entries of the scenery list appear here, and the same two appear in allPic, so
        // a change to their extension must be made in all three places.
        list.add("https://media.example/manus/scenery11.png")
        list.add("https://media.example/manus/scenery9.png")

        list.add("https://media.example/manus/bw11.jpg")
        list.add("https://media.example/manus/meitu9.jpg")

        return list
    }

    //最新 新
    val newPic: ArrayList<String> get() {
        // Five entries (build7, build9, cool1, meitu6, meitu8) also appear in huoPic, so both
        // lists show those images.
        val list = ArrayList<String>()
        // None of these twelve URLs is in hotPic.
        list.add("https://media.example/manus/bw5.jpg")
        list.add("https://media.example/manus/build4.jpg")
        list.add("https://media.example/manus/build7.jpg")
        list.add("https://media.example/manus/cute3.jpg")
        list.add("https://media.example/manus/build9.jpg")

        list.add("https://media.example/manus/scenery2.jpg")
        list.add("https://media.example/manus/cool1.jpg")
        list.add("https://media.example/manus/meitu6.jpg")
        list.add("https://media.example/manus/scenery8.jpg")
        list.add("https://media.example/manus/meitu8.jpg")

        list.add("https://media.example/manus/build10.jpg")
        list.add("https://media.example/manus/scenery5.jpg")

        return list
    }

    //精彩
    val huoPic: ArrayList<String> get() {
        // These are twelve URLs taken from the category lists. Changing a shared entry affects
        // both this list and newPic.
        val list = ArrayList<String>()
        // None of these URLs is in hotPic either; build7 is the only one also found in allPic.
        list.add("https://media.example/manus/bw9.jpg")
        list.add("https://media.example/manus/build9.jpg")
        list.add("https://media.example/manus/cool5.jpg")
        list.add("https://media.example/manus/build7.jpg")
        list.add("https://media.example/manus/cute8.jpg")

        list.add("https://media.example/manus/cool1.jpg")
        list.add("https://media.example/manus/scenery1.jpg")
        list.add("https://media.example/manus/cool2.jpg")
        list.add("https://media.example/manus/scenery3.jpg")
        list.add("https://media.example/manus/meitu6.jpg")

        list.add("https://media.example/manus/bw3.jpg")
        list.add("https://media.example/manus/meitu8.jpg")

        return list
    }

    /**
     * This returns twelve selected URLs, not every entry from the category lists. Several of them
     * (build2, scenery9, scenery11, cool10, cool11) also appear in hotPic.
     */
    val allPic: ArrayList<String> get() {
        val list = ArrayList<String>()
        list.add("https://media.example/manus/build1.jpg")
        list.add("https://media.example/manus/bw2.jpg")
        list.add("https://media.example/manus/build2.jpg")
        list.add("https://media.example/manus/cool7.jpg")
        list.add("https://media.example/manus/build6.jpg")

        list.add("https://media.example/manus/cute4.jpg")
        // build7 is the one URL shared by newPic, huoPic and this list.
        list.add("https://media.example/manus/build7.jpg")
        list.add("https://media.example/manus/scenery9.png")
        list.add("https://media.example/manus/cool10.jpg")
        list.add("https://media.example/manus/scenery11.png")

        list.add("https://media.example/manus/cool11.jpg")
        list.add("https://media.example/manus/meitu4.jpg")

        return list
    }
}
