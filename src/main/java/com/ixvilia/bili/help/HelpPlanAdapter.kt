/*
 * Binds a fixed list of HelpPlan entries to rows inflated from item_help_plan, filling each row's
 * title and content text views and sending taps to a callback the caller supplies. The list is
 * only read by position and never changed here, so the item count always equals its size.
 */
package com.ixvilia.bili.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.bili.R

/**
 * Lists the plans, title over description; a tap hands the plan to [onClick].
 */
class HelpPlanAdapter(
    private val plans: List<HelpPlan>,
    private val onClick: (HelpPlan) -> Unit
) : RecyclerView.Adapter<HelpPlanAdapter.ViewHolder>() {

    /**
     * Looks up both text views once per inflated row, so each later bind only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvDesc: TextView = view.findViewById(R.id.tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_help_plan, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        holder.tvTitle.text = plan.title
        holder.tvDesc.text = plan.description
        // The listener captures this position's plan, so a recycled row that is bound again gets a
        // new listener for its new plan.
        holder.itemView.setOnClickListener { onClick(plan) }
    }

    override fun getItemCount() = plans.size
}
