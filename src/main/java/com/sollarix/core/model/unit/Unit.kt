/*
 * Holds a Room row for a unit with its building id and name, filled from a UnitResponse or from
 * generateMockUnit.
 */
package com.sollarix.core.model.unit

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.UnitResponse

@Entity
data class Unit(
    @PrimaryKey val id: Long,
    val building: Long,
    val name: String
) {
    @Ignore
    constructor(unitResponse: UnitResponse) : this(
        id = unitResponse.id,
        building = unitResponse.building,
        name = unitResponse.name
    )
}

/**
 * The defaults give building -1 and an empty name, so only id must be passed.
 */
fun generateMockUnit(
    id: Long,
    building: Long = -1L,
    name: String = ""
) = Unit(
    id,
    building,
    name
)
