/*
 * Builds the manufacturer-specific payload for an overlay reader using the ECDHE credential
 * encoding. The credential hex and its bit count come from KSPKOCManufactureData itself, not from
 * the network data. The manufacturer number and the action values still come from
 * KSReaderNetworkData. The virtual card hex is cleaned of a 0X prefix and parsed, then encoded
 * with getECDHEDoorCredentialsBytes. The action block from getActionTLVCodes is appended. The
 * shared network data object is updated before the action block reads it.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCManufactureDataBytes;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

/**
 * The type KSPKOCOverlayECDHEDataBytes
 */
public class KSPKOCOverlayECDHEDataBytes implements KSPKOCManufactureDataBytes {

    /**
     * Returns the credential block plus the action block, or null if the input or its network data
     * is null, or if the virtual card hex is null or empty.
     */
    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData kspkocManufactureData) {
        byte[] manufactureSpecificDataBytes = null;

        if (kspkocManufactureData == null || kspkocManufactureData.getReaderNetworkData() == null)
            return null;
        KSReaderNetworkData readerNetworkData = kspkocManufactureData.getReaderNetworkData();

        // Turns a notify-door-open value of 1 into 2 on the shared network data, and the change
        // remains after this call. It has to run before the value is passed to getActionTLVCodes.
        if (readerNetworkData.getNotifyDoorOpen() == 1)
            readerNetworkData.setNotifyDoorOpen(2);

        byte[] kskDoorCredentialsTLLIV = null;
        if (!TextUtils.isEmpty(kspkocManufactureData.getVirtualCardHex())) {
            String value = kspkocManufactureData.getVirtualCardHex().toUpperCase();
            // Because the string was uppercased first, 0xabcd and 0XABCD both reduce to ABCD.
            if (value.toUpperCase().startsWith("0X")) {
                value = value.replaceFirst("0X", "");
            }
            DallanexLogger.i("KSPKOCOverlayECDHEDataBytes", "Length Of open Door Credentials hex - " + value.length());

            byte[] doorCredential = KSPKOCCredentialsHelper.hexStringToByteArray(value);

            String hexValueOfManufactureNumber = readerNetworkData.getManufacturerNumber();

            DallanexLogger.i("KSPKOCOverlayECDHEDataBytes", "Hex Value Of Manufacture Number - " + hexValueOfManufactureNumber);

            byte[] bytesOfManufactureNumber = KSPKOCCredentialsHelper.hexStringToByteArray(hexValueOfManufactureNumber);

            // The bit count here comes from the manufacture data instead of the network data's
            // Wiegand bit count.
            kskDoorCredentialsTLLIV = KSPKOCCredentialsHelper.getECDHEDoorCredentialsBytes(2,
                    doorCredential, kspkocManufactureData.getBitCount(), bytesOfManufactureNumber);

            DallanexLogger.i("KSPKOCOverlayECDHEDataBytes", "Hex Value Of open Door Credentials TLL1V Bytes - " + KSReaderScanHelper.bytesToHexString(kskDoorCredentialsTLLIV));

            byte[] actionTLLIV = KSReaderManufactureDataHelper.getActionTLVCodes(null,
                    readerNetworkData.getNotifyDoorOpen(),
                    readerNetworkData.isIntentGiven(),
                    readerNetworkData.getEntryLockoutCode(),
                    readerNetworkData.getSequenceNumber());

            manufactureSpecificDataBytes = new byte[kskDoorCredentialsTLLIV.length + actionTLLIV.length];
            System.arraycopy(kskDoorCredentialsTLLIV, 0, manufactureSpecificDataBytes, 0, kskDoorCredentialsTLLIV.length);
            // Action bytes go at the offset equal to the credential block length, so a 12-byte
            // credential block puts them at index 12.
            System.arraycopy(actionTLLIV, 0, manufactureSpecificDataBytes, kskDoorCredentialsTLLIV.length, actionTLLIV.length);
        } else {
            DallanexLogger.i("KSPKOCOverlayECDHEDataBytes", "Weigend Door Credentials does not exists.");
        }
        return manufactureSpecificDataBytes;
    }
}
