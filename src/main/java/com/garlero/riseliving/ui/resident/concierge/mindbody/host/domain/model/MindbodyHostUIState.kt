/*
 * Screen state for the Mindbody host, where titleId holds a string resource id and every field
 * defaults to false or null.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import androidx.annotation.StringRes

data class MindbodyHostUIState(
    val isLoading: Boolean = false,
    val shouldShowRegisterOption: Boolean = false,
    @StringRes val titleId: Int? = null,
    val message: String? = null
)
