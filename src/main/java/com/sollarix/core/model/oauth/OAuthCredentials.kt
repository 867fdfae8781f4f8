package com.sollarix.core.model.oauth

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This model stores the OAuth credential information
 */
@Entity()
data class OAuthCredentials(
    val accessToken: String,
    val clientSecret: String,
    val refreshToken: String,
    @PrimaryKey val clientId: String
)
