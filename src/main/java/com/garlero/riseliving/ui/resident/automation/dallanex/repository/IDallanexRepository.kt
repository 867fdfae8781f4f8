/*
 * Suspending PIN generation, PIN registration and user validation, each returning a nullable
 * Result, plus the OTP valid time.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.repository

import com.garlero.riseliving.models.common.Result

interface IDallanexRepository {
    suspend fun generatePinCodeForRegistration(): Result<String>?
    suspend fun registerUser(pin: String): Result<String>?
    suspend fun validateAuthorizedUser(): Result<String>?
    fun getOtpValidTime(): Long
}
