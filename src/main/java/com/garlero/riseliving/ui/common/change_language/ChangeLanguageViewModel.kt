package com.garlero.riseliving.ui.common.change_language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeLanguageViewModel @Inject constructor(
    val repo: IChangeLanguageRepository
) : ViewModel() {


    /**
     * This is mutable change language event variable to store change language data
     */
    private val mutableChangeLanguageEvent = MutableLiveData<Result<ChangeLanguageResponse>>()


    /**
     * Getter method to get change language response data
     */
    val changeLanguageEvent: LiveData<Result<ChangeLanguageResponse>>
        get() = mutableChangeLanguageEvent


    /**
     * Abbreviation of the language the list touched last.
     */
    var loadedLanguage: String? = null
        private set

    fun loadLanguage(languageAbbreviation: String?) {
        loadedLanguage = languageAbbreviation
    }

    /**
     * This is Update Language api call method
     *
     * @param languageMaster contains selected locale
     */
    fun updateLanguage(languageMaster: LanguageMaster) {
        // viewModelScope cancels this call when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // Loading is emitted first so observers can show progress before the result
                // arrives.
                mutableChangeLanguageEvent.value = Result.Loading
                mutableChangeLanguageEvent.value = repo.updateLanguage(languageMaster)
            } catch (exception: Exception) {
                // Catches anything the repository lets escape, so observers always get a Failure
                // rather than a crash.
                mutableChangeLanguageEvent.value = Result.Failure(exception = exception)
            }
        }
    }

}
