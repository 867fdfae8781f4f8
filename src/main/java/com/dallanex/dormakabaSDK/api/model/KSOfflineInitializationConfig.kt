/*
 * Settings passed to OfflineLockManager.init; @Keep stops code shrinkers from removing or renaming
 * the class.
 */
package com.dallanex.dormakabaSDK.api.model

import androidx.annotation.Keep

@Keep
data class KSOfflineInitializationConfig(
    val dormakabaUniqueUserId: String,
    val dormakabaToken: String? = null,
    val securityToken: String,
    val enterpriseType: Int,
    val keyId: String? = null
)
