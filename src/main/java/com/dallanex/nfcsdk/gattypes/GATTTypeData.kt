/*
 * Mutable, nullable pairing of a GATTTypes tag with raw bytes; the generated equals compares the
 * array by reference.
 */
package com.dallanex.nfcsdk.gattypes

data class GATTTypeData(
    var gattType: GATTTypes? = null,
    var data: ByteArray? = null
)
