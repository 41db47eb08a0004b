/* Stand-in for com.drake.brv.PageRefreshLayout (outside RecyclerView adapter library, not served): pull to refresh
   and load more, done by the served SmartRefreshLayout with its classic header and footer. */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PageRefreshLayout(context: Context, attrs: AttributeSet?) : SmartRefreshLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        setRefreshHeader(ClassicsHeader(context))
        setRefreshFooter(ClassicsFooter(context))
    }

    /** Runs [block] when the user pulls down (or autoRefresh() is called). */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        // Only pull-down refreshes run this block; BRV also runs it for load more when onLoadMore
        // was never set.
        setOnRefreshListener { block() }
        return this
    }

    /** Runs [block] when the user pulls up at the end of the content (or autoLoadMore() is called). */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }
}
