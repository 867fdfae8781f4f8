/*
 * Dispatches one deferred action on an untyped target by classId. The actions are restarting the
 * BLE scan, forwarding a Room statement to its query callback, starting GATT service discovery,
 * loading building locations for the primary cardholder, or, for any other id, asking a
 * SpecifyAmountActivity for its processing fee. Each branch casts target to its own type, so a
 * mismatched pair throws ClassCastException.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothGatt
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.services.api.KSDeviceInformationAPI
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import androidx.room.QueryInterceptorStatement
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity

class ScanTaskRunnable1(
    private val target: Any,
    private val classId: Int
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val scanner = target as BleScanner
                OpenpathLogging.v("restarting scan")
                scanner.startScan()
            }
            1 -> {
                val self = target as QueryInterceptorStatement
                val query = self.mBindArgsCache
                self.mQueryCallback.onQuery(self.mSqlStatement, query)
            }
            // discoverServices only starts discovery; its result arrives later through the GATT
            // callback.
            2 -> {
                (target as BluetoothGatt).discoverServices()
            }
            3 -> {
                val api = target as KSDeviceInformationAPI
                val databaseInstance = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().appContext)
                // Locations are read for the primary cardholder id taken from app preferences, and
                // the database is closed after the read.
                api.mBuildingLocations = KSDatabaseUtil.getBuildingLocationsData(
                    databaseInstance,
                    KSAppPreference.getPrimaryUserCardHolderId()
                )
                KSDatabaseUtil.closeDatabase(databaseInstance)
            }
            else -> {
                val activity = target as SpecifyAmountActivity
                // The fee is requested only when the activity reports that it is needed.
                if (activity.shouldCallProcessingFeeApi()) {
                    activity.getProcessingFee()
                }
            }
        }
    }
}
