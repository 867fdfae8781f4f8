/*
 * Describes the stored account as a Room entity keyed by id. Room builds it from table columns,
 * and the secondary constructor builds it from an AccountResponse with the same nine fields.
 */
package com.sollarix.core.model.account

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.AccountResponse

@Entity
data class Account(
    @PrimaryKey
    val id: Long,
    val email: String?,
    val hasPassword: Boolean,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val onboardingComplete: Boolean,
    val soSecureRegistered: Boolean,
    val phoneNumberVerified: Boolean
) {
    @Ignore
    constructor(accountResponse: AccountResponse) :
        this(
            accountResponse.id,
            accountResponse.email,
            accountResponse.hasPassword,
            accountResponse.firstName,
            accountResponse.lastName,
            accountResponse.phoneNumber,
            accountResponse.onboardingComplete,
            accountResponse.soSecureRegistered,
            accountResponse.phoneNumberVerified
        )
}
