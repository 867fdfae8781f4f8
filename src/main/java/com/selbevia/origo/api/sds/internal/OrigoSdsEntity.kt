package com.selbevia.origo.api.sds.internal

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the secured data storage table: key, encoded payload and hashed type label.
 */
@Entity(tableName = "origo_table")
data class OrigoSdsEntity(
    @PrimaryKey @ColumnInfo(name = "dateTime") val primaryKey: Long,
    @ColumnInfo(name = "sdsData") val value: String,
    @ColumnInfo(name = "sdsType") val label: String
)
