package com.garlero.riseliving.utils.sectionedrecyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list made of sections, each a header row and item rows with their own layouts and holders.
 * View types are numbered per section: 2 * index for its header, 2 * index + 1 for its items.
 */
class SectionedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sections = ArrayList<Section>()

    fun addSection(section: Section) {
        sections.add(section)
    }

    fun removeAllSections() {
        sections.clear()
    }

    /** The list position of the given section's first row (its header when it has one). */
    fun getSectionPosition(section: Section): Int {
        var position = 0
        for (s in sections) {
            if (s === section) return position
            position += s.getSectionItemsTotal()
        }
        return -1
    }

    override fun getItemCount(): Int = sections.sumOf { it.getSectionItemsTotal() }

    override fun getItemViewType(position: Int): Int {
        val (index, offset) = locate(position)
        return if (sections[index].hasHeader && offset == 0) 2 * index else 2 * index + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections[viewType / 2]
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType % 2 == 0) {
            section.getHeaderViewHolder(inflater.inflate(section.headerResourceId!!, parent, false))
        } else {
            section.getItemViewHolder(inflater.inflate(section.itemResourceId!!, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (index, offset) = locate(position)
        val section = sections[index]
        if (section.hasHeader) {
            if (offset == 0) section.onBindHeaderViewHolder(holder) else section.onBindItemViewHolder(holder, offset - 1)
        } else {
            section.onBindItemViewHolder(holder, offset)
        }
    }

    /** The section holding a list position, and the position within that section. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        sections.forEachIndexed { index, section ->
            val total = section.getSectionItemsTotal()
            if (position < start + total) return Pair(index, position - start)
            start += total
        }
        throw IndexOutOfBoundsException("No row at $position")
    }
}
