/*
 * Performs one of several actions chosen by classId. Id 0 is the local logout cleanup that
 * LogoutTaskLambda queues on the disk executor. That step empties every listed DAO, resets cached
 * repository LiveData, clears SharedPreferences, stops the background service, cancels pending
 * handler work and marks the user logged out. It then queues VendorServiceLambda on the network
 * executor to notify the logout listener. The other ids stop a BLE scan, hide an ImageView or pass
 * a Pair to a static Room method.
 */
package repository

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine
import com.garlero.riseliving.gone
import com.twilio.video.Room
import android.util.Pair
import android.widget.ImageView
import service.ServiceController

// classId selects which of the bundled actions this runnable performs
class LogoutCleanupLambda(val target: Any, val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val repository: AuthRepositoryImpl = target as AuthRepositoryImpl
                // The deletes run one after another on the calling thread, which is the disk
                // executor when queued by LogoutTaskLambda. A DAO that is not listed here keeps
                // its rows after logout.
                repository.accountDao.deleteAll()
                repository.alexaForResidentialResidentLinkDao.deleteAll()
                repository.assortmentDao.deleteAll()
                repository.amenityDao.deleteAll()
                repository.amenityReservationDao.deleteAll()
                repository.amenityScheduleDao.deleteAll()
                repository.authDao.deleteAll()
                repository.buildingAccessOptionDao.deleteAll()
                repository.buildingDao.deleteAll()
                repository.buildingConfigurationDao.deleteAll()
                repository.dataRetentionPeriodDao.deleteAll()
                repository.deviceDao.deleteAll()
                repository.doorCodeDetailDao.deleteAll()
                repository.eventTypeDao.deleteAll()
                repository.featureDao.deleteAll()
                repository.featureTypeTriggerDao.deleteAll()
                repository.guestDao.deleteAll()
                repository.hubDao.deleteAll()
                repository.integrationDao.deleteAll()
                repository.notificationDao.deleteAll()
                repository.notificationPreferenceDao.deleteAll()
                repository.oAuthDao.deleteAll()
                repository.recentsDao.deleteAll()
                repository.recentRoutineDao.deleteAll()
                repository.residencyDao.deleteAll()
                repository.roomDao.deleteAll()
                repository.routineActionDao.deleteAll()
                repository.routineDao.deleteAll()
                repository.routineTriggerDao.deleteAll()
                repository.sceneActionDao.deleteAll()
                repository.sceneDao.deleteAll()
                repository.unitDao.deleteAll()
                repository.unitDataRetentionDao.deleteAll()
                repository.virtualKeyAccessOptionDao.deleteAll()
                repository.virtualKeyDao.deleteAll()
                // postValue is used because this runs off the main thread. List and id holders are
                // reset to Resource.success(null), while pending-item holders get plain null, so
                // observers must handle both.
                repository.deviceRepositoryOrderedFavoriteDevicesLiveData.postValue(Resource.success(null))
                // apply empties the in-memory preferences at once and writes the change to disk
                // asynchronously.
                repository.featureRepositorySharedPreferences.edit().clear().apply()
                repository.featureRepositoryMqttConnectionStatusLiveData.postValue(Resource.success(null))
                repository.mobileDevicesRepositorySharedPreferences.edit().clear().apply()
                repository.roomRepositoryOrderedRoomsLiveData.postValue(Resource.success(null))
                repository.routineRepositoryPendingRoutineLiveData.postValue(null)
                repository.routineRepositoryOrderedRoutinesLiveData.postValue(Resource.success(null))
                repository.sceneRepositoryPendingSceneLiveData.postValue(null)
                repository.sceneRepositoryOrderedScenesLiveData.postValue(Resource.success(null))
                repository.sceneRepositoryOrderedFavoriteScenesLiveData.postValue(Resource.success(null))
                repository.triggerRepositoryPendingRoutineTriggerDeletionsLiveData.postValue(null)
                repository.unitRepositorySharedPreferences.edit().clear().apply()
                repository.unitRepositoryCurrentUnitIdLiveData.postValue(Resource.success(null))
                repository.unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(Resource.success(null))
                repository.virtualKeyRepositoryPendingVirtualKeyLiveData.postValue(null)

                val context = repository.context
                // The service is stopped only when it is running.
                if (ServiceController.isRunning(context)) {
                    ServiceController.stop(context)
                }
                // A null token removes every pending callback and message, including the token
                // refresh that AuthCallbackLambda scheduled with postDelayed.
                repository.handler.removeCallbacksAndMessages(null)
                (repository.loggedInLiveData.value as MutableLiveData<Boolean>).postValue(false)
                // Notifying the logout listener is queued last, after all of the cleanup above has
                // been issued.
                repository.executorProvider.networkIO
                    .execute(VendorServiceLambda(repository, 0))
            }
            1 -> {
                val engine = target as KSBLEServiceEngine
                // Stopping the scan under the engine's monitor keeps it from overlapping other
                // code synchronized on the engine; a null scan manager is skipped.
                synchronized(engine) {
                    engine.mBluetoothScanManager?.stopScanning()
                }
            }
            2 -> (target as ImageView).gone()
            else -> Room.`$r8$lambda$aupQ3286aCel0gT26tn_p0N73n4`(target as Pair<*, *>)
        }
    }
}
