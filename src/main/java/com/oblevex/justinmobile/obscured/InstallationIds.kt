/*
 * Parses an installation ID and, for some protocol versions, a unit ID from raw bytes, exposing
 * each as a hex string or null. NFC version 1 takes the whole buffer as the installation ID, NFC
 * version 2 and BLE version 2 decode TLV records and read the IDs from different tag numbers, and
 * BLE version 1 leaves both null. All parsing runs inside runCatching, so any failure leaves the
 * constructor as an IllegalArgumentException.
 */
package com.oblevex.justinmobile.obscured

class InstallationIds(data: ByteArray?, version: ProtocolVersion) {
    /**
     * Null when the version carries no ID, when data is null for a TLV version, or when the TLV
     * tag is absent.
     */
    val installationId: String?
    val unitId: String?

    init {
        var installationIdHexString: String? = null
        var unitIdHexString: String? = null
        runCatching {
            when (version) {
                ProtocolVersion.VERSION_NFC_1 -> {
                    // NFC 1 needs exactly 8 bytes; null data also throws, and the message then
                    // shows null as the size.
                    if (data == null || data.size != 8) {
                        throw IllegalArgumentException("Invalid installationId size, got ${data?.size} bytes")
                    }
                    installationIdHexString = data.toHexString()
                }

                ProtocolVersion.VERSION_NFC_2 -> {
                    if (data != null) {
                        val tlvs = TlvCodec().decode(data)

                        // Only the first TLV with tag 1 counts, so later duplicates are ignored. A
                        // missing tag leaves the ID null, but a present tag with the wrong length,
                        // e.g. 7 bytes, throws.
                        val installationIdTlv = tlvs.firstOrNull { it.tagNumber == 1L }
                        val installationIdBytes = installationIdTlv?.value
                        if (installationIdBytes != null && installationIdBytes.size != 8) {
                            throw IllegalArgumentException("Invalid installationId size, got ${installationIdBytes.size} bytes")
                        }
                        installationIdHexString = installationIdBytes?.toHexString()

                        val unitIdTlv = tlvs.firstOrNull { it.tagNumber == 2L }
                        val unitIdBytes = unitIdTlv?.value
                        // The unit ID must be 4 bytes when present, so a 4-byte value gives an
                        // 8-character hex string.
                        if (unitIdBytes != null && unitIdBytes.size != 4) {
                            throw IllegalArgumentException("Invalid unitId size, got ${unitIdBytes.size} bytes")
                        }
                        unitIdHexString = unitIdBytes?.toHexString()
                    }
                }

                // BLE 1 ignores data entirely, even null, and both IDs stay null.
                ProtocolVersion.VERSION_BLE_1 -> Unit
                ProtocolVersion.VERSION_BLE_2 -> {
                    if (data != null) {
                        val tlvs = TlvCodec().decode(data)

                        // BLE 2 uses tags 0 and 1 where NFC 2 uses 1 and 2, so tag 1 here is the
                        // unit ID rather than the installation ID.
                        val installationIdTlv = tlvs.firstOrNull { it.tagNumber == 0L }
                        val installationIdBytes = installationIdTlv?.value
                        if (installationIdBytes != null && installationIdBytes.size != 8) {
                            throw IllegalArgumentException("Invalid installationId size, got ${installationIdBytes.size} bytes")
                        }
                        installationIdHexString = installationIdBytes?.toHexString()

                        val unitIdTlv = tlvs.firstOrNull { it.tagNumber == 1L }
                        val unitIdBytes = unitIdTlv?.value
                        if (unitIdBytes != null && unitIdBytes.size != 4) {
                            throw IllegalArgumentException("Invalid unitId size, got ${unitIdBytes.size} bytes")
                        }
                        unitIdHexString = unitIdBytes?.toHexString()
                    }
                }
            }
        }.exceptionOrNull()?.let { error ->
            // Any failure other than an IllegalArgumentException is wrapped in one
            throw error as? IllegalArgumentException ?: IllegalArgumentException(error)
        }

        // Both vals are assigned only after parsing succeeds; on any error the rethrow above stops
        // construction first.
        installationId = installationIdHexString
        unitId = unitIdHexString
    }
}
