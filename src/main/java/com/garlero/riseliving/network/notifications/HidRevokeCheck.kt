/*
 * Handles an HID revocation push. If the property uses HID, the endpoint is set up and the card is
 * not already revoked, it stops scanning, clears HID data, stores revoked flags and then posts an
 * event to listeners.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper

fun hidRevokeCheck(service: FirebaseMessageListenerService) {
    // All three conditions must hold. If the card is already reported revoked, nothing runs.
    if (service.dbHelper.isHidSubscriptionProperty() && service.dataManager.isHidEndPointSetup() && !service.dataManager.isHidCardRevoked()) {
        HidHelper.getInstance(service.applicationContext).stopScanning()
        service.dataManager.resetHidData()
        // The inner apply is Kotlin's scope function that sets both flags. The trailing apply()
        // commits the editor asynchronously.
        service.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().apply {
            putBoolean("IS_HID_CARD_REVOKED", true)
            putBoolean("SHOW_HID_KEY_REVOKED_MESSAGE", true)
        }.apply()
        EventBus.passEvent(Event().hidRevokeEvent)
    }

}
