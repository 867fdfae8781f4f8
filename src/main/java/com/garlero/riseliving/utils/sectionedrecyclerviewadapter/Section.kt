package com.garlero.riseliving.utils.sectionedrecyclerviewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One section of a [SectionedRecyclerViewAdapter]: an optional header row followed by its items.
 */
abstract class Section(val sectionParameters: SectionParameters) {

    val hasHeader: Boolean
        get() = sectionParameters.headerResourceId != null

    abstract fun getContentItemsTotal(): Int

    abstract fun getItemViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    open fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        throw UnsupportedOperationException("This section has no header")
    }

    open fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
    }

    /** Rows this section takes in the list, its header included. */
    fun getSectionItemsTotal(): Int = getContentItemsTotal() + if (hasHeader) 1 else 0
}
