package com.dallanex.kastlesdk.ble.dallanex.gatt;

import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.nio.ByteBuffer;

/**
 * <b>KSReaderManufactureDataHelper :</b>Reader Manufacture data helper
 * <p>
 * Create Reader Manufacture data
 * </p>
 */
public class KSReaderManufactureDataHelper {

    public static String TAG = "KSReaderManufactureDataHelper";

    /**
     * Method create TLV data with destination elevator kiosk data
     * @param publicKeyBytes public key bytes
     * @param paddedAuthTokenBytes bytes XOR-ed with the random and public key data
     * @param destinationFloorNumber destination floor, negative when there is none
     * @param manufacturerNumber manufacturer number hex string
     * @return manufacturer specific TLV bytes
     */
    public static byte[] createManufactureSpecificTLVDataForDestinationElevatorKiosk(byte[] publicKeyBytes,
                                                                                     byte[] paddedAuthTokenBytes,
                                                                                     int destinationFloorNumber,
                                                                                     String manufacturerNumber) {
        byte[] publicKeyFiveByteArray = new byte[8];
        int pKeyLength = publicKeyBytes.length;
        // Copies 8 bytes starting 40 from the end, so publicKeyBytes needs at least 40 bytes or
        // arraycopy throws. For a 65-byte key this takes indexes 25 to 32.
        System.arraycopy(publicKeyBytes, pKeyLength - 40, publicKeyFiveByteArray, 0, 8);
        // A negative floor means no destination and leaves the key section at 8 bytes. Otherwise
        // one floor byte goes in front, making it 9.
        if(destinationFloorNumber >= 0) {
            // Floor is offset by 16 and narrowed to a byte, so floor 3 gives 0x13. Floors above
            // 239 wrap around.
            byte[] destinationFloorTypeByteArr = { (byte)(destinationFloorNumber + 16) };
            publicKeyFiveByteArray = concatTwoByteArray(destinationFloorTypeByteArr, publicKeyFiveByteArray);
            DallanexLogger.i(TAG, "createManufactureSpecificTLVDataForDestinationElevatorKiosk : Wire cred Hex with public key and destination floor : "+ KSReaderScanHelper.bytesToHexString(publicKeyFiveByteArray));
        }
        // Random filler makes the merged data exactly as long as paddedAuthTokenBytes. A 16-byte
        // token gives 8 random bytes, or 7 with a floor byte. The token must be at least as long
        // as the key section.
        int randomBytesLength = paddedAuthTokenBytes.length - publicKeyFiveByteArray.length;
        byte[] randomNumberBytes = KSPKOCCredentialsHelper.createRandomNumberBytes(randomBytesLength);
        // Random bytes come first and the key section last. The receiver XORs position by
        // position, so this order must match the padded token layout.
        byte[] mergedOneHalfData = concatTwoByteArray(randomNumberBytes, publicKeyFiveByteArray);
        // Both arrays have the same length here, so each byte pairs with the token byte at the
        // same index.
        byte[] cardholderToolData = KSPKOCCredentialsHelper.applyExclusiveOROperationOnByteArrays(mergedOneHalfData, paddedAuthTokenBytes);
        byte[] manufacturerSpecificBytes = concatTwoByteArray(createManufacturerBytes(manufacturerNumber),
                KSPKOCCredentialsHelper.getMSTLL1VStructuredDataBytes(2, cardholderToolData, destinationFloorNumber >= 0 ? 72 : 64));
        DallanexLogger.i(TAG, "Manufacture Specific TLV Data For Destination Elevator Kiosk : "+ KSReaderScanHelper.bytesToHexString(manufacturerSpecificBytes));
        return manufacturerSpecificBytes;
    }

    /**
     * Method create TLV data with Quad reader data
     * @param manufacturerNumber manufacturer number hex string
     * @return manufacturer bytes followed by the quad reader bytes
     */
    public static byte[] createManufactureSpecificTLVDataForQuadReader(String manufacturerNumber) {
        // The result is the manufacturer TLV followed by exactly three fixed bytes: 0x0F, 0x01,
        // 0x40.
        int QuadReaderNumber = 0x0F;
        int QuadReaderOrdinalNumber = 1;
        int QuadReaderFlagByte = 64;

        byte[] manufactureBytes = createManufacturerBytes(manufacturerNumber);

        byte[] quadReaderNumberByte = { (byte) QuadReaderNumber };
        byte[] quadReaderOrdinalNumberByte = { (byte) QuadReaderOrdinalNumber };
        byte[] quadReaderFlagByte = { (byte) QuadReaderFlagByte };

        // Sized for the manufacturer TLV plus the three single bytes written below at fixed
        // offsets.
        byte[] manufacturerSpecificQuadReaderBytes = new byte[manufactureBytes.length + 3];
        System.arraycopy(manufactureBytes, 0, manufacturerSpecificQuadReaderBytes, 0, manufactureBytes.length);

        System.arraycopy(quadReaderNumberByte, 0, manufacturerSpecificQuadReaderBytes, manufactureBytes.length, 1);
        System.arraycopy(quadReaderOrdinalNumberByte, 0, manufacturerSpecificQuadReaderBytes, manufactureBytes.length + 1, 1);
        System.arraycopy(quadReaderFlagByte, 0, manufacturerSpecificQuadReaderBytes, manufactureBytes.length + 2, 1);
        DallanexLogger.i(TAG, "Manufacture Specific TLV Data For Quad Reader : "+KSReaderScanHelper.bytesToHexString(manufacturerSpecificQuadReaderBytes));
        return  manufacturerSpecificQuadReaderBytes;
    }

    /**
     * Method return the manufacturer number as TLV structured bytes
     * @param manufacturerNumber manufacturer number hex string
     * @return TLV structured manufacturer bytes
     */
    public static byte[] createManufacturerBytes(String manufacturerNumber) {
        // The type is kept as an int. Any narrowing of -128 to a byte gives the bit pattern 0x80.
        int manufacturerNumberLength = -128;//0x80;
        byte[] manufacturerNumberBytes = KSPKOCCredentialsHelper.hexStringToByteArray(manufacturerNumber);
        byte[] manufacturerNumberStructureBytes= KSPKOCCredentialsHelper.getTLVStructuredDataBytes(manufacturerNumberLength, manufacturerNumberBytes);
        DallanexLogger.i(TAG, "Manufacture Bytes : "+KSReaderScanHelper.bytesToHexString(manufacturerNumberStructureBytes));
        return manufacturerNumberStructureBytes;
    }

    /**
     * Method concat three byte array into 1 byte array
     *
     * @param firstArray first array
     * @param secondArray second array
     * @param thirdArray third array
     * @return concatenated array
     */
    public static byte[] concatThreeByteArray(byte[] firstArray, byte[] secondArray, byte[] thirdArray) {
        int totalLength = firstArray.length + secondArray.length + thirdArray.length;
        // The buffer wraps an array of the exact total size, so array() returns the full result
        // with no spare bytes. A null argument throws on length.
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[totalLength]);
        byteBuffer.put(firstArray);
        byteBuffer.put(secondArray);
        byteBuffer.put(thirdArray);
        return byteBuffer.array();
    }

    /**
     * Method return action TLV Bytes
     *
     * @param elevator elevator floor, may be null
     * @param action door action
     * @return action TLV bytes
     */
    public static byte[] getActionTLVCodes(KSElevatorFloor elevator, int action, boolean isIntent, int lockoutCode, int lockoutType) {
        // The result is always 3 bytes: type 0x01, length 0x01, then one action value. Unknown
        // actions, including 5, map to 0x01, the same as action 0.
        byte[] actionTLVCodes;
        byte[] typeNew = new byte[1];
        typeNew[0] = 0x01;
        byte[] length = new byte[1];
        length[0] = 0x01;
        byte[] value = new byte[1];
        switch (action) {
            case 1:
                value[0] = 0x00;
                break;
            case 0:
                value[0] = 0x01;
                break;
            case 2:
                // Action 2 sends 0x05 only for an intent, otherwise 0x01. Each branch breaks, so
                // there is no fall-through into case 3.
                if (isIntent) {
                    value[0] = 0x05;
                    break;
                } else {
                    value[0] = 0x01;
                    break;
                }
            case 3:
                // Lockout codes other than 41, 42 or 43 leave the low bits at 0.
                int lockoutValue = 0x00;
                switch (lockoutCode) {
                    case 43:
                        lockoutValue = 0x04;
                        break;
                    case 41:
                        lockoutValue = 0x02;
                        break;
                    case 42:
                        lockoutValue = 0x03;
                        break;
                }
                // The type adds type x 8, so code 42 with type 2 gives 0x03 + 0x10 = 0x13. Unknown
                // types add nothing. Lockout values never equal 0x06.
                switch (lockoutType) {
                    case 0:
                        //Nothing
                        break;
                    case 1:
                        lockoutValue +=0x08;
                        break;
                    case 2:
                        lockoutValue +=0x10;
                        break;
                    case 3:
                        lockoutValue +=0x18;
                        break;
                }
                value[0] = (byte) lockoutValue;
                break;
            case 4:
                value[0] = 0x05;
                break;
            case 6:
                value[0] = 0x03;
                break;
            case 7:
                value[0] = 0x04;
                break;
            case 8:
                value[0] = 0x06;
                break;
            default:
                value[0] = 0x01;
                break;
        }

        //Change the value to unlock for destination dispatch as there is no floor to unlock
        if (value[0] == 0x06 && elevator == null) {
            // Only action 8 yields 0x06. With no elevator it falls back to the same values as
            // action 2.
            if (isIntent) {
                value[0] = 0x05;
            } else {
                value[0] = 0x01;
            }
        }

        actionTLVCodes = concatThreeByteArray(typeNew, length, value);
        DallanexLogger.i(TAG, "ACTION TLV Bytes Hex String : "+ KSReaderScanHelper.bytesToHexString(actionTLVCodes));
        return actionTLVCodes;
    }


    /**
     * Method concat two byte array into 1 byte array
     *
     * @param firstArray first array
     * @param secondArray second array
     * @return concatenated array
     */
    public static byte[] concatTwoByteArray(byte[] firstArray, byte[] secondArray) {
        // Bytes of firstArray come first. Neither input is modified.
        int totalLength = firstArray.length + secondArray.length;
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[totalLength]);
        byteBuffer.put(firstArray);
        byteBuffer.put(secondArray);
        return byteBuffer.array();
    }

}
