package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.data

import android.content.Context
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.BookClassRequest
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.CancelClassBookingRequest
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyCancelClassResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassBookingResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassesDetailResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every call returns a cold flow. No request is made until it is collected, and each new
 * collection repeats the request, emitting Loading first and then exactly one Success or Failure.
 */
class MindbodyClassDetailRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val manager: DataManager,


    ): IMindbodyClassDetailRepository {

    /**
     * startDate and endDate go to the API unchanged, including when null.
     */
    override suspend fun getClassDetail(
        classId: String,
        startDate: String?,
        endDate: String?
    ): Flow<Result<MindbodyClassesDetailResponse>> {
        return flow<Result<MindbodyClassesDetailResponse>> {
            // The API call and processNetworkCall both run inside this try, so any Exception from
            // either becomes Result.Failure and the flow completes without throwing to the
            // collector.
            try {
                // Emit loading state at the beginning
                emit(Result.Loading)

                // Make the network call using processNetworkCall
                val response = context.processNetworkCall(
                    serverResidentAPI.getMindbodyClassDetail(
                        classId,
                        startDate,
                        endDate
                    )
                )

                // Once successful, emit the success state
                emit(Result.Success(response))

            } catch (e: Exception) {
                // Emit failure if there is an exception
                emit(Result.Failure(e))
            }
        }
    }

    /**
     * A null classId is sent as the text "null", because toString on a null String? returns that
     * rather than throwing.
     */
    override suspend fun bookClassWithMindBody(classId: String?): Flow<Result<MindbodyClassBookingResponse>> {
        return flow<Result<MindbodyClassBookingResponse>> {
            try {
                // Emit loading state at the beginning
                emit(Result.Loading)

                // Make the network call using processNetworkCall
                val response = context.processNetworkCall(
                    serverResidentAPI.bookMindbodyClass(BookClassRequest(classId.toString()))
                )

                // Once successful, emit the success state
                emit(Result.Success(response))

            } catch (e: Exception) {
                // Emit failure if there is an exception
                emit(Result.Failure(e))
            }
        }
    }

    /**
     * Null handling matches booking: the request body carries "null" when classId is null.
     */
    override suspend fun cancelClassWithMindBody(classId: String?): Flow<Result<MindbodyCancelClassResponse>> {
        return flow<Result<MindbodyCancelClassResponse>> {
            try {
                // Emit loading state at the beginning
                emit(Result.Loading)

                // Make the network call using processNetworkCall
                val response = context.processNetworkCall(
                    serverResidentAPI.cancelMindbodyClass(CancelClassBookingRequest(classId.toString()))
                )

                // Once successful, emit the success state
                emit(Result.Success(response))

            } catch (e: Exception) {
                // Emit failure if there is an exception
                emit(Result.Failure(e))
            }
        }
    }

    override fun fetchMindbodyUserId(): String {
        return manager.getMindbodyUserId()
    }
}
