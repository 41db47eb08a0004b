/*
 * Two-step fingerprint contract: fill it from a file path, then test it against another
 * fingerprint, which may be null.
 */
package com.ixvilia.bili.clean

/** A picture's fingerprint: computed from a file, then compared with another one. */
interface PictureDataListener {
    fun calculateImgSimilar(path: String)

    fun isSimilar(p: PictureDataListener?): Boolean
}
