package com.sollarix.core.model.auth

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Authentication
 *
 * holds credentials:
 * - user name
 * - jwt token
 * - refresh token
 *
 */
@Entity
data class AuthPair(
    val username: String,
    val jwt: String,
    val refresh : String
) {
    /**
     * Kept out of the constructor, so equals and copy ignore it; Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
