package app.guest

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.SuccessCallback

/**
 * Handles the resulting resource for a network call that should return a boolean success/failure.
 * This will forward along an error State or post a success in the case of a successful request.
 */
class BooleanResultHandler : Function<Resource<Boolean>, LiveData<Resource<Boolean>>>,
    Deferred.DeferredHandler<FirebaseRemoteConfigInterop>, SuccessCallback {

    /**
     * Each constructor sets only one of these lateinit fields. apply needs
     * guestCreationErrorLiveData, handle needs remoteConfigListener, and onRequestCompleted needs
     * bleManager. Calling a method on an instance built by another constructor throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var guestCreationErrorLiveData: MutableLiveData<Resource<Boolean>>
    private lateinit var remoteConfigListener: CrashlyticsRemoteConfigListener
    private lateinit var bleManager: BleManager

    constructor(guestCreationErrorLiveData: MutableLiveData<Resource<Boolean>>) {
        this.guestCreationErrorLiveData = guestCreationErrorLiveData
    }

    // Also serves as the deferred RemoteConfig rollouts subscription.
    constructor(remoteConfigListener: CrashlyticsRemoteConfigListener) {
        this.remoteConfigListener = remoteConfigListener
    }

    // Also serves as the completion callback for enabling battery level notifications.
    constructor(bleManager: BleManager) {
        this.bleManager = bleManager
    }

    override fun apply(input: Resource<Boolean>): LiveData<Resource<Boolean>> {
        val requestSuccess = input.data

        // Only a true result counts as success. A false result is forwarded as an error.
        if(input.status == Status.SUCCESS && requestSuccess == true) {
            // postValue delivers on a later main-thread pass, while the error branch below sets
            // the value at once.
            guestCreationErrorLiveData.postValue(Resource.success(true))
        } else if (input.status == Status.ERROR || (input.status == Status.SUCCESS && requestSuccess == false)) {
            val errorCode = input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            guestCreationErrorLiveData.value = Resource.error(input.message, false, errorCode)
        }

        return guestCreationErrorLiveData
    }

    override fun handle(provider: Provider<FirebaseRemoteConfigInterop>) {
        // The listener is registered under the "firebase" namespace, and the log line follows the
        // registration.
        provider.get().registerRolloutsStateSubscriber("firebase", remoteConfigListener)
        Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
    }

    override fun onRequestCompleted(device: BluetoothDevice) {
        // The message goes through the BLE manager's own log at INFO level.
        bleManager.log(Log.INFO, "Battery Level notifications enabled")
    }

}
