/*
 * Builds a JSON configuration record for the reader, encrypts it with the temp key and sends it
 * over BLE in three parts. First goes a 20-byte length packet, then the encrypted bytes in chunks
 * of maxWriteByteLength, then a byte-swapped CRC-16. execute runs prepareData, writeCommandLength,
 * writeData and writeCRC in that order, and prepareData fills mDataBytes, mCommandLengthBytes and
 * mCRCBytes for the later steps. Any exception from these steps ends in onReaderConfigureError
 * with code 2, including an encryption failure or a chunk refused six times. A normal finish calls
 * updateCommandProgress.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KSTelmetiaTourConfigCommand extends KSTelmetiaTourWriteCommand {
    private static final String TAG = "KSTelmetiaTourConfigCommand";

    public KSTelmetiaTourConfigCommand() {
        super("CONFIG COMMAND");
    }


    /**
     * executing a command logic
     */
    @Override
    public void execute() {
        // The four steps run inside the posted runnable, so their order is kept, and a throw from
        // any of them skips the rest and reaches the catch.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {
            try {
                commandStartTime = System.currentTimeMillis();
                DallanexLogger.i(TAG,
                        mCommandName + " : Started...");
                /*
                   write config command data
                 */
                prepareData();
                writeCommandLength();
                writeData();
                writeCRC();

                DallanexLogger.i(TAG,
                        mCommandName + " : End Now...");

                DallanexLogger.i(TAG,
                        mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));
                updateCommandProgress();
            } catch (Exception e) {
                DallanexLogger.e(TAG, e.getMessage());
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
        /*
           write config command data
         */
        final String mLockId = KSTelmetiaTouringDataModel.getInstance().getReaderName();
        // The settings are fixed except two. rtcTime is the current local time as a 17-digit
        // yyyyMMddHHmmssSSS string, and lockId is the reader name inserted without quotes as a
        // bare JSON value.
        final String mConfigRecord = "{\"config\":{\"bleCredRng\":\"long\",\"bleCredEn\":\"T\",\"blePerf\":\"max\", \"relock\": 5,\"dstEnable\": 1,\"dstStart\": \"3022\",\"dstEnd\": \"B012\",\"bprEn\": \"T\",\"rtcTime\": \"" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + "\",\"jagSectors\": 4,\"lockId\": " + mLockId + ",\"groupIds\": [9999]}}";
        DallanexLogger.i(TAG,
                "Config Record : " + mConfigRecord);
        // The UTF-8 hex form is only logged; encryptData below takes the record string itself.
        byte[] bytes = mConfigRecord.getBytes(StandardCharsets.UTF_8);
        if (bytes != null) {
            String hexString = KSTelmetiaTouringHelper.bytesToHexString(bytes);
            DallanexLogger.d(TAG, "Hex String : " + hexString + " and length is : " + hexString.length());
        }

        String encryptedConfigRecord = null;
        try {
            // An encryption failure is logged and rethrown, so the command ends with the error
            // callback.
            encryptedConfigRecord = KSTelmetiaTouringHelper.encryptData(mConfigRecord, KSTelmetiaTouringDataModel.getInstance().getTempKey());
        } catch (Exception e) {
            DallanexLogger.e(TAG, e.getMessage());
            throw new IllegalStateException(mCommandName + " : Config record encryption failed", e);
        }
        if (encryptedConfigRecord != null) {
            DallanexLogger.i(TAG,
                    "Length of encrypted config record is " + encryptedConfigRecord.length());
            // encryptData returns hex text, decoded here to the bytes that are sent; if it returns
            // null, this call does not set mDataBytes.
            mDataBytes = KSTelmetiaTouringHelper.hexStringToByteArray(encryptedConfigRecord.toLowerCase());
            DallanexLogger.i(TAG,
                    "Length of encrypted config record bytes is " + mDataBytes.length);
        }


        // The length packet is 20 bytes: the first two bytes of the converted data length, then
        // the values 2 and 4, then sixteen zero bytes.
        mCommandLengthBytes = new byte[20];
        byte[] dataLengthBytes = KSTelmetiaTouringHelper.convertIntegerToByteArray(mDataBytes.length);
        System.arraycopy(dataLengthBytes, 0, mCommandLengthBytes, 0, 2);
        mCommandLengthBytes[2] = 2;
        mCommandLengthBytes[3] = 4;

        // The CRC covers all of mDataBytes; its four hex digits are swapped pairwise, so a CRC of
        // 0x1A2B goes out as bytes 2B 1A.
        final short mCRC = (KSTelmetiaTouringHelper.generateCrc16(mDataBytes, mDataBytes.length));
        final String mCrcValue = String.format("%04X", mCRC);
        String ch1crc = mCrcValue.substring(0, 2);
        String ch2crc = mCrcValue.substring(2, 4);
        mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray(ch2crc + ch1crc);
        DallanexLogger.i(TAG,
                mCommandName + " : Prepare Data End");
    }

    /*
       make divisible data into chunks for sending over (mDataCharacteristic) BLE for telmetia reader.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void writeData() {
        DallanexLogger.i(TAG,
                mCommandName + " : Start RxData Writing");

        final BluetoothGattCharacteristic mDataCharacteristic = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC);
        int pos = 0;
        int commandWritingFailCounter = 0;
        int chunkCounter = 0;
        // With a 50-byte record and a maxWriteByteLength of 20, chunks of 20, 20 and 10 bytes
        // start at pos 0, 20 and 40. pos then reaches 60 and ends the loop; an empty record writes
        // nothing.
        while (pos < mDataBytes.length) {
            chunkCounter++;
            int len = maxWriteByteLength;
            if (mDataBytes.length <= (pos + len))
                len = mDataBytes.length - pos;
            byte[] commandByteValue = new byte[len];
            System.arraycopy(mDataBytes, pos, commandByteValue, 0, len);
            boolean status = false;
            // A refused chunk is written again at once with no delay. An accepted one blocks on
            // the write callback before the next chunk, since mCharacteristicWriteConfirmation is
            // cleared just before each write.
            while (!status) {
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                mDataCharacteristic.setValue(commandByteValue);
                mCharacteristicWriteConfirmation = false;
                DallanexLogger.i(TAG, "Data Writing : " + pos + " Destination Bytes - " + len + " Counter : " + chunkCounter + " Data Bytes: " + mDataBytes.length + " Writing Length : " + len);
                status = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(mDataCharacteristic);
                if (status) {
                    DallanexLogger.i(TAG,
                            mCommandName + " : RxData Writing response");
                    DallanexLogger.d(TAG, mCommandName + " : RxData Writing response - " + status);
                    waitForCharacteristicWriteConfirmation();
                } else {
                    commandWritingFailCounter++;
                    // The counter holds refusals of the current chunk only, because it is reset
                    // once a chunk succeeds; the sixth refusal throws, and execute turns that into
                    // error code 2.
                    if (5 < commandWritingFailCounter) {
                        throw new IllegalStateException(mCommandName + " : RxData chunk " + chunkCounter + " refused");
                    }
                }
            }

            if (commandWritingFailCounter > 0) {
                DallanexLogger.i(TAG,
                        mCommandName + " : RxData Written failed - " + commandWritingFailCounter);
                commandWritingFailCounter = 0;
            }
            // Advancing by the full chunk size instead of len overshoots only on the last chunk,
            // which still ends the loop.
            pos += maxWriteByteLength;
        }
        DallanexLogger.i(TAG,
                mCommandName + " : RxData Written");
    }
}
