package com.dallanex.kastlesdk.ble.pkoc.manufacture;

import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;

/**
 * Builds the reader-type specific bytes written to a PKOC reader after the signature.
 */
public interface KSPKOCManufactureDataBytes {
    byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData);
}
