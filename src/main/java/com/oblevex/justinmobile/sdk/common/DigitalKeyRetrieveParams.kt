package com.oblevex.justinmobile.sdk.common

/**
 * Digital Key retrieval parameters.
 *
 * Retrieval parameters that serve to set some options while retrieving a [DigitalKey].
 *
 * @param [installationId] the specific installationId to establish a BLE connection with.
 *
 * @param [unitId] the specific unitId to establish a BLE connection.
 */
data class DigitalKeyRetrieveParams(val installationId: String? = null,
                                    val unitId: String? = null)
