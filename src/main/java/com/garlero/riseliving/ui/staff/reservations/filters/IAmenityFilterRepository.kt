/*
 * Contract for loading the amenity filter list, either with a server call scoped to a property or
 * by reading the copy stored on the device, with both reporting through Result.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem

interface IAmenityFilterRepository {
    suspend fun getAmenityList(
        propertyId: String?,
        name: String?
    ): Result<ListAmenityResponse>

    suspend fun getAmenityListFromLocal(): Result<ArrayList<FilterAmenityItem>>
}
