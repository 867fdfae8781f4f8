/*
 * Sends one constant schedule record to the reader over BLE. execute queues a runnable on the
 * touring manager's background handler. The runnable calls prepareData, writeCommandLength,
 * writeData and writeCRC in that order, then advances progress, and reports any exception as error
 * 2. prepareData encrypts the fixed JSON and fills the data, length and CRC buffers shared with
 * the base class. writeData sends raw slices of the encrypted bytes, with no sequence prefix and
 * no pause before each write.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

import java.nio.charset.StandardCharsets;

public class KSTelmetiaTourScheduleCommand extends KSTelmetiaTourWriteCommand {

    public KSTelmetiaTourScheduleCommand() {
        super("SCHEDULE COMMAND");
    }

    @Override
    public void execute() {
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(new KSTelmetiaTourScheduleRunnable());
    }

    private class KSTelmetiaTourScheduleRunnable implements Runnable {

        @Override
        public void run() {
            try {
                commandStartTime = System.currentTimeMillis();
                DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : Started...");
                // Must run before the writes because it fills every buffer they send.
                prepareData();

                //write the command length bytes to Rx Length Char.
                writeCommandLength();
                writeData();
                writeCRC();
                DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : End Now...");
                DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));
                updateCommandProgress();
            } catch (Exception exception) {
                DallanexLogger.e("KSTelmetiaTourScheduleCommand", null, exception);
                onReaderConfigureError(2, R.string.error_touring_ble_data_write);
            }
        }
    }

    @Override
    public void prepareData() {
        DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : Prepare Data Start");

        // The payload is fixed: one schedule that lists all seven days with the values shown. Only
        // the temporary key used for encryption comes from the model.
        String command = "{\"db\":[{\"schedules\":[{\"days\": [\"Su\",\"Mo\",\"Tu\",\"We\",\"Th\",\"Fr\",\"Sa\"],\"strtHr\": 0, \"strtMn\": 0, \"lngth\": 1439 }] }] }";
        DallanexLogger.i("KSTelmetiaTourScheduleCommand", command);

        byte[] bytes = command.getBytes(StandardCharsets.UTF_8);
        // Logged only; the encrypted command is what goes out.
        String hexString = KSTelmetiaTouringHelper.bytesToHexString(bytes);

        DallanexLogger.d("KSTelmetiaTourScheduleCommand", "Hex String : " + hexString + " and length is : " + hexString.length());
        String encryptedScheduleRecord = null;
        try {
            // If encryption throws, the failure is rethrown with its cause and run() reports
            // error 2.
            encryptedScheduleRecord = KSTelmetiaTouringHelper.encryptData(command, KSTelmetiaTouringDataModel.getInstance().getTempKey());
            DallanexLogger.i("KSTelmetiaTourScheduleCommand", "Length of encrypted schedule record is " + encryptedScheduleRecord.length());
            mDataBytes = KSTelmetiaTouringHelper.hexStringToByteArray(encryptedScheduleRecord.toLowerCase());
        } catch (Exception exception) {
            DallanexLogger.e("KSTelmetiaTourScheduleCommand", exception.getMessage());
            throw new IllegalStateException("Schedule record encryption failed", exception);
        }

        DallanexLogger.i("KSTelmetiaTourScheduleCommand", "Length of config bytes is : " + (mDataBytes.length));

        // Same twenty-byte header as the tour data command, except that bytes 2 and 3 are 0x02 and
        // 0x04; bytes 4 to 19 stay zero.
        mCommandLengthBytes = new byte[20];
        System.arraycopy(KSTelmetiaTouringHelper.convertIntegerToByteArray(mDataBytes.length), 0, mCommandLengthBytes, 0, 2);
        mCommandLengthBytes[2] = 0x02;
        mCommandLengthBytes[3] = 0x04;

        //prepare CRC bytes of command data
        //16bit CRC string on the entire command data
        short CRC = KSTelmetiaTouringHelper.generateCrc16(mDataBytes, mDataBytes.length);
        String strCRCBytes = String.format("%04X", CRC);
        //little endian CRC bytes, interchange higher byte with lower byte
        String lowerCRCBytes = strCRCBytes.substring(0, 2);
        String higherCRCBytes = strCRCBytes.substring(2, 4);
        // substring(0, 2) of the four-digit hex is the high byte, so the low byte goes first:
        // 0xBEEF yields bytes 0xEF, 0xBE.
        mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray(higherCRCBytes + lowerCRCBytes);

        DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : Prepare Data End");
    }

    @Override
    public void writeData() {
        DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : Start RxData Writing");
        BluetoothGattCharacteristic rxData = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC);

        int pos = 0;
        int failCount = 0;
        // Each slice holds up to maxWriteByteLength bytes with nothing prepended, so 300 encrypted
        // bytes go out as 240 and then 60.
        while (pos < mDataBytes.length) {
            int length = mDataBytes.length <= pos + maxWriteByteLength ? mDataBytes.length - pos : maxWriteByteLength;
            byte[] dataBytes = new byte[length];
            System.arraycopy(mDataBytes, pos, dataBytes, 0, length);
            boolean status;
            DallanexLogger.i("KSTelmetiaTourScheduleCommand", "Data Writing");
            // Retries without any sleep; the sixth failed write of one chunk throws, and run()
            // turns that into error 2.
            do {
                rxData.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                rxData.setValue(dataBytes);

                DallanexLogger.i("KSTelmetiaTourScheduleCommand", "Data Writing : " + pos + " Destination Bytes - " + length + " Data Bytes: " + mDataBytes.length + " Length : " + dataBytes.length);
                // Cleared before each write so the wait ends only on a confirmation of this write.
                mCharacteristicWriteConfirmation = false;
                status = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(rxData);
                if (status) {
                    DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : RxData Writing response.");
                    DallanexLogger.d("KSTelmetiaTourScheduleCommand", mCommandName + " : RxData Writing response - " + status);
                    waitForCharacteristicWriteConfirmation();
                } else if (++failCount == 6) {
                    throw new IllegalStateException(mCommandName + " : RxData Writing failed at position " + pos);
                }

            } while (!status);

            if (failCount > 0) {
                DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : RxData Written failed - " + failCount);
                // The counter is declared outside the loop, so this reset stops earlier chunks'
                // failures from counting toward the next chunk's limit of six.
                failCount = 0;
            }
            // Steps by the full slice size, which overshoots on the last slice and ends the loop.
            pos = pos + maxWriteByteLength;
        }

        DallanexLogger.i("KSTelmetiaTourScheduleCommand", mCommandName + " : RxData Written");
    }
}
