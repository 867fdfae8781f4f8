/*
 * Fetches the sign-up property list and, for a chosen property, its unit list through the
 * repository, and publishes each request's progress as Result values on two separate LiveData
 * streams. Each call first posts Loading, then posts the repository's Result, or posts Failure if
 * the call throws.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpStepOneViewModel @Inject constructor(
    context: Application,
    private val repo: ISignUpStepOneRepository
) : AndroidViewModel(context) {

    /**
     * Assigned only inside viewModelScope coroutines, which run on the main dispatcher, so setting
     * .value directly is allowed; observers read it through propertyListEvent.
     */
    private val mutablePropertyListData = MutableLiveData<Result<PropertyListResponse>>()
    val propertyListEvent: LiveData<Result<PropertyListResponse>>
        get() = mutablePropertyListData

    private val mutableUnitListData = MutableLiveData<Result<UnitListResponse>>()
    val unitListEvent: LiveData<Result<UnitListResponse>>
        get() = mutableUnitListData

    fun getPropertyList() {
        val queryParams = HashMap<String, Any>()
        // Both flags are sent as query parameters, and getUnitList sends the same pair.
        queryParams["skip_pagination"] = true
        queryParams["is_sign_up_list"] = true
        viewModelScope.launch {
            try {
                mutablePropertyListData.value = Result.Loading
                val response = repo.getPropertyList(queryMap = queryParams)
                mutablePropertyListData.value = response
            } catch (e: Exception) {
                // Any exception from the repository call lands here, not only network errors, so
                // observers get Failure rather than staying on Loading.
                mutablePropertyListData.value = Result.Failure(e)
            }
        }
    }

    fun getUnitList(propertyId: String){
        val queryParams = HashMap<String, Any>()
        queryParams["skip_pagination"] = true
        queryParams["is_sign_up_list"] = true
        // The property id goes in the request body as a one-element list, so "12" is sent as
        // ["12"].
        val bodyParams = arrayListOf(propertyId)
        viewModelScope.launch {
            try {
                mutableUnitListData.value = Result.Loading
                val response = repo.getUnitList(queryMap = queryParams, propertyIdList = bodyParams)
                mutableUnitListData.value = response
            } catch (e: Exception) {
                mutableUnitListData.value = Result.Failure(e)
            }
        }
    }
}
