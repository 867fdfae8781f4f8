/*
 * Carries one schedule entry: dayOfWeek is required, every other field may be null.
 */
package com.sollarix.core.service.response

data class AmenityScheduleResponse (
    val startTime: String?,
    val endTime: String?,
    val dayOfWeek: String,
    val date: String?,
    val availabilityType: String?,
)
