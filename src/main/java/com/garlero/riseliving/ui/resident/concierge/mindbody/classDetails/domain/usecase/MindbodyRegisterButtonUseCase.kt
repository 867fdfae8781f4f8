/*
 * Decides whether the register button appears, which happens only when the user id is null or
 * empty.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses

import javax.inject.Inject

class MindbodyRegisterButtonUseCase @Inject constructor(
) {
    fun shouldShowMindbodyRegisterButton(
        mindBodyPaymentUrlExist: Boolean,
        mindbodyClass: MindbodyClasses?,
        mindbodyUserId: String?,
    ) : Boolean {
        // Hidden when no payment URL exists and the status is null, empty or PaymentRequired; no
        // URL with status Booked still shows the button if the id is empty.
        val hideRegisterButton = !mindBodyPaymentUrlExist && (mindbodyClass?.bookingStatus.isNullOrEmpty() ||
            mindbodyClass?.bookingStatus == "PaymentRequired")
        return !hideRegisterButton && mindbodyUserId.isNullOrEmpty()
    }
}
