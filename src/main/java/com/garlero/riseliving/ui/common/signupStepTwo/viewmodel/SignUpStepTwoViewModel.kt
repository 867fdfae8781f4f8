/*
 * Runs the second signup step: it holds the request being filled in, forwards register, Auth0
 * signup, Auth0 profile and logout calls to the injected repository, and publishes each outcome on
 * its own LiveData. Every call runs in viewModelScope, first posting Result.Loading, then the
 * repository's Result, or a Failure wrapping any thrown Exception. Screens set fields on
 * addUserAppRequest before calling registerUser or startAuth0Signup, since both read it when
 * called.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpStepTwoViewModel @Inject constructor(
    context: Application,
    private val repo: ISignUpStepTwoRepository
) :AndroidViewModel(context) {

    /**
     * Filled in by the screen; registerUser passes this same object to the repository, and
     * startAuth0Signup reads its propertyId and unitNumber.
     */
    var addUserAppRequest = AddUserAppRequest()
    /**
     * A private mutable holder behind a read-only getter means only this class can post results;
     * the same pattern repeats for each call below.
     */
    private val mutableRegisterUserData = MutableLiveData<Result<RegisterUserResponse>>()
    val registerUserEvent: LiveData<Result<RegisterUserResponse>> get() = mutableRegisterUserData

    /**
     * The Pair carries two nullable strings whose meaning is set by the repository's result.
     */
    private val mutableAuth0IntegrationData = MutableLiveData<Result<Pair<String?, String?>>>()
    val auth0IntegrationEvent: LiveData<Result<Pair<String?, String?>>>
        get() = mutableAuth0IntegrationData

    private val mutableGetProfileData = MutableLiveData<Result<Pair<String?, String?>>>()
    val getProfileEvent: LiveData<Result<Pair<String?, String?>>>
        get() = mutableGetProfileData

    private val mutableLogoutData = MutableLiveData<Result<Pair<String?, String?>>>()
    val logoutEvent: LiveData<Result<Pair<String?, String?>>>
        get() = mutableLogoutData

    fun callLogout(activity: Activity?) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspend call so observers can show progress;
                // viewModelScope runs on the main thread, so assigning value directly is allowed.
                mutableLogoutData.value = Result.Loading
                val response = repo.callLogout(activity)
                mutableLogoutData.value = response
            } catch (e: Exception) {
                setErrorResult(e, mutableLogoutData)
            }
        }
    }

    fun getAuth0Profile(token: String, type: String){
        viewModelScope.launch {
            try {
                mutableGetProfileData.value = Result.Loading
                val response = repo.getAuth0Profile(token, type)
                mutableGetProfileData.value = response
            } catch (e: Exception) {
                setErrorResult(e, mutableGetProfileData)
            }
        }
    }

    fun registerUser(){
        viewModelScope.launch {
            try {
                mutableRegisterUserData.value = Result.Loading
                // The Result the repository returns, success or failure, is passed through
                // unchanged.
                val response = repo.registerUser(addUserAppRequest)
                mutableRegisterUserData.value = response
            } catch (e: Exception) {
                setErrorResult(e, mutableRegisterUserData)
            }
        }
    }

    fun startAuth0Signup(activity: Activity?, approvalRequired: Boolean){
        val propertyId = addUserAppRequest.propertyId
        // If propertyId or unitNumber is null, nothing is launched and auth0IntegrationEvent
        // receives no value at all, not even Loading.
        if (propertyId != null) {
            val unitNumber = addUserAppRequest.unitNumber
            unitNumber?.let {
                viewModelScope.launch {
                    try {
                        mutableAuth0IntegrationData.value = Result.Loading
                        val response = repo.startAuth0SignUpIntegration(
                            activity,
                            propertyId,
                            it,
                            approvalRequired
                        )
                        mutableAuth0IntegrationData.value = response
                    } catch (e: Exception) {
                        setErrorResult(e, mutableAuth0IntegrationData)
                    }
                }

            }
        }

    }

    /**
     * Hands an exception thrown past the repository to the screen as a Failure.
     */
    private fun <T : Any> setErrorResult(e: Exception, liveData: MutableLiveData<Result<T>>) {
        // Used only for exceptions thrown out of the repository call, so the observer gets the
        // exception itself inside the Failure.
        liveData.value = Result.Failure(e)
    }
}
