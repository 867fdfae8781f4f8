/*
 * Wraps a LinkToken under data, alongside a msg string.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

data class LinkTokenResponse(
    val data: LinkToken,
    val msg: String,
)
