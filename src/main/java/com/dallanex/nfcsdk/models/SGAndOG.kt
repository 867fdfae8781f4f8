/*
 * Pairs two UUIDs, both required and read-only once constructed.
 */
package com.dallanex.nfcsdk.models

import java.util.UUID

data class SGAndOG(
    val SourceGUID: UUID,
    val ObfuscationGUID: UUID
)
