/*
 * Stores at most one Alexa link per unit, because the primary key is also the foreign key to Unit.
 */
package com.sollarix.core.model.alexaforresidential

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.unit.Unit

/**
 * One link per unit; deleting or re-keying the Unit deletes or re-keys its link.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Unit::class,
            parentColumns = ["id"],
            childColumns = ["unitId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["unitId"])
    ]
)
/**
 * The embedded Residency's columns are stored with a linkedResident_ prefix so they don't collide
 * with this table's own; when it is null, Room writes all of them as null.
 */
data class AlexaForResidentialResidentLink(
    @PrimaryKey val unitId: Long,
    val status: AlexaForResidentialResidentLinkStatus,
    val linkUrl: String?,
    @Embedded(prefix = "linkedResident_") val linkedResident: Residency?
)
