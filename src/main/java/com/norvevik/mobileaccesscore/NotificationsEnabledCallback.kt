/*
 * Serves two unrelated callbacks through one class, each casting outer to the type it needs. As a
 * BLE success callback, it reschedules the reader's handshake once notifications are enabled. As a
 * Realm transaction, it deletes the first stored DoNotDisturbModel, if there is one.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel
import com.garlero.riseliving.ui.util.data.DBHelper
import io.realm.Realm
import no.nordicsemi.android.ble.callback.SuccessCallback

class NotificationsEnabledCallback(val outer: Any) : Realm.Transaction, SuccessCallback {

    override fun onRequestCompleted(device: BluetoothDevice) {

        // outer must be the GATT callback whose reader's callbacks are BleCallbacks; the
        // connection reached through them is the reader.
        val reader = ((outer as ReaderBleManager.GattCallback).reader.callbacks as ReaderConnection.BleCallbacks).connection
        OpenpathLogging.v("reader ${reader.readerId} notifications enabled")

        // the handshake request is sent with a delay
        val handler = reader.handler
        if (handler != null) {
            OpenpathLogging.d("enqueueing send handshake request for reader ${reader.readerId}")
            // Removing before posting keeps one pending handshake, so repeated notification events
            // restart the 1000 ms delay instead of queuing extra handshakes. With no handler,
            // nothing is sent.
            handler.removeCallbacks(reader.handshakeTask)
            handler.postDelayed(reader.handshakeTask, 1000L)
        }
    }

    override fun execute(db: Realm) {
        // Reads through helper.mRealm. Only the first DoNotDisturbModel found is deleted, and an
        // empty table leaves nothing to do.
        val helper = outer as DBHelper
        val doNotDisturbModel = helper.mRealm.where(
            DoNotDisturbModel::class.java).findFirst()
        if (doNotDisturbModel != null)
            doNotDisturbModel.deleteFromRealm()
    }
}
