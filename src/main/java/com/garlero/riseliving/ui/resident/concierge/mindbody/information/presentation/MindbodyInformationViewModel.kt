/*
 * Holds the Mindbody information screen's UI state in one StateFlow and changes it through three
 * entry points. fetchMindbodyInformation loads data from the repository, derives the visibility
 * flags from which texts are present, and sets the error flag on failure or when nothing usable
 * came back. openHeatMapView and closeHeatMapView then switch the same state between the
 * information view and the heat map view. Each change goes through update/copy, so fields a call
 * does not name keep their earlier values.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.model.MindbodyInformationUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MindbodyInformationViewModel @Inject constructor(val repository: IMindbodyInformationRepository) :
    ViewModel() {

    /**
     * Starts from the default state. Every change copies the current state, so other fields carry
     * over between calls.
     */
    private val mutableMindbodyInformationEvent = MutableStateFlow(MindbodyInformationUIState())
    val mindbodyInformationEvent: StateFlow<MindbodyInformationUIState> = mutableMindbodyInformationEvent

    fun fetchMindbodyInformation() {
        viewModelScope.launch {
            try {
                // Clears any earlier error before loading, so a retry does not keep showing the
                // old error.
                mutableMindbodyInformationEvent.update { it.copy(isLoading = true, isServerErrorOccurred = false) }
                val result = repository.fetchMindbodyInformation()
                if (result is Result.Failure) {
                    mutableMindbodyInformationEvent.update { it.copy(isLoading = false, isServerErrorOccurred = true) }
                } else if (result is Result.Success) {
                    val mindbodyInformation = result.data
                    val info = mindbodyInformation.mindbodyInformationText
                    // Stays null when the repository sends no heat map text. Otherwise the value
                    // gets an https scheme if needed.
                    val heatMap = mindbodyInformation.heatMapText?.let { getHeatMapURL(it) }

                    // The flags below follow from which texts are present. For example, with
                    // heatMapText null and info "x", the heat map view is enabled, the label is
                    // hidden and the state is not empty.
                    val isHeatMapViewEnabled = !mindbodyInformation.heatMapText.isNullOrEmpty() || !info.isNullOrEmpty()
                    val isInformationLabelShown = !mindbodyInformation.heatMapText.isNullOrEmpty() && !info.isNullOrEmpty()
                    // If both texts are missing, the fetch counts as a server error even though
                    // the call succeeded.
                    val isInformationEmpty = mindbodyInformation.heatMapText.isNullOrEmpty() && info.isNullOrEmpty()

                    mutableMindbodyInformationEvent.update {
                        it.copy(
                            mindbodyInformationText = info,
                            heatMapText = heatMap,
                            isLoading = false,
                            isInformationLabelShown = isInformationLabelShown,
                            isHeatMapViewEnabled = isHeatMapViewEnabled,
                            isHeatMapViewShown = false,
                            isServerErrorOccurred = isInformationEmpty
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception from the repository or from building the state ends loading and
                // shows the error state.
                mutableMindbodyInformationEvent.update { it.copy(isLoading = false, isServerErrorOccurred = true) }
            }
        }
    }

    // Prefixes the address with https:// when it has no http(s) scheme.
    private fun getHeatMapURL(heatMapText: String): String {
        return if (!heatMapText.startsWith("http") && !heatMapText.startsWith("https"))
            "https://$heatMapText"
        else
            heatMapText
    }

    /**
     * Switches to the heat map view. The five flags set here are the exact opposite of those in
     * closeHeatMapView.
     */
    fun openHeatMapView() {
        mutableMindbodyInformationEvent.update {
            it.copy(
                isInformationLabelShown = false,
                isHeatMapViewEnabled = false,
                isHeatMapViewShown = true,
                isCloseButtonShown = true,
                isHeatMapTxtViewVisible = true
            )
        }
    }

    /**
     * Goes back to the information view. The label and the heat map button are shown again
     * whatever the fetch found.
     */
    fun closeHeatMapView() {
        mutableMindbodyInformationEvent.update {
            it.copy(
                isInformationLabelShown = true,
                isHeatMapViewEnabled = true,
                isHeatMapViewShown = false,
                isCloseButtonShown = false,
                isHeatMapTxtViewVisible = false
            )
        }
    }

}
