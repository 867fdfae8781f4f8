/*
 * Read-only record linking one resident account to a unit and building.
 */
package com.sollarix.core.service.response

/**
 * dateTo, firstName and lastName may be null; all other fields must be set.
 */
data class ResidentsResponse(
        val id: Long,
        val accountId: Long,
        val unit: Long,
        val buildingId: Long,
        val unitName: String,
        val dateFrom: String,
        val dateTo: String?,
        val tenant: Boolean,
        val suspended: Boolean,
        val email: String,
        val firstName: String?,
        val lastName: String?
)
