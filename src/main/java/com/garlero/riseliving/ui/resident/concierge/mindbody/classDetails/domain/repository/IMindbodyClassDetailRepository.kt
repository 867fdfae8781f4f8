/*
 * Declares the data source for a single class: fetching its details for an optional date range,
 * and booking or cancelling it. Each of these suspends and returns a Flow of Result-wrapped
 * responses. A plain synchronous call supplies the user id.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyCancelClassResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassBookingResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassesDetailResponse

import kotlinx.coroutines.flow.Flow

interface IMindbodyClassDetailRepository {
    suspend fun getClassDetail(
        classId: String,
        startDate: String?,
        endDate: String?,
    ): Flow<Result<MindbodyClassesDetailResponse>>

    suspend fun bookClassWithMindBody(
        classId: String?,
    ): Flow<Result<MindbodyClassBookingResponse>>

    suspend fun cancelClassWithMindBody(
        classId: String?,
    ): Flow<Result<MindbodyCancelClassResponse>>

    /**
     * Returns a non-null String, so callers test for emptiness rather than null.
     */
    fun fetchMindbodyUserId(): String
}
