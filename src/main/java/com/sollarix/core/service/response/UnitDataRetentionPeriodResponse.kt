/*
 * Describes a retention period by id, name and a length in days held as a Long.
 */
package com.sollarix.core.service.response

data class UnitDataRetentionPeriodResponse(val id: Long, val name: String, val days: Long)
