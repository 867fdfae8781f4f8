/*
 * Loads the property's contact list through the repository and shows it to the screen as a
 * status-tagged list. getPropertyContactList starts a coroutine that puts Loading and then the
 * repository's result into a private holder. The public LiveData maps each value in that holder to
 * a StatusData of LOADING, SUCCESS or ERROR.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.constants.Status
import com.garlero.riseliving.network.constants.StatusData
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PropertyContactViewModel @Inject constructor(
    val app: Application,
    val repo: IPropertyContactRepository
) : AndroidViewModel(app) {

    /**
     * Only this class writes to this holder; the screen observes the mapped
     * getPropertyContactListEvent instead.
     */
    private val mutablePropertyContactListLiveData = MutableLiveData<Result<PropertyContactResponse>>()

    /**
     * The screen reads the contacts themselves: SUCCESS with the list (empty when the response
     * has none), ERROR with the failure's message.
     */
    val getPropertyContactListEvent: LiveData<StatusData<ArrayList<PropertyContact>>> =
        mutablePropertyContactListLiveData.map { result ->
            when (result) {
                is Result.Success -> StatusData(Status.SUCCESS, result.data.propertyContactList ?: arrayListOf())
                is Result.Failure -> StatusData(Status.ERROR, message = result.exception.message)
                // Loading carries no list or message, so the screen gets only the status.
                Result.Loading -> StatusData(Status.LOADING)
            }
        }

    fun getPropertyContactList() {
        viewModelScope.launch {
            try {
                // Loading is set before the call suspends, so observers see LOADING while the
                // request runs; viewModelScope runs on the main thread, so setting value directly
                // is allowed here.
                mutablePropertyContactListLiveData.value = Result.Loading
                mutablePropertyContactListLiveData.value = repo.getPropertyContactList()
            } catch (e: Exception) {
                // An exception thrown by the repository is wrapped and published rather than left
                // to end the coroutine.
                mutablePropertyContactListLiveData.value = Result.Error(e)
            }
        }
    }
}
