/*
 * Decides whether the free booking button appears for a class.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses

class BookClassButtonUseCase {
    fun shouldShowBookClass(mindbodyClass: MindbodyClasses?, totalBooked: Int, mindbodyUserId: String?): Boolean {
        val classCapacity = mindbodyClass?.maxCapacity ?: 0
        // Needs a free, unenrolled class and a non-empty user id; capacity 10 with 10 booked
        // leaves 0 (hidden), while 9 booked leaves 1 (shown).
        return mindbodyClass != null && !mindbodyClass.isPaymentRequired && mindbodyUserId != null && mindbodyUserId.isNotEmpty() && !mindbodyClass.isEnrolled && classCapacity - totalBooked > 0
    }
}
