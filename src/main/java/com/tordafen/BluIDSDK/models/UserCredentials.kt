package com.tordafen.BluIDSDK.models

import java.io.Serializable

/**
 * Because the class is Serializable, Java serialization writes the password along with the
 * username.
 */
data class UserCredentials(
    val username: String,
    val password: String,
) : Serializable
