/*
 * Holds a required identifier, optional key strings and a subscription flag defaulting to false.
 */
package com.dallanex.nfcsdk.models

data class NFCSiteNetworkData(
    var identifier: String,
    var publicKey: String? = null,
    var cardKeyHex: String? = null,
    var hasNFCSubscription: Boolean = false
)
