/*
 * Decides whether the cancel button appears for a class.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses

import javax.inject.Inject

class CancelClassButtonUseCase @Inject constructor(
) {
    fun shouldShowCancelClass(
        mindbodyClass: MindbodyClasses?,
        mindbodyUserId: String?,
    ): Boolean {
        // Shown only for an enrolled class with a non-empty user id; capacity and payment are not
        // checked here.
        return mindbodyUserId != null && mindbodyUserId.isNotEmpty() && mindbodyClass != null && mindbodyClass.isEnrolled
    }
}
