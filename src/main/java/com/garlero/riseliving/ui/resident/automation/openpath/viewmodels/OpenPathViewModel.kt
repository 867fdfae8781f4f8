/*
 * Holds LiveData for a door-access state string, a list of OpenpathItem doors and an Int. Each
 * observe method returns the same mutable instance, so callers can both post to it and observe it.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvevik.mobileaccesscore.OpenpathItem

import java.util.ArrayList

class OpenPathViewModel : ViewModel() {

    var mutableOpenPathStateLiveData: MutableLiveData<String> = MutableLiveData()
    var openPathDoorListLiveData: MutableLiveData<ArrayList<OpenpathItem>> = MutableLiveData()

    var mutableOpenPath: MutableLiveData<Int> = MutableLiveData()
    fun observeOnOpenPathState(): MutableLiveData<String> {
        return  mutableOpenPathStateLiveData

    }
    fun observeOnOpenPathDoorList(): MutableLiveData<ArrayList<OpenpathItem>>? {
        return  openPathDoorListLiveData

    }
}
