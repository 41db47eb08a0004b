/* Stand-in for com.drake.brv.utils RecyclerView extensions (outside RecyclerView adapter library, not served). */
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

fun RecyclerView.linear(): RecyclerView {
    // This is always vertical and not reversed; BRV's linear() takes orientation and reverse
    // arguments.
    layoutManager = LinearLayoutManager(context)
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** Creates a [BindingAdapter], lets [block] configure it and makes it this list's adapter. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val bindingAdapter = BindingAdapter()
    bindingAdapter.block(this)
    adapter = bindingAdapter
    return bindingAdapter
}

fun RecyclerView.setModels(models: List<Any?>?) {
    (adapter as BindingAdapter).setModels(models)
}

fun RecyclerView.addModels(models: List<Any?>?) {
    (adapter as BindingAdapter).addModels(models)
}
