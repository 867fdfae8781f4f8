/*
 * LiveData whose observers drive the repository connection. Becoming active calls connect, and
 * becoming inactive unsubscribes and disconnects once no observers remain.
 */
package app.feature.dao

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import kotlin.Unit
import timber.log.Timber

class HubMessagesLiveData(
        private val iotCoreRepository: FeatureRepositoryImpl,
) : MutableLiveData<Resource<Unit>>() {
    override fun onActive() {
        super.onActive()
        Timber.d("onActive hit for hub messages live data")
        iotCoreRepository.connect()
    }

    override fun onInactive() {
        super.onInactive()
        Timber.d("onInactive hit for hub message live data")
        // onInactive fires when the last active observer stops. hasObservers also counts inactive
        // observers, so the disconnect waits until every observer is removed.
        if(!hasObservers()) {
            iotCoreRepository.unsubscribeAndDisconnect()
        }
    }
}
