/*
 * Sends the authentication packet to the reader over BLE. The challenge is encrypted with the temp
 * key and joined with the Duid and a security token into one hex payload. That payload is written
 * to the RX data characteristic between a fixed length header and a byte-swapped CRC-16. execute
 * runs prepareData, writeCommandLength, writeData and writeCRC in that order, so the later steps
 * read the mCommandLengthBytes, mDataBytes and mCRCBytes fields that prepareData fills. The result
 * goes to the monitor API under the name AL Authentication Command, and a success also calls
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
import com.dallanex.kastlesdk.services.api.common.Utils;

public class KSTelmetiaTourAuthenticationCommand extends KSTelmetiaTourWriteCommand {
    private static final String TAG = "KSTelmetiaTourAuthenticationCommand";

    /**
     * Hex text of the challenge; prepareData strips spaces and angle brackets from it in place, so
     * a second call works on the already cleaned value.
     */
    public String mChallengeData;
    /**
     * Passed to getAccessSecurityToken to pick a token only when mForTouring is set; otherwise it
     * is only logged.
     */
    public final boolean mIsRetry;
    /**
     * When true, the token comes from the touring security token list instead of the data model's
     * single security token.
     */
    public final boolean mForTouring;

    public KSTelmetiaTourAuthenticationCommand(String challengeData, boolean isRetry, boolean forTouring) {
        super("AUTHENTICATION COMMAND");
        mChallengeData = challengeData;
        this.mIsRetry = isRetry;
        this.mForTouring = forTouring;
    }

    /**
     * executing a command logic
     */
    @Override
    public synchronized void execute() {

        // A throw from any of the four steps skips the remaining steps and the success report, and
        // is reported as Fail with error code 2.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {
            try {
                commandStartTime = System.currentTimeMillis();
                DallanexLogger.i(TAG,
                        mCommandName + " : Started...");
                prepareData();
                writeCommandLength();
                writeData();
                writeCRC();
                DallanexLogger.i(TAG,
                        mCommandName + " : End Now...");
                DallanexLogger.i(TAG,
                        mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));

                Utils.callTelmetiaMonitorApi("AL Authentication Command", "Success", "Telmetia " +
                        "Authentication command executed successfully. for Reader : " + mReaderSerialNumber);
                // Progress advances only after all four writes have returned without an exception.
                updateCommandProgress();
            } catch (Exception e) {
                DallanexLogger.e(TAG, null, e);
                // report that the command execution failed
                Utils.callTelmetiaMonitorApi("AL Authentication Command", "Fail", "Data Writing Error : " + e.getMessage() + " for Reader : " + mReaderSerialNumber);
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
        mChallengeData = mChallengeData.replace(" ", "");
        mChallengeData = mChallengeData.replace("<", "");
        mChallengeData = mChallengeData.replace(">", "");
        // The header is a fixed four bytes, 80 00 02 03, whatever the payload size.
        mCommandLengthBytes = KSTelmetiaTouringHelper.hexStringToByteArray("80000203");
        String encryptedChallengeResponse = null;
        try {
            DallanexLogger.d(TAG, "data :" + mChallengeData);
            // The challenge is encrypted as 16 bytes with the temp key. If encryption fails, the
            // exception is logged and rethrown, so the command ends with the error callback.
            encryptedChallengeResponse = KSTelmetiaTouringHelper.encryptAuthData(mChallengeData, KSTelmetiaTouringDataModel.getInstance().getTempKey(), 16);
        } catch (Exception e) {
            DallanexLogger.e(TAG, e.getMessage());
            throw new IllegalStateException(mCommandName + " : Challenge encryption failed", e);
        }

        DallanexLogger.i(TAG, "Security Token to be picked up with Retry Logic : " + mIsRetry);
        // security token held by the data model
        String primarySecurityToken = KSTelmetiaTouringDataModel.getInstance().getSecurityToken();

        // when touring, the token is picked from the security token list instead
        if (mForTouring) {
            DallanexLogger.i(TAG, "Security Token to be picked up with Retry Logic : " + mIsRetry);
            DallanexLogger.i(TAG, "Security Token ListSize : " + KSTelmetiaTouringDataModel.getInstance().getTelmetiaSecurityTokenDataList().size());

            primarySecurityToken
                    = KSTelmetiaTouringHelper.getAccessSecurityToken(KSTelmetiaTouringDataModel.getInstance().getTelmetiaSecurityTokenDataList(), mIsRetry);
        }
        DallanexLogger.d(TAG, "data UUID : " + KSTelmetiaTouringDataModel.getInstance().getDuid());
        DallanexLogger.d(TAG, "encryptedChallengeResponse : " + encryptedChallengeResponse);


        if (primarySecurityToken != null) {
            // The three hex strings are joined in this order, Duid first and token last, and
            // decoded to bytes as one payload.
            String mAuthData = KSTelmetiaTouringDataModel.getInstance().getDuid() +
                    encryptedChallengeResponse + primarySecurityToken;

            mDataBytes = KSTelmetiaTouringHelper.hexStringToByteArray(mAuthData.toLowerCase());
            // The CRC is computed with a fixed length of 128 rather than mDataBytes.length. %04X
            // on the short gives four hex digits even for negative values, and the two pairs are
            // swapped, so a CRC of 0x1A2B is sent as bytes 2B 1A.
            final short mCRC = (KSTelmetiaTouringHelper.generateCrc16(mDataBytes, 128));
            final String mCrcValue = String.format("%04X", mCRC);
            String ch1crc = mCrcValue.substring(0, 2);
            String ch2crc = mCrcValue.substring(2, 4);
            mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray(ch2crc + ch1crc);
            DallanexLogger.i(TAG,
                    mCommandName + " : Prepare Data End");
        } else {
            // With no token no exception is raised: the failure goes out as error code 3 and a
            // Fail monitor report, and this call sets neither mDataBytes nor mCRCBytes.
            DallanexLogger.i(TAG,
                    "Authentication Error : Valid Security Token Not Available");
            onReaderConfigureError(3, R.string.error_touring_authentication_failure);
            Utils.callTelmetiaMonitorApi("AL Authentication Command", "Fail", "Authentication Error : Valid Security Token Not Available. " +
                    "for Reader : " + mReaderSerialNumber);
        }

    }

    /*
       send the authentication data over (mDataCharacteristic) BLE to the telmetia reader,
       retrying a failed write up to six times.
     */
    @Override
    public void writeData() {
        final BluetoothGattCharacteristic mDataCharacteristic = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC);
        int pos = 0;
        // The whole payload goes in one write, not in chunks. A successful write sets pos to the
        // payload length, which ends this loop only when that length exceeds 120; six refusals end
        // it through the break below.
        for (; pos <= 120; ) {
            int commandWritingFailCounter = 0;
            boolean isRetry = true;
            while (isRetry) {
                isRetry = false;
                // Every attempt, the first included, waits 200 ms before writing, so six refusals
                // take at least 1.2 s.
                sleepCurrentThread(200);
                DallanexLogger.i(TAG,
                        mCommandName + " : Start RxData Writing & Retry Counter - " + commandWritingFailCounter);
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                DallanexLogger.d(TAG, "writeData : data bytes length: " + mDataBytes.length);

                mDataCharacteristic.setValue(mDataBytes);
                // Cleared before the write so that waitForCharacteristicWriteConfirmation waits
                // for this write's own callback.
                mCharacteristicWriteConfirmation = false;
                @SuppressLint("MissingPermission") boolean status = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(mDataCharacteristic);
                if (status) {
                    DallanexLogger.i(TAG,
                            mCommandName + " : RxData Writing response");
                    DallanexLogger.d(TAG,
                            mCommandName + " : RxData Writing response - " + status);
                    waitForCharacteristicWriteConfirmation();
                    pos = mDataBytes.length;
                } else {
                    commandWritingFailCounter++;
                    // Refusals one to five loop straight back and skip the log below; only the
                    // sixth refusal falls through to it, so there are six attempts in all.
                    if (commandWritingFailCounter != 6) {
                        isRetry = true;
                        continue;
                    }
                }

                if (commandWritingFailCounter > 0) {
                    DallanexLogger.i(TAG,
                            mCommandName + " : RxData Written failed - " + commandWritingFailCounter);
                    if (commandWritingFailCounter == 6) {
                        DallanexLogger.i(TAG,
                                mCommandName + " : RxData Written failed disconnect gatt");
                        // This failure is reported through onReaderConfigureError, not an
                        // exception, so writeData returns normally to execute.
                        onReaderConfigureError(2, R.string.error_touring_ble_data_write);
                        break;
                    }
                }
            }
            // Also leaves the outer loop, since breaking the inner loop alone would start a fresh
            // round of six attempts with the counter reset to zero.
            if (commandWritingFailCounter == 6) {
                break;
            }
        }
        DallanexLogger.i(TAG,
                mCommandName + " : RxData Written");
    }
}
