package com.sollarix.core.repository.account

import androidx.lifecycle.LiveData

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.residency.Residency

/**
 * Most calls return LiveData, so results arrive only when observed.
 */
interface AccountRepository {
	/**
	 * Get Account
	 */
	fun getMyAccount(shouldFetchFromNetwork: Boolean): LiveData<Resource<Account>>

	/**
	 * Get Resident List for the current user
	 */
	fun getAccountResidencies(): LiveData<Resource<List<Residency>>>

	/**
	 * Get Residency for a specific unit for the current user
	 */
	fun getResidencyForUnit(unitId: Long): LiveData<Resource<Residency>>

	/**
	 * Signs the user out of all devices.
	 */
	fun signOutOfAllDevices(): LiveData<Resource<Boolean>>

	/**
	 * Updates the account's phone number on the server.
	 */
	fun updatePhoneNumber(accountId: Long, phoneNumber: String?): LiveData<Resource<Boolean>>

	/**
	 * Updates the account's first and last name on the server.
	 */
	fun updateAccountName(accountId: Long, firstName: String, lastName: String): LiveData<Resource<Boolean>>

	/**
	 * Sends feedback about this app to the backend.
	 */
	fun sendFeedback(message: String): LiveData<Resource<Boolean>>

	/**
	 * Stores completion state for onboarding
	 */
	fun markOnboardingCompleted()

	/**
	 * Checks whether the user has completed onboarding
	 */
	fun isOnboardingCompleted(): LiveData<Resource<Boolean>>

	/**
	 * This call takes only the number. validatePhoneNumber then takes the same number together
	 * with the confirmation code.
	 */
	fun requestPhoneNumberValidation(phoneNumber: String): LiveData<Resource<Boolean>>

	/**
	 * This needs the current password. AuthRepository.setPassword works from an email code
	 * instead.
	 */
	fun resetPassword(existingPassword: String, newPassword: String): LiveData<Resource<Boolean>>

	/**
	 * Clears the clientToken from the account
	 */
	fun deleteClientToken(clientId: String): LiveData<Resource<Boolean>>

	/**
	 * This returns the Account rather than a Boolean, which is unlike the other update calls here.
	 */
	fun validatePhoneNumber(phoneNumber: String, confirmationCode: String): LiveData<Resource<Account>>
}
