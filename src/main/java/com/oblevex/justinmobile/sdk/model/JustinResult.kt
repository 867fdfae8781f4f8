package com.oblevex.justinmobile.sdk.model

/**
 * The outcome a lock reported: its operation result code and, as hex, the audit trail events it
 * sent along.
 */
data class JustinResult(val opResult: Int, val auditTrailEvents: String?)
