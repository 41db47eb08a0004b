/*
 * Null-tolerant emptiness check that Java can call as a static method.
 */
package com.ixvilia.bili.clean.utils

object ListUtils {
    @JvmStatic
    fun isEmpty(list: Collection<*>?) = list.isNullOrEmpty()
}
