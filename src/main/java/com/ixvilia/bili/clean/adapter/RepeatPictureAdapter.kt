/*
 * Flattens the data into one row list for a RecyclerView: single MediaBean entries become cells,
 * and each nested list becomes a title string followed by its files. View type 0 is a title row
 * and type 1 a file cell, and the span lookup makes title rows fill a whole grid row. Selection
 * lives on the MediaBean objects themselves, so whoever holds the list sees every toggle.
 */
package com.ixvilia.bili.clean.adapter

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvilia.bili.R
import com.ixvilia.bili.base.dp
import com.ixvilia.bili.clean.OnItemClickListener
import com.ixvilia.bili.clean.bean.MediaBean
import java.io.File

/**
 * A grid of media files (thumbnail, name, size, selected mark); a tap toggles the file's selection, then calls the
 * listener. Given groups (lists of files), each group starts with a full-width title row.
 */
class RepeatPictureAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mixed rows: a String for a title, a MediaBean for a file; getItemViewType tells them apart
     * by type.
     */
    private val items = ArrayList<Any>()
    private var listener: OnItemClickListener? = null

    /** [list] holds MediaBean, or lists of MediaBean (groups). */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<*>?) {
        items.clear()
        list?.forEachIndexed { i, item ->
            if (item is List<*>) {
                // Group numbers come from the position in the given list, counted from 1; for
                // example, the second entry holding 4 files is titled as group 2 with 4.
                items.add("第 ${i + 1} 组 · ${item.size} 张相似图片")
                // Null entries inside a group are dropped, and null top-level entries are skipped
                // below.
                items.addAll(item.filterNotNull())
            } else if (item != null) {
                items.add(item)
            }
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is MediaBean) 1 else 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Only a grid gets the lookup, and its layout manager must be set before the adapter is,
        // as MediaSelectActivity does.
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // In a 3-column grid a title takes 3 spans, a whole row, and a file takes 1.
            override fun getSpanSize(position: Int) = if (getItemViewType(position) == 0) manager.spanCount else 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == 0) {
            TextView(parent.context).apply { setPadding(12.dp, 12.dp, 12.dp, 4.dp) }
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_media_select, parent, false)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val bean = items[position] as? MediaBean
        if (bean == null) {
            (view as TextView).text = items[position] as String
            return
        }
        view.findViewById<TextView>(R.id.tv_name).text = bean.name
        view.findViewById<TextView>(R.id.tv_size).text = Formatter.formatFileSize(view.context, bean.size)
        val mark = view.findViewById<View>(R.id.iv_select)
        mark.isSelected = bean.selected
        Glide.with(view).load(File(bean.path)).error(R.drawable.icon_file).centerCrop()
            .into(view.findViewById<ImageView>(R.id.iv_thumb))
        view.setOnClickListener {
            bean.selected = !bean.selected
            mark.isSelected = bean.selected
            // The position is read at tap time, so it stays current even if rows have moved since
            // binding.
            listener?.onItemClick(holder.bindingAdapterPosition, if (bean.selected) "select" else "cancel")
        }
    }
}
