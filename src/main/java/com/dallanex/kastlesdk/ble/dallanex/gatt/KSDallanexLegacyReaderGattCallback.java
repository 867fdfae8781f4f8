/*
 * Writes an encrypted credential to a reader's GATT characteristic once services are discovered,
 * then reports how that write ended. onServicesDiscovered finds the credential characteristic,
 * trying once more if it is missing. It takes the virtual card from the shared
 * KSBLEServiceDataModel and the BLE key from the reader's authorization data. For touchless smart
 * elevator readers it also picks a destination floor, then builds the payload, records the floor
 * in currentWriteFloor and starts the write. onCharacteristicWrite runs when the write completes:
 * for in-car elevator readers it reports a snapshot that includes currentWriteFloor, then signals
 * success or error through the operation callback.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.dallanex.kastlesdk.DallanexConstants.KSElevatorReaderErrorCode;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEOperationCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.util.KSAuthEncryptionHelper;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.UUID;

/**
 * mGattService, mKSReaderInfo and mBleOperationCallback are not declared here; they come from
 * KSDallanexReaderGattCallback, whose constructor receives the service, device and callback passed
 * in.
 */
public final class KSDallanexLegacyReaderGattCallback extends KSDallanexReaderGattCallback {

    /**
     * Holds the floor used in the most recent write, or null when none was chosen;
     * onCharacteristicWrite copies it into the elevator snapshot, so it must be set before the
     * write starts.
     */
    public KSElevatorFloor currentWriteFloor;

    public KSDallanexLegacyReaderGattCallback(BluetoothGattService service, KSBLEDallanexDevice dallanexReaderDevice, KSBLEOperationCallback bleOperationCallback) {
        super(service, dallanexReaderDevice, bleOperationCallback);
    }

    /**
     * Lint's missing-permission check is suppressed for the Bluetooth calls below; the runtime
     * Bluetooth permission is still needed when they run.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Getting BluetoothGattService Characteristics");

        // UUID for Characteristic - Reader Credential Write
        BluetoothGattCharacteristic characteristic = mGattService.getCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"));
        // Retry Once when the first Attempt is not success.
        if (characteristic == null) {
            DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Retrying Getting BluetoothGattService Characteristics : as value received null");
            // Second lookup on the same service; if it is still null the error callback fires and
            // nothing is written.
            characteristic = mGattService.getCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"));
            if (characteristic == null) {
                DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Failed to Retrieve BluetoothGatt Characteristic... Closing Gatt");
                mBleOperationCallback.onError(gatt);
                return;
            }
        }
        DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Received BluetoothGattService Characteristics");

        // These start as null and are filled only when every link in the chain (data model, card
        // details, reader info, authorized reader) exists, so any missing link leads to the error
        // branch below.
        String virtualCard = null;
        String validBLEKey = null;
        KSReaderNetworkData authorizeReader = null;
        if (KSBLEServiceDataModel.getInstance() != null) {
            KSCardDetailsNetworkData cardDetails = KSBLEServiceDataModel.getInstance().getCardDetails();
            if (cardDetails != null) {
                virtualCard = cardDetails.getVirtualCard();
                if (mKSReaderInfo != null) {
                    authorizeReader = mKSReaderInfo.getAuthorizeReader();
                    if (authorizeReader != null) {
                        validBLEKey = authorizeReader.getReaderValidBLEKey();
                    }
                }
            }
        }
        byte[] writeData;
        KSElevatorFloor destinationFloor = null;
        boolean isErrorInWriting = false;
        // validBLEKey is set only when authorizeReader is non-null, so the else branch can use
        // authorizeReader without another check.
        if (validBLEKey == null || virtualCard == null) {
            mBleOperationCallback.onError(gatt);
            DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Null values of BLE Key or virtual card");
        } else {
            // A floor is chosen only for smart elevator readers in a touchless building; in every
            // other case destinationFloor stays null and the plain credential payload is written.
            if (authorizeReader.isSmartElevatorReader()) {
                if (authorizeReader.isTouchlessElevatorSupportedForBuilding()) {
                    DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Reader is Smart Touchless - isDDHallwayReader : "
                            + authorizeReader.isDDHallwayReader()
                            + ", isTypeCIHallwayReader : "
                            + authorizeReader.isTypeCIHallwayReader()
                            + ", isTypeCIElevatorInCarReader : "
                            + authorizeReader.isTypeCIElevatorInCarReader());
                    // A floor the user picked wins. Otherwise in-car readers ask for their in-car
                    // destination and other readers take the building's default floor; either call
                    // may return null, which again leads to the plain payload.
                    destinationFloor = KSBLEElevatorUtil.getSelectedDestinationFloor(mKSReaderInfo.getAuthorizeReader());
                    if (destinationFloor != null) {
                        DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Smart Elevator processed with selected destination Floor " +
                                "Button Label : " + destinationFloor.getButtonLabel());
                    } else {
                        if (authorizeReader.isTypeCIElevatorInCarReader()) {
                            destinationFloor = KSBLEElevatorUtil.getDestinationFloorForInCarReader(authorizeReader);
                        } else {
                            destinationFloor = KSBLEElevatorUtil.getDefaultFloorNumber(authorizeReader, authorizeReader.getElevatorBuilding());
                        }
                    }
                } else {
                    // The error is reported to listeners, but the method still goes on and writes
                    // the plain credential without a floor.
                    KSBLEServiceEngine.getInstance().notifyElevatorError(KSElevatorReaderErrorCode.BLE_ELEVATOR_HAS_NOT_TOUCH_LESS_SUBSCRIPTION_ERROR);
                    DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Reader is not a Smart TouchLess Elevator Reader or touchLess elevator operation are "
                            + "not supported for the building");
                }
            } else {
                DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Reader is not a Smart Reader ");
            }

            if (destinationFloor != null) {
                DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Destination Floor Button Label : " + destinationFloor.getButtonLabel());
                // Floors are matched by floor id. Only a different floor selects the longer
                // overload, which takes the constant 8 and the destination floor number; the RSSI
                // is narrowed to short for both overloads.
                if (!destinationFloor.getFloorId().equals(authorizeReader.getFloorId())) {
                    // Current and Destination floor are different
                    writeData = KSAuthEncryptionHelper.getGattCharacteristicData(virtualCard, validBLEKey,
                            (short) mKSReaderInfo.getRssi(), authorizeReader, 8,
                            destinationFloor.getFloorNumber());
                    // This flag starts false and is set only in this branch; it is handed to
                    // postWriteCharacteristicProcess after the write is issued.
                    isErrorInWriting = true;
                } else {
                    DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Current and Destination Floor are same. :"
                            + authorizeReader.getFloorId() + "-" + destinationFloor.getFloorId());
                    // Same Current and Destination Floor
                    writeData = KSAuthEncryptionHelper.getGattCharacteristicData(virtualCard, validBLEKey, (short) mKSReaderInfo.getRssi(), authorizeReader);
                    // With the same floor, the plain credential is still written and a same-floor
                    // error is reported alongside it.
                    KSBLEServiceEngine.getInstance().notifyElevatorError(KSElevatorReaderErrorCode.BLE_ELEVATOR_SAME_FLOOR_ERROR);
                }
            } else {
                writeData = KSAuthEncryptionHelper.getGattCharacteristicData(virtualCard, validBLEKey, (short) mKSReaderInfo.getRssi(), authorizeReader);
            }

            // Logs the payload as a hex string before it is sent.
            DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onServicesDiscovered", "Writing Data on Gatt : " + KSReaderScanHelper.bytesToHexString(writeData));
            // The value is placed on the characteristic first because writeCharacteristic sends
            // whatever value the characteristic currently holds.
            characteristic.setValue(writeData);

            // Elapsed time since the start time stored on the reader info; for example a start of
            // 1000 and a current time of 1350 logs 350 ms. The cast to int only affects very long
            // spans.
            long elapsedTime = System.currentTimeMillis() - mKSReaderInfo.getStartProcessingTime();
            int elapsedTimeInTime = (int) elapsedTime;
            DallanexLogger.i("Reader - Processing", "Total time taken in processing reader to write Gatt Characteristic for Reader : "
                    + mKSReaderInfo.getReaderId() + " in milliseconds is -" + elapsedTimeInTime);
            // Set before the write so that the later onCharacteristicWrite sees the floor
            // belonging to this write.
            currentWriteFloor = destinationFloor;
            // The write completes asynchronously; its outcome arrives in onCharacteristicWrite.
            gatt.writeCharacteristic(characteristic);

            // Runs right after the write is issued, before its completion callback, with the
            // reader info and the floor flag.
            postWriteCharacteristicProcess(mKSReaderInfo, isErrorInWriting);
        }
    }


    /**
     * The last credential write time is stamped first, whatever the status.
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        DallanexLogger.i("BluetoothGattCallback", "onCharacteristicRead write: " + status);
        //updating last reader time
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        if (status == BluetoothGatt.GATT_SUCCESS) {
            DallanexLogger.i("onCharacteristicWrite", "BluetoothGatt.GATT_SUCCESS");
            KSReaderNetworkData authorizeReader = mKSReaderInfo.getAuthorizeReader();
            if (authorizeReader != null) {
                // Only in-car elevator readers produce a destination floor snapshot; other readers
                // go straight to the success callback.
                if (authorizeReader.isTypeCIElevatorInCarReader()) {
                    KSBLEElevatorReader readerElevator = null;
                    // The snapshot is created before the null checks, so if the reader info or its
                    // authorization data is missing, an empty KSBLEElevatorReader is still passed
                    // to onDestinationFloorWrite.
                    synchronized (this) {
                        readerElevator = new KSBLEElevatorReader();
                        if (mKSReaderInfo != null) {
                            KSReaderNetworkData readerInfo = mKSReaderInfo.getAuthorizeReader();
                            if (readerInfo != null) {
                                readerElevator.setReaderId(mKSReaderInfo.getReaderId());
                                readerElevator.setReaderRSSI(mKSReaderInfo.getRssi());
                                readerElevator.setIsDoorOpened(true);
                                readerElevator.setReaderZone(readerInfo.getReaderZone());
                                readerElevator.setDescription(readerInfo.getDescription());
                                readerElevator.setNCBLEIntentRequired(readerInfo.getNCBLEIntentRequired());
                                readerElevator.setDoorOpenTime(readerInfo.getDoorOpenTime());
                                readerElevator.setIdentifier(mKSReaderInfo.getHardwareAddress());

                                // For this one device type the mode is forced to 3 and its label
                                // is looked up through KSBLEUtil with the app context; other types
                                // copy the mode and label from the reader data.
                                if (mKSReaderInfo.getDeviceType().equals("TELMETIA")) {
                                    readerElevator.setReaderModeOfOperation(3);
                                    String readerOperationMode = KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(),
                                            3);
                                    readerElevator.setReaderModeOfOperationString(readerOperationMode);
                                } else {
                                    readerElevator.setReaderModeOfOperation(readerInfo.getReaderModeOfOperation());
                                    readerElevator.setReaderModeOfOperationString(readerInfo.getModeOfOperationString());
                                }
                                readerElevator.setReaderType(readerInfo.getReaderLocation());
                                readerElevator.setReaderTypeString(readerInfo.getReaderLocationString());
                                // Tapping is marked enabled for every mode of operation except 9.
                                readerElevator.setIsReaderTappingEnabled(readerInfo.getModeOfOperation() != 9);
                                readerElevator.setDeviceType(mKSReaderInfo.getDeviceType());
                            }
                            // Elevator flags are copied only for smart elevator readers; the floor
                            // list and currentWriteFloor are added only when the building supports
                            // touchless operation and has elevator building data.
                            if (readerInfo != null && readerInfo.isSmartElevatorReader()) {
                                readerElevator.setIsSmartElevatorReader(readerInfo.isSmartElevatorReader());
                                readerElevator.setIsInCarReader(readerInfo.isTypeCIElevatorInCarReader());
                                readerElevator.setIsDDHallwayReader(readerInfo.isDDHallwayReader());
                                readerElevator.setIsTypeCIHallwayReader(readerInfo.isTypeCIHallwayReader());
                                if (readerInfo.isTouchlessElevatorSupportedForBuilding() && readerInfo.getElevatorBuilding() != null) {
                                    readerElevator.setElevatorFloorList(readerInfo.getElevatorBuilding().getElevatorFloorList());
                                    readerElevator.setDestinationFloor(currentWriteFloor);
                                }
                            }
                        }
                    }
                    DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onDestinationFloorWrite", "invoke");
                    // Hands the finished snapshot to the BLE manager for destination floor
                    // handling.
                    KSBLEManager.getInstance().onDestinationFloorWrite(readerElevator);
                } else {
                    DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onDestinationFloorWrite", "Reader not an smart elevator.");
                }
            } else {
                DallanexLogger.i(KSDallanexLegacyReaderGattCallback.class + "onDestinationFloorWrite", "Reader not found.");
            }
            // Success is signalled after the snapshot step on every GATT_SUCCESS path, including
            // unknown or non-elevator readers.
            mBleOperationCallback.onSuccess(gatt);
        } else {
            DallanexLogger.i("onCharacteristicWrite: ", "BluetoothGatt.GATT_FAILURE");
            // Critical - Gatt Error.
            mBleOperationCallback.onError(gatt);
            // After the error callback, in-car elevator readers also report a failed destination
            // credential write.
            if (mKSReaderInfo.getAuthorizeReader() != null
                    && mKSReaderInfo.getAuthorizeReader().isTypeCIElevatorInCarReader()) {
                KSBLEServiceEngine.getInstance().notifyElevatorError(KSElevatorReaderErrorCode.BLE_ELEVATOR_IN_CAR_DESTINATION_WRITE_CREDENTIAL_ERROR);
            }
        }
    }
}
