package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.Manifest
import android.app.job.JobScheduler
import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.dallanex.kastlesdk.ble.KSBLEService
import com.dallanex.kastlesdk.config.KSConfigurationPreference
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import server.StubServer
import java.io.File
import java.lang.ref.Reference

/** Shared set-up of the Dallanex job tests: a resident at a property with Dallanex readers. */
object DallanexJobs {
    private const val CARDHOLDER = """{"is_user":true,"guid":"5f1c2a90-7d4e-4b8a-9c1e-2a6f3b8d1001","has_access_profile":true,"country_code":"+1"}"""

    /**
     * The property's managers switch Dallanex on, and the readers SDK's service address (its
     * environment setting, read when the app starts the SDK) points at the stub server; the app
     * starts the SDK again.
     */
    fun dallanexProperty(server: StubServer) {
        server.enableIntegration("dallanex", """{"enabled":true}""", CARDHOLDER)
        KSConfigurationPreference.setEnvironment(server.baseUrl + "MobileSdk/api/")
        (RuntimeEnvironment.getApplication() as App).initializeDallanexSdk()
        VendorJobs.grantBluetoothAndLocation()
        // The readers SDK's background scanning also needs these (its BLE set-up lists them).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACTIVITY_RECOGNITION)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /** The mobile keys screen's Dallanex PIN screen, once it is shown. */
    fun pinScreen(keys: MkaListActivity) = HostLogin.await {
        keys.supportFragmentManager.findFragmentByTag("DallanexPinVerifyFragment")?.view
    }

    /**
     * Waits until the PIN screen has the reader service's answer to its latest PIN request: the
     * service holds the PIN before the answer brings the readers SDK the token that goes with it.
     */
    fun pinMailed(keys: MkaListActivity) = HostLogin.waitFor {
        keys.supportFragmentManager.findFragmentByTag("DallanexPinVerifyFragment")
            ?.let { ViewModelProvider(it)[DallanexViewModel::class.java].dallanexPinGenerateLiveData.value is Result.Success } == true
    }

    /** The resident types the PIN the reader service mailed into the PIN screen. */
    fun typeMailedPin(keys: MkaListActivity, server: StubServer) {
        val pinScreen = pinScreen(keys)
        pinMailed(keys)
        val pin = HostLogin.await { server.dallanexRoutes.temporaryPin(HostLogin.RESIDENT) }
        (pinScreen.findViewById<FrameLayout>(R.id.otpView)!!.getChildAt(0) as EditText).setText(pin)
    }

    /** The Dallanex card's key, once the mobile keys screen shows it. */
    fun shownKey(keys: MkaListActivity) =
        HostLogin.viewWithText({ keys.findViewById(R.id.rvData) }, keys.getString(R.string.key) + " 1")

    fun openMobileKeys(intent: Intent): MkaListActivity =
        Robolectric.buildActivity(MkaListActivity::class.java, intent).setup().get()

    /** A resident whose phone the mailed PIN registered with the reader service; the app's Dallanex helper. */
    fun registeredResident(server: StubServer): DallanexHelper {
        dallanexProperty(server)
        val keys = openMobileKeys(VendorJobs.acceptMobileAccess())
        typeMailedPin(keys, server)
        shownKey(keys)
        return DallanexHelper.getInstance(RuntimeEnvironment.getApplication())
    }

    /**
     * The mobile keys screen of a registered resident whose readers the app's integration check
     * (startScanning) refreshed, registered for the readers SDK's reader callbacks; the system runs
     * the BLE service the SDK started, and the queued set-up of its readers (job 1001).
     */
    fun keysScreenWithReadersService(server: StubServer): MkaListActivity {
        val dallanex = registeredResident(server)
        val app = RuntimeEnvironment.getApplication()
        // A refresh started while the registration's IPK sync runs skips its own sync and never
        // answers (KSIPKDataSyncApi): as on the app's next integration check, scanning starts again.
        var startedAt = 0L
        HostLogin.waitFor {
            if (System.currentTimeMillis() - startedAt > 10000) {
                dallanex.startScanning()
                startedAt = System.currentTimeMillis()
            }
            appLogged("refreshReaderData - ksServiceResponse: " + app.getString(R.string.message_reader_data_refresh_successfully))
        }
        val keys = openMobileKeys(Intent(app, MkaListActivity::class.java))
        val started = HostLogin.await {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == KSBLEService::class.java.name }
        }
        Robolectric.buildService(KSBLEService::class.java, started).create().startCommand(0, 1)
        HostLogin.await { app.getSystemService(JobScheduler::class.java).getPendingJob(1001) }
        val setup = Robolectric.buildService(KSReadersDatabaseService::class.java).create().get()
        Thread { setup.onHandleWork(Intent("SETUP_BLE_MODEL")) }.start()
        return keys
    }

    /**
     * On the mobile keys screen with the readers service running, Main Entrance (reader 3101)
     * advertises at [rssi], as the phone's scan receives it, until the app has logged all [lines].
     * The SDK holds the screen's callback weakly: the screen stays open until then.
     */
    fun mainEntranceAdvertises(server: StubServer, rssi: Int, vararg lines: String): DallanexReader {
        val keys = keysScreenWithReadersService(server)
        val reader = DallanexReader(server, 3101)
        HostLogin.waitFor {
            reader.advertise(rssi)
            lines.all { appLogged(it) }
        }
        Reference.reachabilityFence(keys)
        return reader
    }

    /** The descriptions of the readers the readers SDK keeps in its Room database (read off the main thread, as Room asks). */
    fun savedReaders(): List<String> {
        var readers: List<String> = emptyList()
        val read = Thread {
            val database = KSDatabaseUtil.getDatabaseInstance(RuntimeEnvironment.getApplication())
            readers = KSDatabaseUtil.getReadersData(database).orEmpty().mapNotNull { it.description }
            KSDatabaseUtil.closeDatabase(database)
        }
        read.start()
        read.join()
        return readers
    }

    /** Whether the app's Dallanex helper has written this line into the readers SDK's file log. */
    fun appLogged(line: String): Boolean {
        KSLogger.saveLogsSynchronously()
        val log = File(RuntimeEnvironment.getApplication().filesDir, "Dallanex/Log/log.txt")
        return log.exists() && log.readText().contains(line)
    }

    /** The line the app logs for the SDK's success callback of a reader refresh. */
    fun readerRefreshSucceeded() = "refreshReaderData - ksServiceResponse: " +
        RuntimeEnvironment.getApplication().getString(R.string.message_reader_data_refresh_successfully)

    /**
     * A registered resident, once the registration's own IPK sync is done: while a sync is in
     * progress, the SDK leaves a refresh's sync unanswered.
     */
    fun registeredAndSyncedResident(server: StubServer): DallanexHelper {
        val dallanex = registeredResident(server)
        HostLogin.waitFor {
            server.dallanexRoutes.ipkUpdateCount(HostLogin.RESIDENT) > 0 && !KSAPIServiceDataModel.getInstance().isIPKSyncInProgress
        }
        return dallanex
    }
}
