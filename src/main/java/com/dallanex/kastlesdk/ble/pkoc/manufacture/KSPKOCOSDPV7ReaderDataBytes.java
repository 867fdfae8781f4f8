/*
 * Builds the manufacturer-specific payload for an OSDP v7 PKOC reader as manufacturer bytes
 * followed by action TLVs. A hallway reader of either checked kind, in a building with touchless
 * elevators, gets the hands-free elevator action. Any other reader sends its notify-door-open
 * value, after rewriting 1 to 2 unless it is an LEQ reader. Null input or missing network data
 * gives null.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

/**
 * This class is to prepare the manufacture Data Bytes of the OSDP v7 Reader for PKOC.
 */
public class KSPKOCOSDPV7ReaderDataBytes implements KSPKOCManufactureDataBytes {

  /**
   * @param manufactureData manufacture metadata for certain type of reader.
   * @return manufacture credential specific data bytes
   */
  @Override
  public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData) {

    DallanexLogger.i("getManufactureSpecificDataBytes", "Reader Type : PKOC OSDPv7 Credentials");
    byte[] openDoorCredBytes = null;
    if (manufactureData != null && manufactureData.getReaderNetworkData() != null) {
      KSReaderNetworkData networkData = manufactureData.getReaderNetworkData();

      // Both conditions must hold. Touchless elevator support alone, or a hallway reader in a
      // building without it, takes the normal-reader path.
      if (networkData.isTouchlessElevatorSupportedForBuilding() &&
          (networkData.isDDHallwayReader() || networkData.isTypeCIHallwayReader())) {
        DallanexLogger.i("getManufactureSpecificDataBytes", "Action type Hands Free Elevator");
        byte[] otherManufactureBytes =
            KSReaderManufactureDataHelper.createManufacturerBytes(networkData.getManufacturerNumber());
        int actionId = 8; // 8 - represents hands free elevator action

        // No floor is passed here, unlike the QUAD reader's kiosk path, so the TLVs are built only
        // from the action and the intent, lockout and sequence fields.
        byte[] credentialTLVs =
            KSReaderManufactureDataHelper.getActionTLVCodes(
                null, actionId, networkData.isIntentGiven(),
                networkData.getEntryLockoutCode(), networkData.getSequenceNumber());
        openDoorCredBytes = new byte[otherManufactureBytes.length + credentialTLVs.length];
        System.arraycopy(otherManufactureBytes, 0, openDoorCredBytes, 0, otherManufactureBytes.length);
        System.arraycopy(credentialTLVs, 0, openDoorCredBytes, otherManufactureBytes.length,
            credentialTLVs.length);
      } else {
        DallanexLogger.i("getManufactureSpecificDataBytes", "Action type Normal Reader");
        // LEQ readers keep a value of 1. For every other reader the change is written into the
        // shared network data object, so the TLVs below and any later reader of that object see 2.
        if (!networkData.isLEQReader() && networkData.getNotifyDoorOpen() == 1) {
          networkData.setNotifyDoorOpen(2);
        }
        byte[] otherManufactureBytes =
            KSReaderManufactureDataHelper.createManufacturerBytes(networkData.getManufacturerNumber());
        byte[] credentialTLVs =
            KSReaderManufactureDataHelper.getActionTLVCodes(
                null, networkData.getNotifyDoorOpen(), networkData.isIntentGiven(),
                networkData.getEntryLockoutCode(), networkData.getSequenceNumber());
        openDoorCredBytes = new byte[otherManufactureBytes.length + credentialTLVs.length];
        System.arraycopy(otherManufactureBytes, 0, openDoorCredBytes, 0, otherManufactureBytes.length);
        System.arraycopy(credentialTLVs, 0, openDoorCredBytes, otherManufactureBytes.length, credentialTLVs.length);
      }
    }
    return openDoorCredBytes;
  }
}
