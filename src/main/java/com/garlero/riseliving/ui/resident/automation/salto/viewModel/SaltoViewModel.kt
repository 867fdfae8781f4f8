package com.garlero.riseliving.ui.resident.automation.salto.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import com.garlero.riseliving.ui.resident.automation.salto.repository.SaltoRepository

/**
 * Obtained with activityViewModels, so one instance and its state are shared by every fragment of
 * the hosting activity.
 */
class SaltoViewModel : ViewModel() {
    var mutableSaltoMkeyLiveData: MutableLiveData<SaltoMkeyDataResponse>? = null
    var mutableSaltoSdkApiLiveData: MutableLiveData<SaltoSdkApiKeyResponse>? = null
    var mutableUserRegisterLiveData: MutableLiveData<SaltoCreateUserResponse>? = null
    var mutableUserLoginLiveData: MutableLiveData<SaltoMkeyDataResponse>? = null
    var mutableResendVerificationLiveData: MutableLiveData<SaltoCreateUserResponse>? = null
    var mutableRegistrationSuccessLiveData = MutableLiveData<Boolean>()
    var mutableLoginDialogVisibleLiveData = MutableLiveData<Boolean>()
    var mutableLoginSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * This is nullable and reassignable. If it is null, every repository-backed observeOn getter
     * returns null and cancelRequest does nothing.
     */
    var saltoRepository: SaltoRepository? = SaltoRepository()

    /**
     * Reinitializes the following mutable live data variables:
     * - [mutableRegistrationSuccessLiveData]: Indicates successful user registration.
     * - [mutableLoginDialogVisibleLiveData]: Controls the visibility of a login dialog.
     * - [mutableLoginSuccessLiveData]: Indicates successful user login.
     */
    fun reset() {
        // These are new instances, not cleared values. Observers attached to the old ones never
        // hear from them again, so callers must fetch them again through the observeOn getters.
        mutableRegistrationSuccessLiveData = MutableLiveData()
        mutableLoginDialogVisibleLiveData = MutableLiveData()
        mutableLoginSuccessLiveData = MutableLiveData()
    }

    /**
     * Cancels the ongoing request by delegating to the associated SaltoRepository.
     */
    fun cancelRequest() {
        saltoRepository?.cancelOngoingRequest()
    }

    /**
     * Observes changes in the visibility of the login dialog.
     * @return A MutableLiveData object representing the visibility status of the login dialog.
     */
    fun observeOnLoginDialog(): MutableLiveData<Boolean> {
        // Returns whichever instance is current, so a reference taken before reset keeps pointing
        // at the old object.
        return mutableLoginDialogVisibleLiveData
    }

    /**
     * Observes changes in the status of the login operation.
     * @return A MutableLiveData object representing the status of the login operation.
     */
    fun observeOnLoginSuccess(): MutableLiveData<Boolean> {
        return mutableLoginSuccessLiveData
    }

    /**
     * Observes changes in the registration success status.
     * @return A MutableLiveData object representing the registration success status.
     */
    fun observeOnRegistrationSuccess(): MutableLiveData<Boolean> {
        return mutableRegistrationSuccessLiveData
    }

    /**
     * Observes changes in the status of email verification resend operation.
     * @return A [MutableLiveData] containing a [SaltoCreateUserResponse] object representing the response of the verification resend operation.
     */
    fun observeOnResendVerification(): MutableLiveData<SaltoCreateUserResponse>? {
        // Every call asks the repository again and replaces the stored field, so observers of an
        // earlier call's result get none of this call's values.
        mutableResendVerificationLiveData = saltoRepository?.resendVerificationLink()
        return mutableResendVerificationLiveData
    }

    /**
     * Observes changes in the Salto Mkey data.
     * @param saltoLoginRequest A request containing login data for obtaining Salto Mkey.
     * @return A MutableLiveData containing a SaltoMkeyDataResponse object representing the Salto Mkey data response.
     */
    fun observeOnSaltoMkeyData(
        saltoLoginRequest: SaltoLoginRequest
    ): MutableLiveData<SaltoMkeyDataResponse>? {
        // The field is replaced on each call and holds only the latest result.
        mutableSaltoMkeyLiveData = saltoRepository?.getMkeyData(saltoLoginRequest)
        return mutableSaltoMkeyLiveData
    }

    /**
     * Observes changes in Salto SDK API data.
     * @return A MutableLiveData containing a SaltoSdkApiKeyResponse object representing the response of the Salto SDK API key.
     */
    fun observeOnSaltoSdkApiKey(): MutableLiveData<SaltoSdkApiKeyResponse>? {
        mutableSaltoSdkApiLiveData = saltoRepository?.getSaltoSdkApiKey()
        return mutableSaltoSdkApiLiveData
    }

    /**
     * Observes the result of a user login attempt on the Salto platform.
     *
     * @param saltoLoginRequest The login request containing user credentials or necessary information.
     * @return A MutableLiveData containing the response from the Salto platform indicating the result of the login attempt.
     */
    fun observeOnUserLogin(
        saltoLoginRequest: SaltoLoginRequest
    ): MutableLiveData<SaltoMkeyDataResponse>? {
        // The Mkey data from login is stored apart from mutableSaltoMkeyLiveData.
        mutableUserLoginLiveData = saltoRepository?.loginAndGetMkeyData(saltoLoginRequest)
        return mutableUserLoginLiveData
    }

    /**
     * Observes the result of a user registration request on the Salto platform.
     *
     * @param saltoCreateUserRequest The user registration request containing necessary user information.
     * @return A MutableLiveData containing the response from the Salto platform indicating the result of the registration request.
     */
    fun observeOnUserRegistration(
        saltoCreateUserRequest: SaltoCreateUserRequest
    ): MutableLiveData<SaltoCreateUserResponse>? {
        // The field is replaced on each call, so each repeated registration tap observes its own
        // result.
        mutableUserRegisterLiveData =
            saltoRepository?.registerUserOnSalto(saltoCreateUserRequest)
        return mutableUserRegisterLiveData
    }

    /**
     * Logs in with the stored Salto email and the given password and fetches the mobile-key data,
     * encrypted for the Clay SDK's public key, in the same call.
     */
    fun saltoLogin(password: String?): MutableLiveData<SaltoMkeyDataResponse> {
        val repository = saltoRepository ?: SaltoRepository().also { saltoRepository = it }
        val saltoLoginRequest = SaltoLoginRequest().apply {
            userEmail = App.dataManager?.getSaltoUserEmailId()
            this.password = password
            endpointId = App.dataManager?.getEndPointID()
            saltoSDKPublicKey = SaltoHelper.getInstance(App.context).getSaltoPublicKey()
        }
        return repository.loginAndGetMkeyData(saltoLoginRequest).also { mutableUserLoginLiveData = it }
    }

    fun resendVerificationEmail(): MutableLiveData<SaltoCreateUserResponse> {
        val repository = saltoRepository ?: SaltoRepository().also { saltoRepository = it }
        return repository.resendVerificationLink().also { mutableResendVerificationLiveData = it }
    }

    /**
     * Cancels what is in flight and drops the repository; the next request starts a fresh one.
     */
    fun clearSaltoRepository() {
        cancelRequest()
        saltoRepository = null
    }
}
