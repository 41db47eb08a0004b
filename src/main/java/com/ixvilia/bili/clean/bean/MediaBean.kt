/*
 * A mutable record: the adapter and the view models flip selected in place.
 */
package com.ixvilia.bili.clean.bean

import android.net.Uri

/** One MediaStore item: [uri] is its item uri (collection/_id), [path] the file. */
class MediaBean(val uri: Uri, val path: String, val name: String, val size: Long) {
    var selected = false
}
