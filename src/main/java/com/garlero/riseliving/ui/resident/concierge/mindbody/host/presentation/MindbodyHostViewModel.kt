/*
 * Keeps the Mindbody host screen state in a StateFlow, fed by the two use cases and the
 * repository's stored user id. The register option shows whenever that id is empty, checked at
 * construction and again by displayRegisterUser. registerUser collects the registration Flow in
 * viewModelScope and maps each Result, or any thrown exception, onto the loading, title and
 * message fields. clearErrorMessage removes only the message.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyHostUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.FetchMindbodyConfigurationUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.RegisterMindbodyUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MindbodyHostViewModel @Inject constructor(
    val useCase: FetchMindbodyConfigurationUseCase,
    private val registerMindbodyUser: RegisterMindbodyUserUseCase,
    val repository: IMindbodyHostRepository,
) : ViewModel() {

    /**
     * The initial state is computed once at construction, so with no stored user id the register
     * option starts visible.
     */
    private val mutableMindbodyHostEvent = MutableStateFlow(
        MindbodyHostUIState(
            shouldShowRegisterOption = repository.getMindBodyUserId().isEmpty()
        )
    )

    val mindbodyHostEvent: StateFlow<MindbodyHostUIState> = mutableMindbodyHostEvent

    /**
     * Re-reads the user id, so an id stored since construction hides the option; titleId and
     * message are also cleared, removing any earlier result.
     */
    fun displayRegisterUser() = mutableMindbodyHostEvent.update {
        it.copy(
            shouldShowRegisterOption = repository.getMindBodyUserId().isEmpty(),
            titleId = null,
            message = null
        )
    }

    /**
     * Same refresh as displayRegisterUser under another name.
     */
    fun setMindbodyHostState() = displayRegisterUser()

    fun clearErrorMessage() = mutableMindbodyHostEvent.update {
        it.copy(message = null)
    }

    fun fetchMindbodyInformationFromServer() {
        viewModelScope.launch {
            try {
                // The returned Result is not written to UI state; only a thrown exception is
                // handled, by printing its stack trace.
                useCase.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun registerUser() {
        viewModelScope.launch {
            try {
                // Each emission rewrites the loading, title and message fields; Success sets the
                // common success title with the response's msg. Collection lasts until the Flow
                // completes or viewModelScope is cancelled.
                registerMindbodyUser.invoke().collect {
                    when (it) {
                        is Result.Failure -> mutableMindbodyHostEvent.update { ui ->
                            ui.copy(isLoading = false, message = it.exception.message)
                        }

                        // Loading clears titleId and blanks the message so an earlier result is
                        // not shown while the request runs.
                        Result.Loading -> mutableMindbodyHostEvent.update { ui ->
                            ui.copy(isLoading = true, titleId = null, message = "")
                        }

                        is Result.Success -> mutableMindbodyHostEvent.update { ui ->
                            ui.copy(
                                isLoading = false,
                                titleId = R.string.common_success,
                                message = it.data.msg
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from invoke or from collection ends in the same non-loading state
                // as a Failure, carrying the exception's message.
                mutableMindbodyHostEvent.update { ui ->
                    ui.copy(isLoading = false, message = e.message)
                }
            }

        }
    }
}
