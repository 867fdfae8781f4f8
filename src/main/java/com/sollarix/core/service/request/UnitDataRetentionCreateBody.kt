/*
 * Pairs a unit id with a retention period id, both required and private.
 */
package com.sollarix.core.service.request

data class UnitDataRetentionCreateBody(
    private val unitId: Long,
    private val retentionPeriodId: Long,
)
