/*
 * Room entity for one device feature, keyed by its id and optionally linked to a Device row. It is
 * built from a FeatureResponse merged with the previously stored Feature, so a locally pending
 * value survives a server refresh.
 */
package com.sollarix.core.model.feature

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.device.Device
import com.sollarix.core.service.response.FeatureResponse

/**
 * Deleting a Device row deletes its features, and changing its id rewrites their device column.
 * The index serves these parent lookups. Rows whose device is null are not checked against Device.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Device::class,
            parentColumns = ["id"],
            childColumns = ["device"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index("device")]
)
data class Feature(
    @PrimaryKey
    val id: Long,
    val physical: Long?,
    val device: Long?,
    val value: Float?,
    val valuePending: Boolean,
    val values: String?,
    val featureTypeName: String?,
    val eventTypeName: String?,
    val featureTypeSettable: Boolean?,
    val isLight: Boolean
) {

    /**
     * Example: an old feature with value 5 and valuePending true, plus a response value 7, gives
     * value 5 with valuePending still true. If there is no old feature, this gives value 7 and
     * valuePending false. If the old value is null, the response value is used while the old flag
     * is kept.
     */
    @Ignore
    constructor(
        response: FeatureResponse,
        oldFeature: Feature?
    ) : this(
        id = response.id,
        physical = response.physical,
        device = response.device,

        // If value is pending then use the old value
        value = if (oldFeature?.value != null && oldFeature.valuePending) oldFeature.value else response.value,

        // Extract valuePending from oldFeature if it exists
        valuePending = oldFeature?.valuePending ?: false,

        values = response.values,
        featureTypeName = response.featureTypeName,
        eventTypeName = response.eventTypeName,
        featureTypeSettable = response.featureTypeSettable,

        isLight = response.isLight
    )
}
