/*
 * Holds a sync result: an optional error alongside optional person card details.
 */
package com.tordafen.BluIDSDK.models

data class SyncPersonCardsResponse (
    val error: BluIDSDKError?,
    val personCardDetails: ArrayList<PersonCardDetails>?
)
