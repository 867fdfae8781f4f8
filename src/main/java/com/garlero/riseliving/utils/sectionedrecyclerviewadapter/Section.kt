package com.garlero.riseliving.utils.sectionedrecyclerviewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One section of a sectioned list: an optional header row followed by its content rows, built
 * from the layouts its [SectionParameters] name. The adapter that shows it asks for the row
 * count, the view holders and the binding of each row.
 */
abstract class Section(sectionParameters: SectionParameters) {

    val headerResourceId: Int? = sectionParameters.headerResourceId
    val itemResourceId: Int? = sectionParameters.itemResourceId
    val hasHeader: Boolean = sectionParameters.headerResourceId != null

    var isVisible = true

    abstract fun getContentItemsTotal(): Int

    /**
     * The section's rows, its header included.
     */
    fun getSectionItemsTotal(): Int = if (!isVisible) 0 else getContentItemsTotal() + if (hasHeader) 1 else 0

    open fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        throw UnsupportedOperationException("This section has no header view holder")
    }

    abstract fun getItemViewHolder(view: View): RecyclerView.ViewHolder

    open fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
    }

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)
}
