/*
 * Runs one of five unrelated jobs chosen by classId, casting target to the type that job needs, so
 * classId and the target's type must agree or the cast throws. Case 0 fetches a new device
 * certificate, replaces any installed keystore and reconnects. Case 1 requests touring data for
 * the stored virtual card, and case 2 stops scanning when the app has no current activity. Case 3
 * posts a UI action to the event details bottom view, and any other id refreshes the activities
 * list from page 1.
 */
package app.feature.dao

import com.sollarix.core.service.response.MobileCertificateResponse
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.services.api.KSTelmetiaTourDataService
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.oblevex.justinmobile.obscured.`j1$$ExternalSyntheticLambda2`
import iot.security.IotKeystoreManager
import retrofit2.Response
import timber.log.Timber

/*
0 -> FeatureRepositoryImpl
1 -> KSTelmetiaTourDataService
2 -> BaseActivity
3 -> EventDetailsFragment
otherwise -> ActivitiesListActivity
*/
class RunnableDispatcher(private val target: Any?, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val iotCoreRepository = target as FeatureRepositoryImpl
                val response: Response<MobileCertificateResponse>

                try {
                    // The request runs synchronously, so this case belongs on a background
                    // executor, as in FeatureCallbackAdapter, which runs it on the network
                    // executor.
                    response = iotCoreRepository.certificateService
                            .getDeviceCertificate(iotCoreRepository.sollarixDeviceIdentifier).execute()
                } catch (e: Exception){
                    // A network exception only logs and returns, leaving the installed certificate
                    // as it is.
                    Timber.e("Failed to get device certificate.")
                    return
                }

                val certificateResponse = response.body()
                if (response.isSuccessful && certificateResponse != null) {
                    val keystoreManager = IotKeystoreManager.instance
                    // Any existing keystore is removed first, so the install starts without the
                    // old one.
                    if (keystoreManager.hasKeystore(iotCoreRepository.context)) {
                        keystoreManager.removeInstalledKeystore(iotCoreRepository.context)
                    }
                    keystoreManager.installCertificate(iotCoreRepository.context, certificateResponse)
                    // connect2 runs only after a successful install. A failed or empty response
                    // logs and keeps the current certificate.
                    iotCoreRepository.connect2()
                } else {
                    Timber.e("Failed to get device certificate.")
                }
            }
            1 -> {
                DallanexLogger.i(
                    "KSTelmetiaTourDataService",
                    "Request to fetch touring data from background service"
                )
                val lockTourModel = KSTelmetiaLockTourModel()
                lockTourModel.setDeviceUniqueId(KSAppPreference.getVirtualCard())
                KSTelmetiaTouringUtil.fetchTouringDataFromServer(lockTourModel,
                    ((target as KSTelmetiaTourDataService).mTouringServiceCallback))
            }
            2 -> {
                val fragment = target as BaseActivity
                if ((fragment.applicationContext as App).currentActivity == null) {
                    //All activities in background now
                    VingCardHelper.getInstance(fragment).stopScanning()
                }
            }
            3 -> {
                val fragment = target as EventDetailsFragment
                fragment.binding?.bottomView?.post(`j1$$ExternalSyntheticLambda2`(fragment, 1))
            }
            else -> {
                val fragment = target as ActivitiesListActivity
                // Resetting numberOfPages to 1 makes onRefresh start from the first page. Setting
                // the refresh indicator is wrapped in try, so an exception there does not stop
                // onRefresh.
                fragment.numberOfPages = 1
                try { fragment.binding.refreshLayout.isRefreshing =  true } catch (e: java.lang.Exception){}
                fragment.onRefresh()
            }
        }
    }
}
