/*
 * Shows a list of charge groups, where each row holds the group name and a nested vertical list of
 * that group's charges. Each bind builds a new ChargeListAdapter and layout manager for the inner
 * list, so a recycled row never keeps the previous group's charges.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class ChargeGroupListAdapter(var data: List<ChargeGroupItem>, val context: Context) :
    RecyclerView.Adapter<ChargeGroupListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_charge_group_payment, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName?.text = item.name
        val adapter = ChargeListAdapter(data = item.list, context = context)
        val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.rvData?.adapter = adapter
        holder.rvData?.layoutManager = layoutManager
        // With nested scrolling off, the inner list scrolls with the outer one instead of on its
        // own.
        holder.rvData?.isNestedScrollingEnabled = false
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = null
        var rvData: RecyclerView? = null

        init {
            // The as? casts leave a field null when the view is missing or of another type, and
            // binding then skips it through the ?. calls.
            tvName = itemView.findViewById<View>(R.id.tvName) as? TextView
            rvData = itemView.findViewById<View>(R.id.rvData) as? RecyclerView
        }
    }
}
