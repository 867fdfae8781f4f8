package com.dallanex.kastlesdk.ble.dallanex.util;

import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.BitSet;
import java.util.UUID;

public class KSReaderScanHelper {

    /**
     * Method to convert bytes array to Hex String
     *
     * @param bytes Bytes Array
     *
     * @return Hex String
     */
    public static String bytesToHexString(byte[] bytes) {
        // create StringBuilder
        StringBuilder sb = new StringBuilder();
        // Create Hex String Array
        String[] hexString = new String[bytes.length];
        int i = 0;
        for (byte b : bytes) {
            hexString[i] = String.format("%02x", b);
            i++;
        }

        // Concatenation of all Strings
        for (String s : hexString) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Method to process the scanning bytes to get different available info
     *
     * @param scannedResultBytes Scanned data bytes
     */
    public static void processDallanexBLEDevice(KSBLEDallanexDevice dallanexDevice, byte[] scannedResultBytes) {
        /*
         * Bytes 5 to 20 - service UUID (reversed)
         * Byte 25 - Dallanex flags
         * Bytes 27 to 30 - reader id
         */

        // Extract Service UUID
        byte[] uuidBytes = Arrays.copyOfRange(scannedResultBytes, 5, 21);
        /*
         * Need to revert all bytes before processing
         * So, Need to reverse the array
         */
        if (uuidBytes != null) {
            // define MIDDLE of ARRAY
            int middle = ((uuidBytes.length - 1) / 2);

            for (int index = 0, j = uuidBytes.length - 1; index <= middle; index++, j--) {
                // swap the variables
                byte temp = uuidBytes[j];
                uuidBytes[j] = uuidBytes[index];
                uuidBytes[index] = temp;
            }
        }
        String hexString = bytesToHexString(uuidBytes);
        //Split String into Long and create UUID
        dallanexDevice.setServiceUUID(new UUID(new BigInteger(hexString.substring(0, 16), 16).longValue(),
                new BigInteger(hexString.substring(16), 16).longValue()));

        //Getting Reader Id
        byte[] readerIdBytes = Arrays.copyOfRange(scannedResultBytes, 27, 31);
        if (readerIdBytes != null && readerIdBytes.length == 4) {
            int readerId = 0;
            /*
             * readerId is built from the four bytes of readerIdBytes Array
             * readerIdBytes -> [ b0, b1, b2, b3 ] -> bit[b0, b1, b2, b3] -> int[b0b1b2b3]
             *
             */
            //Here we are setting all four bytes in one integer variable. So need to set all bit correctly and assign it.
            readerId = (readerIdBytes[0] << 24);
            readerId = (readerId | ((readerIdBytes[1] & 0xff) << 16));
            readerId = (readerId | ((readerIdBytes[2] & 0xff) << 8));
            readerId = (readerId | (readerIdBytes[3] & 0xff));
            dallanexDevice.setReaderId(readerId);
        }

        //Set Dallanex Flag
        dallanexDevice.setDallanexFlag(scannedResultBytes[25]);

        //Set Extracted info
        byte[] deviceBytes = Arrays.copyOfRange(scannedResultBytes, 25, 26);
        String str = "00" + bytesToHexString(deviceBytes);
        Integer devceStatusValue = Integer.parseInt(str, 16);

        BitSet bitSetFormSeverity = BitSet.valueOf(deviceBytes);

        dallanexDevice.setRexFlag(bitSetFormSeverity.get(0));
        dallanexDevice.setDpsFlag(bitSetFormSeverity.get(1));
        dallanexDevice.setEPackFlag(bitSetFormSeverity.get(6));
        dallanexDevice.setIsCardinalDevice(bitSetFormSeverity.get(7));
        BitSet txPowerBits = bitSetFormSeverity.get(2, 6);
        txPowerBits.set(4, 8, false);
        byte[] txPowerBytes = txPowerBits.toByteArray();
        int txPowerVal = -22;
        if (txPowerBytes != null && txPowerBytes.length > 0) {
            txPowerVal = (txPowerBytes[0] * 2) - 22;
        }
        dallanexDevice.setTxPower(txPowerVal);
    }

}
