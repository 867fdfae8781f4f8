package com.garlero.riseliving.ui.resident.events.filterDate

import com.garlero.riseliving.R

data class FilterDateItem(var name: String, var id: String, var isSelected: Boolean, val filterType: String = "DEFAULT", var backgroundColor : Int = R.color.material_drawer_divider) {
    override fun equals(other: Any?): Boolean {
        // Items are equal by id alone. An item with an empty id equals only itself.
        if (this === other) return true
        return if (other != null && other.javaClass == FilterDateItem::class.java && id.isNotEmpty()) {
            val item = other as FilterDateItem
            return id == item.id

        } else
            false
    }

    /**
     * Depends only on id, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        return 21 + id.hashCode()
    }
}
