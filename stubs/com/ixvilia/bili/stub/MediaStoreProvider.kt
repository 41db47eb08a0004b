/*
 * Stand-in for Android's MediaStore content provider (authority "media"), which Robolectric does not have. It answers
 * queries on the images, video and audio collections (MediaStore.*.Media.EXTERNAL_CONTENT_URI) with the real files
 * under [MediaStoreProvider.root] whose extension is of that kind, and delete() removes files. Register it with
 * Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media").
 */
package com.ixvilia.bili.stub

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.io.File

class MediaStoreProvider : ContentProvider() {
    companion object {
        /** The folder standing for the device's storage, searched recursively; nothing is listed while null. */
        @JvmStatic
        var root: File? = null

        private val extensions = mapOf(
            "images" to listOf("jpg", "jpeg", "png", "gif", "webp"),
            "video" to listOf("mp4", "3gp", "mkv", "webm"),
            "audio" to listOf("mp3", "wav", "m4a", "aac", "ogg", "flac")
        )
        private val columns = arrayOf("_id", "_data", "_display_name", "_size", "mime_type")

        /** A stable id from the path, so an item uri (collection/_id) still names its file after others go. */
        private fun idOf(file: File) = file.absolutePath.hashCode().toLong() and 0xffffffffL
    }

    /** The files of the uri's kind (path segment 1: images, video or audio), or the one its _id names. */
    private fun files(uri: Uri): List<File> {
        val exts = extensions[uri.pathSegments.getOrNull(1)] ?: return emptyList()
        val id = uri.pathSegments.getOrNull(3)?.toLongOrNull()
        return root?.walkTopDown()
            ?.filter { it.isFile && it.extension.lowercase() in exts && (id == null || idOf(it) == id) }
            ?.sortedBy { it.path }?.toList().orEmpty()
    }

    private fun mimeType(uri: Uri, file: File): String {
        val ext = file.extension.lowercase().let { if (it == "jpg") "jpeg" else it }
        // Gives kind/extension, so a.mp3 gives audio/mp3 and b.mkv gives video/mkv, where Android
        // reports audio/mpeg and video/x-matroska; only jpg is mapped, to image/jpeg.
        return "${uri.pathSegments[1].removeSuffix("s")}/$ext"
    }

    override fun onCreate() = true

    /** Selection and sort order are ignored: files come sorted by path. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val cols = projection ?: columns
        val cursor = MatrixCursor(cols)
        files(uri).forEach { file ->
            cursor.addRow(cols.map {
                when (it) {
                    "_id" -> idOf(file)
                    "_data" -> file.absolutePath
                    "_display_name" -> file.name
                    "_size" -> file.length()
                    "mime_type" -> mimeType(uri, file)
                    else -> null
                }
            })
        }
        return cursor
    }

    /** Deletes the uri's files; with selection arguments, only those whose path or _id is among them. */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val doomed = files(uri).filter { f -> selectionArgs == null || f.absolutePath in selectionArgs || idOf(f).toString() in selectionArgs }
        return doomed.count { it.delete() }
    }

    override fun getType(uri: Uri): String? = files(uri).singleOrNull()?.let { mimeType(uri, it) }

    /**
     * Inserts nothing and returns null, unlike Android, which adds a row and returns its uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
