/*
 * Callback through which an adapter reports a tap on one of its items.
 */
package com.ixvilia.bili.clean

interface OnItemClickListener {
    /** [function] names what the tap did, e.g. "select" or "cancel". */
    fun onItemClick(position: Int, function: String)
}
