/*
 * Runs one app-wide AltBeacon scanning session over a region that matches any beacon the
 * registered parser decodes. startBeaconService sets up the parser, Bluetooth and location
 * receivers, the foreground notification, monitoring and ranging, then subscribes to the library's
 * region LiveData; stopBeaconScanning undoes scanning, receivers and the local beacon list.
 * Monitoring state restarts ranging when inside the region. Each ranging result is forwarded over
 * EventBus to certain screens and merged into beaconsList, which tracks entry and exit times. New
 * beacons are reported to DoorAccessRepository with true, and beacons missing for 15 minutes with
 * false.
 */
package com.garlero.riseliving.ui.common.beacon

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.doorAccess.repository.DoorAccessRepository
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.TimeUtil
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.Region
import timber.log.Timber

/**
 * Built only through the companion SingletonHolder, which receives the private constructor; the
 * ranging observer casts context.applicationContext to App, so the context must belong to that
 * application.
 */
class AltBeaconService private constructor(val context: Context) {

    /**
     * Every identifier is null, so the region matches any decoded beacon; this same instance is
     * passed to every start and stop call and to getRegionViewModel.
     */
    private val region = Region("backgroundRegion", null, null, null)

    /**
     * Beacons currently treated as nearby. An entry has beaconInRangeTime set when added, and an
     * empty exitTime while it is seen, or a UTC time string from the first scan it was missed.
     * Lookups use contains and remove, so matching depends on ActiveBeacon equality.
     */
    private var beaconsList = ArrayList<ActiveBeacon>()

    /**
     * Passed to DoorAccessRepository with every addNearbyBeacon call, and its values drive
     * activeBeaconDataObserver; startBeaconService replaces it with a fresh instance on each call.
     */
    private var mutableBeaconData = MutableLiveData<ActiveBeacon>()

    /**
     * Null until startBeaconService runs, so the safe calls below report nothing before then.
     */
    private var doorAccessRepository: DoorAccessRepository? = null

    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null

    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null

    /**
     * Id of the last foreground notification that was set up; it is 0 until setupForegroundService
     * runs.
     */
    private var lastShownNotificationId: Int = 0

    /**
     * Receives region state changes. OUTSIDE sends an empty beacon list over EventBus and leaves
     * ranging as it is; any other state starts ranging on the region again.
     */
    private val centralMonitoringObserver = Observer<Int> { state ->

        val beaconManager   = BeaconManager.getInstanceForApplication(context)

        if(state == MonitorNotifier.OUTSIDE){
            EventBus.passEvent(Event().getBeaconsEvent(arrayListOf()))
            Timber.d("AltBeaconService - centralMonitoringObserver - outside beacon region: $region")
        } else {
            beaconManager.startRangingBeacons(region)
            Timber.d("AltBeaconService - centralMonitoringObserver - inside beacon region: $region")
        }
    }


    /**
     * Runs on every ranging result. A non-empty result may first be forwarded over EventBus,
     * depending on the visible screen, and is then converted and merged into beaconsList. An empty
     * result ages out stored beacons, and when nothing is stored, ranging stops until monitoring
     * reports the region again.
     */
    private val centralRangingObserver = Observer<Collection<Beacon>> { beacons ->

        if(beacons.isNotEmpty()){
            val isActive = LaunchActivity.isAppActive
            if(isActive && (context.applicationContext as App).currentActivity != null){
                val currentActivity = (context.applicationContext as App).currentActivity
                // Returning here skips the merge, so while DoorAccessActivity is in front no entry
                // or exit times change and nothing is reported to the repository.
                if (currentActivity is DoorAccessActivity) {
                    EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
                    return@Observer
                }
            }

            val currentActivity = (context.applicationContext as? App)?.currentActivity
            if(LaunchActivity.isAppActive && (context.applicationContext as App).currentActivity != null){
                if(currentActivity is ResidentHostActivity) {
                    val currentVisibleFragment = currentActivity.currentVisibleFragment
                    // This host gets the event only when no fragment is visible or the reservation
                    // details fragment is; other fragments get nothing.
                    if(currentVisibleFragment == null || currentVisibleFragment is ReservationsBookingDetailsFragment){
                        EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
                    }
                }

                // Same filter for the staff host activity.
                if(currentActivity is StaffHostActivity) {
                    val currentVisibleFragment = currentActivity.currentVisibleFragment
                    if(currentVisibleFragment == null || currentVisibleFragment is ReservationsBookingDetailsFragment){
                        EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
                    }
                }
            }

            val listActiveBeacons = ArrayList<ActiveBeacon>()
            beacons.forEach {
                try {
                    // Only beacons with at least three identifiers are converted: id1 becomes the
                    // UUID string, and id2 and id3 become major and minor. A failure on one beacon
                    // is printed and skipped, and the others are still added.
                    if (it.identifiers.size >= 3){
                        val uuidStr     = it.id1.toString()
                        val major       = it.id2.toInt()
                        val minor       = it.id3.toInt()

                        val activeBeaconActual = ActiveBeacon().apply {
                            uuid    = uuidStr
                            this.major = major
                            this.minor = minor
                        }
                        listActiveBeacons.add(activeBeaconActual)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            // If nothing is stored yet, every converted beacon is added and reported as nearby,
            // and the exit checks are skipped.
            if (beaconsList.isEmpty()) {
                addNearBeacon(listActiveBeacons)
                return@Observer
            }

            // Walks backwards so that removeAt(i) does not shift indexes still to be visited. A
            // stored beacon missing from this result gets exitTime stamped once, on its first
            // miss; one seen again has exitTime cleared, which restarts its absence timer.
            for (i in (beaconsList.size - 1).downTo(0)) {
                if (!listActiveBeacons.contains(beaconsList[i])) {
                    val exitTimeOfBeacon = beaconsList[i].exitTime
                    if (exitTimeOfBeacon.isNullOrEmpty()) {
                        beaconsList[i].exitTime = TimeUtil.getCurrentTimeStringInPropertyTimeZone("UTC")
                    }

                    val beaconInRangeTime = beaconsList[i].beaconInRangeTime
                    // An entry without beaconInRangeTime is kept no matter how long it is missing.
                    if (beaconInRangeTime != null) {
                        val differenceInMinutes = BaseUtil.differenceFromPastTimeToCurrentInMinute(TimeUtil.getTimeMsFromServerTime(beaconsList[i].exitTime))
                        // Beacon is dropped once it has been out of range for 15 minutes
                        if (differenceInMinutes >= 15) {
                            doorAccessRepository?.addNearbyBeacon(beaconsList[i], false, mutableBeaconData)
                            beaconsList.removeAt(i)
                        }
                    }
                } else {
                    beaconsList[i].exitTime = ""
                }
            }
            // Adds only the beacons not yet stored; those already stored keep their original
            // beaconInRangeTime and are not reported again.
            addNearBeacon(listActiveBeacons)
        } else if (beaconsList.isNotEmpty()) {
            // Every stored entry counts as missed here, so ranging keeps running on empty results
            // until all entries have aged out and the list is empty.
            for ( i in (beaconsList.size - 1).downTo(0)) {
                val exitTimeOfBeacon = beaconsList[i].exitTime
                if (exitTimeOfBeacon.isNullOrEmpty()) {
                    beaconsList[i].exitTime = TimeUtil.getCurrentTimeStringInPropertyTimeZone("UTC")
                }

                val beaconInRangeTime = beaconsList[i].beaconInRangeTime
                if (beaconInRangeTime != null) {
                    // The age is measured from exitTime, stamped on the first missed scan, not
                    // from when the beacon was first added. For example, out of range for 14
                    // minutes means it is kept; 15 or more means it is reported with false and
                    // removed.
                    var differenceInMinutes = BaseUtil.differenceFromPastTimeToCurrentInMinute(TimeUtil.getTimeMsFromServerTime(beaconsList[i].exitTime))
                    if (differenceInMinutes >= 15) {
                        doorAccessRepository?.addNearbyBeacon(beaconsList[i], false, mutableBeaconData)
                        beaconsList.removeAt(i)
                    }
                }
            }
        } else {
            // Reached only when the result is empty and nothing is stored; ranging starts again
            // when centralMonitoringObserver gets a state other than OUTSIDE.
            BeaconManager.getInstanceForApplication(context).stopRangingBeacons(region)
        }
    }

    /**
     * For each beacon not already in beaconsList, stamps beaconInRangeTime with the current time,
     * clears exitTime, stores it and reports it to the repository with true. Equal beacons already
     * stored are ignored, so a beacon is reported as entering only once until it is removed.
     */
    fun addNearBeacon(list: ArrayList<ActiveBeacon>) {
        list.forEach {
            if (!beaconsList.contains(it)) {
                it.beaconInRangeTime = BaseUtil.currentTimeInMilliSecond
                it.exitTime = ""
                beaconsList.add(it)
                doorAccessRepository?.addNearbyBeacon(it, true, mutableBeaconData)
            }
        }
    }

    /**
     * Removes a stored beacon whenever mutableBeaconData emits it, so a later scan can add it and
     * report it as nearby again.
     */
    private val activeBeaconDataObserver = Observer<ActiveBeacon> { activeBeacon ->
        if (beaconsList.contains(activeBeacon)){
            beaconsList.remove(activeBeacon)
        }
    }

    /**
     * Returns a builder for channelId and creates the channel, named with the app name string,
     * only if none exists; an existing channel is left with its current name and importance.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getNotificationBuilder(channelId: String, importance: Int): NotificationCompat.Builder {
        val contentText  = context.getString(R.string.vts_multifamily_app_name)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val existingChannel = notificationManager.getNotificationChannel(channelId)
        if (existingChannel == null) {
            notificationManager.createNotificationChannel(NotificationChannel(channelId, contentText, importance))
        }
        return NotificationCompat.Builder(context, channelId)
    }

    /**
     * Builds the ongoing notification with a Stop action that broadcasts to
     * BeaconForegroundServiceReceiver, and hands it to the beacon library for foreground scanning.
     * Failures from that call, including ForegroundServiceStartNotAllowedException on Android 12
     * and later, are logged and swallowed, so the caller carries on.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun setupForegroundService() {
        val notificationBuilder = getNotificationBuilder(CHANNEL_ID_FOREGROUND, NotificationManager.IMPORTANCE_DEFAULT)
        notificationBuilder.setOngoing(true)
            .setContentTitle(context.resources.getString(R.string.access_background_service_message))
            .setSmallIcon(R.drawable.ic_push_notification)
            .setColor(FlavorUtil.getNotificationIconColor(context))
            .setPriority(5)
            .setCategory(Notification.CATEGORY_SERVICE)

        val stopText = context.resources.getString(R.string.common_stop)
        val intent = Intent(context, BeaconForegroundServiceReceiver::class.java)
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flag)
        notificationBuilder.addAction(1001, stopText, pendingIntent)

        try {
            val beaconManager = BeaconManager.getInstanceForApplication(context)
            // startBeaconService calls this method before monitoring and ranging start.
            beaconManager.enableForegroundServiceScanning(notificationBuilder.build(), NOTIFICATION_ID)
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (e is ForegroundServiceStartNotAllowedException) {
                    Timber.d("AltBeaconService - setupForegroundService - ForegroundServiceStartNotAllowedException: ${e.message}")
                }
            }
            e.printStackTrace()
        }

        // Clear notification if no longer required.
        if (NOTIFICATION_ID != lastShownNotificationId) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(lastShownNotificationId)
        }
        lastShownNotificationId = NOTIFICATION_ID
    }

    /**
     * Recreates mutableBeaconData and the repository on every call, but registers receivers, sets
     * up the foreground service and attaches the region observers only when the library reports no
     * monitored regions, so a call during an active session does not start a second one.
     */
    fun startBeaconService(){

        val beaconManager       = BeaconManager.getInstanceForApplication(context)
        mutableBeaconData       = MutableLiveData<ActiveBeacon>()
        doorAccessRepository    = DoorAccessRepository()

        // observeForever keeps this observer attached until stopBeaconScanning removes it.
        mutableBeaconData.observeForever(activeBeaconDataObserver)

        var parser = BeaconParser().setBeaconLayout(IBEACON_LAYOUT)
        parser.setHardwareAssistManufacturerCodes(intArrayOf(0x004c)) // Apple
        beaconManager.beaconParsers.add(parser)

        if (BeaconManager.getInstanceForApplication(context).monitoredRegions.isEmpty()) {
            val beaconManager   = BeaconManager.getInstanceForApplication(context)
            // Marks BeaconHelper as running before the receivers and the foreground service are
            // set up; stopBeaconScanning sets it back to false.
            BeaconHelper.getInstance(context).enableBeaconServiceRunning(true)

            // Each receiver is kept in a field so stopBeaconScanning can unregister it, and the
            // null check stops a second registration. A registration failure is logged, and the
            // field stays set.
            if (bluetoothBroadcastReceiver == null) {
                bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
                val filterBluetooth = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                try {
                    context.registerReceiver(bluetoothBroadcastReceiver, filterBluetooth)
                } catch (e : Exception) {
                    e.printStackTrace()
                    Timber.e("AltBeaconService - addBluetoothAndLocationReceiver - bluetoothBroadcastReceiver, errMessage: ${e.message}")
                }
            }

            if (gpsLocationBroadcastReceiver == null) {
                gpsLocationBroadcastReceiver = GPSLocationReceiver()
                val filterLocation = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                try {
                    context.registerReceiver(gpsLocationBroadcastReceiver, filterLocation)
                } catch (e : Exception) {
                    e.printStackTrace()
                    Timber.e("AltBeaconService - addBluetoothAndLocationReceiver - gpsLocationBroadcastReceiver, errMessage: ${e.message}")
                }
            }

            try {
                // Foreground scanning is set up only on Android 8.0 and later; if it throws, the
                // method returns before monitoring and ranging start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setupForegroundService()
                }
            }
            catch (e: Exception) {
                Timber.d("AltBeaconService - setupBeaconScanning - err:${e.message}")
                return
            }

            beaconManager.setEnableScheduledScanJobs(false)

            // Set the duration of the scan to be 1.1 second
            beaconManager.backgroundBetweenScanPeriod   = 1000L
            // Both modes wait 1000 ms between scans; only the background scan period is set.
            beaconManager.foregroundBetweenScanPeriod   = 1000L
            beaconManager.backgroundScanPeriod          = 1100L
            beaconManager.startMonitoring(region)
            beaconManager.startRangingBeacons(region)

            // Both observers are attached with observeForever, so they get state and ranging
            // updates without a lifecycle owner.
            val regionViewModel = BeaconManager.getInstanceForApplication(context).getRegionViewModel(region)
            regionViewModel.regionState.observeForever(centralMonitoringObserver)
            regionViewModel.rangedBeacons.observeForever(centralRangingObserver)
        }
    }

    /**
     * Stops ranging and monitoring when the library reports any, and empties beaconsList without
     * reporting the stored beacons as gone. Then it detaches the beacon data observer and
     * unregisters both receivers, setting them to null so a later startBeaconService registers
     * fresh ones.
     */
    fun stopBeaconScanning() {

        val beaconManager = BeaconManager.getInstanceForApplication(context)

        BeaconHelper.getInstance(context).enableBeaconServiceRunning(false)

        val rangedRegions       = beaconManager.rangedRegions
        val isRangingActive     = rangedRegions.isNotEmpty()

        if(isRangingActive){
            beaconManager.stopRangingBeacons(region)
        }

        val monitoredRegions    = beaconManager.monitoredRegions
        if (monitoredRegions.isNotEmpty()) {
            beaconManager.stopMonitoring(region)
        }

        beaconsList = arrayListOf()

        mutableBeaconData.removeObserver(activeBeaconDataObserver)

        if (bluetoothBroadcastReceiver != null) {
            try {
                context.unregisterReceiver(bluetoothBroadcastReceiver)
            } catch (e : Exception){
                e.printStackTrace()
                Timber.e("AltBeaconService - removeBluetoothAndLocationReceiver - bluetoothBroadcastReceiver, errMessage: ${e.message}")
            }
            bluetoothBroadcastReceiver = null
        }

        if (gpsLocationBroadcastReceiver != null) {
            try {
                context.unregisterReceiver(gpsLocationBroadcastReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("AltBeaconService - removeBluetoothAndLocationReceiver - gpsLocationBroadcastReceiver, errMessage: ${e.message}")
            }
            gpsLocationBroadcastReceiver = null
        }
    }

    /**
     * CHANNEL_ID_FOREGROUND names the channel made by getNotificationBuilder, IBEACON_LAYOUT is
     * the parser layout registered in startBeaconService, and NOTIFICATION_ID is the id passed
     * with the foreground notification.
     */
    companion object: SingletonHolder<AltBeaconService,Context>(::AltBeaconService) {
        const val CHANNEL_ID_FOREGROUND = "RISE_BEACON.CHANNEL_ID_FOREGROUND"

        const val IBEACON_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"
        const val NOTIFICATION_ID = 1101
    }
}
