/*
 * Decides whether the pay button appears for a class.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses

class PayForClassButtonUseCase () {
    fun shouldShowPayForClass(mindBodyPaymentUrl: String?, mindbodyClass: MindbodyClasses?, totalBooked: Int, mindbodyUserId: String?): Boolean {
        val classCapacity = mindbodyClass?.maxCapacity ?: 0
        // Same capacity, enrolment and user-id checks as booking, but requires a paid class and a
        // non-empty payment URL, so both buttons never show for one class object.
        return mindbodyClass != null && mindbodyClass.isPaymentRequired && !mindBodyPaymentUrl.isNullOrEmpty() && mindbodyUserId != null && mindbodyUserId.isNotEmpty() && !mindbodyClass.isEnrolled && classCapacity - totalBooked > 0
    }
}
