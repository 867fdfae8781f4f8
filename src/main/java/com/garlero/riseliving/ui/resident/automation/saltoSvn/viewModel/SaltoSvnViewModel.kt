/*
 * Exposes Salto door listing, master-key data, door opening and user registration to the UI as
 * LiveData streams. Four observeOn methods call the repository, store the LiveData it returns in
 * the matching field and return that same object, so each of those fields holds the stream of the
 * latest request. The state and door-list streams are created here and only returned; nothing in
 * this class posts values to them. Hilt injects the repository.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorOpenResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.repository.SaltoSvnRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
open class SaltoSvnViewModel @Inject constructor(
    private val saltoSvnRepository: SaltoSvnRepository
) :
    ViewModel() {

    /**
     * Null until observeOnSaltoMkeyData runs, as only that call assigns it.
     */
    var mutableSaltoMkeyLiveData: MutableLiveData<SaltoSvnMKeyDataResponse>? = null
    var mutableSaltoStateLiveData = MutableLiveData<String>()
    var mutableSaltoSvnDoorResponseLiveData = MutableLiveData<SaltoSvnDoorResponse>()
    var mutableSaltoSvnDoorListLiveData = MutableLiveData<ArrayList<SaltoSvnDoor>>()
    var mutableSaltoSvnOpenDoorLiveData = MutableLiveData<SaltoSvnDoorOpenResponse>()
    var mutableIsOpenDoorDialogClosedLiveData = MutableLiveData<Boolean>()

    /**
     * Null until observeOnUserRegistration assigns it.
     */
    var mutableUserRegisterLiveData: MutableLiveData<SaltoSvnMKeyDataResponse>? = null

    fun observeOnSaltoDoorResponse(): MutableLiveData<SaltoSvnDoorResponse>? {
        // Each call replaces the field, so observers of a stream returned earlier stay on that
        // older object.
        mutableSaltoSvnDoorResponseLiveData = saltoSvnRepository.getSaltoSvnDoors()
        return mutableSaltoSvnDoorResponseLiveData
    }

    fun observeOnSaltoMkeyData(): MutableLiveData<SaltoSvnMKeyDataResponse>? {
        mutableSaltoMkeyLiveData = saltoSvnRepository.getMkeyData()
        return mutableSaltoMkeyLiveData
    }

    fun observeOnSaltoState(): MutableLiveData<String> {
        return mutableSaltoStateLiveData
    }

    fun observeOnSaltoSvnDoorList(): MutableLiveData<ArrayList<SaltoSvnDoor>>? {
        return mutableSaltoSvnDoorListLiveData
    }

    fun observeOnSaltoSvnOpenDoor(doorId: String?): MutableLiveData<SaltoSvnDoorOpenResponse>? {
        // doorId, including null, goes to the repository unchanged.
        mutableSaltoSvnOpenDoorLiveData = saltoSvnRepository.openSaltoSvnDoor(doorId)
        return mutableSaltoSvnOpenDoorLiveData
    }

    fun observeOnUserRegistration(): MutableLiveData<SaltoSvnMKeyDataResponse>? {
        mutableUserRegisterLiveData = saltoSvnRepository.registerUserOnSalto()
        return mutableUserRegisterLiveData
    }
}
