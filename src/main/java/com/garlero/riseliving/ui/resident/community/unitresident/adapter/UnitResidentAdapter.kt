/*
 * Shows a fixed list of UserContact items in a RecyclerView, one data-bound resident row per
 * contact. The list is held as given, and rows are only rebound on scroll because nothing here
 * notifies changes.
 */
package com.garlero.riseliving.ui.resident.community.unitresident.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.LayoutResidentItemBinding
import com.garlero.riseliving.models.common.UserContact

class UnitResidentAdapter(val context: Context, private val userList :List<UserContact>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = userList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutResidentItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * The cast is always valid because onCreateViewHolder only ever creates this nested
     * ViewHolder, with a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userContact=userList[position]
        (holder as ViewHolder).bind(userContact)
    }
    class ViewHolder(val binding: LayoutResidentItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: UserContact) {
            binding.userContact=item
            // Forces the binding to apply now so a recycled row never briefly shows the previous
            // contact.
            binding.executePendingBindings()
        }
    }


}
