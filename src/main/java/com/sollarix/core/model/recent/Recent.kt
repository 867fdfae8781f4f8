package com.sollarix.core.model.recent

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This model data stores a recently used building or unit
 */
@Entity
data class Recent(
    val recentType: String,
    val buildingId: Long? = null,
    val unitId: Long? = null,
    @PrimaryKey(autoGenerate = true)
    val tableId: Long = 0,
)
