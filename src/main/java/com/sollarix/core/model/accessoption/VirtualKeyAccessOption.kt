/*
 * Stores the access options of each virtual key as Room rows linked to a VirtualKey through
 * virtualKeyId. Deleting a key deletes its rows, and changing a key's id updates them.
 */
package com.sollarix.core.model.accessoption

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.service.response.AccessOptionResponse

/**
 * The index on virtualKeyId speeds up lookups by key and the foreign-key checks.
 */
@Entity(
    indices = [Index("virtualKeyId")],
    foreignKeys = [
        ForeignKey(
            entity = VirtualKey::class,
            parentColumns = ["id"],
            childColumns = ["virtualKeyId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class VirtualKeyAccessOption(
    val accessOptionId: Long,
    val virtualKeyId: Long,
    val name: String,
    val description: String,
    val buildingId: Long
){
    /**
     * The row key is local and generated on insert, and 0 lets Room assign it. The response id
     * goes into accessOptionId, so the same option can be stored once for each key.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    /**
     * Combines a given virtualKeyId with the response's fields.
     */
    @Ignore
    constructor(virtualKeyId: Long, accessOptionResponse: AccessOptionResponse): this(
        accessOptionResponse.id,
        virtualKeyId,
        accessOptionResponse.name,
        accessOptionResponse.description,
        accessOptionResponse.buildingId
    )
}
