/*
 * Holds one media list in LiveData and keeps the selection as flags on its beans; changes are
 * pushed by reassigning the same list so that observers redraw.
 */
package com.ixvilia.bili.clean.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvilia.bili.clean.bean.MediaBean
import com.ixvilia.bili.clean.utils.MediaUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The files of one MediaStore collection and their selection, for the select screens. */
class MediaSelectViewModel(app: Application) : AndroidViewModel(app) {
    val listData = MutableLiveData<List<MediaBean>>()

    /** Reads [collection] off the main thread, then posts it to listData, nothing selected. */
    fun query(collection: Uri) {
        viewModelScope.launch {
            // Assigned on the main thread after the IO read; each query builds new beans, so
            // earlier selections are gone.
            listData.value = withContext(Dispatchers.IO) { MediaUtil.query(getApplication(), collection) }
        }
    }

    /** Selects every file, or none; listData emits again so the list redraws. */
    fun selectAll(select: Boolean) {
        listData.value?.forEach { it.selected = select }
        // Reassigning the same list is what makes the observer run; changing the flags alone
        // notifies nobody.
        listData.value = listData.value
    }

    fun selectedCount() = listData.value.orEmpty().count { it.selected }

    /**
     * An empty or null list never counts as all selected, so the select-all mark stays off.
     */
    fun isAllSelected() = listData.value.let { !it.isNullOrEmpty() && it.all { bean -> bean.selected } }

    suspend fun deleteSelected() {
        // The selection is taken on the caller's thread before switching to IO.
        val selected = listData.value.orEmpty().filter { it.selected }
        withContext(Dispatchers.IO) { MediaUtil.delete(getApplication(), selected) }
    }
}
