/*
 * Room table row for a device that can be unlocked, keyed by id; most descriptive fields are
 * nullable, and isLoading is the only mutable field.
 */
package com.sollarix.core.model.cloudonly

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UnlockDevicesList(
    @PrimaryKey val id: Long,
    val name: String,
    val controlPanelId: Long,
    val siteId: String?,
    val siteName: String?,
    val type: String?,
    val twoFactorEnabled: Boolean,
    val activationEnabled: Boolean?,
    val accessPointState: String?,
    var isLoading: Boolean?,
    val isFavorite: Boolean?,
    val isRecent: Boolean?
)
