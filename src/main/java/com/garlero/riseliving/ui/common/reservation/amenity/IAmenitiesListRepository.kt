/*
 * Declares suspending operations that fetch amenity lists by property, category, name or a
 * reservations request, cancel searches, and read items by category id; each fetch wraps its
 * payload in a Result.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import java.util.ArrayList

interface IAmenitiesListRepository {
    suspend fun getAmenityList(propertyId : String?, page : Int?, perPage : Int?): Result<ListAmenityResponse>

    /**
     * Takes one request object and returns reservation-list data rather than an amenity-list
     * response.
     */
    suspend fun getSubCategoryAmenityList(listReservationsRequest: ListReservationsRequest): Result<ListReservationsResponse>

    suspend fun getCategoryAmenityList(page : Int?, perPage : Int?, propertyId : String?, categoryId : String?): Result<ListAmenityResponse>

    suspend fun searchAmenityList(page : Int?, perPage : Int?, propertyId : String?, name : String?): Result<ListAmenityResponse>

    suspend fun cancelAllSearchRequest()

    /**
     * Unlike the other lookups, returns a plain list of reservation items rather than a response
     * object.
     */
    suspend fun getAmenityListFromLocal(amenityCategoryId : String?): Result<ArrayList<AvailableReservationsItem>>

}
