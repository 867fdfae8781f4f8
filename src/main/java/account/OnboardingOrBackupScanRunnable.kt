/*
 * Runs one of two unrelated jobs chosen by kind, casting the two constructor arguments per job.
 * Kind 0 fetches the account with a blocking call, saves it and posts its onboardingComplete flag
 * to a LiveData, or an error. Any other kind runs an unfiltered Bluetooth LE scan for about 30
 * seconds, counts polls in which the coordinator's scan helper saw a beacon, may trigger the
 * beacon manager's strategy failover and finally hands an empty result list to the coordinator.
 * Both jobs block the calling thread.
 */
package account

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.account.Account
import com.sollarix.core.service.response.AccountResponse
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.logging.LogManager
import org.altbeacon.beacon.service.IntentScanStrategyCoordinator
import org.altbeacon.beacon.service.`IntentScanStrategyCoordinator$runBackupScan$1$callback$1`
import retrofit2.Response
import timber.log.Timber

class OnboardingOrBackupScanRunnable(
    private val context: Any,
    private val intentScanStrategyCoordinator: Any,
    private val kind: Int
) : Runnable {
    override fun run() {

        when(kind) {
            0 -> {
                // Kotlin's definite assignment allows this val to be set in the success branch
                // only.
                val account: Account?
                var accountResponse: Response<AccountResponse>? = null

                try {
                    accountResponse = (context as AccountRepositoryImpl).accountService.getAccount().execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error getting account information: ")
                }

                val response = accountResponse?.body()

                // A 2xx reply without a body also lands in the error branch.
                if (accountResponse != null && accountResponse.isSuccessful && response != null) {
                    (context as AccountRepositoryImpl).saveAccount(response)

                    // Only the onboardingComplete flag of the model built from the response is
                    // posted, not the account itself.
                    account = Account(response)

                    (intentScanStrategyCoordinator as MutableLiveData<Any?>).postValue(
                        Resource.success(
                            account.onboardingComplete
                        )
                    )
                } else {
                    (intentScanStrategyCoordinator as MutableLiveData<Any?>).postValue(
                        Resource.error(
                            (accountResponse?.errorBody()?.string()),
                            null,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    )
                }
            }

            else -> {
                val appContext = context as Context
                val coordinator = intentScanStrategyCoordinator as IntentScanStrategyCoordinator
                val tag = IntentScanStrategyCoordinator.TAG

                LogManager.i(tag, "Starting backup scan")
                // The literal "bluetooth" is the value of Context.BLUETOOTH_SERVICE.
                val bluetoothManager = appContext.getSystemService("bluetooth") as BluetoothManager
                val adapter = bluetoothManager.adapter
                // The timeout counts from here, before the adapter and scanner checks.
                val startTime = System.currentTimeMillis()
                // With no adapter or scanner the scan is skipped, but the completion steps below
                // still run.
                if (adapter != null) {
                    val scanner = adapter.bluetoothLeScanner
                    if (scanner != null) {
                        val callback = `IntentScanStrategyCoordinator$runBackupScan$1$callback$1`(coordinator, scanner)
                        try {
                            scanner.startScan(callback)
                            // Poll once a second until the 30 second timeout is reached
                            while (true) {
                                LogManager.d(tag, "Waiting for beacon detection...")
                                try {
                                    // An interrupt only cuts this sleep short; the loop carries on
                                    // until the timeout.
                                    Thread.sleep(1000L)
                                } catch (e: InterruptedException) {
                                }
                                // Elapsed time is checked after each sleep, so the scan stops
                                // after a little over 30000 ms, about 30 or 31 polls.
                                if (System.currentTimeMillis() - startTime > 30000L) {
                                    LogManager.d(tag, "Timeout running backup scan to look for beacons")
                                    scanner.stopScan(callback)
                                    break
                                }
                                // Each poll that saw a beacon raises strategyFailureDetectionCount
                                // by one, so a beacon seen in 5 polls raises it by 5.
                                if (coordinator.scanHelper.anyBeaconsDetectedThisCycle()) {
                                    // After the first detection in a scan, count is always last +
                                    // 1, so this message is logged at most once per scan.
                                    if (coordinator.strategyFailureDetectionCount
                                        == coordinator.lastStrategyFailureDetectionCount
                                    ) {
                                        LogManager.e(
                                            tag,
                                            "We have detected a beacon with the backup scan without a filter.  We never detected one with the intent scan with a filter.  This technique will not work."
                                        )
                                    }
                                    // Snapshot, then increment: count 2 becomes last 2 and count
                                    // 3.
                                    coordinator.lastStrategyFailureDetectionCount = coordinator.strategyFailureDetectionCount
                                    coordinator.strategyFailureDetectionCount = coordinator.lastStrategyFailureDetectionCount + 1
                                }
                            }
                        } catch (e: IllegalStateException) {
                            LogManager.d(tag, "Bluetooth is off.  Cannot run backup scan")
                        } catch (e: NullPointerException) {
                            LogManager.e(tag, "NullPointerException. Cannot run backup scan", e)
                        }
                    } else {
                        LogManager.d(tag, "Cannot get scanner")
                    }
                }
                LogManager.d(tag, "backup scan complete")
                // The counter is not reset here, so detections from earlier scans also count
                // toward the failover check.
                if (coordinator.disableOnFailure && coordinator.strategyFailureDetectionCount > 0) {
                    BeaconManager.getInstanceForApplication(appContext).handleStategyFailover()
                }
                // On API 26 and above an empty list is passed after every backup scan, whatever
                // its outcome.
                if (Build.VERSION.SDK_INT >= 26) {
                    coordinator.processScanResults(ArrayList())
                }
            }
        }
    }
}
