/*
 * Drives the change-password and reset-password screen: it checks the entered passwords, reports a
 * flag for each strength rule and submits the request through the repository. Validation problems
 * go out as string resource ids on snackBarEvent. The save outcome moves through savePasswordEvent
 * as Loading and then the repository's Result. verifyNewPassword and validatePassword feed live
 * checklist flags as the user types, and savePassword repeats the full check before any network
 * call. Every LiveData write uses value, so these methods must run on the main thread.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.containNumbers
import com.garlero.riseliving.containSpecialCharacters
import com.garlero.riseliving.containUpperCaseCharacters
import com.garlero.riseliving.containLowerCaseCharacters
import com.garlero.riseliving.containsAtleastThreePasswordCondition
import com.garlero.riseliving.fulfillsCriteria
import com.garlero.riseliving.hasTwelveCharacters
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    val context: Application,
    val repo: IChangePasswordRepository
) : AndroidViewModel(context) {

    /**
     * Carries a string resource id for the message to show; savePassword resets it to null after
     * each attempt.
     */
    private val mutableSnackBarEvent = MutableLiveData<Int?>()
    val snackBarEvent: LiveData<Int?>
        get() = mutableSnackBarEvent

    /**
     * Null until the first valid save attempt, then Loading followed by Success or Failure.
     */
    private val mutableSavePasswordEvent = MutableLiveData<Result<ChangePasswordResponse>?>()
    val savePasswordEvent: LiveData<Result<ChangePasswordResponse>?>
        get() = mutableSavePasswordEvent

    //password validations
    private val mutableConfirmPasswordEvent = MutableLiveData<Boolean>()
    val confirmPasswordEvent: LiveData<Boolean>
        get() = mutableConfirmPasswordEvent

    private val mutable12CharactersEvent = MutableLiveData<Boolean>()
    val twelveCharactersEvent: LiveData<Boolean>
        get() = mutable12CharactersEvent

    private val mutableNumericEvent = MutableLiveData<Boolean>()
    val numericEvent: LiveData<Boolean>
        get() = mutableNumericEvent

    private val mutableSpecialCharEvent = MutableLiveData<Boolean>()
    val specialCharEvent: LiveData<Boolean>
        get() = mutableSpecialCharEvent


    private val mutableUpperCaseEvent = MutableLiveData<Boolean>()
    val upperCaseEvent: LiveData<Boolean>
        get() = mutableUpperCaseEvent

    private val mutableLowerCaseEvent = MutableLiveData<Boolean>()
    val lowerCaseEvent: LiveData<Boolean>
        get() = mutableLowerCaseEvent


    private val mutableAtleastThreeMatchEvent = MutableLiveData<Boolean>()
    val atleastThreeMatchEvent: LiveData<Boolean>
        get() = mutableAtleastThreeMatchEvent


    /**
     * Checks in a fixed order and stops at the first problem, posting its message and returning
     * false. For example, a reset request (isChangePassword false) with an empty current password
     * and a new password "abc" confirmed as "abd" passes the first check and fails on the
     * mismatch.
     */
    fun isValidPasswordDetails(saveRequest: ChangePasswordRequest): Boolean {
        return when {
            saveRequest.isChangePassword && saveRequest.currentPassword.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.common_enter_current_password
                false
            }
            saveRequest.password.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.user_message_enter_new_password
                false
            }
            saveRequest.confirmPassword.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.user_message_confirm_new_password
                false
            }
            saveRequest.confirmPassword != saveRequest.password -> {
                mutableSnackBarEvent.value = R.string.common_confirm_password_validation
                false
            }
            // password is non-empty here, since the earlier branch already caught null or empty.
            !saveRequest.password.toString().fulfillsCriteria() -> {
                mutableSnackBarEvent.value = R.string.common_password_character_validation
                false
            }
            else -> true
        }
    }

    /**
     * Sets each checklist flag independently from the same input, so the screen can tick rules off
     * as the user types.
     */
    fun verifyNewPassword(password: String){
        mutable12CharactersEvent.value = password.hasTwelveCharacters()

        mutableNumericEvent.value = password.containNumbers()

        mutableSpecialCharEvent.value = password.containSpecialCharacters()

        mutableUpperCaseEvent.value = password.containUpperCaseCharacters()

        mutableLowerCaseEvent.value = password.containLowerCaseCharacters()

        mutableAtleastThreeMatchEvent.value = password.containsAtleastThreePasswordCondition()

    }

    fun validatePassword(newPassword: String, confirmNewPassword: String) {
        // True signals a mismatch: "abc" and "abd" post true, while equal strings post false.
        mutableConfirmPasswordEvent.value = newPassword != confirmNewPassword
    }

    fun savePassword(saveRequest: ChangePasswordRequest) {
        viewModelScope.launch {
            try {
                // Validation runs inside the coroutine, so its snackbar message is posted before
                // the finally block clears it.
                if (isValidPasswordDetails(saveRequest)) {
                    mutableSavePasswordEvent.value = Result.Loading

                    mutableSavePasswordEvent.value =
                        if (saveRequest.isChangePassword)
                            repo.savePasswordToServer(saveRequest)
                        else
                            repo.resetPasswordToServer(saveRequest)
                }
            } catch (e: Exception) {
                // Catches exceptions that escape validation or the repository call and reports
                // them as a Failure.
                mutableSavePasswordEvent.value = Result.Failure(e)
            } finally {
                // Observers receive any message id first and then null, so they need to handle
                // null; it also keeps an observer that resubscribes from replaying an old message.
                mutableSnackBarEvent.value = null
            }
        }
    }
}
