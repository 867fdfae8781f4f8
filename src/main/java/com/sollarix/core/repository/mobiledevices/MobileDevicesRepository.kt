package com.sollarix.core.repository.mobiledevices

import android.content.Context
import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource

/**
 * The returned LiveData may hold null, and so may the Resource payload.
 */
interface MobileDevicesRepository {
    /**
     * Registers the mobile device with the API using the [mobileDeviceId].
     */
    fun registerMobileDevice(context: Context, mobileDeviceId: String): LiveData<Resource<Boolean>>
}
