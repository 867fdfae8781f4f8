/*
 * Holds four LiveData streams for the mobile key screens: key click events, key setup status,
 * Bluetooth and location permission status, and status log text. Each observeOn method returns the
 * same mutable instance kept in its field, so screens observe and post through one object;
 * reassigning a field leaves earlier holders on the old instance.
 */
package com.garlero.riseliving.ui.resident.automation.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model class.
 */
open class MkaViewModel : ViewModel() {

    var mutableMkaKeyClickActionLiveData = MutableLiveData<Boolean>()

    var mutableMobileKeysSetupLiveData = MutableLiveData<Boolean>()

    var mutableBluetoothLocationPermissionLiveData = MutableLiveData<Boolean>()

    var mutableMobileKeyLogsLiveData = MutableLiveData<String>()

    fun observeOnMobileKeyClickEvent(): MutableLiveData<Boolean> {

        return mutableMkaKeyClickActionLiveData
    }

    fun observeOnMobileKeySetup(): MutableLiveData<Boolean> {

        return mutableMobileKeysSetupLiveData
    }

    fun observeOnBluetoothLocationPermission(): MutableLiveData<Boolean> {

        return mutableBluetoothLocationPermissionLiveData
    }

    /**
     * Status text of the key setup for the list screen; an empty string clears it.
     */
    fun observeOnMobileKeyLogs(): MutableLiveData<String> {

        return mutableMobileKeyLogsLiveData
    }

    fun onMkaKeyClick() {

        // Uses postValue, so it may be called from any thread; observers get true later on the
        // main thread, and several posts before delivery arrive as one.
        mutableMkaKeyClickActionLiveData.postValue(true)
    }
}
