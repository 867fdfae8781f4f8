/*
 * Fetches property and unit lists from ServerAPI on the IO dispatcher and runs each request
 * through processNetworkCall with the injected context. Both methods wrap the outcome in Result,
 * so callers receive Success or Failure instead of exceptions.
 */
package com.garlero.riseliving.ui.common.signupStepOne.repository

import android.content.Context
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpStepOneRepositoryImpl @Inject constructor(private val context: Context,
                                                      private val serverAPI: ServerAPI,
                                                      dbHelper: DBHelper,
                                                      dataManager: DataManager
) : ISignUpStepOneRepository {

    override suspend fun getPropertyList(queryMap: HashMap<String, Any>): Result<PropertyListResponse> {
        // withContext runs the network work off the caller's thread and returns whichever Result
        // the try or catch yields.
        return withContext(Dispatchers.IO) {
            try {
                // Only the property call sends the bundle identifier; the unit call passes just
                // the query map and IDs.
                val request = serverAPI.getPropertyList(BaseUtil.getBundleIdentifier(),queryMap)
                // Any other type returned here makes the cast throw ClassCastException, which the
                // catch turns into a Failure.
                val response = processNetworkCall(context,request) as PropertyListResponse
                Result.Success(response)
            } catch (e: Exception) {
                // Only the message survives; the original exception type and stack trace are
                // dropped.
                Result.Failure(Exception(e.message))
            }
        }
    }

    override suspend fun getUnitList(
        queryMap: HashMap<String, Any>,
        propertyIdList: java.util.ArrayList<String>
    ): Result<UnitListResponse> {

        return withContext(Dispatchers.IO) {
            try {
                val request = serverAPI.getUnitList(queryMap,propertyIdList)
                // A wrong response type fails the same way as in the property call.
                val response = processNetworkCall(context,request) as UnitListResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message))
            }
        }
    }
}
