/*
 * Holds the state and BLE write steps that touring commands share. A subclass's prepareData fills
 * mDataBytes, mCommandLengthBytes and mCRCBytes; writeCommandLength, the subclass's writeData and
 * writeCRC then send them. Each write clears mCharacteristicWriteConfirmation, starts a GATT write
 * and polls until the flag turns true, so only one write is outstanding at a time. Failed writes
 * are retried with a counter and reported through onReaderConfigureError.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

import java.util.Arrays;

@SuppressLint("MissingPermission")
public abstract class KSTelmetiaTourWriteCommand {

    public abstract void execute();
    public abstract void prepareData();
    public abstract void writeData();

    protected String mCommandName = null;
    protected byte[] mDataBytes = null;
    protected byte[] mCRCBytes = null;
    protected byte[] mCommandLengthBytes = null;
    /**
     * Volatile so that the polling thread sees a value set through
     * setCharacteristicWriteConfirmation from another thread.
     */
    protected volatile boolean mCharacteristicWriteConfirmation;
    /**
     * Largest slice of mDataBytes per data write; the tour data command adds one sequence byte on
     * top of it.
     */
    protected int maxWriteByteLength = 240;
    protected long commandStartTime = 0;
    protected String mReaderSerialNumber = "";

    public KSTelmetiaTourWriteCommand(String commandName) {
        this.mCommandName = commandName;
    }

    public String getCommandName() {
        return mCommandName;
    }

    public boolean isCharacteristicWriteConfirmation() {
        return mCharacteristicWriteConfirmation;
    }

    public void onReaderConfigureError(int errorCode, int errorMessageId) {
        DallanexManager dallanexManager = DallanexManager.getInstance();
        Context context = dallanexManager.getAppContext();
        // Without an app context the manager still gets the error code, but the message is null.
        String errorMessage = context != null ? context.getString(errorMessageId) : null;
        KSTelmetiaTouringManager.getInstance().onReaderConfigureError(errorCode, errorMessage);
    }

    public void setCharacteristicWriteConfirmation(boolean isCharacteristicWriteConfirmation) {
        mCharacteristicWriteConfirmation = isCharacteristicWriteConfirmation;
    }

    /**
     * An interrupt only ends the sleep early and is logged; the caller carries on.
     */
    public void sleepCurrentThread(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException exception) {
            DallanexLogger.e("KSTelmetiaTourWriteCommand", null, exception);
        }
    }

    public void updateCommandProgress() {
        // Adds the model's fixed step to the running total, so each completed command moves
        // progress by the same amount.
        float progress = KSTelmetiaTouringDataModel.getInstance().getCurrentTouringProgress() + KSTelmetiaTouringDataModel.getInstance().getTouringAckProgressUnits();
        KSTelmetiaTouringDataModel.getInstance().setCurrentTouringProgress(progress);
        KSTelmetiaTouringManager.getInstance().onReaderConfigureProgressUpdate(progress, mCommandName);
    }

    public void waitForCharacteristicWriteConfirmation() {

        // Polls every 10 ms and returns only once the flag is true; interrupts are logged and
        // polling goes on.
        while (!mCharacteristicWriteConfirmation) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException exception) {
                DallanexLogger.e("KSTelmetiaTourWriteCommand", null, exception);
            }
        }
    }

    public void writeCRC() {

        BluetoothGattCharacteristic rxData = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_CRC_CHARACTERISTIC);

        boolean status;
        int failCount = 0;

        do {
            sleepCurrentThread(100);
            DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : Start RxCRC Writing & Retry Counter: " + failCount);
            // The CRC and length writes use the default write type, unlike the chunk writes, which
            // use no-response.
            rxData.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            rxData.setValue(mCRCBytes);

            mCharacteristicWriteConfirmation = false;
            status = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(rxData);
            if (status) {
                DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : RxCRC Writing response - " + status);
                waitForCharacteristicWriteConfirmation();
                // Reset on success, so the log after the loop fires only when all six attempts
                // failed.
                failCount = 0;
            } else if (++failCount == 6) {

                DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : RxCRC Written failed disconnecting gatt");
                // On the sixth failure the error is reported and the device is handled as
                // disconnected, then the method returns normally.
                onReaderConfigureError(2, R.string.error_touring_ble_data_write);
                KSTelmetiaTouringManager.getInstance().onDeviceDisconnected();
                break;
            }
        } while (!status);

        if (failCount > 0)
            DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : RxCRC Written failed - " + failCount);

        DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : RxCRC Written");
    }

    public void writeCommandLength() {
        BluetoothGattCharacteristic rxLength = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_LENGTH_CHARACTERISTIC);

        int failCount = 0;
        boolean status;

        do {
            sleepCurrentThread(100);
            DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : Start RxLength Writing & Retry Counter : " + failCount);
            DallanexLogger.d("KSTelmetiaTourWriteCommand", "writeCommandLength : length bytes : " + Arrays.toString(mCommandLengthBytes));

            rxLength.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            rxLength.setValue(mCommandLengthBytes);
            mCharacteristicWriteConfirmation = false;
            status = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(rxLength);
            if (status) {
                DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : RxLength Writing response - " + status);
                waitForCharacteristicWriteConfirmation();
            } else if (++failCount == 6) {
                // The sixth failure ends the loop and the method returns without reporting an
                // error, so the caller goes on to the data write.
                break;
            }
        } while (!status);

        // failCount is not reset on success here, so this logs any retries, not only a final
        // failure.
        if (failCount > 0) {
            DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : RxLength Written failed - " + failCount);
        }

        DallanexLogger.i("KSTelmetiaTourWriteCommand", mCommandName + " : RxLength Written End.");
    }
}
