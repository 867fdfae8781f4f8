/*
 * Hilt-provided ViewModel holding state passed between screens: the chosen locale, a locale
 * Context, a language-change message, and snackbar and update-sheet flags. It runs two
 * SharedRepository calls in viewModelScope, so they are cancelled when the ViewModel is cleared.
 * Only homeCheckApi reports back, through homeCheckEvent.
 */
package com.garlero.riseliving.ui.common.shared

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.LanguageMaster
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SharedViewModel @Inject constructor(
    val repo: SharedRepository
) : ViewModel() {

    var userSelectedLocale: LanguageMaster? = null

    /**
     * Left by the language screen for the screen it returns to.
     */
    var localeContext: Context? = null
    var changeLanguageSuccess: String? = null
    var onShowSnackbarAction = false
    var onShowAppUpdateBottomSheetAction = false

    private val mHomeCheckEvent = MutableLiveData<Boolean>()
    val homeCheckEvent: LiveData<Boolean>
        get() = mHomeCheckEvent

    fun getQrCode() {
        viewModelScope.launch {
            try {
                // Any result is dropped, and failures are only printed.
                repo.getQRCode()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    fun homeCheckApi() {
        viewModelScope.launch {
            try {
                mHomeCheckEvent.value = repo.homeCheckApi()
            } catch (ex: Exception) {
                // Every exception maps to false, so observers see the same value for a failed call
                // as for a false answer.
                mHomeCheckEvent.value = false
            }
        }
    }
}
