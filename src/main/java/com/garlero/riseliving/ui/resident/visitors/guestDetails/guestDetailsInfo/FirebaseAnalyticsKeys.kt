package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

/**
 * Parameter names of the analytics events sent from the guest screens.
 */
enum class FirebaseAnalyticsKeys(val value: String) {
    KEY("key")
}
