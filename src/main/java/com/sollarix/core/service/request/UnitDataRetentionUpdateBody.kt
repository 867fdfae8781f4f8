/*
 * Carries only the retention period id, without the unit id the create body has.
 */
package com.sollarix.core.service.request

data class UnitDataRetentionUpdateBody(
    private val retentionPeriodId: Long
)
