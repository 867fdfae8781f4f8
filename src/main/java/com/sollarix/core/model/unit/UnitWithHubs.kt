/*
 * Pairs a unit with the hubs whose unit column matches its id, which Room fills in after
 * construction.
 */
package com.sollarix.core.model.unit

import androidx.room.Embedded
import androidx.room.Relation
import com.sollarix.core.model.hub.Hub

data class UnitWithHubs(
    @Embedded val unit: Unit
) {
    /**
     * Because this is lateinit, reading hubs before Room sets it throws, and equals and hashCode
     * both read it.
     */
    @Relation(parentColumn = "id", entityColumn = "unit")
    lateinit var hubs: List<Hub>

    // Hubs take part in equality and hashing, though not in toString.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This needs an exact class match, so a subclass never compares equal.
        if (javaClass != other?.javaClass) return false

        other as UnitWithHubs

        if (unit != other.unit) return false
        if (hubs != other.hubs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unit.hashCode()
        result = 31 * result + hubs.hashCode()
        return result
    }
}
