/*
 * Contract for sending a selected language to the server, reporting the outcome as a Result rather
 * than throwing.
 */
package com.garlero.riseliving.ui.common.change_language

import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result

interface IChangeLanguageRepository {
    suspend fun updateLanguage(languageMaster: LanguageMaster): Result<ChangeLanguageResponse>
}
