/*
 * Handles the pin-code reset result for the profile screen. Loading shows a resetting-pin progress
 * message. Failure hides the progress and shows an alert with the exception message, or a generic
 * fallback when that message is null. Success hides the progress, optionally confirms the reset,
 * and stores the returned pin code.
 */
package com.garlero.riseliving.ui.common.userProfile

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.network.TokenHelper

@Suppress("ComplexCondition", "ReturnCount")
internal class UserProfileFragmentObserveLiveData4(private val userProfileFragment: UserProfileFragment) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (result) {
            is Result.Failure -> {
                userProfileFragment.hideProgress()
                var message = result.exception.message
                if (message == null) {
                    message = userProfileFragment.context?.resources?.getString(R.string.common_something_went_wrong)
                }
                userProfileFragment.showDialogAlert(message, "")
            }
            is Result.Loading -> {
                var message = userProfileFragment.context?.resources?.getString(R.string.user_message_resetting_pincode)
                userProfileFragment.showProgress(message)
            }
            is Result.Success<*> -> {
                userProfileFragment.hideProgress()
                // The flag only decides whether the confirmation dialog appears; the pin code is
                // stored either way.
                if (userProfileFragment.isShowResetPinCodeMsg) {
                    var message = userProfileFragment.context?.resources?.getString(R.string.common_pin_reset_successful)
                    userProfileFragment.showDialogAlert(message, "")
                }
                // Non-null cast: a Success carrying any other data type throws ClassCastException.
                val response = result.data as GenerateAddPinCodeResponse
                val pinCode = response.pinCode
                // A null or empty pin code leaves the stored code and the companion field
                // unchanged.
                if (pinCode?.isNotEmpty() == true) {
                    // The trimmed code goes into the shared companion field, and that field's
                    // value is what gets encrypted through the data manager before
                    // setPinCode(false) is called.
                    UserProfileFragment.packagePinCode = pinCode.trim()
                    TokenHelper.encryptPackagePinCodeData(UserProfileFragment.packagePinCode, userProfileFragment.dataManager)
                    userProfileFragment.setPinCode(false)
                }
            }
        }
    }
}
