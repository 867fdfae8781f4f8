package com.garlero.riseliving.network.constants

import com.garlero.riseliving.R

object Constants {
    /**
     * HTTP codes whose body may carry a token error (bearer_token_expired, action logout).
     */
    val RESPONSE_ERROR_CODE_LIST = listOf(400, 401, 403)

    // States of an API call as the list screens track them.
    const val API_CALL_INIT = 0
    const val API_CALL_SUCCESS = 1
    const val API_CALL_ERROR = 2

    /**
     * The package carriers, in the order the carrier filter lists them, with their colours at
     * the same index.
     */
    val AVAILABLE_CARRIERS = listOf("UPS", "FedEx", "USPS", "DHL", "Amazon", "Purolator", "Canada Post", "CanPar")

    val AVAILABLE_CARRIERS_SMALL_LETTERS = AVAILABLE_CARRIERS.map { it.lowercase() }

    val CARRIER_COLOR = listOf(
        R.color.ups_color,
        R.color.fedex_color,
        R.color.usps_color,
        R.color.dhl_color,
        R.color.amazon_color,
        R.color.purolator_color,
        R.color.canada_post_color,
        R.color.canpar_color
    )
}
