/*
 * Builds the manufacturer-specific payload for a default PKOC reader as manufacturer bytes, made
 * from the reader's manufacturer number, followed by action TLVs, joined into one array. All
 * fields come from the reader's network data. A notify-door-open value of 1 is rewritten to 2 on
 * that same object before the TLVs are built. Null input or missing network data gives a null
 * result.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

/**
 * This class is to prepare the manufacture Data Bytes of the default Reader
 * for PKOC.
 */
public class KSPKOCDefaultReaderDataBytes implements KSPKOCManufactureDataBytes {

  /**
   * @param manufactureData manufacture metadata for certain type of reader.
   * @return manufacture credential specific data bytes
   */
  @Override
  public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData) {
    DallanexLogger.i("getManufactureSpecificDataBytes", "Reader Type : Default PKOC Credential");
    byte[] openDoorCredBytes = null;
    if (manufactureData != null && manufactureData.getReaderNetworkData() != null) {
      KSReaderNetworkData networkData = manufactureData.getReaderNetworkData();
      // The setter changes the caller's network data object, so later reads of it also see 2. Any
      // other value passes through unchanged.
      if (networkData.getNotifyDoorOpen() == 1) {
        networkData.setNotifyDoorOpen(2);
      }
      byte[] otherManufactureBytes =
          KSReaderManufactureDataHelper.createManufacturerBytes(networkData.getManufacturerNumber());
      byte[] credentialTLVs =
          KSReaderManufactureDataHelper.getActionTLVCodes(
              null, networkData.getNotifyDoorOpen(), networkData.isIntentGiven(),
              networkData.getEntryLockoutCode(), networkData.getSequenceNumber());
      // Manufacturer bytes come first and the TLVs follow directly after. For example, 5 and 9
      // bytes give a 14-byte array with the TLVs starting at index 5.
      openDoorCredBytes = new byte[otherManufactureBytes.length + credentialTLVs.length];
      System.arraycopy(otherManufactureBytes, 0, openDoorCredBytes, 0, otherManufactureBytes.length);
      System.arraycopy(credentialTLVs, 0, openDoorCredBytes, otherManufactureBytes.length, credentialTLVs.length);
    }
    return openDoorCredBytes;
  }
}
