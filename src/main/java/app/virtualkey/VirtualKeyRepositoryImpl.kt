/*
 * Handles virtual keys through the access-management service and local DAOs. Create, delete and
 * resend each return a fresh MutableLiveData at once and post one Resource to it when the work on
 * executorProvider.networkIO ends. Database writes are handed on to executorProvider.diskIO.
 * Updating creates a replacement key and then deletes the old one, chaining both results through
 * Transformations.switchMap. A key still being edited is held in the injected named pending-key
 * LiveData, shared with anyone holding that instance.
 */
package app.virtualkey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import api.AccessManagementService
import app.accessoption.BuildingAccessOptionDao
import app.accessoption.VirtualKeyAccessOptionDao
import app.dispatch.DispatcherProvider
import com.sollarix.core.livedata.api.SollarixErrorCode.UNKNOWN_ERROR_CODE
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.repository.virtualkey.VirtualKeyRepository
import com.sollarix.core.util.TimeUtils.formatDateToServerDateString
import com.sollarix.core.util.TimeUtils.formatServerDateStringToDate
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class VirtualKeyRepositoryImpl @Inject constructor(private val buildingAccessOptionDao: BuildingAccessOptionDao,
                                                   private val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
                                                   private val virtualKeyDao: VirtualKeyDao,
                                                   private val accessManagementService: AccessManagementService,
                                                   private val executorProvider: DispatcherProvider,
                                                   @Named("virtualKeyRepositoryPendingVirtualKeyLiveData") private val virtualKeyRepositoryPendingVirtualKeyLiveData: MutableLiveData<PendingVirtualKey>): VirtualKeyRepository {

    /**
     * Reads straight through to the injected LiveData, so saveVirtualKeyBeingCreatedTemporarily
     * and deleteVirtualKeyBeingCreated change what observers of this property see.
     */
    override val virtualKeyBeingCreated: MutableLiveData<PendingVirtualKey>
        get() = virtualKeyRepositoryPendingVirtualKeyLiveData

    /**
     * Posts success(true) once the creator reports success with a body; otherwise it posts an
     * error carrying the creator's message and error code, falling back to UNKNOWN_ERROR_CODE.
     */
    override fun createVirtualKeyForCurrentUnit(guestId: Long,
                                                pendingVirtualKey: PendingVirtualKey): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()

        executorProvider.networkIO.execute {
            val virtualKeyResponseResource =
                VirtualKeyCreator.createVirtualKey(guestId, pendingVirtualKey, accessManagementService)
            val virtualKeyResponse = virtualKeyResponseResource.data

            val returnResource = if (virtualKeyResponseResource.status == Status.SUCCESS &&
                virtualKeyResponse != null) {
                // created the virtual key successfully, save to database
                executorProvider.diskIO.execute {
                    // This block is only queued on diskIO; success is posted below without waiting
                    // for these writes to finish.
                    virtualKeyDao.upsert(VirtualKey(virtualKeyResponse))

                    val buildingAccessOptionList = virtualKeyResponse.accessOptions.map { BuildingAccessOption(it) }
                    buildingAccessOptionDao.upsert(buildingAccessOptionList)

                    val virtualKeyId = virtualKeyResponse.id
                    // Old links for this key are cleared before the new ones are written, so
                    // options missing from the response don't stay linked.
                    virtualKeyAccessOptionDao.deleteByVirtualKeyId(virtualKeyId)
                    val virtualKeyAccessOptionList = virtualKeyResponse.accessOptions.map { VirtualKeyAccessOption(virtualKeyResponse.id, it) }
                    virtualKeyAccessOptionDao.upsert(virtualKeyAccessOptionList)
                }
                Resource.success(true)
            } else {
                // failed to create virtual key, return error response
                Resource.error(virtualKeyResponseResource.message, false, virtualKeyResponseResource.errorCode ?: UNKNOWN_ERROR_CODE)
            }
            // Uses postValue because this runs on the networkIO thread.
            data.postValue(returnResource)
        }

        return data
    }

    override fun deleteVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>> {
        return deleteVirtualKeysInternal(listOf(virtualKeyId))
    }

    override fun deleteVirtualKeyBeingCreated() {
        // Uses setValue, so this method and saveVirtualKeyBeingCreatedTemporarily must be called
        // on the main thread.
        virtualKeyRepositoryPendingVirtualKeyLiveData.value = null
    }

    override fun deleteVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>> {
        return deleteVirtualKeysInternal(virtualKeyIdList)
    }

    override fun resendVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>> {
        // Wrapped in a one-element list so the loop and the result rules match resendVirtualKeys.
        val virtualKeyIdList = listOf(virtualKeyId)
        val data = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO.execute {
            var returnResource: Resource<Boolean>? = null
            var exception: Exception? = null
            for (id in virtualKeyIdList) {
                val resendVirtualKeyResponse = try {
                    val resendVirtualKeyCall = accessManagementService.resendVirtualKey(id)
                    resendVirtualKeyCall.execute()
                } catch (e: Exception) {
                    exception = e
                    break
                }
                if (!resendVirtualKeyResponse.isSuccessful) {
                    val errorBody = resendVirtualKeyResponse.errorBody()
                    returnResource = Resource.error(errorBody?.string(), false, UNKNOWN_ERROR_CODE)
                }
            }

            // An exception outranks a failed response, and a failed response outranks success;
            // with a single id, at most one of the two can be set.
            val returnR = exception?.let {
                Resource.error<Boolean>(exception?.message, false, UNKNOWN_ERROR_CODE)
            } ?: returnResource ?: Resource.success(true)
            data.postValue(returnR)
        }
        return data
    }

    override fun resendVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO.execute {
            var returnResource: Resource<Boolean>? = null
            var exception: Exception? = null
            // A failed response does not stop the loop; only a thrown exception does, and it
            // leaves later ids unsent. An empty list posts success(true).
            for (id in virtualKeyIdList) {
                val resendVirtualKeyResponse = try {
                    val resendVirtualKeyCall = accessManagementService.resendVirtualKey(id)
                    resendVirtualKeyCall.execute()
                } catch (e: Exception) {
                    exception = e
                    break
                }
                if (!resendVirtualKeyResponse.isSuccessful) {
                    val errorBody = resendVirtualKeyResponse.errorBody()
                    // Each failure overwrites the previous one, so the posted error carries the
                    // body of the last failed id, e.g. with ids 1,2,3 where 1 and 3 fail, it
                    // reports 3's body.
                    returnResource = Resource.error(errorBody?.string(), false, UNKNOWN_ERROR_CODE)
                }
            }

            val returnR = exception?.let {
                Resource.error<Boolean>(exception?.message, false, UNKNOWN_ERROR_CODE)
            } ?: returnResource ?: Resource.success(true)
            data.postValue(returnR)
        }
        return data
    }

    override fun saveVirtualKeyBeingCreatedTemporarily(pendingVirtualKey: PendingVirtualKey) {
        virtualKeyRepositoryPendingVirtualKeyLiveData.value = pendingVirtualKey
    }

    /**
     * Replaces a key by creating a new one from pendingVirtualKey and then deleting virtualKeyId;
     * the old key is deleted only after creation reports no error.
     */
    override fun updateExistingVirtualKey(guestId: Long, virtualKeyId: Long, pendingVirtualKey: PendingVirtualKey): LiveData<Resource<Boolean>> {
        val updateExistingVirtualKeyLiveData = MutableLiveData<Resource<Boolean>>()

        val pendingVirtualKeyStartDate = pendingVirtualKey.startDate
        // An unparseable start date sets the error with setValue and returns before any network
        // call, so this method must be called on the main thread.
        val startDateTime = formatServerDateStringToDate(pendingVirtualKeyStartDate) ?: run {
            val error = Resource.error<Boolean>("Error parsing start date for virtual key.", false, UNKNOWN_ERROR_CODE)
            updateExistingVirtualKeyLiveData.value = error
            return updateExistingVirtualKeyLiveData
        }

        // If the start date is before now, send the current time as the start date
        val modifiedPVK = pendingVirtualKey.apply {
            // apply changes the caller's object itself, so pendingVirtualKey and modifiedPVK are
            // the same instance and the caller sees the new startDate.
            startDate = if (DateTime(startDateTime).isBeforeNow) {
                formatDateToServerDateString(Date())
            } else {
                pendingVirtualKeyStartDate
            }
        }

        val createNewVirtualKeyLiveData = createVirtualKeyForCurrentUnit(guestId,
            modifiedPVK)
        // Every branch writes its outcome into updateExistingVirtualKeyLiveData and returns it, so
        // callers receive both create and delete errors through one object.
        return Transformations.switchMap(createNewVirtualKeyLiveData) { createNewVirtualKeyResource ->
            val keyWasCreated = createNewVirtualKeyResource.data

            // create virtual key call did not return an error response
            if (createNewVirtualKeyResource.status != Status.ERROR && keyWasCreated != null) {
                // We created a new VK, now delete old VK
                val deleteVirtualKeyResultLiveData =
                    deleteVirtualKeysInternal(listOf(virtualKeyId))

                // The delete result decides the final outcome: a delete error, or null data,
                // passes its message and code through, falling back to UNKNOWN_ERROR_CODE.
                Transformations.switchMap(deleteVirtualKeyResultLiveData) { deleteVirtualKeyResultResource ->
                    val keyWasDeleted = deleteVirtualKeyResultResource.data
                    val deleteVirtualKeyResource =
                        if (deleteVirtualKeyResultResource.status != Status.ERROR &&
                            keyWasDeleted != null) {

                            if (!keyWasCreated) {
                                Resource.error<Boolean>("Old virtual key could not be deleted.", false, UNKNOWN_ERROR_CODE)
                            } else {
                                Resource.success(keyWasDeleted)
                            }
                        } else {
                            Resource.error<Boolean>(deleteVirtualKeyResultResource.message, false, deleteVirtualKeyResultResource.errorCode ?: UNKNOWN_ERROR_CODE)
                        }

                    updateExistingVirtualKeyLiveData.value = deleteVirtualKeyResource
                    updateExistingVirtualKeyLiveData
                }
            } else {
                // create virtual key call returned error response
                updateExistingVirtualKeyLiveData.value = Resource.error(createNewVirtualKeyResource.message, false, createNewVirtualKeyResource.errorCode ?: UNKNOWN_ERROR_CODE)
                updateExistingVirtualKeyLiveData
            }
        }
    }

    /**
     * Deletes each id on the server and, after each successful response, queues removal of the
     * local row on diskIO. Ids deleted before a thrown exception stay deleted both remotely and
     * locally, while later ids are left untouched.
     */
    private fun deleteVirtualKeysInternal(virtualKeyIdList: List<Long>): MutableLiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO.execute {
            var returnResource: Resource<Boolean>? = null
            var exception: Exception? = null
            for (id in virtualKeyIdList) {
                val deleteVirtualKeyResponse = try {
                    val deleteVirtualKeyCall = accessManagementService.deleteVirtualKey(id)
                    deleteVirtualKeyCall.execute()
                } catch (e: Exception) {
                    exception = e
                    break
                }
                if (!deleteVirtualKeyResponse.isSuccessful) {
                    val errorBody = deleteVirtualKeyResponse.errorBody()
                    // A failed id keeps its local row and the loop goes on; the last failed body
                    // becomes the posted error unless an exception follows.
                    returnResource = Resource.error(errorBody?.string(), false, UNKNOWN_ERROR_CODE)
                } else {
                    executorProvider.diskIO.execute {
                        virtualKeyDao.deleteById(id)
                    }
                }
            }

            // Precedence is the exception message first, then the last failed response, else
            // success(true), which is also what an empty list yields.
            val returnR = exception?.let {
                Resource.error<Boolean>(exception?.message, false, UNKNOWN_ERROR_CODE)
            } ?: returnResource ?: Resource.success(true)
            data.postValue(returnR)
        }
        return data
    }
}
