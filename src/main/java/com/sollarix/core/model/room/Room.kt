/*
 * Room entity for a room within a unit, filled from a service response; defaultName keeps the room
 * template's name beside the room's own name.
 */
package com.sollarix.core.model.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.RoomResponse

@Entity
data class Room(

    @PrimaryKey val id: Long,

    val unit: Long,
    val defaultName: String,
    val name: String
) {
    @Ignore
    constructor(roomResponse: RoomResponse) : this(
        id = roomResponse.id,
        unit = roomResponse.unit,
        defaultName = roomResponse.roomTemplate.name,
        name = roomResponse.name,
    )
}
