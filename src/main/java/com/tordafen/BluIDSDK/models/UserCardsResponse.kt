/*
 * Carries an optional error together with an optional list of person card details.
 */
package com.tordafen.BluIDSDK.models

data class UserCardsResponse (
    val error: BluIDSDKError?,
    val personCardDetails: ArrayList<PersonCardDetails>?
)
