/*
 * Builds a touring user-record command from a list of tour records, encrypts it and sends it to
 * the reader over BLE. execute queues a runnable on the touring manager's background handler. The
 * runnable calls prepareData, writeCommandLength, writeData and writeCRC in that order, then
 * advances progress; any exception is reported as error 2. prepareData fills the data, length and
 * CRC buffers held by the base class, so it must run before the three writes. writeData sends the
 * encrypted bytes as chunks, each prefixed with a sequence byte.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.bluetooth.BluetoothGattCharacteristic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class KSTelmetiaTourDataCommand extends KSTelmetiaTourWriteCommand {

    /**
     * The whole list is serialized into one command, and only its first element feeds the delete
     * entry.
     */
    public final List<KSTelmetiaLockTourData> mTelmetiaTourDataList;

    public KSTelmetiaTourDataCommand(List<KSTelmetiaLockTourData> commandData) {
        super("TOURING COMMAND");
        mTelmetiaTourDataList = commandData;
    }

    @Override
    public void execute() {
        // Returns at once, so the BLE writes and their blocking waits run on the handler's thread,
        // not the caller's.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(new KSTelmetiaTourDataRunnable());
    }

    private class KSTelmetiaTourDataRunnable implements Runnable {

        @Override
        public void run() {
            try {
                commandStartTime = System.currentTimeMillis();
                DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : Started...");
                // prepareData must come first because it fills the buffers the three writes send;
                // the length goes out before the data and the CRC goes out last.
                prepareData();
                writeCommandLength();
                writeData();
                writeCRC();
                DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : End Now...");
                DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));
                updateCommandProgress();
            } catch (Exception e) {
                DallanexLogger.e("KSTelmetiaTourDataCommand", e.getMessage());
                // Encryption failures and chunks that fail six times both end up here and are
                // reported as error code 2.
                onReaderConfigureError(2, R.string.error_touring_ble_data_write);
            }
        }
    }

    /**
     * For the first batch (processed index 0) of a reader that is not a prospect lease holder, the
     * template deletes every user record before adding. Otherwise it keeps existing records and
     * deletes only the record matching the first entry's primeCr and prCrTyp.
     */
    public String getTouringDataCommand(List<KSTelmetiaLockTourData> tourDataList, boolean isProspectLeaseHolder) {
        String command;
        boolean hasDeleteData;

        if (KSTelmetiaTouringDataModel.getInstance().getProcessedTourDataIndex() == 0 && !isProspectLeaseHolder) {
            command = "{'db':{'usrRcrd':{'deleteAll':1,'delete':[],'update':[],'add':#DataHere#}}}";
            hasDeleteData = false;
        } else {
            command = "{'db':{'usrRcrd':{'deleteAll':0,'delete':#DeleteDataHere#,'update':[],'add':#DataHere#}}}";
            hasDeleteData = true;
        }

        // Only @Expose fields are written, and serializeNulls keeps each exposed field present
        // even when its value is null.
        final Gson builder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create();
        String dataJson = builder.toJson(tourDataList);
        // Gson emits double quotes, and the template uses single quotes. Converting the JSON to
        // single quotes gives the whole string one quote style, so the adaEn removals match and
        // the final replace can turn every quote back to double.
        dataJson = dataJson.replace("\"", "'");
        command = command.replace("#DataHere#", dataJson);
        // Removes an adaEn entry only when a comma follows it: {'adaEn':1,'primeCr':'A'} becomes
        // {'primeCr':'A'}.
        command = command.replace("'adaEn':1,", "");
        command = command.replace("'adaEn':0,", "");
        command = command.replace("'", "\"");

        if (hasDeleteData) {
            // Built after the quote conversion, so it is written with double quotes directly. An
            // empty list throws here, and the runnable reports that as error 2.
            String deleteJson = "[{\"primeCr\":\"" + tourDataList.get(0).getPrimeCr() + "\",\"prCrTyp\":\"" + tourDataList.get(0).getPrCrTyp() + "\"}]";
            command = command.replace("#DeleteDataHere#", deleteJson);
        }
        return command;
    }

    @Override
    public void prepareData() {
        DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : Prepare Data Start");
        final KSReaderNetworkData networkData = KSTelmetiaTouringDataModel.getInstance().getReaderData();
        boolean isProspectLeaseHolder = KSTelmetiaTouringUtil.isTouringRequired(KSBLEServiceHelper.isApartmentReader(networkData), KSBLEServiceHelper.isOfflineTypeLock(networkData));
        String command = getTouringDataCommand(mTelmetiaTourDataList, isProspectLeaseHolder);
        DallanexLogger.i("KSTelmetiaTourDataCommand", command);
        byte[] bytes = command.getBytes(StandardCharsets.UTF_8);
        // Logged only; the plain command string is what gets encrypted.
        String hexString = KSTelmetiaTouringHelper.bytesToHexString(bytes);
        DallanexLogger.d("KSTelmetiaTourDataCommand", "Hex String : " + hexString + " and length is : " + hexString.length());
        String encryptedTourDataRecord = null;
        try {
            encryptedTourDataRecord = KSTelmetiaTouringHelper.encryptData(command, KSTelmetiaTouringDataModel.getInstance().getTempKey());
        } catch (Exception exception) {
            DallanexLogger.e("KSTelmetiaTourDataCommand", exception.getMessage());
            // Rethrown so the runnable stops before any BLE write.
            throw new IllegalStateException("Touring data encryption failed", exception);
        }
        DallanexLogger.i("KSTelmetiaTourDataCommand", "Length of encrypted touring data record is " + encryptedTourDataRecord.length());
        // encryptData returns hex text, which is lowercased and turned back into the raw bytes to
        // send.
        mDataBytes = KSTelmetiaTouringHelper.hexStringToByteArray(encryptedTourDataRecord.toLowerCase());
        DallanexLogger.i("KSTelmetiaTourDataCommand", "Length of encrypted touring bytes : " + mDataBytes.length);

        // Twenty-byte header for the RX length characteristic; only bytes 0 to 2 are set and the
        // rest stay zero.
        mCommandLengthBytes = new byte[20];
        int length = mDataBytes.length;

        byte[] lengthBytes = KSTelmetiaTouringHelper.convertIntegerToByteArray(length);
        //copy data command length bytes
        System.arraycopy(lengthBytes, 0, mCommandLengthBytes, 0, 2);
        //third byte is 0x04
        mCommandLengthBytes[2] = 0x04;

        //prepare CRC bytes of command data
        //16bit CRC string on the entire command data
        short CRC = KSTelmetiaTouringHelper.generateCrc16(mDataBytes, mDataBytes.length);
        // For a short, %04X always yields four hex digits, negative values included, because
        // Formatter prints them as unsigned 16-bit.
        String strCRCBytes = String.format("%04X", CRC);
        //little endian CRC bytes, interchange higher byte with lower byte
        String lowerCRCBytes = strCRCBytes.substring(0, 2);
        String higherCRCBytes = strCRCBytes.substring(2, 4);
        // substring(0, 2) holds the high byte, so this puts the low byte first: CRC 0x1A2B gives
        // "1A2B" and then bytes 0x2B, 0x1A.
        mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray(higherCRCBytes + lowerCRCBytes);

        DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : Prepare Data End");
    }

    @Override
    public void writeData() {
        DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : Start RxData Writing");
        BluetoothGattCharacteristic rxData = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC);

        int writeByteCounter = 0;
        int bytesSentCounter = 0;
        int bytesWrittenCounter = 0;
        DallanexLogger.i("KSTelmetiaTourDataCommand", "Touring Data Hex String : " + KSTelmetiaTouringHelper.bytesToHexString(mDataBytes));
        // Each chunk carries up to maxWriteByteLength payload bytes after one sequence byte. For
        // example, 500 bytes go out as 240, 240 and 20 payload bytes, numbered 0, 1 and 2.
        while (bytesSentCounter < mDataBytes.length) {
            int length = mDataBytes.length <= bytesSentCounter + maxWriteByteLength ? mDataBytes.length - bytesSentCounter : maxWriteByteLength;
            byte[] dataBytes = new byte[length + 1];
            System.arraycopy(mDataBytes, bytesSentCounter, dataBytes, 1, length);
            //first byte of each chunk is the chunk sequence number
            dataBytes[0] = (byte) writeByteCounter;
            // The byte cast wraps the counter from 127 to -128, so the sequence byte runs from
            // 0x00 to 0xFF and then repeats from 0x00.
            writeByteCounter = (byte) (writeByteCounter + 1);
            DallanexLogger.i("KSTelmetiaTourDataCommand", "Chunk - Touring Data Hex String : " + KSTelmetiaTouringHelper.bytesToHexString(dataBytes));
            // Declared per chunk, so each chunk gets its own limit of six failed writes.
            int failCount = 0;
            boolean status;
            do {
                sleepCurrentThread(200);
                DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : Start RxData Writing & Retry Counter - " + failCount);
                DallanexLogger.i("KSTelmetiaTourDataCommand", "Data Writing : " + bytesSentCounter + " Destination Bytes - " + dataBytes.length + " Data Bytes Length : " + mDataBytes.length);

                rxData.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                rxData.setValue(dataBytes);
                // Cleared before the write, so only a confirmation that comes after this write can
                // end the wait.
                mCharacteristicWriteConfirmation = false;
                status = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(rxData);
                if (status) {
                    DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : RxData Writing response");
                    DallanexLogger.d("KSTelmetiaTourDataCommand", mCommandName + " : RxData Writing response - " + status);
                    waitForCharacteristicWriteConfirmation();
                } else if (++failCount == 6) {
                    throw new IllegalStateException(mCommandName + " : RxData chunk write failed after retries");
                }
            } while (!status);

            if (failCount > 0)
                DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : RxData Written failed - " + failCount);

            bytesWrittenCounter = bytesWrittenCounter + length;
            DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : Touring Data written: " + bytesWrittenCounter);
            // Steps by the full chunk size; on the last chunk this passes the end of the array,
            // which ends the loop.
            bytesSentCounter = bytesSentCounter + maxWriteByteLength;
        }
        DallanexLogger.i("KSTelmetiaTourDataCommand", mCommandName + " : RxData Written");
    }
}
