/*
 * Passes an add-or-edit event request to the repository and hands the returned LiveData to the
 * screen, also keeping it in a field.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.repository.EventRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AddEditEventViewModel @Inject constructor(
     private val eventRepository: EventRepository
) : ViewModel() {

    var mutableAddEditEventData: MutableLiveData<EventDetailResponse>? = null

    /**
     * The edit flag and request go to the repository unchanged; each call replaces the stored
     * LiveData, so observers of an earlier call keep the old instance.
     */
    fun observeOnEventAddUpdateProcess(isEditEvent: Boolean, addEventRequest: AddEventRequest): MutableLiveData<EventDetailResponse>? {
        mutableAddEditEventData = eventRepository.eventProcessing(isEditEvent, addEventRequest)
        return mutableAddEditEventData
    }
}
