package com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.model

/**
 * This class is a data class for handling the UI state of Mindbody wellness information
 */
data class MindbodyInformationUIState(
    val isLoading: Boolean = true,
    val informationText: String? = null,
    val heatMapLinkUrl: String? = null,
    val shouldShowMindbodyInformationView: Boolean = false,
    val shouldShowHeatMapButton: Boolean = false,
    val shouldShowHeatMapLinkView: Boolean = false,
    val loadWebView: Boolean = false,
    val shouldShowErrorMessage: Boolean = false,
    val showProgress: Boolean = false
)
