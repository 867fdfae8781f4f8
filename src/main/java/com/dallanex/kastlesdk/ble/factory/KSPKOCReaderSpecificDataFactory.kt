/*
 * Maps a reader's network data to the manufacture-data byte builder to write, by testing
 * KSBLEServiceHelper predicates in a fixed order and constructing the first match. The order sets
 * precedence, so when several predicates hold for the same data, the earlier one wins.
 */
package com.dallanex.kastlesdk.ble.factory

import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCDefaultReaderDataBytes
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCManufactureDataBytes
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCOSDPV7ReaderDataBytes
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCQuadReaderDataBytes
import com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscation.KSPKOCOpenDoorCommandDataBytes
import com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscation.KSPKOCOverlayDataBytes
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData

class KSPKOCReaderSpecificDataFactory {

    fun getInstance(readerNetworkData: KSReaderNetworkData?): KSPKOCManufactureDataBytes? {
        // Checked first, so default PKOC data takes precedence over open-door, overlay, QUAD and
        // OSDP V7 data.
        return if (KSBLEServiceHelper.shouldWriteDefaultPKOCCredentials(readerNetworkData)) {
            KSPKOCDefaultReaderDataBytes()
        } else if (KSBLEServiceHelper.shouldWriteOpenDoorCredentials(readerNetworkData)) {
            KSPKOCOpenDoorCommandDataBytes()
        } else if (KSBLEServiceHelper.shouldWriteOverlayCredentials(readerNetworkData)) {
            KSPKOCOverlayDataBytes()
        } else if (KSBLEServiceHelper.shouldWriteQUADCredentials(readerNetworkData)) {
            KSPKOCQuadReaderDataBytes()
        } else if (KSBLEServiceHelper.shouldWriteOSDPV7Credentials(readerNetworkData)) {
            KSPKOCOSDPV7ReaderDataBytes()
        } else {
            // Returned when none of the five predicates holds for the given data.
            null
        }
    }

}
