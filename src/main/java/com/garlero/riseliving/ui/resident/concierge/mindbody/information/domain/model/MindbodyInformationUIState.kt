package com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.model

/**
 * This class is a data class for handling the UI state of Mindbody wellness information
 */
data class MindbodyInformationUIState(
    val isLoading: Boolean = true,
    val mindbodyInformationText: String? = null,
    val heatMapText: String? = null,
    val isInformationLabelShown: Boolean = false,
    val isHeatMapViewEnabled: Boolean = false,
    val isHeatMapViewShown: Boolean = false,
    val isCloseButtonShown: Boolean = false,
    val isHeatMapTxtViewVisible: Boolean = false,
    val isServerErrorOccurred: Boolean = false
)
