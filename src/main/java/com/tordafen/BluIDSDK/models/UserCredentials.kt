package com.tordafen.BluIDSDK.models

import java.io.Serializable

/**
 * Because the class is Serializable, Java serialization writes the password along with the
 * username.
 */
data class UserCredentials(
    val username: String,
    val password: String,
    // Sent with the login when set: the password derived for one device's access.
    val accessPassword: String? = null,
    val accessDeviceID: String? = null,
) : Serializable
