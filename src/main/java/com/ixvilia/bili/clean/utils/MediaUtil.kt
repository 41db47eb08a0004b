/*
 * Maps MediaStore rows to MediaBean objects and deletes items by their item uri.
 */
package com.ixvilia.bili.clean.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import com.ixvilia.bili.clean.bean.MediaBean

/** Reads and deletes the items of a MediaStore collection. Blocking: call off the main thread. */
object MediaUtil {
    fun query(context: Context, collection: Uri): List<MediaBean> {
        // The column order fixes the cursor indexes below: 0 id, 1 path, 2 display name, 3 size.
        val columns = arrayOf("_id", "_data", "_display_name", "_size")
        val list = ArrayList<MediaBean>()
        // A null cursor yields an empty list.
        context.contentResolver.query(collection, columns, null, null, null)?.use {
            while (it.moveToNext()) {
                val uri = ContentUris.withAppendedId(collection, it.getLong(0))
                list.add(MediaBean(uri, it.getString(1), it.getString(2), it.getLong(3)))
            }
        }
        return list
    }

    /** Removes each item through MediaStore, which deletes its file. */
    fun delete(context: Context, list: List<MediaBean>) {
        // Each delete is wrapped on its own, so one failing item does not stop the rest; failures
        // are dropped silently.
        list.forEach { runCatching { context.contentResolver.delete(it.uri, null, null) } }
    }
}
