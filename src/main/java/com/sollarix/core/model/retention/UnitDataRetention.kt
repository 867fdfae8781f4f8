/*
 * Room entity holding a unit's data retention setting; the embedded period's fields become columns
 * of this same table, each named with the retentionPeriod_ prefix.
 */
package com.sollarix.core.model.retention

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.UnitDataRetentionResponse

@Entity
data class UnitDataRetention(

    @PrimaryKey val id: Long,
    val unitId: Long,

    @Embedded(prefix = "retentionPeriod_") val retentionPeriod: UnitDataRetentionPeriod
) {
    /**
     * Room ignores this constructor and builds rows with the primary one.
     */
    @Ignore
    constructor(unitDataRetentionResponse: UnitDataRetentionResponse) : this(
        id = unitDataRetentionResponse.id,
        unitId = unitDataRetentionResponse.unitId,
        retentionPeriod = UnitDataRetentionPeriod(unitDataRetentionResponse.retentionPeriod)
    )
}
