package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Each getter returns the MutableLiveData itself, so callers can both observe it and post to it.
 * Keeping the fields private hides only their names, not write access.
 */
class ResidentHostViewModel : ViewModel() {
    /**
     * This LiveData is used to signal a header update.
     */
    private val mutableHeaderUpdateLiveData = MutableLiveData<Boolean>()

    /**
     * This LiveData is used to signal a Toolbar Header update.
     */
    private val mutableToolbarHeaderUpdateLiveData = MutableLiveData<Boolean>()

    /**
     * This LiveData is used to signal a Toolbar Header title update.
     */
    private val mutableToolbarHeaderTitleUpdateLiveData = MutableLiveData<Boolean>()



    /**
     * This observer used to observe the header update
     * return MutableLiveData<Boolean> it returns a Boolean value
     */
    fun observeOnHeaderUpdate(): MutableLiveData<Boolean> {
        return mutableHeaderUpdateLiveData
    }

    /**
     * This observer used to observe the Toolbar Header update
     * return MutableLiveData<Boolean> it returns a Boolean value
     */
    fun observeOnToolbarHeaderUpdate(): MutableLiveData<Boolean> {
        return mutableToolbarHeaderUpdateLiveData
    }

    /**
     * This observer used to observe the Toolbar Header title update
     * return MutableLiveData<Boolean> it returns a Boolean value
     */
    fun observeOnToolbarHeaderTitleUpdate(): MutableLiveData<Boolean> {
        return mutableToolbarHeaderTitleUpdateLiveData
    }
}
