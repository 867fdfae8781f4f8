/*
 * Handles a Schlage revocation push. For a Schlage property with a registered user, it resets the
 * Schlage setup, stores revoked flags and posts an event.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper

fun  schlageRevokeCheck(service: FirebaseMessageListenerService) {
    // Unlike the HID and VingCard checks, this has no already-revoked guard, so a repeated push
    // repeats the reset.
    if (service.dbHelper.isSchlageProperty() && service.dataManager.isUserRegisteredOnSchlage()) {
        SchlageHelper.getInstance(service.applicationContext).resetSchlageSetup()
        // Both flags go into the "loginData" preferences, and apply() writes them asynchronously.
        service.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().apply {
            putBoolean("isSchlageCredentialsRevoked", true)
            putBoolean("showSchlageCredentialsRevokedMessage", true)
        }.apply()
        EventBus.passEvent(Event().schlageCredentialsRevokeEvent)
    }

}
