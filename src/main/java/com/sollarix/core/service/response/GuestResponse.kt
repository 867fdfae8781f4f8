/*
 * Holds one guest's contact details, host residency and unit ids, and list of virtual keys; only
 * phone may be null.
 */
package com.sollarix.core.service.response

data class GuestResponse(val id: Long,
                         val firstName: String,
                         val lastName: String,
                         val email: String,
                         val phone: String?,
                         val hostResidencyId: Long,
                         val hostUnitId: Long,
                         val virtualKeys: List<VirtualKeyResponse>)
