/*
 * Runs a BLE session with a lock reader. After a connection it requests an MTU of 256, discovers
 * services, and subscribes four characteristics one after another, each descriptor write starting
 * the next. It then reassembles framed messages from the reader (a length notification, data
 * chunks, then a CRC) and answers them. It first authenticates against the challenge, then sends a
 * chain of config, schedule and tour-data commands, each step sent when the reader acknowledges
 * the previous one. Frame and step state lives in this instance's fields, while the current
 * command, gatt, data service and acknowledgement counts live in the KSTelmetiaTouringDataModel
 * singleton. Progress, success, errors and background work go through the KSTelmetiaTouringManager
 * singleton.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourDataCommand;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourScheduleCommand;
import com.dallanex.kastlesdk.telmetia.touring.constants.KSTelmetiaTourCommand;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;

import java.util.Arrays;
import java.util.UUID;

/**
 * Lint's permission warning is suppressed for the whole class, so the Bluetooth calls below carry
 * no permission checks of their own.
 */
@SuppressLint("MissingPermission")
public class KSTelmetiaTouringGattCallback extends BluetoothGattCallback {

    private static final String TAG = "KSTelmetiaTouringGattCallback";

    /**
     * Byte count of the frame being received, read big-endian from the first two bytes of the
     * length notification; for example 0x01, 0x2C gives 300.
     */
    public int mRxLength;
    /**
     * Fourth byte of the length notification. It picks what the data branch does with a chunk:
     * 0x0A takes the challenge path, 0x03 or 0x04 the result path, and any other value only
     * buffers the chunk.
     */
    public byte mRxDestination;
    /**
     * Counts authentication commands sent. The first send makes it 1 and a failed result makes it
     * 2, which still allows a retry; the next failure makes it 3, and no further retry is sent.
     */
    public int mAuthCommandWritten;
    /**
     * Set once a result chunk contains the device serial number. After that, later result frames
     * start no new command chain and no authentication retry.
     */
    public boolean mIsServerCommandWritten;
    /**
     * Reassembly buffer, reallocated to mRxLength on every length notification. The CRC check runs
     * over its contents.
     */
    public byte[] mRxBuffer;
    /**
     * Number of bytes stored in mRxBuffer for the current frame. It is reset on each length
     * notification and compared with mRxLength before the CRC is checked.
     */
    public int mBytesRead;
    /**
     * Assigned in onServicesDiscovered. The CRC branch uses it to reach the acknowledgement
     * characteristic for its NAK writes, so service discovery has to come first.
     */
    public BluetoothGattService mDataService;
    /**
     * Set when an authentication command goes out, so repeated challenge chunks do not send it
     * again. This class only ever sets it to true.
     */
    public boolean mIsAuthenticationInProgress;
    /**
     * Hex text of the most recent data chunk only, not of the reassembled frame. Both the
     * authentication command and the serial-number match use this text. While it is null, the CRC
     * branch ignores notifications.
     */
    public String mChallengeData;
    /**
     * Set when a status-133 retry is scheduled. It makes the next STATE_DISCONNECTED only close
     * the gatt, skipping the error and teardown reporting, and clears itself there.
     */
    public boolean isRetryingInProgress;
    /**
     * Number of reconnect attempts made after status 133. Five are allowed; the sixth such failure
     * reports connection error 1.
     */
    public int retryCounter;
    /**
     * Set on the first STATE_CONNECTED. Once it is true, a status 133 reports an error instead of
     * retrying.
     */
    public boolean isConnected;

    /**
     * True until the first length notification arrives. That first frame is forced to destination
     * 0x0A, so it always goes down the challenge path whatever its fourth byte holds.
     */
    public boolean mFirstConnection = true;
    /**
     * Step to run on the next reader acknowledgement. Each step sets its successor, and NONE
     * leaves the chain idle.
     */
    public KSTelmetiaTourCommand mNextCommand = KSTelmetiaTourCommand.NONE;

    /**
     * Stamped when the first authentication command is sent. It is used only to log the elapsed
     * time when every acknowledgement has arrived.
     */
    protected long touringStartTime = 0;

    public KSTelmetiaTouringGattCallback() {
        mBytesRead = 0;
    }

    //--------------------------------------------------------------------------------------------------------------------------------------
    // BluetoothGattCallback Methods
    //--------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        // Dispatches on the characteristic UUID. The length, data, CRC and acknowledgement
        // notifications drive the frame and command protocol; the config characteristic is only
        // logged.
        DallanexLogger.i(TAG, "OnCharacteristicChanged - Invoked");

        // UUID.toString yields lowercase hex, so the text is uppercased to match the case labels.
        String uuid = characteristic.getUuid().toString().toUpperCase();

        switch (uuid) {

            case "52052C11-E701-4782-99F5-8CE88DBB1505": {
                DallanexLogger.i(TAG, "OnCharacteristicChanged - UUID_TX_LENGTH_CHARACTERISTIC");

                byte[] value = characteristic.getValue();

                // A notification shorter than 4 bytes leaves the previous length and destination
                // in place, and the buffer is still reallocated at the old length. For example,
                // {0x00, 0x14, x, 0x0A} gives a length of 20 with destination 0x0A.
                if (characteristic.getValue().length >= 4) {
                    mRxLength = ((value[0] & 0xFF) << 8) | (value[1] & 0xFF);
                    byte lock_signature = value[2];
                    mRxDestination = value[3];
                }

                if(mFirstConnection && mRxDestination != 0x0A) {
                    DallanexLogger.i(TAG, "OnCharacteristicChanged - Lock really meant to say that " +
                            "it is a challenge... changing ");
                    mRxDestination = 0x0A;
                }

                mFirstConnection = false;

                // Each frame gets a fresh buffer and starts filling at offset 0, so any partly
                // received earlier frame is discarded.
                mRxBuffer = new byte[mRxLength];
                mBytesRead = 0;
                break;
            }

            case "52052C11-E701-4782-99F5-8CE88DBB1506": {

                // Holds the instance lock while the chunk is buffered and the authentication and
                // command state is updated.
                synchronized (this) {
                    DallanexLogger.i(TAG, "OnCharacteristicChanged - UUID_TX_DATA_CHARACTERISTIC");

                    byte[] value = characteristic.getValue();

                    // Every chunk overwrites this field, so later steps see only this chunk's hex
                    // text.
                    mChallengeData = KSTelmetiaTouringHelper.bytesToHexString(value);

                    DallanexLogger.i(TAG, "OnCharacteristicChanged: Lock Sent - Data - " + mChallengeData);

                    // Local copy of the challenge data
                    String tmpChallengeData = mChallengeData;

                    DallanexLogger.i(TAG, "OnChallengeReceived : ChallengeData - " + tmpChallengeData);

                    // Chunks whose hex text equals one of these values are handled before
                    // buffering and end processing here. Two of them report authentication failure
                    // as error code 3, and "ACEF" is dropped without any report.
                    switch (tmpChallengeData.toUpperCase()) {
                        case "ACED":
                            onReaderConfigureError(3, R.string.error_touring_authentication_failure);
                            return;

                        case "ACEF":
                            return;

                        case "FAIL":
                            onReaderConfigureError(3, R.string.error_touring_authentication_failure);
                            return;

                        default:
                            break;
                    }

                    // Copy at most 20 bytes per notification into the receive buffer
                    int size = mRxLength - mBytesRead;
                    // The copy size is what remains of the frame, capped at 20 and then at the
                    // chunk's length. With mRxLength 50 and 40 bytes read, the size is 10. With 0
                    // bytes read it is 20, and a 12-byte chunk cuts it to 12.
                    if (mRxLength > mBytesRead + 20) {
                        size = 20;
                    }

                    if (size > characteristic.getValue().length) {
                        size = characteristic.getValue().length;
                    }

                    // Bytes that would not fit the buffer are dropped, and mBytesRead only
                    // advances by what was actually stored. The CRC branch relies on this count.
                    if (mRxBuffer != null && size > 0 && mBytesRead + size <= mRxBuffer.length) {
                        System.arraycopy(characteristic.getValue(), 0, mRxBuffer, mBytesRead, size);
                        mBytesRead += size;
                    }

                    // This runs on the very chunk that arrives, before the rest of the frame or
                    // its CRC. The authentication command is therefore built from this chunk's hex
                    // text.
                    if (mRxDestination == 0x0A) {
                        DallanexLogger.i(TAG, "OnCharacteristicChanged: Challenge data......");
                        DallanexLogger.i(TAG, "OnCharacteristicChanged: AuthChallenge found, write security token");


                        if (!mIsAuthenticationInProgress) {
                            mIsAuthenticationInProgress = true;
                            mAuthCommandWritten++;

                            // The first send passes false as the second argument, while the retry
                            // further down passes true.
                            KSTelmetiaTourAuthenticationCommand command = new KSTelmetiaTourAuthenticationCommand(mChallengeData, false, true);
                            // The command is registered as current before it executes so that
                            // onCharacteristicWrite confirmations reach it.
                            KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(command);
                            command.execute();

                            touringStartTime = System.currentTimeMillis();

                        }

                    } else if (mRxDestination == 0x04 || mRxDestination == 0x03) {
                        //Either command was executed with success or failure

                        DallanexLogger.i(TAG, "OnCharacteristicChanged: Authenticated...... " + mRxDestination);

                        DallanexLogger.i(TAG, "Challange Data : " + mChallengeData);

                        DallanexLogger.i(TAG, "*************************************************" + mChallengeData);
                        DallanexLogger.i(TAG, "BLEDevice serial number : " + KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getSerialNumber());
                        DallanexLogger.i(TAG, "Reader serial number : " + KSTelmetiaTouringDataModel.getInstance().getReaderData().getSerialNumber());



                        DallanexLogger.i(TAG, "*** Compare ***" + mChallengeData.toLowerCase().contains(KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getSerialNumber().toLowerCase())
                                + "mIsServerCommandWritten : " + mIsServerCommandWritten);

                        // Success is decided by a case-insensitive search for the BLE device's
                        // serial number inside this chunk's hex text. Only the first matching
                        // result frame starts the command chain.
                        if (!mIsServerCommandWritten
                                && mChallengeData.toLowerCase().contains(KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getSerialNumber().toLowerCase())) {
                            mIsServerCommandWritten = true;

                            DallanexLogger.i(TAG, "OnCharacteristicChanged: Authenticated, writing server command to open door:");

                            KSReaderNetworkData readerData = KSTelmetiaTouringDataModel.getInstance().getReaderData();

                            boolean isApartmentReader = KSBLEServiceHelper.isApartmentReader(readerData);

                            final boolean isOfflineTypeLock = KSBLEServiceHelper.isOfflineTypeLock(readerData);
                            final boolean isLockConfigNeeded = KSTelmetiaTouringUtil.isTouringRequired(isApartmentReader, isOfflineTypeLock);

                            // Three chains are possible. If the lock needs touring and credentials
                            // exist without requiring configuration, tour data is sent and
                            // repeated while data is pending. If the lock needs touring and
                            // credentials are null or require configuration, the order is
                            // schedule, config, then tour data. If the lock does not need touring,
                            // the order is config, schedule, then tour data.
                            if (isLockConfigNeeded) {
                                final KSTelmetiaCredentialData telmetiaCredentialsData = KSTelmetiaTouringDataModel.getInstance().getTelmetiaCredentialsData();
                                // Missing credentials are treated the same as credentials that
                                // require configuration.
                                final boolean isDayLightSavingConfigOverride = telmetiaCredentialsData == null || telmetiaCredentialsData.isConfigurationRequired();

                                if (!isDayLightSavingConfigOverride) {
                                    KSTelmetiaTourDataCommand command = new KSTelmetiaTourDataCommand(KSTelmetiaTouringDataModel.getInstance().getNextTelmetiaTourDataChunks());
                                    KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(command);
                                    command.execute();

                                    // If the data model still reports pending touring data after
                                    // this send, the next acknowledgement sends more; otherwise
                                    // the chain stops at NONE.
                                    if (KSTelmetiaTouringDataModel.getInstance().isPendingTouringDataExists()) {
                                        mNextCommand = KSTelmetiaTourCommand.TOUR;
                                    } else {
                                        mNextCommand = KSTelmetiaTourCommand.NONE;
                                    }
                                } else {
                                    DallanexLogger.i(TAG, "OnCharacteristicChanged: Day Light Saving On Scheduling command.");
                                    KSTelmetiaTourScheduleCommand command = new KSTelmetiaTourScheduleCommand();
                                    KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(command);
                                    command.execute();
                                    mNextCommand = KSTelmetiaTourCommand.CONFIG;
                                }

                            } else {
                                DallanexLogger.i(TAG, "OnCharacteristicChanged: Write Config:");
                                KSTelmetiaTourConfigCommand command = new KSTelmetiaTourConfigCommand();
                                KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(command);
                                command.execute();
                                mNextCommand = KSTelmetiaTourCommand.SCHEDULE;
                            }

                        } else if (!mIsServerCommandWritten) {
                            // A result frame without the serial number counts as a failed
                            // authentication. Once the counter passes 2, this branch sends nothing
                            // more.
                            mAuthCommandWritten++;
                            if (mAuthCommandWritten <= 2) {
                                DallanexLogger.i(TAG, "OnCharacteristicChanged: Authentication Failed, Retry...");

                                mIsAuthenticationInProgress = true;

                                // The processed-acknowledgement count restarts at 0, so completion
                                // is counted afresh for the retried session.
                                KSTelmetiaTouringDataModel.getInstance().setProcessedAcknowledgementCount(0);

                                KSTelmetiaTourAuthenticationCommand command = new KSTelmetiaTourAuthenticationCommand(mChallengeData, true, true);
                                KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(command);
                                command.execute();
                            }
                        }
                    }
                }

                break;
            }

            case "52052C11-E701-4782-99F5-8CE88DBB1507": {
                DallanexLogger.i(TAG, "OnCharacteristicChanged - UUID_TX_CRC_CHARACTERISTIC");

                DallanexLogger.i(TAG, "OnCharacteristicChanged: Lock Sent - Data - ");

                // Before any data chunk has arrived on this callback there is nothing to verify,
                // so the notification is ignored.
                if (mChallengeData == null) {
                    return;
                }

                // A length mismatch is answered on the acknowledgement characteristic with "04"
                // when more bytes arrived than were announced and "03" when fewer arrived. In both
                // cases the CRC is not computed.
                if (mBytesRead > mRxLength) {
                    DallanexLogger.i(TAG, "OnCharacteristicChanged - mBytesRead > mRxLength : NAK - too much data");
                    BluetoothGattCharacteristic phoneCRCCharacteristic = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                    phoneCRCCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    phoneCRCCharacteristic.setValue(KSTelmetiaTouringHelper.hexStringToByteArray("04"));
                    gatt.writeCharacteristic(phoneCRCCharacteristic);

                } else if (mBytesRead < mRxLength) {
                    DallanexLogger.i(TAG, "OnCharacteristicChanged - mBytesRead < mRxLength : NAK - not enough data");
                    BluetoothGattCharacteristic phoneCRCCharacteristic = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                    phoneCRCCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    phoneCRCCharacteristic.setValue(KSTelmetiaTouringHelper.hexStringToByteArray("03"));
                    gatt.writeCharacteristic(phoneCRCCharacteristic);
                } else {

                    // CRC-16 over exactly mBytesRead bytes, which equals mRxLength in this branch.
                    short myCrc = KSTelmetiaTouringHelper.generateCrc16(mRxBuffer, mBytesRead);

                    byte[] crcActual = new byte[characteristic.getValue().length];

                    System.arraycopy(characteristic.getValue(), 0, crcActual, 0, characteristic.getValue().length);

                    // The reader's CRC is read big-endian from the first two bytes. For {0xAB,
                    // 0xCD}, the shift gives 0xAB00 and the OR gives 0xABCD, held in a short just
                    // like myCrc, so the signs agree when the two are compared.
                    short crc = 0;
                    if (crcActual.length >= 2) {
                        crc = (short) ((crcActual[0] & 0xff) << 8);
                        crc |= (crcActual[1] & 0xFF);
                    }

                    // A CRC shorter than two bytes, or one that does not match, is answered with
                    // "02". A match writes nothing, because the frame's chunks have already been
                    // acted on above.
                    if (crcActual.length < 2 || myCrc != crc) {

                        DallanexLogger.i(TAG, "OnCharacteristicChanged - myCrc != crc");

                        BluetoothGattCharacteristic phoneCRCCharacteristic = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                        phoneCRCCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                        phoneCRCCharacteristic.setValue(KSTelmetiaTouringHelper.hexStringToByteArray("02"));
                        gatt.writeCharacteristic(phoneCRCCharacteristic);

                    } else {

                        DallanexLogger.i(TAG, "OnCharacteristicChanged - myCrc == crc");
                    }
                }
                break;
            }

            case "52052C11-E701-4782-99F5-8CE88DBB1504": {

                DallanexLogger.i(TAG, "OnCharacteristicChanged - UUID_RX_ACK_CHARACTERISTIC");

                byte[] value = characteristic.getValue();
                // "01" from the reader acknowledges a processed command
                String strAcknowledgement = KSTelmetiaTouringHelper.bytesToHexString(value);
                DallanexLogger.i(TAG, "OnCharacteristicChanged - Telmetia Reader sent Acknowledgement as " + strAcknowledgement);

                // Only exactly "01" is counted as processed. Any other acknowledgement value skips
                // the count but still falls through and advances the command chain below.
                if (strAcknowledgement.equals("01")) {

                    int mTotalTachyonAcknowledgement = KSTelmetiaTouringDataModel.getInstance().getProcessedAcknowledgementCount();

                    KSTelmetiaTouringDataModel.getInstance().setProcessedAcknowledgementCount(++mTotalTachyonAcknowledgement);

                    DallanexLogger.i(TAG, "Total Acknowledgement Count : " + KSTelmetiaTouringDataModel.getInstance().getTotalAcknowledgementCount());
                    DallanexLogger.i(TAG, "Processed Acknowledgement Count : " + mTotalTachyonAcknowledgement);

                    // When the processed count reaches the total, the session is complete. The
                    // disconnect is posted 20 ms later on the background handler, success is
                    // reported, and the return keeps mNextCommand from sending anything more. The
                    // following STATE_DISCONNECTED then finds the counts equal and reports no
                    // error.
                    if (mTotalTachyonAcknowledgement == KSTelmetiaTouringDataModel.getInstance().getTotalAcknowledgementCount()) {
                        DallanexLogger.i(TAG, "Acknowledgement Count == Total Acknowledgement Count");

                        DallanexLogger.i(TAG, " Touring Finish in millis : " + (System.currentTimeMillis() - touringStartTime));

                        if (gatt != null) {
                            KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(gatt::disconnect, 20 /*delayMillis*/);
                        }

                        KSTelmetiaTouringManager.getInstance().onReaderConfigureSuccess();
                        return;
                    }
                }

                DallanexLogger.i(TAG, "OnCharacteristicChanged - Command : " + mNextCommand.name());

                // Transitions are CONFIG then TOUR, SCHEDULE then TOUR, and TOUR repeating until
                // no touring data is pending, then NONE.
                switch (mNextCommand) {
                    case NONE:
                        break;
                    case CONFIG: {
                        KSTelmetiaTourConfigCommand command = new KSTelmetiaTourConfigCommand();
                        KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(command);
                        command.execute();

                        mNextCommand = KSTelmetiaTourCommand.TOUR;
                    }
                    break;
                    case SCHEDULE: {
                        KSTelmetiaTourScheduleCommand command = new KSTelmetiaTourScheduleCommand();
                        KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(command);
                        command.execute();

                        mNextCommand = KSTelmetiaTourCommand.TOUR;
                    }
                    break;
                    case TOUR: {

                        KSTelmetiaTourDataCommand command = new KSTelmetiaTourDataCommand(KSTelmetiaTouringDataModel.getInstance().getNextTelmetiaTourDataChunks());
                        KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(command);
                        command.execute();

                        if (KSTelmetiaTouringDataModel.getInstance().isPendingTouringDataExists()) {
                            mNextCommand = KSTelmetiaTourCommand.TOUR;
                        } else {
                            mNextCommand = KSTelmetiaTourCommand.NONE;
                        }
                    }
                    break;
                }
                break;
            }
            // Only logged; no state changes here.
            case "52052C11-E701-4782-99F7-8CE88DBB1502": {
                DallanexLogger.i(TAG, "OnCharacteristicChanged - UUID_CONFIG_CHARACTERISTIC");

                DallanexLogger.d(TAG, "OnCharacteristicChanged: " + characteristic.getUuid().toString().toUpperCase() + " : " + Arrays.toString(characteristic.getValue()));
            }
            break;
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        String uuid = characteristic.getUuid().toString().toUpperCase();

        DallanexLogger.d(TAG, "onCharacteristicWrite : " + uuid);

        // Write confirmations on the three outbound characteristics set the confirmation flag on
        // whichever command is current in the data model, so a command must be registered there
        // before it writes.
        switch (uuid) {
            case "52052C11-E701-4782-99F5-8CE88DBB1501": {
                DallanexLogger.d(TAG, "onCharacteristicWrite : " + uuid);

                DallanexLogger.i(TAG, "onCharacteristicWrite : " + KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().getCommandName() + " - Confirmation Received on Rx Length Written.");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);
                break;
            }
            case "52052C11-E701-4782-99F5-8CE88DBB1502": {
                DallanexLogger.i(TAG, "onCharacteristicWrite : " + KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().getCommandName() + " - Confirmation Received on Rx Data Written.");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);
                break;
            }
            case "52052C11-E701-4782-99F5-8CE88DBB1503": {
                DallanexLogger.i(TAG, "onCharacteristicWrite : " + KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().getCommandName() + " - Confirmation Received on Rx CRC Written.");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);
                break;
            }
            // Confirms this callback's own acknowledgement and NAK writes; it is only logged.
            case "52052C11-E701-4782-99F5-8CE88DBB1508": {
                // We ACKed the lock
                DallanexLogger.i(TAG, "onCharacteristicWrite : We ACKed Lock");
                break;
            }
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

        DallanexLogger.i(TAG, "onConnectionStateChange : Status: " + status + " Succeed: " + (status == BluetoothGatt.GATT_SUCCESS));

        // 133 is the generic GATT error
        if ((status != BluetoothGatt.GATT_SUCCESS)
                && status == 133) {

            // Before any connection has succeeded, status 133 triggers up to five reconnects. Each
            // one posts a disconnect 20 ms later, asks the manager to reconnect with this same
            // callback, and marks the retry so the resulting disconnect is not reported. After a
            // connection has succeeded, status 133 reports error code 1 at once. The newState
            // switch below still runs in either case.
            if (!isConnected) {
                if (retryCounter < 5) {
                    retryCounter++;

                    if (gatt != null) {
                        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(gatt::disconnect, 20 /*delayMillis*/);
                    }

                    KSTelmetiaTouringManager.getInstance().retryForConnection(this);

                    isRetryingInProgress = true;

                    DallanexLogger.i(TAG, "Retrying for Connection and retry counter is : " + retryCounter);
                } else {
                    onReaderConfigureError(1, R.string.error_touring_ble_connection);
                }

            } else {
                onReaderConfigureError(1, R.string.error_touring_ble_connection);
            }
        }

        switch (newState) {
            case BluetoothGatt.STATE_CONNECTED: {
                DallanexLogger.i(TAG, "onConnectionStateChange : BluetoothGatt.STATE_CONNECTED");

                // 0.1 is the first of the progress values this class reports; 0.2 and 0.3 follow
                // on discovery and subscription.
                updateProgress(0.1F, "Connected");
                isConnected = true;

                if (gatt != null) {
                    // Commands write through the gatt stored in the data model. The MTU request
                    // runs on the background handler, and onMtuChanged continues setup from there.
                    KSTelmetiaTouringDataModel.getInstance().setBluetoothGatt(gatt);
                    KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> gatt.requestMtu(256));
                }

                break;
            }
            case BluetoothGatt.STATE_DISCONNECTED: {
                DallanexLogger.i(TAG, "onConnectionStateChange : BluetoothGatt.STATE_DISCONNECTED");

                if (gatt != null) {
                    // The gatt is closed before the retry check, so both retry disconnects and
                    // final disconnects release it.
                    gatt.close();
                }

                // A retry disconnect stops here and leaves the data model's gatt and the manager's
                // disconnect handling alone.
                if (isRetryingInProgress) {
                    isRetryingInProgress = false;
                    return;
                }

                KSTelmetiaTouringDataModel.getInstance().setBluetoothGatt(null);
                // Disconnecting before every expected acknowledgement has arrived reports
                // communication error 4. The manager is told about the disconnect in every case
                // that reaches this point.
                if (KSTelmetiaTouringDataModel.getInstance().getProcessedAcknowledgementCount() < KSTelmetiaTouringDataModel.getInstance().getTotalAcknowledgementCount()) {
                    DallanexLogger.i(TAG, "Processed Acknowledgement Count is less than Total Acknowledgement Count - Sending Disconnect Error.");
                    onReaderConfigureError(4, R.string.error_touring_ble_communication);
                }

                KSTelmetiaTouringManager.getInstance().onDeviceDisconnected();
            }
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        // Android allows one outstanding GATT operation at a time, so subscriptions are chained:
        // each finished descriptor write subscribes the next characteristic, in the order length,
        // data, CRC, acknowledgement. The work runs on the background handler.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {
            BluetoothGattCharacteristic characteristic;
            UUID uuid;

            switch (descriptor.getCharacteristic().getUuid().toString().toUpperCase()) {

                case "52052C11-E701-4782-99F5-8CE88DBB1505": {
                    DallanexLogger.i(TAG, "OnDescriptorWrite : TX_LENGTH_CHARACTERISTIC Set Characteristic Notification Done.");

                    characteristic = descriptor.getCharacteristic()
                            .getService()
                            .getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_DATA_CHARACTERISTIC);

                    gatt.setCharacteristicNotification(characteristic, true);

                    // Write to descriptor
                    uuid = KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG;
                    BluetoothGattDescriptor configDescriptor = characteristic.getDescriptor(uuid);
                    characteristic.addDescriptor(configDescriptor);
                    // Only the characteristic whose UUID matches the data case of
                    // onCharacteristicChanged gets notifications; the rest get indications, which
                    // the client must confirm. In this branch the target is the data
                    // characteristic.
                    if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506")) {
                        configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else {
                        configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                    gatt.writeDescriptor(configDescriptor);

                    DallanexLogger.i(TAG, "OnDescriptorWrite : TX_DATA_CHARACTERISTIC Set Characteristic Notification Started.");
                    break;
                }
                case "52052C11-E701-4782-99F5-8CE88DBB1506": {

                    DallanexLogger.i(TAG, "OnDescriptorWrite : TX_DATA_CHARACTERISTIC Set Characteristic Notification Done.");

                    characteristic = descriptor.getCharacteristic()
                            .getService()
                            .getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_CRC_CHARACTERISTIC);

                    gatt.setCharacteristicNotification(characteristic, true);

                    // Write to descriptor
                    uuid = KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG;
                    BluetoothGattDescriptor configDescriptor = characteristic.getDescriptor(uuid);
                    characteristic.addDescriptor(configDescriptor);
                    // Here the target is the CRC characteristic, so the check selects indications.
                    if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506")) {
                        configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else {
                        configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                    gatt.writeDescriptor(configDescriptor);

                    DallanexLogger.i(TAG, "OnDescriptorWrite : TX_CRC_CHARACTERISTIC Set Characteristic Notification Started.");
                    break;
                }
                case "52052C11-E701-4782-99F5-8CE88DBB1507": {

                    DallanexLogger.i(TAG, "OnDescriptorWrite : TX_CRC_CHARACTERISTIC Set Characteristic Notification Done.");

                    characteristic = descriptor.getCharacteristic()
                            .getService()
                            .getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_ACK_CHARACTERISTIC);

                    gatt.setCharacteristicNotification(characteristic, true);

                    // Write to descriptor
                    uuid = KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG;
                    BluetoothGattDescriptor configDescriptor = characteristic.getDescriptor(uuid);
                    characteristic.addDescriptor(configDescriptor);
                    // Here the target is the acknowledgement characteristic, so indications are
                    // enabled.
                    if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506")) {
                        configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else {
                        configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                    gatt.writeDescriptor(configDescriptor);

                    DallanexLogger.i(TAG, "OnDescriptorWrite : RX_ACK_CHARACTERISTIC Set Characteristic Notification Started.");
                    break;
                }
                case "52052C11-E701-4782-99F5-8CE88DBB1504": {
                    DallanexLogger.i(TAG, "OnDescriptorWrite : RX_ACK_CHARACTERISTIC Set Characteristic Notification Done.");

                    // The subscription chain ends here, and nothing further is started. The
                    // reader's first length notification drives the next step.
                    updateProgress(0.3F, "Characteristic Registered.");

                }
            }
        });

    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // The MTU status is only logged, and service discovery is started whether or not the
        // request succeeded.
        DallanexLogger.i(TAG, "onMtuChanged : New MTU: " + mtu + " Status: " + status + " Succeed: " + (status == BluetoothGatt.GATT_SUCCESS));


        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(gatt::discoverServices);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {

            DallanexLogger.i(TAG, "onServicesDiscovered : Status: " + status + " Succeed: " + (status == BluetoothGatt.GATT_SUCCESS));

            // A failed discovery reports communication error 4 and stops the setup chain.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                onReaderConfigureError(4, R.string.error_touring_ble_communication);
                return;
            }

            mDataService = gatt.getService(KSTelmetiaTouringDataModel.UUID_DATA_TRANSACTION_SERVICE);
            // The service is stored in the data model before the null check, so after a failure
            // the model holds null.
            KSTelmetiaTouringDataModel.getInstance().setDataService(mDataService);

            if (mDataService == null) {
                onReaderConfigureError(4, R.string.error_touring_ble_communication);
                return;
            }

            updateProgress(0.2F, "Service Discovered.");

            // Subscribe to TX_LENGTH characteristic
            BluetoothGattCharacteristic characteristic = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_LENGTH_CHARACTERISTIC);
            gatt.setCharacteristicNotification(characteristic, true);

            // Write to descriptor
            UUID uuid = KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG;
            BluetoothGattDescriptor configDescriptor = characteristic.getDescriptor(uuid);
            characteristic.addDescriptor(configDescriptor);
            // The same notification-or-indication choice as in onDescriptorWrite, here for the
            // length characteristic. This descriptor write starts the subscription chain in
            // onDescriptorWrite.
            if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506")) {
                configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            }

            gatt.writeDescriptor(configDescriptor);

            DallanexLogger.i(TAG, "onServicesDiscovered : TX_LENGTH_CHARACTERISTIC Set Characteristic Notification Started.");

        });
    }

    //--------------------------------------------------------------------------------------------------------------------------------------
    // Local Methods
    //--------------------------------------------------------------------------------------------------------------------------------------

    public static void onReaderConfigureError(int errorCode, int errorMessageResID) {
        // Resolves the message from its string resource through the application context. If there
        // is no context the message is null, but the error code is still delivered. This class
        // uses code 1 for connection failures, 3 for authentication and 4 for communication.
        Context applicationContext = DallanexManager.getInstance().getAppContext();
        String errorMessage = applicationContext != null ? applicationContext.getString(errorMessageResID) : null;
        KSTelmetiaTouringManager.getInstance().onReaderConfigureError(errorCode, errorMessage);
    }

    public static void updateProgress(float progress, String message) {
        // The progress is stored in the data model before the manager is notified, so the model
        // already holds the new value when listeners hear of it.
        KSTelmetiaTouringDataModel.getInstance().setCurrentTouringProgress(progress);
        KSTelmetiaTouringManager.getInstance().onReaderConfigureProgressUpdate(progress, message);
    }
}
