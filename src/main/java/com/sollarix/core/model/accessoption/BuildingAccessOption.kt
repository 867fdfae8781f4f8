/*
 * Stores a building's access option as a Room row keyed by its id, and can build that row from an
 * AccessOptionResponse by copying the response's fields.
 */
package com.sollarix.core.model.accessoption

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.AccessOptionResponse

@Entity
data class BuildingAccessOption(
    @PrimaryKey
    val id: Long,
    val name: String,
    val description: String,
    val buildingId: Long
){
    @Ignore
    constructor(accessOptionResponse: AccessOptionResponse): this(
        accessOptionResponse.id,
        accessOptionResponse.name,
        accessOptionResponse.description,
        accessOptionResponse.buildingId
    )
}
