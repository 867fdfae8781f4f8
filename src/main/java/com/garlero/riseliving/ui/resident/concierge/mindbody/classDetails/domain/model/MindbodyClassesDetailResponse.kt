/*
 * Pairs one non-null MindbodyClasses record, held in data, with a non-null msg string.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses

data class MindbodyClassesDetailResponse  (
    val data: MindbodyClasses,
    val msg: String
)
