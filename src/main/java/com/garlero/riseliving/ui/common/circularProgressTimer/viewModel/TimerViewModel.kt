/*
 * Relays a timer event string from callers of onTimerFinish to observers of the LiveData that
 * observeOnTimerFinish returns.
 */
package com.garlero.riseliving.ui.common.circularProgressTimer.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TimerViewModel @Inject constructor() : ViewModel() {
    private val mutableTimerFinishEventLiveData: MutableLiveData<String> = MutableLiveData()
    fun observeOnTimerFinish(): MutableLiveData<String> {
        return mutableTimerFinishEventLiveData
    }
    /**
     * Uses setValue, so it must run on the main thread; observers get only the latest event, and
     * one that subscribes later still receives it.
     */
    fun onTimerFinish(timerEvent: String) {
        mutableTimerFinishEventLiveData.value = timerEvent
    }
}
