package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;

/**
 * Sends a server-issued command to the reader. The command is encrypted with the temp key, then
 * written as a length packet, the data in chunks, and finally a CRC.
 */
public class KSTelmetiaServerUnlockCommand extends KSTelmetiaTourWriteCommand {
    private static final String TAG = "KSTelmetiaServerUnlockCommand";

    public String mServerCommand;
    public byte[] mServerCommandDataBytes;
    public final String mMonitorApiAction;

    public KSTelmetiaServerUnlockCommand(String monitorApiAction, String serverCommand) {
        super("UNLOCK SERVER COMMAND");
        mMonitorApiAction = monitorApiAction;
        mServerCommand = serverCommand;
    }

    /**
     * executing a command logic
     */
    @Override
    public synchronized void execute() {

        // The work runs on the touring manager's background handler, so execute() returns before
        // anything is written. The synchronized modifier only covers posting the task.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {
            try {
                commandStartTime = System.currentTimeMillis();
                DallanexLogger.i(TAG,
                        mCommandName + " : Started...");
                /*
                  preparing data as per requirement
                 */
                prepareData();

                /*
                  writing data length
                 */
                writeCommandLength();

                /*
                  writing data characteristics with multiple callback
                 */
                writeData();

                /*
                  Writing data checksum for telmetia tour reader side.
                 */
                writeCRC();
                // Success is reported once all four steps have returned. A chunk that failed its
                // retries in writeData raises, so it reaches the catch.
                DallanexLogger.i(TAG,
                        mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));

                // report that the command executed successfully
                Utils.callTelmetiaMonitorApi(mMonitorApiAction, "Success", mMonitorApiAction + " executed successfully for Reader : " + mReaderSerialNumber);
            } catch (Exception e) {
                DallanexLogger.e(TAG, e.getMessage());
                // report that the command execution failed
                Utils.callTelmetiaMonitorApi(mMonitorApiAction, "Fail", "Data Writing Error : " + e.getMessage() + " for Reader : " + mReaderSerialNumber);
                // Any exception from the steps lands here and is reported as Fail before the
                // reader error callback runs.
                onReaderConfigureError(2, R.string.error_touring_ble_data_write);
            }
        });
    }

    /*
      method for data handling for sending as per defined condition from
      telmetia reader section like : chunk wise, calculation wise (generating
      length and checksum too)
     */
    @Override
    public void prepareData() {
        DallanexLogger.i(TAG,
                mCommandName + " : Prepare Data Start");
        // If the BLE device has no serial number, this throws outside the try below, and execute's
        // catch reports it.
        mReaderSerialNumber = KSTelmetiaTouringDataModel.getInstance().
                getBLEDevice().getSerialNumber().toLowerCase();
        // Dashes are dropped so that only hex digits remain, for example "0a-1b" becomes "0a1b".
        mServerCommand = mServerCommand.replace("-", "");
        DallanexLogger.i(TAG, mCommandName + " : mServerCommand : " + mServerCommand);

        // Exceptions in this block are logged and reported as Fail but not rethrown, so execute
        // still goes on to write.
        try {
            // Only the length of this array is used: the byte count passed to encryptAuthData,
            // which is half the hex length.
            byte[] mDataHex = KSTelmetiaTouringHelper.hexStringToByteArray(mServerCommand.toLowerCase());
            byte[] encryptDataBytes = KSTelmetiaTouringHelper.hexStringToByteArray(KSTelmetiaTouringHelper.encryptAuthData(
                    mServerCommand,
                    KSTelmetiaTouringDataModel.getInstance().getTempKey(), mDataHex.length).toLowerCase());

            /*
               all placeholder values need to be placed in 20 bytes length packet row
             */
            mServerCommandDataBytes = encryptDataBytes;
            // The length packet is 20 bytes. Bytes 0–1 are the first two bytes of the converted
            // data length, bytes 2 and 3 are fixed, and the rest stay zero.
            mCommandLengthBytes = new byte[20];
            byte[] dataLengthBytes = KSTelmetiaTouringHelper.convertIntegerToByteArray(
                    mServerCommandDataBytes.length);
            System.arraycopy(dataLengthBytes, 0, mCommandLengthBytes, 0, 2);
            mCommandLengthBytes[2] = 2;
            mCommandLengthBytes[3] = 4;

            // The CRC covers the whole encrypted payload.
            final short mCRC = (KSTelmetiaTouringHelper.generateCrc16(mServerCommandDataBytes, mServerCommandDataBytes.length));
            // For a negative short, %X adds 2^16, so this always yields four hex digits.
            final String mCrcValue = String.format("%04X", mCRC);
            String ch1crc = mCrcValue.substring(0, 2);
            String ch2crc = mCrcValue.substring(2, 4);
            // The two CRC bytes are swapped. For example, 0x1A2B is sent as {0x2B, 0x1A}.
            mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray(ch2crc + ch1crc);
            DallanexLogger.i(TAG,
                    mCommandName + " : Prepare Data End");
        } catch (Exception e) {
            DallanexLogger.e(TAG, e.getMessage());
            String errorMessage = "Prepare Data Error : " + e.getMessage() + " for Reader : " + mReaderSerialNumber;
            Utils.callTelmetiaMonitorApi(mMonitorApiAction, "Fail", errorMessage);
        }
    }

    /*
       make divisible data into chunks for sending over (mDataCharacteristic) BLE for telmetia reader.
     */
    @Override
    public void writeData() {
        DallanexLogger.i(TAG,
                mCommandName + " : Start RxData Writing");

        final BluetoothGattCharacteristic mDataCharacteristic = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC);
        int pos = 0;
        int commandWritingFailCounter = 0;
        // Chunking example: 50 bytes with a max write length of 20 are sent as 20, 20, then 10.
        while (pos < mServerCommandDataBytes.length) {
            int len = maxWriteByteLength;
            if (mServerCommandDataBytes.length <= (pos + len))
                len = mServerCommandDataBytes.length - pos;
            byte[] commandByteValue = new byte[len];
            System.arraycopy(mServerCommandDataBytes, pos, commandByteValue, 0, len);
            boolean status = false;
            // A chunk is retried until the write is accepted. After six refusals the command fails.
            while (!status) {
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                mDataCharacteristic.setValue(commandByteValue);
                mCharacteristicWriteConfirmation = false;
                DallanexLogger.i(TAG,
                        "Data Writing : " + pos + " Destination Bytes - " + len
                                + " Data Bytes: " + mServerCommandDataBytes.length + " Writing Length : " + len);
                status = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(mDataCharacteristic);
                if (status) {
                    DallanexLogger.d(TAG,
                            mCommandName + " : RxData Writing response - " + true);
                    // The flag was cleared before the write; the call waits for the write callback,
                    // so the next chunk is not written while a GATT operation is still pending.
                    waitForCharacteristicWriteConfirmation();
                } else {
                    commandWritingFailCounter++;
                    if (5 < commandWritingFailCounter) {
                        throw new IllegalStateException(mCommandName + " : RxData chunk at " + pos + " refused");
                    }
                }
            }

            if (commandWritingFailCounter > 0) {
                DallanexLogger.i(TAG,
                        mCommandName + " : RxData Written failed - " + commandWritingFailCounter);
                // The fail counter counts per chunk, so it is reset here after logging.
                commandWritingFailCounter = 0;
            }
            // Advancing by the full write length is enough: only the last chunk is shorter, and
            // that step ends the loop.
            pos += maxWriteByteLength;
        }
        DallanexLogger.i(TAG,
                mCommandName + " : RxData Written");
    }
}
