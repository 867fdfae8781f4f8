package com.dallanex.nfcsdk.gattypes

/**
 * Data-class equality compares the ByteArray by reference, not contents.
 */
data class GATTTypeData(
    var gATTType: GATTTypes? = null,
    var data: ByteArray? = null
)
