package com.sollarix.core.repository.guest

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey

/**
 * The guest being created is read through a nullable LiveData, so observers must handle a null
 * PendingGuest. getGuestsForCurrentUnit and getGuest take a shouldFetchFromNetwork flag with no
 * default, so every caller must choose it. updateGuestDetailsForGuest accepts a null phone but
 * requires first name, last name and email.
 */
interface GuestRepository {
    /**
     * Gets the guest currently being customized.
     */
    fun getGuestBeingCreated(): LiveData<PendingGuest?>

    /**
     * Deletes the guest currently being customized.
     */
    fun deleteGuestBeingCreated()

    /**
     * Saves the guest currently being created temporarily to be used across screens.
     */
    fun saveGuestBeingCreatedTemporarily(pendingGuest: PendingGuest)

    /**
     * Fetches all unit guests.
     */
    fun getGuestsForCurrentUnit(shouldFetchFromNetwork: Boolean): LiveData<Resource<List<GuestWithVirtualKeys>>>

    /**
     * Sends a request to the API to create a new unit guest.
     */
    fun createGuestForCurrentUnit(pendingGuest: PendingGuest, pendingVirtualKey: PendingVirtualKey): LiveData<Resource<Boolean>>

    /**
     * Fetches an individual unit guest.
     */
    fun getGuest(guestId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<GuestWithVirtualKeys>>

    /**
     * Sends a request to the API to update the name details for the given [guestId].
     */
    fun updateGuestDetailsForGuest(guestId: Long, firstName: String, lastName: String, email: String, phone: String?): LiveData<Resource<Long>>

    /**
     * Sends a request to the API to delete a guest.
     */
    fun deleteGuest(guestId: Long): LiveData<Resource<Boolean>>
}
