/*
 * Room table row for an event type, keyed by id, holding a unit label and a float value range; the
 * secondary constructor builds one from a network response.
 */
package com.sollarix.core.model.eventtype

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.EventTypeResponse

@Entity
data class EventType(
    @PrimaryKey
    val id: Long,
    val name: String,
    val units: String,
    val minValue: Float,
    val maxValue: Float
) {
    @Ignore
    constructor(eventTypeResponse: EventTypeResponse) : this(
        id = eventTypeResponse.id,
        name = eventTypeResponse.name,
        units = eventTypeResponse.units,
        minValue = eventTypeResponse.minValue,
        maxValue = eventTypeResponse.maxValue
    )
}
