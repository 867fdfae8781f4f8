/*
 * Fetches the visitor categories from the server and turns any thrown exception into
 * Result.Failure.
 */
package com.garlero.riseliving.ui.common.visitor.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.visitor.VisitorCategoryResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject

class VisitorRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI
) : IVisitorRepository {

    override suspend fun getVisitorCategoryList(): Result<VisitorCategoryResponse> {
        return try {
            Result.Success(processNetworkCall(context, serverAPI.getVisitorCategory()))
        } catch (e: Exception) {
            // Failure keeps only the message. An exception without one falls back to the generic
            // something-went-wrong string, so the screen has text to show.
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }
}
