/*
 * Builds a BLE scan filter for a beacon advertisement and parses raw scan bytes into a
 * KSFeasyBeaconDevice. The filter places a fixed UUID into manufacturer data. The parser looks for
 * the 0x02, 0x15 marker at a few offsets, reads the proximity UUID, major and minor that follow
 * it, and derives a vObjectId from major and minor. The two static methods share no state.
 */
package com.dallanex.kastlesdk.ble.dallanex.util;

import android.bluetooth.le.ScanFilter;

import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

import java.util.Arrays;
import java.util.UUID;

public class KSFeasyBeaconHelper {

    /**
     * Method to get specialize scan filter required to feasy beacon
     *
     * @return a specialize scan filter
     */
    public static ScanFilter getFeasyBeaconScanFilter() {
        ScanFilter.Builder builder = new ScanFilter.Builder();
        // Holds 23 bytes: two leading bytes, the 16 UUID bytes at indexes 2 to 17, and five
        // trailing bytes left zero.
        byte[] manufacturerData = new byte[23];
        byte[] uuidBytes = KSPKOCCredentialsHelper.getBytesFromGUID(UUID.fromString("faaabdca-1cd2-4084-9985-d47ac0cdd4b8"));
        System.arraycopy(uuidBytes, 0, manufacturerData, 2, 16);
        // Only indexes 2 through 17 carry a nonzero mask, so the two leading and five trailing
        // bytes never affect matching.
        byte[] manufacturerDataMask = new byte[]{
                (byte) 0,
                (byte) 0,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 1,
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 0
        };
        // The mask must have the same length as the data array, since ScanFilter.Builder rejects
        // arrays of different lengths.
        builder.setManufacturerData(0x004C, manufacturerData, manufacturerDataMask);
        return builder.build();
    }

    /**
     * Method to get KSFeasy Beacon Device from scanned bytes
     *
     * @param scannedDeviceBytes The data bytes of scanned device
     *
     * @return a KSFeasy Beacon Device
     */
    public static KSFeasyBeaconDevice getParsedFeasyBeaconData(byte[] scannedDeviceBytes) {
        KSFeasyBeaconDevice beaconDevice = new KSFeasyBeaconDevice();

        // Starts false, so a record without the marker, or an exception before the marker is
        // found, reports a non-beacon.
        beaconDevice.setIsBeacon(false);
        // Seeks the marker pair at indexes 4 and 5 through 7 and 8; the first hit fills the device
        // and ends the loop via break.
        for (int startPosition = 2; startPosition <= 5; startPosition++) {
            try {
                if ((scannedDeviceBytes[startPosition + 2] & 0xff) == 0x02 && //Identifies an iBeacon
                        (scannedDeviceBytes[startPosition + 3] & 0xff) == 0x15) { //Identifies correct data length

                    //yes! This is an iBeacon
                    beaconDevice.setIsBeacon(true);
                    DallanexLogger.d(KSFeasyBeaconHelper.class.getSimpleName(),"Scanned Device is Beacon : true");
                    // Major and minor are big-endian; for example, bytes 0x01 0x02 give 1 * 256 +
                    // 2 = 258.
                    byte[] majorBytes = Arrays.copyOfRange(scannedDeviceBytes, startPosition + 20, startPosition + 22);
                    int major = (majorBytes[0] & 0xff) * 0x100 + (majorBytes[1] & 0xff);
                    DallanexLogger.d(KSFeasyBeaconHelper.class.getSimpleName(),"Scanned Device major value : " + major);
                    beaconDevice.setMajor(major);

                    byte[] minorBytes = Arrays.copyOfRange(scannedDeviceBytes, startPosition + 22, startPosition + 24);
                    int minor = (minorBytes[0] & 0xff) * 0x100 + (minorBytes[1] & 0xff);
                    DallanexLogger.d(KSFeasyBeaconHelper.class.getSimpleName(),"Scanned Device minor value : " + minor);
                    beaconDevice.setMinor(minor);
                    int vObjectId = KSBLEUtil.getVObjectID(major, minor);
                    beaconDevice.setVObjectId(vObjectId);

                    // The UUID bytes sit right after the marker, at startPosition+4 through +19,
                    // just before major at +20.
                    byte[] proximityUuidBytes = new byte[16];
                    System.arraycopy(scannedDeviceBytes, startPosition + 4, proximityUuidBytes, 0, 16);
                    String hexString = KSReaderScanHelper.bytesToHexString(proximityUuidBytes).replace("-", "");
                    // Regroups 32 hex digits as 8-4-4-4-12; for example,
                    // "00112233445566778899aabbccddeeff" becomes
                    // "00112233-4455-6677-8899-aabbccddeeff".
                    StringBuilder hexStringBuilder = new StringBuilder();
                    hexStringBuilder.append(hexString, 0, 8).append("-");
                    hexStringBuilder.append(hexString, 8, 12).append("-");
                    hexStringBuilder.append(hexString, 12, 16).append("-");
                    hexStringBuilder.append(hexString, 16, 20).append("-");
                    hexStringBuilder.append(hexString.substring(20));
                    String uuidValue = hexStringBuilder.toString();
                    DallanexLogger.d(KSFeasyBeaconHelper.class.getSimpleName(),"Scanned Device uuid value : " + uuidValue);
                    beaconDevice.setProximityUUID(uuidValue);
                    break;
                }
            } catch (Exception e) {
                // An index failure, such as from a short or null array, ends the search. If it
                // happens after the marker matched, isBeacon stays true with only the fields set
                // so far.
                DallanexLogger.d(KSFeasyBeaconHelper.class.getSimpleName(),"Parse Beacon Data Exception: " + e.getMessage());
                break;
            }
        }

        // Always returns a device object, never null, so callers must check isBeacon.
        return beaconDevice;
    }

}
