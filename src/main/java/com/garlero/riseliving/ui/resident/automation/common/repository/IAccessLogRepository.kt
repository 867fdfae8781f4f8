/*
 * Contract for saving one access-log request, in a callback form that returns LiveData to observe
 * and a suspend form that returns a Result.
 */
package com.garlero.riseliving.ui.resident.automation.common.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse

interface IAccessLogRepository {
    fun saveAccessLog(accessLogRequest: AccessLogRequest): MutableLiveData<AccessLogResponse>
    suspend fun saveAccessLogs(accessLogRequest: AccessLogRequest): Result<AccessLogResponse>
}
