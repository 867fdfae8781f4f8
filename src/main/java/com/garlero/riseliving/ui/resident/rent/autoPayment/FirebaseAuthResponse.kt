package com.garlero.riseliving.ui.resident.rent.autoPayment

/**
 * A load's outcome as the auto-payment screen observes it; only the failed state is read.
 */
sealed class FirebaseAuthResponse {
    class FirebaseErrorState(val message: String?) : FirebaseAuthResponse()
}
