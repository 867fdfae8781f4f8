package com.garlero.riseliving.ui.common.doorAccess.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.ui.common.doorAccess.repository.DoorAccessRepository
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * Door list and door opening for the door screens. Held by the activity it is shared with the door
 * fragments, which also keep one of their own for the slide-to-open events of their adapter.
 */
class DoorAccessViewModel : ViewModel() {

    private val repository = DoorAccessRepository()

    // Adapter positions of the door or lift the user slid to open.
    var mutableOpenDoorAPI: MutableLiveData<Int> = MutableLiveData()
    var mutableOpenElevatorAPI: MutableLiveData<Int> = MutableLiveData()

    val mutableDoorAccessFragmentLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val mutableLiftAccessFragmentLoaded: MutableLiveData<Boolean> = MutableLiveData()

    private val mutableDoorBeaconList: MutableLiveData<ArrayList<DoorBeaconItem>> = MutableLiveData()
    private val mutableBookingDate: MutableLiveData<Boolean> = MutableLiveData()
    private val mutableBluetoothAndLocation: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Drops the open events of a previous door screen, so a new one does not act on them.
     */
    fun resetPreviousInstances() {
        mutableOpenDoorAPI = MutableLiveData()
        mutableOpenElevatorAPI = MutableLiveData()
    }

    fun getDoorAccessData(doorAccessType: String, dataManager: DataManager): MutableLiveData<DoorBeaconAccessResponse> =
        repository.getDoorAccessList(doorAccessType, dataManager)

    /**
     * Opens a door through the server: through the booking [tokenId] (a reservation id) when there
     * is one, otherwise as an NFC or an app open.
     */
    fun openDoorAccess(
        nfcCall: Boolean,
        tokenId: String?,
        id: String,
        isResident: Boolean,
        isRequestUnlockAccess: Boolean
    ): MutableLiveData<OpenAuthenticatedDoorResponse> =
        repository.openDoorAccess(nfcCall, tokenId, id, isResident, isRequestUnlockAccess)

    /**
     * The doors of a booked amenity, handed to the door fragment.
     */
    fun observeOnDoorBeaconList(): MutableLiveData<ArrayList<DoorBeaconItem>> = mutableDoorBeaconList

    /**
     * Whether the booking is confirmed and going on now.
     */
    fun observeOnBookingDate(): MutableLiveData<Boolean> = mutableBookingDate

    fun observeOnBluetoothAndLocation(): MutableLiveData<Boolean> = mutableBluetoothAndLocation
}
