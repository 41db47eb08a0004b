/*
 * Finds groups of alike pictures and manages which of them are marked for deletion. queryImages
 * fingerprints each picture with RepeatUtil, caching the result by path, and groups the pictures
 * greedily. The selection helpers all work on the posted groups, and every change reposts the same
 * list so that observers redraw.
 */
package com.ixvilia.bili.clean.viewmodel

import android.app.Activity
import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvilia.bili.clean.bean.MediaBean
import com.ixvilia.bili.clean.utils.MediaUtil
import com.ixvilia.bili.clean.utils.RepeatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The groups of alike pictures (two or more each) and their selection. The best picture of a group is its largest
 * file, the first of them on a tie.
 */
class RepeatViewModel(app: Application) : AndroidViewModel(app) {
    val repeatListData = MutableLiveData<List<List<MediaBean>>>()
    /**
     * Cache from path to fingerprint, filled and cleared only inside the IO block.
     */
    private val fingerprints = HashMap<String, RepeatUtil>()

    /**
     * Reads the pictures off the main thread and posts their groups, nothing selected. Each picture joins the first
     * group whose first picture it is similar to. [recalculate] false reuses the fingerprints of pictures already seen.
     */
    fun queryImages(recalculate: Boolean) {
        viewModelScope.launch {
            repeatListData.value = withContext(Dispatchers.IO) {
                if (recalculate) fingerprints.clear()
                val groups = ArrayList<MutableList<Pair<MediaBean, RepeatUtil>>>()
                MediaUtil.query(getApplication(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI).forEach { bean ->
                    val print = fingerprints.getOrPut(bean.path) { RepeatUtil().apply { calculateImgSimilar(bean.path) } }
                    // Compares a picture only with each group's first picture, so the grouping
                    // depends on order: if B matches A but C matches only B, C starts its own
                    // group.
                    val group = groups.firstOrNull { it[0].second.isSimilar(print) }
                    if (group != null) group.add(bean to print) else groups.add(mutableListOf(bean to print))
                }
                // Single pictures are dropped, so a picture with no match never appears.
                groups.filter { it.size > 1 }.map { group -> group.map { it.first } }
            }
        }
    }

    private val groups get() = repeatListData.value.orEmpty()

    private val selected get() = groups.flatten().filter { it.selected }

    private fun best(group: List<MediaBean>) = group.maxByOrNull { it.size }

    /** Selects every picture but the best of each group; repeatListData emits again so the list redraws. */
    fun loadBestData() {
        // An identity comparison selects everything except the one best object in each group; for
        // example, sizes 5, 9 and 9 keep the first 9 and select the other two.
        groups.forEach { group -> best(group).let { best -> group.forEach { it.selected = it !== best } } }
        repeatListData.value = repeatListData.value
    }

    fun cancelAllData() {
        groups.flatten().forEach { it.selected = false }
        repeatListData.value = repeatListData.value
    }

    /** Whether the selection is exactly the one loadBestData makes. */
    fun isBestSelect() = groups.isNotEmpty() &&
            groups.all { group -> best(group).let { best -> group.all { it.selected == (it !== best) } } }

    /** Whether anything is selected. */
    fun getCleanStateListener() = selected.isNotEmpty()

    /**
     * Sums the sizes of the selected files; for example, 2 MB and 3 MB give 5 MB.
     */
    suspend fun getDeleteSize(): Long = selected.sumOf { it.size }

    suspend fun getSelectCount(): Int = selected.size

    /** Deletes the selected files, then runs [callBack] on the main thread. */
    suspend fun deleteFiles(activity: Activity, callBack: () -> Unit) {
        // The selection is captured before switching to IO, so it matches what was selected when
        // the call started.
        val list = selected
        withContext(Dispatchers.IO) { MediaUtil.delete(activity, list) }
        withContext(Dispatchers.Main) { callBack() }
    }
}
