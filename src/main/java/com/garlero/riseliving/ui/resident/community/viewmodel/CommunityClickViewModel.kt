/*
 * Holds click, search and tab-selection events for the community screens as LiveData that
 * observers share through this ViewModel.
 */
package com.garlero.riseliving.ui.resident.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CommunityClickViewModel  : ViewModel() {

    var mutableFilterNewsFeedClick = MutableLiveData<Boolean>()
    var mutableAddNewsFeedClick = MutableLiveData<Boolean>()
    var mutableSearchQuery = MutableLiveData<String>()
    var mutableSelectNewsFeedTab = MutableLiveData<Boolean>()
    var mutableSelectEventTab = MutableLiveData<Boolean>()
    var mutableIsAddCommunityVisible = MutableLiveData<Boolean>()

    /**
     * Swaps in new LiveData objects for three fields, so observers on the old instances stop
     * receiving updates. The tab and visibility fields keep their objects.
     */
    fun resetPreviousInstances(){
        mutableFilterNewsFeedClick= MutableLiveData<Boolean>()
        mutableAddNewsFeedClick = MutableLiveData<Boolean>()
        mutableSearchQuery = MutableLiveData<String>()
    }
}
