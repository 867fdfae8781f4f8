/*
 * Handles virtual keys: a PendingVirtualKey being built is held temporarily and exposed as
 * LiveData, then used to create a key for the current unit or update an existing one. Every
 * server-side change reports a Boolean inside Resource through LiveData.
 */
package com.sollarix.core.repository.virtualkey

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.virtualkey.PendingVirtualKey

interface VirtualKeyRepository {

    /**
     * Observes the draft stored by saveVirtualKeyBeingCreatedTemporarily until
     * deleteVirtualKeyBeingCreated removes it.
     */
    val virtualKeyBeingCreated: LiveData<PendingVirtualKey>

    fun saveVirtualKeyBeingCreatedTemporarily(pendingVirtualKey: PendingVirtualKey)

    fun deleteVirtualKeyBeingCreated()

    fun createVirtualKeyForCurrentUnit(
        guestId: Long,
        pendingVirtualKey: PendingVirtualKey
    ): LiveData<Resource<Boolean>>

    fun updateExistingVirtualKey(
        guestId: Long,
        virtualKeyId: Long,
        pendingVirtualKey: PendingVirtualKey
    ): LiveData<Resource<Boolean>>

    /**
     * The single-id delete and resend calls are marked deprecated; their list forms take several
     * ids in one call.
     */
    @Deprecated("Please use VirtualKeyRepository.deleteVirtualKeys instead.")
    fun deleteVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>>

    fun deleteVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>>

    @Deprecated("Please use VirtualKeyRepository.resendVirtualKeys instead.")
    fun resendVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>>

    fun resendVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>>

}
