/*
 * Holds one base URL option and whether it is currently selected, with selection mutable in place.
 */
package com.garlero.riseliving.ui.common.welcome.selectBaseUrl.model

data class UrlItem(
    val baseUrl: String?,
    var selected: Boolean = false
)
