/* Stand-in for com.drake.brv.BindingAdapter (outside RecyclerView adapter library, not served): one item layout per
   model class, click and bind callbacks, and the model given to the item's data binding as variable BRV.modelId. */
package com.drake.brv

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> item layout, in the order addType registered them. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Int>()
    private val clickBlocks = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private val modelList = ArrayList<Any?>()

    /** The models shown; setting one replaces them all (a copy is kept). */
    var models: List<Any?>?
        get() = modelList
        @JvmName("replaceModels")
        set(value) {
            modelList.clear()
            if (value != null) modelList.addAll(value)
            notifyDataSetChanged()
        }

    val modelCount: Int get() = modelList.size

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) clickBlocks[id] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    fun setModels(list: List<Any?>?) {
        models = list
    }

    fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val start = modelList.size
        modelList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** There are no footers: only positions past the models count as one. */
    fun isFooter(position: Int): Boolean = position >= modelCount

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = modelList[position]
        return typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("no addType for ${model?.javaClass?.name} at $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickBlocks) {
            val view = if (itemView.id == id) itemView else itemView.findViewById<View>(id)
            view?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = modelList[position]
        holder.binding?.run {
            setVariable(BRV.modelId, holder.model)
            executePendingBindings()
        }
        bindBlock?.invoke(holder)
    }

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null

        /** The item's data binding, or null when its layout has no binding class. */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        val context: Context get() = itemView.context

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** The activity the item's context belongs to. */
        fun requireActivity(): Activity {
            var ctx = context
            while (ctx !is Activity) {
                ctx = (ctx as? ContextWrapper)?.baseContext ?: throw IllegalStateException("item is not in an activity")
            }
            return ctx
        }
    }
}
