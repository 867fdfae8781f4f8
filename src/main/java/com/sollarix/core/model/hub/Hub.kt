package com.sollarix.core.model.hub

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.sollarix.core.model.unit.Unit
import com.sollarix.core.service.response.HubResponse

/**
 * Class to represent a Hub data entity
 *
 * @param id the Hub id
 * @param serialNumber the Hub serial number
 * @param unit the Unit to which the Hub belongs
 * @param online the status of the Hub
 *
 * @see [Entity]
 * @see [PrimaryKey]
 */
@Entity(indices = [Index("unit")],
    foreignKeys = [
        ForeignKey(entity = Unit::class,
            parentColumns = ["id"],
            childColumns = ["unit"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ])
/**
 * Each Hub row must point at an existing Unit id. Deleting a Unit deletes its Hubs, and changing a
 * Unit's id rewrites their unit column. The index on unit keeps these cascades and lookups by unit
 * from scanning the whole table.
 */
data class Hub(
        @PrimaryKey val id: Long,
        val serialNumber: String,
        val unit: Long,
        val online: Boolean) {

    @Ignore
    constructor(hubResponse: HubResponse): this(id = hubResponse.id,
        serialNumber = hubResponse.serialNumber,
        unit = hubResponse.unit,
        online = hubResponse.online)
}

/**
 * Function to generate a mock Hub.
 *
 * Only the id is required. The serial number is optional and will default to an empty string if
 * not provided. The unit is optional and will default to -1 if not provided. The online status is optional
 * and will default to false if not provided.
 *
 * @param id Long - not optional
 * @param serialNumber String
 * @param unit Long
 * @param online Boolean
 *
 * @see [Hub]
 */
fun generateMockHub(id: Long,
                    serialNumber: String = "",
                    unit: Long = -1,
                    online: Boolean = false)

        : Hub = Hub(id, serialNumber, unit, online)
