/*
 * Drives one unlock exchange with a reader over GATT as a chain of callbacks, where each step is
 * started by the completion of the one before. Service discovery requests a larger MTU. The MTU
 * callback enables notifications on the read characteristic by writing its configuration
 * descriptor. The descriptor callback reads that characteristic, and the read callback turns the
 * returned bytes into secured data and writes it to the write characteristic. The reader's verdict
 * arrives as a notification, which is parsed as TLV data and becomes either a success callback or
 * an error message, while most failures end in disconnectDevice.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexConstants.KSBLEReaderErrorCode;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEOperationCallback;
import com.dallanex.kastlesdk.ble.factory.KSPKOCObfuscationFactory;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.model.KSGattTLVStructureData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCSignatureDataBytes;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;

import java.util.UUID;

@SuppressLint("MissingPermission")
public final class KSDallanexPKOCReaderObfuscationGattCallback extends KSDallanexReaderGattCallback {

    ///*****************    PKOC Reader Constant  *****************///
    public final static UUID PKOC_DESCRIPTOR_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Used twice: subscribed for notifications that carry the reader's verdict, and read once to
     * obtain the bytes the secured data is built from.
     */
    public final static UUID PKOC_CHARACTERISTIC_READ_UUID = UUID.fromString("e5b1b3b5-3cca-3f76-cd86-a884cc239692");
    /**
     * Receives the secured data built in onCharacteristicRead.
     */
    public final static UUID PKOC_CHARACTERISTIC_WRITE_UUID = UUID.fromString("fe278a85-89ae-191f-5dde-841202693835");

    static {
        UUID.fromString("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810");
    }

    ///*****************    constructor to set required data  *****************///
    public KSDallanexPKOCReaderObfuscationGattCallback(BluetoothGattService gattService, KSBLEDallanexDevice readerInfo, KSBLEOperationCallback callback) {
        super(gattService, readerInfo, callback);
    }

    /**
     * Reports the outcome only when the authorized reader is present and calls for open-door
     * credentials, otherwise does nothing; called with true after a success notification and with
     * false after any other response value.
     */
    public void invokeReportOfflineAccessAPI(boolean isPKOCUnlock) {
        if (mKSReaderInfo.getAuthorizeReader() != null && KSBLEServiceHelper.shouldWriteOpenDoorCredentials(mKSReaderInfo.getAuthorizeReader())) {
            KSReportOfflineAccessData dataModel = new KSReportOfflineAccessData();
            dataModel.setReader(mKSReaderInfo.getAuthorizeReader());
            dataModel.setSerialNumber(mKSReaderInfo.getAuthorizeReader().getSerialNumber());
            dataModel.setIsUnlocked(isPKOCUnlock);
            dataModel.setCardFormatId(53);
            dataModel.setRssi(mKSReaderInfo.getRssi());
            Utils.invokeReportOfflineAccessAPI(dataModel);
        }
    }

    ///*****************    guided override method of GATT callback class  *****************///
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        DallanexLogger.i("onServicesDiscovered", "Service Callback invoked");
        try {
            DallanexLogger.i("onServicesDiscovered", "Gatt Service Discovered");
            // The MTU result arrives in onMtuChanged, which continues the chain; if the request
            // throws, the chain cannot start, so the device is disconnected.
            gatt.requestMtu(247);
        } catch (Exception e) {
            DallanexLogger.e("onServicesDiscovered", null, e);
            e.printStackTrace();
            KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        DallanexLogger.i("onMtuChanged", "mtu changed Callback invoked");
        DallanexLogger.i("registerCharacteristic", "method invoke");
        try {
            DallanexLogger.i("registerCharacteristic", "requesting for Characteristic from gatt services");
            // Runs whatever status or MTU value was reported; a missing characteristic or
            // descriptor throws here and the exception is caught and logged.
            BluetoothGattCharacteristic characteristic = mGattService.getCharacteristic(PKOC_CHARACTERISTIC_READ_UUID);
            DallanexLogger.i("registerCharacteristic", "setting Characteristic into gatt");
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(PKOC_DESCRIPTOR_CONFIG_UUID);
            DallanexLogger.i("registerCharacteristic", "getting descriptor = " + descriptor.toString());
            // Setting the value only prepares the descriptor; the reader is not subscribed until
            // writeDescriptor completes.
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            DallanexLogger.i("registerCharacteristic", "descriptor value set");
            characteristic.addDescriptor(descriptor);
            DallanexLogger.i("registerCharacteristic", "added descriptor into Characteristic");
            DallanexLogger.i("registerCharacteristic", "proceeding to write characteristics");
            // The read is chained from onDescriptorWrite rather than issued here, so the
            // descriptor write and the read are not outstanding at the same time.
            gatt.writeDescriptor(descriptor);
        } catch (Exception e) {
            DallanexLogger.e("onServicesDiscovered", null, e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        DallanexLogger.i("onDescriptorWrite", "descriptor write callback invoke");
        try {
            BluetoothGattCharacteristic readCharacteristic = mGattService.getCharacteristic(PKOC_CHARACTERISTIC_READ_UUID);
            DallanexLogger.i("onDescriptorWrite", "create instance for read characteristic");
            DallanexLogger.i("onDescriptorWrite", "invoke read characteristic");
            // The value comes back in onCharacteristicRead.
            gatt.readCharacteristic(readCharacteristic);
        } catch (Exception e) {
            DallanexLogger.e("onDescriptorWrite", null, e);
            e.printStackTrace();
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        DallanexLogger.i("onCharacteristicRead", "Characteristic Read Callback invoked");
        try {
            byte[] bytes = characteristic.getValue();
            byte[] securedData = null;
            // A null value and an empty array both end the connection, since no secured data can
            // be built from them.
            if (bytes != null) {
                if (bytes.length <= 0) {
                    DallanexLogger.i("onCharacteristicRead", "Characteristic Bytes length 0, returning.");
                    KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
                    return;
                }
                String hexCharacteristic = KSReaderScanHelper.bytesToHexString(bytes);
                DallanexLogger.i("onCharacteristicRead", "Characteristic Bytes hex value = " + hexCharacteristic);
                // The factory chooses a signature implementation from the raw read bytes; null
                // means none matched, and the secured data is then built from the same bytes and
                // the authorized reader.
                KSPKOCObfuscationFactory signatureFactory = new KSPKOCObfuscationFactory();
                KSPKOCSignatureDataBytes pkocSignature = signatureFactory.createSignature(bytes);
                if (pkocSignature != null) {
                    securedData = pkocSignature.getSignatureDataBytes(bytes, mKSReaderInfo.getAuthorizeReader());
                } else {
                    DallanexLogger.e("onCharacteristicRead", "KSPKOCSignatureDataBytes instance is null.");
                    KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
                }
                // Also reached when no signature implementation was found, because securedData is
                // still null in that case.
                if (securedData == null) {
                    DallanexLogger.e("onCharacteristicRead", "No Secure Data Found To write.");
                    KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
                } else {
                    BluetoothGattCharacteristic writeCharacteristic = mGattService.getCharacteristic(PKOC_CHARACTERISTIC_WRITE_UUID);
                    if (writeCharacteristic != null) {
                        // A value of 1 is the platform's WRITE_TYPE_NO_RESPONSE, so no
                        // acknowledgement from the reader is awaited before onCharacteristicWrite.
                        writeCharacteristic.setWriteType(1);
                        writeCharacteristic.setValue(securedData);
                        DallanexLogger.i("onCharacteristicRead", "set value to Secure Data, length =" + securedData.length);
                        // For open-door readers the door open time is stamped first and a
                        // one-second timer is started after the write; when it fires,
                        // initGattTimerHandler runs the post-write process and reports success.
                        // Other readers depend on the notification alone.
                        if (mKSReaderInfo.getAuthorizeReader() != null && KSBLEServiceHelper.shouldWriteOpenDoorCredentials(mKSReaderInfo.getAuthorizeReader())) {
                            mKSReaderInfo.getAuthorizeReader().setDoorOpenTime(System.currentTimeMillis());
                            //open Door read call back
                            DallanexLogger.i("onCharacteristicRead", "write characteristics called and open door time = " + mKSReaderInfo.getAuthorizeReader().getDoorOpenTime());
                            gatt.writeCharacteristic(writeCharacteristic);
                            initGattTimerHandler(gatt);
                        } else {
                            gatt.writeCharacteristic(writeCharacteristic);
                        }
                    } else {
                        DallanexLogger.i("onCharacteristicRead", "Write Characteristic is null.");
                        KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
                    }
                }
            } else {
                DallanexLogger.i("onCharacteristicRead", "Characteristic Data is null.");
                KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
            }
        } catch (Exception e) {
            DallanexLogger.e("KSDallanexPKOCReaderObfuscationGattCallback", null, e);
            e.printStackTrace();
            DallanexLogger.i("onCharacteristicRead", "exception = " + e.getMessage());
            KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        DallanexLogger.i("onCharacteristicWrite", "Characteristic write Callback invoke.");
        // The write result is not acted on here; the outcome comes through onCharacteristicChanged
        // or the timer.
        super.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        DallanexLogger.i("onCharacteristicChanged", "Characteristic Changed callback invoked");
        try {
            if (characteristic != null) {
                byte[] bytes = characteristic.getValue();
                DallanexLogger.i("onCharacteristicChanged", "gatt data byte : " + KSReaderScanHelper.bytesToHexString(bytes));
                // A null parse result or an empty value array throws inside this try, and the
                // catch disconnects.
                KSGattTLVStructureData mTLVData = KSPKOCCredentialsHelper.parseTLVStructuredGattDataBytes(bytes);
                // Only TLV type 4 is handled; notifications of any other type are ignored and the
                // connection stays open.
                if (mTLVData.getGattType() == 4) {
                    DallanexLogger.i("onCharacteristicChanged", "Response Received with value : " + mTLVData.getGattValue()[0]);
                    byte responseValue = mTLVData.getGattValue()[0];
                    // The success order is: update the reader state, notify the operation
                    // callback, then report the unlocked access.
                    if(responseValue == 1){
                        //unlock
                        postWriteCharacteristicProcess(mKSReaderInfo, KSBLEElevatorUtil.isReaderTouchLessElevatorAndSmartElevatorReader(mKSReaderInfo));
                        DallanexLogger.i("onCharacteristicChanged", "BLE Operation success callback in process");
                        mBleOperationCallback.onSuccess(gatt);
                        invokeReportOfflineAccessAPI(true);
                    }else{
                        //Lock
                        int errorId = responseValue == 0 ? R.string.error_dallanex_pkoc_reader_unlock_error:
                                responseValue == 2 ? R.string.error_dallanex_pkoc_reader_access_denied_error :
                                        responseValue == 6 ? R.string.error_dallanex_pkoc_reader_verification_error : R.string.error_dallanex_pkoc_reader_unlock_error;
                        Context context = DallanexManager.getInstance().getAppContext();
                        // Without an app context the message stays null, and sendReaderUnlockError
                        // tries the lookup again.
                        String readerErrorMsg = context != null ? context.getString(errorId) : null;
                        DallanexLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class.getSimpleName(), "onCharacteristicChanged -> sendReaderUnlockError ");
                        sendReaderUnlockError(gatt, readerErrorMsg);
                        invokeReportOfflineAccessAPI(false);
                    }
                }
            } else {
                DallanexLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class.getSimpleName(), "onCharacteristicChanged -> sendReaderUnlockError characterstic is null");
                KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
            }
        } catch (Exception e) {
            DallanexLogger.e(KSDallanexPKOCReaderObfuscationGattCallback.class.getSimpleName(), null, e);
            DallanexLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class.getSimpleName(), "onCharacteristicChanged -> sendReaderUnlockError exception = " + e);
            KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
        }
    }

    /**
     * Sends the unlock error code to the operation callback, falling back to the general unlock
     * message when none is given. If no context is available either, the message passed on is
     * null.
     */
    public void sendReaderUnlockError(BluetoothGatt bluetoothGatt, String readerErrorMsg) {
        if (readerErrorMsg == null) {
            Context context = DallanexManager.getInstance().getAppContext();
            readerErrorMsg = context != null ? context.getString(R.string.error_dallanex_pkoc_reader_unlock_error) : null;
        }
        DallanexLogger.i("sendReaderUnlockError", "For sending error on gatt connection = " + readerErrorMsg);
        // With a callback present, disconnecting is left to it; without one, this method
        // disconnects itself.
        if (mBleOperationCallback != null) {
            mBleOperationCallback.onError(bluetoothGatt, KSBLEReaderErrorCode.BLE_PKOC_READER_UNLOCK_ERROR, readerErrorMsg);
        } else {
            DallanexLogger.i("sendReaderUnlockError", "calling gatt disconnect");
            KSBLEServiceEngine.getInstance().disconnectDevice(bluetoothGatt);
        }
    }
}
