/*
 * Fetches the class list for a date range from the resident server API and returns the outcome as
 * a Result, so callers get a Failure value instead of an exception for ordinary errors.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.data.repository

import android.content.Context

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import java.util.concurrent.CancellationException

import javax.inject.Inject

class MindbodyClassesListRepositoryImpl @Inject constructor(
        val context: Context,
        val manager: DataManager,
        val serverResidentAPI: ServerResidentAPI
    ) : IMindbodyClassesListRepository {

    override suspend fun fetchClassesListFromServer(
        startDate: String,
        endDate: String
    ): Result<MindbodyClassesListResponse> {
        return try {
            // The cast expects processNetworkCall to yield the class list response; a different
            // type throws ClassCastException, which the Exception catch turns into a Failure.
            val response = processNetworkCall(
                context,
                serverResidentAPI.getMindbodyClassesList(
                    startDate, endDate
                )
            ) as MindbodyClassesListResponse
            Result.Success(response)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

}
