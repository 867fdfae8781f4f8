/*
 * Builds the manufacturer-specific payload for a PKOC QUAD reader as manufacturer-specific TLV
 * data followed by action TLVs. Hallway readers in a building with touchless elevators take the
 * destination kiosk path, where the public key and hash bytes from the manufacture data go into
 * the kiosk TLV together with a floor number, and the action is hands-free elevator. When no
 * destination floor differs from the reader's own floor, -999 is sent as the floor number. If the
 * chosen floor is the reader's own, a toast also asks the user to pick another. Other readers use
 * the QUAD TLV with the notify-door-open action.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture;

import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

public class KSPKOCQuadReaderDataBytes implements KSPKOCManufactureDataBytes {

  /**
   * @param manufactureData manufacture metadata for certain type of reader.
   * @return manufacture credential specific data bytes
   */
  @Override
  public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData) {
    DallanexLogger.i("KSPKOCQuadReaderDataBytes",
        "getManufactureSpecificDataBytes: Reader Type : PKOC QUAD Credentials");
    byte[] openDoorCredBytes = null;
    if (manufactureData != null && manufactureData.getReaderNetworkData() != null) {
      KSReaderNetworkData networkData = manufactureData.getReaderNetworkData();
      // The hallway-reader checks go through KSBLEServiceHelper with the whole network data, not
      // through the flag getters on the data object that the OSDP v7 class uses.
      if (networkData.isTouchlessElevatorSupportedForBuilding() &&
          (KSBLEServiceHelper.isDestinationDispatchHallwayReader(networkData) ||
              KSBLEServiceHelper.isTypeCIHallwayReader(networkData))) {
        DallanexLogger.i("KSPKOCQuadReaderDataBytes",
            "getManufactureSpecificDataBytes: Destination Elevator Kiosk Reader");
        // The destination floor is used only when it differs from the reader's own floor id. A
        // null floor, or one equal to the reader's floor, falls through to the else branch.
        KSElevatorFloor destinationFloor =
            KSBLEElevatorUtil.getCurrentDestinationFloor(networkData);
        if (destinationFloor != null &&
            !destinationFloor.getFloorId().equals(networkData.getFloorId())) {
          DallanexLogger.i("KSPKOCQuadReaderDataBytes",
              "getManufactureSpecificDataBytes: Destination Floor : " + destinationFloor.getButtonLabel());
          int actionId = 8; // 8 - represents hands free elevator action
          byte[] otherManufactureBytes =
              KSReaderManufactureDataHelper.createManufactureSpecificTLVDataForDestinationElevatorKiosk(
                  manufactureData.getPublicKeyBytes(),
                  manufactureData.getHashBytes(),
                  destinationFloor.getFloorNumber(),
                  networkData.getManufacturerNumber());
          // Unlike every other action TLV call in these classes, the floor object is passed here
          // instead of null.
          byte[] credentialTLVs =
              KSReaderManufactureDataHelper.getActionTLVCodes(
                  destinationFloor, actionId, networkData.isIntentGiven(),
                  networkData.getEntryLockoutCode(), networkData.getSequenceNumber());
          openDoorCredBytes = new byte[otherManufactureBytes.length + credentialTLVs.length];
          System.arraycopy(otherManufactureBytes, 0, openDoorCredBytes, 0,
              otherManufactureBytes.length);
          System.arraycopy(credentialTLVs, 0, openDoorCredBytes, otherManufactureBytes.length,
              credentialTLVs.length);
          DallanexLogger.i("KSPKOCQuadReaderDataBytes",
              "getManufactureSpecificDataBytes: open Door CredBytes With Action Code QUAD Destination Floor Not Null: "
                  + KSReaderScanHelper.bytesToHexString(openDoorCredBytes));
        } else {
          if (destinationFloor != null &&
              destinationFloor.getFloorId().equals(networkData.getFloorId())) {
            // Showing a toast is UI work, so the message is posted to the main looper whatever
            // thread builds the payload. This method does not wait for the toast and goes on to
            // build and return the payload.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
              DallanexManager.getInstance().showToastMessages(DallanexManager.getInstance().getAppContext(), DallanexManager.getInstance().getAppContext().getResources().getString(R.string.select_destination_floor_grey_labeled_reader_toast_msg));
            });
          }
          // No destination floor found , hence grey labeled reader. Ask user to select a floor.
          int actionId = 8; // 8 - represents hands free elevator action
          // The payload is still built and returned in this branch, with -999 as the floor number
          // and a null floor for the TLVs, so the reader gets a kiosk request that carries no
          // chosen destination.
          byte[] otherManufactureBytes =
              KSReaderManufactureDataHelper.createManufactureSpecificTLVDataForDestinationElevatorKiosk(
                  manufactureData.getPublicKeyBytes(),
                  manufactureData.getHashBytes(),
                  -999,
                  networkData.getManufacturerNumber());
          byte[] credentialTLVs =
              KSReaderManufactureDataHelper.getActionTLVCodes(
                  null, actionId, networkData.isIntentGiven(),
                  networkData.getEntryLockoutCode(), networkData.getSequenceNumber());
          openDoorCredBytes = new byte[otherManufactureBytes.length + credentialTLVs.length];
          System.arraycopy(otherManufactureBytes, 0, openDoorCredBytes, 0,
              otherManufactureBytes.length);
          System.arraycopy(credentialTLVs, 0, openDoorCredBytes, otherManufactureBytes.length,
              credentialTLVs.length);
          DallanexLogger.i("KSPKOCQuadReaderDataBytes",
              "getManufactureSpecificDataBytes: open Door CredBytes With Action Code QUAD Destination Floor Null: "
                  + KSReaderScanHelper.bytesToHexString(openDoorCredBytes));
        }
      } else {

        // Same rule as the OSDP v7 normal path: for non-LEQ readers, a value of 1 becomes 2 on the
        // shared network data object before the TLVs read it.
        if (!networkData.isLEQReader() && networkData.getNotifyDoorOpen() == 1) {
          networkData.setNotifyDoorOpen(2);
        }

        DallanexLogger.i("KSPKOCQuadReaderDataBytes",
            "getManufactureSpecificDataBytes: Reader type detected-only quad");
        // This path uses the QUAD-specific TLV builder, which takes only the manufacturer number,
        // so no public key or hash bytes are included.
        byte[] otherManufactureBytes =
            KSReaderManufactureDataHelper.createManufactureSpecificTLVDataForQuadReader(
                networkData.getManufacturerNumber
                    ());
        byte[] credentialTLVs =
            KSReaderManufactureDataHelper.getActionTLVCodes(
                null, networkData.getNotifyDoorOpen(), networkData.isIntentGiven(),
                networkData.getEntryLockoutCode(), networkData.getSequenceNumber());
        openDoorCredBytes = new byte[otherManufactureBytes.length + credentialTLVs.length];
        System.arraycopy(otherManufactureBytes, 0, openDoorCredBytes, 0,
            otherManufactureBytes.length);
        System.arraycopy(credentialTLVs, 0, openDoorCredBytes, otherManufactureBytes.length,
            credentialTLVs.length);
        // Each branch logs the finished payload as hex, which shows the exact bytes this method
        // returns.
        DallanexLogger.i("KSPKOCQuadReaderDataBytes",
            "getManufactureSpecificDataBytes: secureData QUAD : " +
                KSReaderScanHelper.bytesToHexString(openDoorCredBytes));
      }
    }
    return openDoorCredBytes;
  }
}
