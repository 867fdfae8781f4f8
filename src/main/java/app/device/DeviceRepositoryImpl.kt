/*
 * Implements DeviceRepository by combining Room DAOs with network services and handing results
 * back as LiveData of Resource or through suspend calls. A single device goes through
 * NetworkBoundResource, which fetches on every call and stores the reply with
 * storeDeviceWithFeatures. Device lists, door codes, room moves and outlet changes run tasks on
 * the networkIO or diskIO executor, each given a LiveData that is returned at once. Calls keyed on
 * the current residency switchMap over it and start a request only while their own MutableLiveData
 * has no value. Unlock-device rows pass straight to UnlockDeviceDao, and Bluetooth lock opening
 * reports through UnlockStateListener.
 */
package app.device

import android.content.Context
import android.location.Location
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import androidx.lifecycle.map
import api.AccessManagementService
import api.AmadeoService
import api.DeviceService
import api.FeatureService
import api.SaltoSvnService
import app.dispatch.DispatcherProvider
import app.doorcode.DoorCodeDetailDao
import app.feature.dao.FeatureDao
import app.repository.NetworkBoundResource
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.amadeo.AmadeoDoorAccess
import com.sollarix.core.model.brivo.DigitalInvitation
import com.sollarix.core.model.cloudonly.UnlockDevicesList
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.saltosvn.SaltoSvnDoorAccess
import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey
import com.sollarix.core.repository.device.DeviceRepository
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.DeviceBody
import com.sollarix.core.service.request.DoorCodeDetailUpdateBody
import com.sollarix.core.service.response.DeviceResponse
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.MobileKey
import com.oblevex.justinmobile.sdk.model.Result
import db.assortment.AssortmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Named

/**
 * Each method builds its own LiveData and local flags, so two calls to the same method never share
 * a cache or loading state.
 */
internal class DeviceRepositoryImpl @Inject constructor(
    private val deviceDao: DeviceDao,
    private val unlockDeviceDao: UnlockDeviceDao,
    private val doorCodeDetailDao: DoorCodeDetailDao,
    private val featureDao: FeatureDao,
    private val accessManagementService: AccessManagementService,
    private val amadeoService: AmadeoService,
    private val deviceService: DeviceService,
    private val featureService: FeatureService,
    private val saltoSvnService: SaltoSvnService,
    private val assortmentRepository: AssortmentRepository,
    private val roomRepository: RoomRepository,
    private val unitRepository: UnitRepository,
    private val executorProvider: DispatcherProvider,
    @param:Named("deviceRepositoryOrderedFavoriteDevicesLiveData")
    private val deviceRepositoryOrderedFavoriteDevicesLiveData: MutableLiveData<Resource<List<DeviceWithFeatures>>>,
) : DeviceRepository {

    /**
     * shouldFetch always returns true, so each call asks deviceService even when a stored row
     * exists; the reply is written through storeDeviceWithFeatures, and loadFromDb supplies the
     * Room LiveData for deviceId.
     */
    override fun getDevice(deviceId: Long): LiveData<Resource<DeviceWithFeatures>> {
        return object : NetworkBoundResource<DeviceWithFeatures, DeviceResponse>(executorProvider) {
            override fun saveCallResult(response: DeviceResponse) = storeDeviceWithFeatures(response)

            override fun shouldFetch(data: DeviceWithFeatures?) = true

            override fun createCall() = deviceService.observeDevice(deviceId)

            override fun loadFromDb(): LiveData<DeviceWithFeatures> =
                deviceDao.getDeviceLiveData(deviceId)
        }.asLiveData()
    }

    /**
     * Returns an empty LiveData at once; devicesLoader gets the repository and that LiveData and
     * runs on the networkIO executor, so the loading work runs off the calling thread.
     */
    override fun getDevices(deviceIdList: List<Long>): LiveData<Resource<List<DeviceWithFeatures>>> {
        return MutableLiveData<Resource<List<DeviceWithFeatures>>>().apply {
            executorProvider.networkIO.execute(
                devicesLoader(deviceIdList, this@DeviceRepositoryImpl, this)
            )
        }
    }

    /**
     * One favoriteDevicesLiveData serves every unit emission of this call. A request starts while
     * its value is still null or when shouldFetchFromNetwork is true; with false, a later unit id
     * reuses whatever the LiveData already holds.
     */
    override fun getFavoriteDevicesForCurrentUnit(
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<List<DeviceWithFeatures>>> {
        val favoriteDevicesLiveData =
            MutableLiveData<Resource<List<DeviceWithFeatures>>>()

        return Transformations.switchMap(unitRepository.currentUnitId) { unitId ->
            if (favoriteDevicesLiveData.value == null || shouldFetchFromNetwork) {
                // postValue may be called from any thread and is applied later on the main thread,
                // so value stays null until then.
                favoriteDevicesLiveData.postValue(Resource.loading(null))
                executorProvider.networkIO.execute {
                    try {
                        val favoriteDevicesResponse = featureService.getFavoriteDevices(unitId)

                        // Responses without a body are dropped: three responses with one null body
                        // give a list of two devices.
                        val favoriteDevices =
                            favoriteDevicesResponse.mapNotNull { favoriteDeviceResponse ->
                                favoriteDeviceResponse.body ?: return@mapNotNull null
                            }
                        favoriteDevicesLiveData.postValue(Resource.success(favoriteDevices))
                    } catch (exception: Exception) {
                        favoriteDevicesLiveData.postValue(
                            Resource.error(
                                exception.localizedMessage,
                                null
                            )
                        )

                    }
                }
            }
            favoriteDevicesLiveData
        }
    }

    /**
     * Starts the door access request for the first non-null residency while the cache LiveData is
     * empty. Observers get the mapped LiveData, and each mapped value is also stored in the cache,
     * so later residency emissions return the cache instead of requesting again; a null residency
     * also returns the cache.
     */
    override fun getAmadeoDoorAccessForCurrentUser():
            LiveData<Resource<List<AmadeoDoorAccess>>> {
        val amadeoUnlockDevicesLiveData =
            MutableLiveData<Resource<List<AmadeoDoorAccess>>>()
        var isLoading = false

        return Transformations.switchMap(unitRepository.currentResidency) { currentResidency ->
            if (currentResidency != null && amadeoUnlockDevicesLiveData.value == null) {
                if (!isLoading) {
                    amadeoUnlockDevicesLiveData.value = Resource.loading()
                }
                isLoading = false
                amadeoService.getDoorAccess(currentResidency.id)
                    .asLiveData()
                    .map { apiResponse ->
                        val amadeoUnlockDevices =
                            apiResponse.body.result?.toMutableList() ?: mutableListOf()
                        isLoading = false
                        val data = amadeoUnlockDevices.toList()
                        Resource(
                            status = Resource.Status.SUCCESS,
                            data = data,
                            msg = null,
                            exception = null
                        ).also { amadeoUnlockDevicesLiveData.value = it }
                    }
            } else {
                amadeoUnlockDevicesLiveData
            }
        }
    }

    /**
     * Queries the DAO on the caller's thread with no dispatcher switch; the WorkerThread
     * annotation marks that callers must already be off the main thread.
     */
    @WorkerThread
    override suspend fun getBrivoUnlockDevicesList(): List<UnlockDevicesList> {
        return unlockDeviceDao.getAllUnlockDevicesList()
    }

    override suspend fun savedBrivoUnlockDevicesList(unlockDeviceList: List<UnlockDevicesList>) {
        // This returns only after the insert has run, so reading the table right after sees the
        // new rows.
        withContext(Dispatchers.IO) {
            // insertUnlockDevices ignores conflicts, so rows already stored keep their values,
            // including isFavorite and isRecent, and only new ids are added.
            unlockDeviceDao.insertUnlockDevices(unlockDeviceList)
        }

    }

    /**
     * Only reads: returns every row of the unlock-device table and writes nothing.
     */
    override suspend fun updateFavoriteUnlockDevices(): List<UnlockDevicesList>{
        return unlockDeviceDao.getUnlockDevicesList()

    }

    /**
     * Sets isFavorite on the row for accessPointId; an id with no row changes nothing.
     */
    override suspend fun updateFavoriteUnlockDevices(accessPointId: Long, isFavorite : Boolean) {
        unlockDeviceDao.updateFavoriteUnlockDevice(accessPointId, isFavorite)
    }

    /**
     * Same as the favorite update but for isRecent.
     */
    override suspend fun updateRecentUnlockDevices(accessPointId: Long, isRecent : Boolean) {
        unlockDeviceDao.updateRecentUnlockDevice(accessPointId, isRecent)
    }


    /**
     * Overwrites every stored column of the row, so passing null for a nullable field clears it
     * rather than keeping the old value.
     */
    override suspend fun updateUnlockDevices(
        accessPointId: Long,
        controlPanelId: Long,
        siteId: String?,
        siteName: String?,
        type: String?,
        twoFactorEnabled: Boolean,
        activationEnabled: Boolean?,
        accessPointState: String?,
        isLoading: Boolean?,
        isFavorite: Boolean?,
        isRecent: Boolean?,
        name: String
    ) {
        unlockDeviceDao.updateUnlockDevice(
            accessPointId,
            controlPanelId,
            siteId,
            siteName,
            type,
            twoFactorEnabled,
            activationEnabled,
            accessPointState,
            isLoading,
            isFavorite,
            isRecent,
            name
        )
    }

    /**
     * Removes the row from the unlock-device table whose id is deviceId; the device table is not
     * touched.
     */
    override suspend fun deleteDeviceList(deviceId: Long) {
        unlockDeviceDao.deleteUnlockDevice(deviceId)
    }

    /**
     * Same caching pattern as the door access call: the first non-null residency with an empty
     * cache starts a credentials request, and its reply body becomes a success Resource stored in
     * the cache.
     */
    override fun getSaltoSvnMobileKeyForCurrentBuilding():
            LiveData<Resource<SaltoSvnMobileKey>> {
        val saltoSvnMobileKeyLiveData = MutableLiveData<Resource<SaltoSvnMobileKey>>()
        var isLoading = false

        return Transformations.switchMap(unitRepository.currentResidency) { currentResidency ->
            if (currentResidency != null && saltoSvnMobileKeyLiveData.value == null) {
                if (!isLoading) {
                    saltoSvnMobileKeyLiveData.value = Resource.loading()
                }
                isLoading = false
                saltoSvnService.getCredentials(currentResidency.id)
                    .asLiveData()
                    .map { apiResponse ->
                        val saltoSvnMobileKey = apiResponse.body
                        isLoading = false
                        Resource.success(saltoSvnMobileKey)
                            .also { saltoSvnMobileKeyLiveData.value = it }
                    }
            } else {
                saltoSvnMobileKeyLiveData
            }
        }
    }

    /**
     * Same pattern again; here the result list is passed on as it is, so a missing result gives a
     * success Resource with null data rather than an empty list.
     */
    override fun getSaltoDoorAccessForCurrentUser():
            LiveData<Resource<List<SaltoSvnDoorAccess>>> {
        val saltoLocksLiveData = MutableLiveData<Resource<List<SaltoSvnDoorAccess>>>()
        var isLoading = false

        return Transformations.switchMap(unitRepository.currentResidency) { currentResidency ->
            if (currentResidency != null && saltoLocksLiveData.value == null) {
                if (!isLoading) {
                    saltoLocksLiveData.value = Resource.loading()
                }
                isLoading = false
                saltoSvnService.getDoorAccess(currentResidency.id)
                    .asLiveData()
                    .map { apiResponse ->
                        val saltoSvnDoorAccesses = apiResponse.body.result
                        isLoading = false
                        Resource.success(saltoSvnDoorAccesses)
                            .also { saltoLocksLiveData.value = it }
                    }
            } else {
                saltoLocksLiveData
            }
        }
    }

    /**
     * Each resource from DoorCodeDetailsNetworkBoundResource is swapped to carry only the first
     * detail: [a, b] gives a, and an empty or missing list gives null.
     */
    override fun getUnitDoorCodeDetailForDevice(deviceId: Long):
            LiveData<Resource<DoorCodeDetail>> {
        val doorCodeDetailLiveData = MutableLiveData<Resource<DoorCodeDetail>>()

        return Transformations.switchMap(
            DoorCodeDetailsNetworkBoundResource(
                this@DeviceRepositoryImpl,
                deviceId,
                executorProvider
            )
                .asLiveData()
        ) { resource ->
            doorCodeDetailLiveData.value = resource.swapData(resource.data?.firstOrNull())
            doorCodeDetailLiveData
        }
    }

    /**
     * Like getDevices: returns the LiveData at once and hands it to doorCodeDetailsLoader, which
     * runs on the networkIO executor.
     */
    override fun getUnitDoorCodeDetailsForDevices(
        deviceIdList: List<Long>
    ): LiveData<Resource<List<DoorCodeDetail>>> =
        MutableLiveData<Resource<List<DoorCodeDetail>>>().apply {
            executorProvider.networkIO.execute(
                doorCodeDetailsLoader(
                    deviceIdList,
                    this,
                    this@DeviceRepositoryImpl
                )
            )
        }

    /**
     * If building the success value throws, the error message holds the status code and the
     * exception message on two lines, for example 500 followed by the message.
     */
    override fun getDigitalInvitation(residentId: Int): LiveData<Resource<DigitalInvitation>> {
        val liveDataDigitalInvitation = MutableLiveData<Resource<DigitalInvitation>>()

        return Transformations.switchMap(
            deviceService.createDigitalInvitation(residentId)
        ) { response ->
            try {
                liveDataDigitalInvitation.value = Resource.success(response.body)
            } catch (e: Exception) {
                val errorMessage =
                    """
                            ${response.statusCode}
                            ${e.localizedMessage}
                        """.trimIndent()
                liveDataDigitalInvitation.value = Resource.error(
                    msg = errorMessage,
                    data = null,
                    exception = e
                )
            }
            liveDataDigitalInvitation
        }
    }

    /**
     * Delegates entirely to assortmentRepository.
     */
    override fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean> =
        assortmentRepository.toggleFavoriteDevice(deviceId)

    /**
     * The move runs as moveDeviceTask on the networkIO executor; the returned LiveData is the one
     * handed to that task.
     */
    override fun moveDeviceToRoom(deviceId: Long, roomId: Long): LiveData<Boolean> =
        MutableLiveData<Boolean>().also { liveData ->
            executorProvider.networkIO.execute(
                moveDeviceTask(
                    this@DeviceRepositoryImpl,
                    deviceId,
                    roomId,
                    liveData
                )
            )
        }

    /**
     * Unlike the move, this task runs on the diskIO executor.
     */
    override fun setOutletAsLight(
        deviceId: Long,
        isLight: Boolean
    ): LiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            executorProvider.diskIO.execute(
                outletLightTask(this@DeviceRepositoryImpl, deviceId, this, isLight)
            )
        }

    /**
     * Only status 200 counts as success: the returned device is stored with its features before
     * success(true) is set. Any other status gives an error with data false, such as 404 Failed
     * updating device name.
     */
    override fun updateDeviceName(
        deviceId: Long,
        updatedDeviceName: String
    ): LiveData<Resource<Boolean>> {
        val deviceNameUpdatedLiveData = MutableLiveData<Resource<Boolean>>()
        val newDevice = DeviceBody(name = updatedDeviceName)

        return Transformations.switchMap(
            deviceService.updateDevice(deviceId, newDevice)
        ) { response ->
            when (response.statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    storeDeviceWithFeatures(response.body)
                    deviceNameUpdatedLiveData.value = Resource.success(true)
                }
                else -> {
                    val msg = """${response.statusCode} Failed updating device name"""
                    deviceNameUpdatedLiveData.value = Resource.error(msg, false)
                }
            }
            deviceNameUpdatedLiveData
        }
    }

    /**
     * Same flow as updateDeviceName with the icon added to the body; the error text on failure
     * still names only the device name.
     */
    override fun updateDeviceNameAndIcon(
        deviceId: Long,
        updatedDeviceName: String,
        updatedIconName: String
    ): LiveData<Resource<Boolean>> {
        val deviceNameAndIconUpdatedLiveData = MutableLiveData<Resource<Boolean>>()
        val newDevice = DeviceBody(
            name = updatedDeviceName,
            icon = updatedIconName
        )

        return Transformations.switchMap(
            deviceService.updateDevice(deviceId, newDevice)
        ) { response ->
            when (response.statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    storeDeviceWithFeatures(response.body)
                    deviceNameAndIconUpdatedLiveData.value = Resource.success(true)
                }
                else -> {
                    val msg = """${response.statusCode} Failed updating device name"""
                    deviceNameAndIconUpdatedLiveData.value = Resource.error(msg, false)
                }
            }
            deviceNameAndIconUpdatedLiveData
        }
    }

    /**
     * The first response sets loading before its own result. On 200 the locally stored detail gets
     * the new PIN once, guarded by isPinCodeSaved, even if the service LiveData emits again. If no
     * detail is stored for doorCodeId, nothing is written but success is still reported.
     */
    override fun updateUnitDoorCodeForDevice(
        doorCodeId: Long,
        newPinCode: String
    ): LiveData<Resource<Boolean>> {
        val doorCodeUpdatedLiveData = MutableLiveData<Resource<Boolean>>()
        var isLoading = false
        var isPinCodeSaved = false
        val newDoorCodeDetail = DoorCodeDetailUpdateBody(pinCode = newPinCode)

        return Transformations.switchMap(
            accessManagementService.updateDoorCodeDetail(
                doorCodeId = doorCodeId,
                doorCodeDetailUpdateBody = newDoorCodeDetail
            )
        ) { doorCodeDetailUpdateResponse ->
            if (!isLoading) {
                isLoading = true
                doorCodeUpdatedLiveData.value = Resource.loading()
            }
            when (doorCodeDetailUpdateResponse.statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    if (!isPinCodeSaved) {
                        isPinCodeSaved = true
                        doorCodeDetailDao.getDoorCodeDetail(doorCodeId)?.entity?.let { doorCodeDetail ->
                            doorCodeDetail.currentPinCode = newPinCode
                            doorCodeDetailDao.upsert(doorCodeDetail)
                        }
                    }
                    doorCodeUpdatedLiveData.value = Resource.success(true)
                }
                else -> {
                    val msg =
                        """${doorCodeDetailUpdateResponse.statusCode} Failed updating pin code"""
                    doorCodeUpdatedLiveData.value = Resource.error(msg, false)
                }
            }
            doorCodeUpdatedLiveData
        }
    }

    /**
     * Sends the unlock request with the given location for the first non-null residency while the
     * cache LiveData is empty; the mapped reply is returned but, unlike the door access calls, not
     * stored in the cache.
     */
    override fun unlockAmadeoDoorForCurrentUser(
        location: Location
    ): LiveData<Resource<Boolean>> {
        val unlockAmadeoDoorLiveData = MutableLiveData<Resource<Boolean>>()
        var isLoading = false

        return Transformations.switchMap(unitRepository.currentResidency) { currentResidency ->
            if (currentResidency != null && unlockAmadeoDoorLiveData.value == null) {
                if (!isLoading) {
                    unlockAmadeoDoorLiveData.value = Resource.loading()
                }
                isLoading = false
                amadeoService.unlockDoor(currentResidency.id, location)
                    .asLiveData()
                    .map { apiResponse ->
                        isLoading = false
                        val status = apiResponse.body?.status
                        // Only a body status of SUCCEEDED gives success(true); a null body or any
                        // other status gives an error with no message and data false.
                        when (status) {
                            StatusType.SUCCEEDED ->
                                Resource.success(true)
                            else -> {
                                Resource.error(null, false)
                            }
                        }
                    }
            } else {
                unlockAmadeoDoorLiveData
            }
        }
    }

    /**
     * An SDK exception thrown while building the key or starting the opening reports
     * onUnlockFailed at once; later outcomes arrive through UnlockCallback.
     */
    override fun unlockSaltoSvnLock(
        key: String,
        context: Context,
        unlockStateListener: DeviceRepository.UnlockStateListener
    ) {
        try {
            val justinMobileKey = MobileKey(key)
            JustinBle.getInstance(context).startOpening(justinMobileKey, UnlockCallback(unlockStateListener))
        } catch (exception: JustinException) {
            unlockStateListener.onUnlockFailed()
        }
    }

    /**
     * Upserts the device first, then each feature: for every feature response, the stored feature
     * with that id (possibly null) is read and combined with the response into the row that is
     * upserted. Two features mean two reads and two upserts after the device write.
     */
    @WorkerThread
    private fun storeDeviceWithFeatures(deviceResponse: DeviceResponse) {
        val device = Device(deviceResponse)
        deviceDao.upsert(device)
        deviceResponse.features.forEach { featureResponse ->
            val featureId = featureResponse.id
            val feature = featureDao.getFeature(featureId)
            featureDao.upsert(
                Feature(
                    featureResponse,
                    feature
                )
            )
        }
    }

    /**
     * Turns SDK callbacks into listener calls: finding the lock gives onUnlockRequested, and each
     * result or failure gives exactly one of onUnlockSucceeded or onUnlockFailed.
     */
    private class UnlockCallback(
        private val listener: DeviceRepository.UnlockStateListener
    ) : IJustinBleResultAndDiscoverCallbacks {
        /**
         * A null exception has no error code and so counts as a failed unlock.
         */
        override fun onFailure(exception: JustinException?) {
            // Error code 410 is reported as a successful unlock
            when (exception?.errorCode) {
                410 -> listener.onUnlockSucceeded()
                else -> listener.onUnlockFailed()
            }
        }

        override fun onPeripheralFound() = listener.onUnlockRequested()

        /**
         * The lock answered: an accepted opening is a successful unlock, a rejected one a failed
         * unlock.
         */
        override fun onSuccess(result: Result?) {
            // A null result or null opResult leaves the group null, which falls to onUnlockFailed.
            when (result?.opResult?.let { OpResult.getGroup(it) }) {
                OpResult.Group.ACCEPTED -> listener.onUnlockSucceeded()
                else -> listener.onUnlockFailed()
            }
        }
    }
}
