/*
 * Builds the manufacturer-specific payload for an open-door command from the reader's network
 * data, using the ECDHE credential encoding in KSPKOCCredentialsHelper. The door credential hex
 * string loses any 0X prefix and is parsed to bytes. Those bytes, the Wiegand bit count and the
 * parsed manufacturer number go to getECDHEDoorCredentialsBytes, and
 * KSReaderManufactureDataHelper.getActionTLVCodes builds the action block. The two blocks are
 * joined into one array. The shared KSReaderNetworkData object is changed in place before the
 * action block reads from it.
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
 * The type KSPKOCOpenDoorCommandECDHEDataBytes
 */
public class KSPKOCOpenDoorCommandECDHEDataBytes implements KSPKOCManufactureDataBytes {

    /**
     * Returns the credential block followed by the action block. It returns null when the input,
     * its network data or the door credential is missing; TextUtils.isEmpty catches both a null
     * and an empty credential string.
     */
    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData kspkocManufactureData) {
        byte[] manufactureSpecificDataBytes = null;

        if (kspkocManufactureData == null || kspkocManufactureData.getReaderNetworkData() == null)
            return null;
        KSReaderNetworkData readerNetworkData = kspkocManufactureData.getReaderNetworkData();

        // A notify-door-open value of 1 is rewritten to 2 on the shared network data object, so
        // the change outlives this call. It must come before getActionTLVCodes reads the value
        // below.
        if (readerNetworkData.getNotifyDoorOpen() == 1)
            readerNetworkData.setNotifyDoorOpen(2);

        byte[] kskDoorCredentialsTLLIV = null;
        if (!TextUtils.isEmpty(readerNetworkData.getDoorCredential())) {
            String value = readerNetworkData.getDoorCredential().toUpperCase();
            // The string is already upper case, so a lowercase prefix is caught too: 0x1a2b
            // becomes 0X1A2B and then 1A2B before hex parsing.
            if (value.toUpperCase().startsWith("0X")) {
                value = value.replaceFirst("0X", "");
            }
            DallanexLogger.i("KSPKOCOpenDoorCommandECDHEDataBytes", "Length Of open Door Credentials hex - " + value.length());

            byte[] openDoorCredential = KSPKOCCredentialsHelper.hexStringToByteArray(value);

            String hexValueOfManufactureNumber = readerNetworkData.getManufacturerNumber();

            DallanexLogger.i("KSPKOCOpenDoorCommandECDHEDataBytes", "Hex Value Of Manufacture Number - " + hexValueOfManufactureNumber);

            // The manufacturer number is parsed as hex like the credential, but no prefix is
            // stripped from it.
            byte[] bytesOfManufactureNumber = KSPKOCCredentialsHelper.hexStringToByteArray(hexValueOfManufactureNumber);

            kskDoorCredentialsTLLIV = KSPKOCCredentialsHelper.getECDHEDoorCredentialsBytes(2,
                    openDoorCredential, readerNetworkData.getWiegandCredentialBits(), bytesOfManufactureNumber);

            DallanexLogger.i("KSPKOCOpenDoorCommandECDHEDataBytes", "Hex Value Of open Door Credentials TLL1V Bytes - " + KSReaderScanHelper.bytesToHexString(kskDoorCredentialsTLLIV));

            byte[] actionTLLIV = KSReaderManufactureDataHelper.getActionTLVCodes(null,
                    readerNetworkData.getNotifyDoorOpen(),
                    readerNetworkData.isIntentGiven(),
                    readerNetworkData.getEntryLockoutCode(),
                    readerNetworkData.getSequenceNumber());

            manufactureSpecificDataBytes = new byte[kskDoorCredentialsTLLIV.length + actionTLLIV.length];
            System.arraycopy(kskDoorCredentialsTLLIV, 0, manufactureSpecificDataBytes, 0, kskDoorCredentialsTLLIV.length);
            // The action block starts right after the credential block. For example, a 10-byte
            // credential block and a 6-byte action block give a 16-byte array with the action
            // bytes at offset 10.
            System.arraycopy(actionTLLIV, 0, manufactureSpecificDataBytes, kskDoorCredentialsTLLIV.length, actionTLLIV.length);
        } else {
            DallanexLogger.i("KSPKOCOpenDoorCommandECDHEDataBytes", "Weigend Door Credentials does not exists.");
        }
        return manufactureSpecificDataBytes;
    }
}
