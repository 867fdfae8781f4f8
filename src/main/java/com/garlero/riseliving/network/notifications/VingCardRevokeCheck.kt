/*
 * Handles a VingCard revocation push. If the property uses VingCard, the endpoint is set up and
 * the key is not yet marked revoked, it stops scanning, clears data, stores flags and posts an
 * event.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper

fun vingCardRevokeCheck(service: FirebaseMessageListenerService) {
    // Comparing with false means only an explicit false counts as not yet revoked.
    if (service.dbHelper.isVingCardProperty() && service.dataManager.isVingCardEndPointSetup() && service.dataManager.isVingCardKeyWasRevoked() == false) {
        VingCardHelper.getInstance(service.applicationContext).stopScanning()
        service.dataManager.resetVingCardData()
        // Both flags go into the "loginData" preferences in one editor, and apply() writes them
        // asynchronously.
        service.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().apply {
            putBoolean("isVingCardKeyWasRevoked", true)
            putBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", true)
        }.apply()
        EventBus.passEvent(Event().vingCardRevokeEvent)
    }
}
