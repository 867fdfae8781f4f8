/*
 * Room entity: a named retention period of some days, keyed by id.
 */
package app.retention

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DataRetentionPeriod(
    @PrimaryKey val id: Long,
    val name: String,
    val days: Long
)
