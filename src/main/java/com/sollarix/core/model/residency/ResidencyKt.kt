/*
 * Builds Residency objects with filler defaults, so callers set only the fields a case needs.
 */
@file:JvmName("ResidencyKt")

package com.sollarix.core.model.residency

/**
 * Only id is required; for example generateMockResidency(5) gives accountId, unit and buildingId
 * of -1, empty strings, null optionals and false flags.
 */
fun generateMockResidency(
    id: Long,
    accountId: Long = -1,
    unit: Long = -1,
    buildingId: Long = -1,
    unitName: String = "",
    dateFrom: String = "",
    dateTo: String? = null,
    tenant: Boolean = false,
    suspended: Boolean = false,
    email: String = "",
    firstName: String? = null,
    lastName: String? = null
): Residency {
    return Residency(
        id = id,
        accountId = accountId,
        unit = unit,
        buildingId = buildingId,
        unitName = unitName,
        dateFrom = dateFrom,
        dateTo = dateTo,
        tenant = tenant,
        suspended = suspended,
        email = email,
        firstName = firstName,
        lastName = lastName
    )
}
