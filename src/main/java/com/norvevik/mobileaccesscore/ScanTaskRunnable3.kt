/*
 * Runs one deferred action on an untyped target chosen by classId. The actions are restarting the
 * BLE scan from a Bluetooth state receiver, clearing a cardholder's BLE user data, saving user
 * preferences, running a pending foreground-service task, or refreshing an MkaListActivity after a
 * key is revoked. Each branch casts target to its own type, so the id and target must match.
 */
package com.norvevik.mobileaccesscore

import com.dallanex.kastlesdk.ble.util.KSBLEUtil
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.visible
import android.widget.Toast

class ScanTaskRunnable3(
    private val target: Any,
    private val classId: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val o = target
        when (classId) {
            0 -> {
                val d = o as BleScanner.BluetoothStateReceiver
                d.scanner.startScan()
            }
            1 -> {
                KSBLEUtil.clearUserData(o as KSCardHolderData)
            }
            2 -> {
                val databaseInstance = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().appContext)
                // The list cast is unchecked, so its element type is not verified. In this branch
                // the model sync runs before the database is closed.
                KSDatabaseUtil.saveUserPreferencesData(databaseInstance, o as List<Nothing>)
                KSAPIServiceDataModel.getInstance().sync()
                KSDatabaseUtil.closeDatabase(databaseInstance)
            }
            3 -> {
                (o as OpenpathForegroundService).runPendingTask()
            }
            else -> {
                // After a revocation the activity shows a short toast, posts HID_REVOKE_SUCCESS to
                // the HID state, empties and reattaches its adapter, and shows the no-results
                // view. It then re-adds the card and rechecks Bluetooth, location and key setup,
                // in that order.
                val activity = o as MkaListActivity
                Toast.makeText(
                    activity.applicationContext,
                    activity.resources.getString(R.string.vingcard_key_revoked),
                    Toast.LENGTH_SHORT
                ).show()
                activity.hidViewModel.observeOnHidState().postValue("HID_REVOKE_SUCCESS")
                activity.adapter?.clearAdapterList()
                activity.binding.rvData.adapter = activity.adapter
                activity.binding.tvNoResults.visible()
                activity.addMKACard()
                activity.checkBluetoothAndLocation()
                activity.checkKeysSetup()
            }
        }
    }
}
