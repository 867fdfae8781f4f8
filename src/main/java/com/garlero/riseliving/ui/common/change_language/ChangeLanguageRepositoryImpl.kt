/*
 * Sends the chosen language's request locale to the server for the current user and wraps the
 * response in a Result, so callers get a Success or Failure instead of exceptions.
 */
package com.garlero.riseliving.ui.common.change_language

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ChangeLanguageRequest
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeLanguageRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dataManager: DataManager
) : IChangeLanguageRepository {
    override suspend fun updateLanguage(languageMaster: LanguageMaster): Result<ChangeLanguageResponse> {
        // The whole block runs on the IO dispatcher, so a caller on the main thread can await it
        // directly.
        return withContext(Dispatchers.IO) {
            try {
                val requestBody = ChangeLanguageRequest().apply {
                    locale = languageMaster.requestLocale
                }
                // A ClassCastException from this cast is caught below and becomes a Failure.
                val response = processNetworkCall(
                    context = context,
                    call = serverAPI.updateLanguage(
                        userId = dataManager.userId,
                        body = requestBody
                    )
                ) as ChangeLanguageResponse

                return@withContext Result.Success(response)
            } catch (exception: Exception) {
                // A null message falls back to a generic string resource; only the message is
                // kept, not the original exception type.
                return@withContext Result.Failure(exception = Exception(exception.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }
}
