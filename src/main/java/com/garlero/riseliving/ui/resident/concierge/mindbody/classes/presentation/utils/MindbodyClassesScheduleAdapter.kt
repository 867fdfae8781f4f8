/*
 * Declares a RecyclerView adapter with no backing data, where the item count, holder creation and
 * binding each throw NotImplementedError as soon as RecyclerView calls them.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MindbodyClassesScheduleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
       throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
