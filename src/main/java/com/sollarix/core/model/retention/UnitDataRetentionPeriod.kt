/*
 * Value holding a retention period's id, name and length in days, filled from its service response
 * and embedded as columns by UnitDataRetention.
 */
package com.sollarix.core.model.retention

import com.sollarix.core.service.response.UnitDataRetentionPeriodResponse

data class UnitDataRetentionPeriod(val id: Long, val name: String, val days: Long) {

    constructor(unitDataRetentionPeriodResponse: UnitDataRetentionPeriodResponse) : this(
        id = unitDataRetentionPeriodResponse.id,
        name = unitDataRetentionPeriodResponse.name,
        days = unitDataRetentionPeriodResponse.days
    )
}
