/*
 * Holds the event filter screen's state: a list of chosen event type names exposed as LiveData,
 * plus a filter list and its LiveData that callers read and replace. Names are added, removed or
 * cleared one at a time, or rebuilt from a whole filter list by updateList.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventFilterViewModel@Inject constructor() : ViewModel() {

    var mutableEventFilter: MutableLiveData<ArrayList<NewsFeedFilter>> = MutableLiveData()
    var eventFilterList = arrayListOf<NewsFeedFilter>()

    private val mutableEventTypeFilterNameList = MutableLiveData(arrayListOf<String>())
    val isFromFilter = MutableLiveData<Boolean>()
    val eventTypeFilterNameList: MutableLiveData<ArrayList<String>>
        get() = mutableEventTypeFilterNameList


    fun addEventTypeNames(eventType: String) {
        // Duplicates are skipped, so each name appears at most once; the list is changed in place
        // and then set back as the value so that observers are notified.
        if (mutableEventTypeFilterNameList.value != null && !mutableEventTypeFilterNameList.value.orEmpty().contains(eventType)) {
            mutableEventTypeFilterNameList.value?.let {
                val filterList = it
                filterList.add(eventType)
                mutableEventTypeFilterNameList.value = filterList
            }
        }
    }


    fun clearAllEventTypes(){
        mutableEventTypeFilterNameList.value = arrayListOf()
    }

    /**
     * Nothing happens for a missing or empty list or an absent name, so no needless emission is
     * made.
     */
    fun removeEventTypeNames(eventType: String) {
        if (!mutableEventTypeFilterNameList.value.isNullOrEmpty() && mutableEventTypeFilterNameList.value.orEmpty()
                .contains(eventType)
        ) {
            mutableEventTypeFilterNameList.value?.let {
                val filterList = it
                filterList.remove(eventType)
                mutableEventTypeFilterNameList.value = filterList
            }
        }
    }

    fun resetPreviousInstances() {
        // Observers on the old LiveData stay attached to it and never see values set on the new
        // one, so they must observe again after this call.
        mutableEventFilter = MutableLiveData()
    }

     fun updateList(filterList: ArrayList<NewsFeedFilter>) {

         // Keeps only the three event type filters, matched by filterType, and emits their names;
         // for example, a list with a past event filter and a search filter yields just the past
         // event filter's name.
         mutableEventTypeFilterNameList.value = filterList
             .filter { it.filterType == "I_AM_ATTENDING_EVENT_TYPE_FILTER" || it.filterType == "PAST_EVENT_TYPE_FILTER" || it.filterType == "MY_EVENT_TYPE_FILTER" }
             .map { it.filterName }
             .toCollection(ArrayList())
    }
}
