/*
 * Runs one Bluetooth LE session with a lock reader: it connects, finds the data-transaction
 * service and registers for updates, then rebuilds framed messages the reader sends. A length
 * notification sets the expected frame size and destination and resets the receive buffer. Each
 * data fragment is first checked for fixed result codes, then appended; it either starts the
 * authentication command (destination 10) or, when its hex text contains the device serial, writes
 * the next server command. A CRC notification checks the rebuilt frame and writes a NAK code on
 * mismatch. The command state field moves from the regular unlock command to reset to sequence 0,
 * so each authenticated round writes the next command. Errors and disconnects are reported to the
 * touring manager singleton.
 */
package com.dallanex.kastlesdk.telmetia.servercommand;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaServerUnlockCommand;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;

import java.util.Arrays;

/**
 * The missing-permission lint check is suppressed for the whole class, so no GATT call here checks
 * Bluetooth permissions at runtime; the caller must hold them before connecting.
 */
@SuppressLint("MissingPermission")
public class KSTelmetiaNoTourGattCallback extends BluetoothGattCallback {

    /**
     * The full class name is used as the log tag for every log line in this callback.
     */
    private static final String TAG = "com.dallanex.kastlesdk.telmetia.servercommand.KSTelmetiaNoTourGattCallback";

    /**
     * Set in onServicesDiscovered and used to look up the ACK characteristic when a NAK is
     * written; it stays null until discovery succeeds.
     */
    public BluetoothGattService mDataService;
    /**
     * Stays true until the first length notification is handled, which forces that first frame's
     * destination to the challenge value 10.
     */
    public boolean mFirstConnection = true;
    /**
     * Expected byte count of the current frame, taken from the first two bytes of the length
     * notification; it sizes mRxBuffer and is compared with mBytesRead when the CRC arrives.
     */
    public int mRxLength;
    /**
     * Destination byte that decides what a data fragment triggers: 10 starts authentication, while
     * 3 or 4 lead to a server command write once the serial matches.
     */
    public byte mRxDestination;
    /**
     * Allocated again on every length notification, so a new length drops any partial frame; while
     * null, data fragments are inspected but not stored.
     */
    public byte[] mRxBuffer;
    /**
     * Number of bytes copied into mRxBuffer for the current frame; the copy is clamped to the
     * buffer's free space, so it cannot pass the buffer length.
     */
    public int mBytesRead = 0;
    /**
     * Set once the authentication command is started so later fragments of a destination-10 frame
     * do not start it again; nothing in this class sets it back to false.
     */
    public boolean mIsAuthenticationInProgress;
    /**
     * Hex text of the most recent data fragment only, not of the rebuilt buffer; it is matched
     * against result codes, passed as the challenge and searched for the serial, and a null value
     * makes CRC notifications be ignored.
     */
    public String mChallengeData;
    /**
     * Position in the server command sequence; it starts at RegularCommand, and
     * writeServerCommandToUnlock and onChallengeReceived move it forward.
     */
    public KSTelmetiaUnlockCommandState commandState = KSTelmetiaUnlockCommandState.RegularCommand;
    /**
     * Lowercase reader serial captured when authentication starts; it is used only in monitor
     * messages and stays empty before that point.
     */
    public String mReaderSerialNumber = "";
    /**
     * Set on the first STATE_CONNECTED; it separates a status 133 before any connection (which is
     * retried) from one after a connection (which is reported).
     */
    public boolean isConnected;
    /**
     * Counts status 133 retries before the first connection; retries stop once it reaches 5.
     */
    public int retryCounter;
    /**
     * Marks that the next disconnect comes from a retry, so that disconnect is passed over once
     * without clearing the stored GATT or reporting an error.
     */
    public boolean isRetryingInProgress;
    /**
     * Set when the reset command is written and passed to the manager's onDeviceDisconnected on
     * success.
     */
    public boolean isResetCommandWritten = false;

    /**
     * Registration takes two steps: it turns on local delivery for the characteristic, then writes
     * its client configuration descriptor. The data characteristic gets notifications and every
     * other one gets indications. The descriptor write finishes asynchronously, and
     * onDescriptorWrite then registers the next characteristic, because the Android GATT client
     * handles one pending operation at a time.
     */
    public static void characteristicRegistration(BluetoothGatt mBluetoothGatt, BluetoothGattCharacteristic characteristic) {
        mBluetoothGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor gattDescriptor = characteristic.getDescriptor(KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG);
        characteristic.addDescriptor(gattDescriptor);
        if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506")) {
            gattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            gattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        }
        mBluetoothGatt.writeDescriptor(gattDescriptor);
    }

    /**
     * Close is posted to the main looper and runs after 20 ms rather than at once; a null GATT is
     * skipped. After close, the connection sends no further callbacks to this object.
     */
    public static void closeGattConnection(BluetoothGatt mBluetoothGatt) {
        if (mBluetoothGatt != null) {
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(mBluetoothGatt::close, 20);
        }
    }

    /**
     * Discovery results are handled on the touring manager's background handler, not on the
     * callback thread. A failed status or a missing data service is reported as error code 4.
     */
    @Override
    public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(new Runnable() {
            @Override
            public void run() {
                KSLogger.i(null, TAG,  "onServicesDiscovered : Status: " + status + " Succeed: " + (status == BluetoothGatt.GATT_SUCCESS));

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    onReaderConfigureError(4, R.string.error_touring_ble_communication);
                    return;
                }
                // Get data service reference
                mDataService = gatt.getService(KSTelmetiaTouringDataModel.UUID_DATA_TRANSACTION_SERVICE);
                // The service is stored in the data model before the null check, so the model also
                // holds null when the service is missing.
                KSTelmetiaTouringDataModel.getInstance().setDataService(mDataService);
                if (mDataService == null) {
                    onReaderConfigureError(4, R.string.error_touring_ble_communication);
                    return;
                }
                // Only the length characteristic is registered here; the data, CRC and ACK
                // characteristics follow one by one from onDescriptorWrite.
                BluetoothGattCharacteristic lengthCharacteristic = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_LENGTH_CHARACTERISTIC);
                characteristicRegistration(gatt, lengthCharacteristic);
                // With no unlock command available, the sequence starts at ResetCommand, so the
                // first authenticated round writes the reset command instead of the regular one.
                if (TextUtils.isEmpty(KSTelmetiaTouringDataModel.getInstance().getUnlockServerCommand())){
                    KSLogger.i(null, TAG,  "onServicesDiscovered : Regular Command found null, reset command will be write after authentication.");
                    commandState = KSTelmetiaUnlockCommandState.ResetCommand;
                }
                KSLogger.i(null, TAG,  "onServicesDiscovered : TX_LENGTH_CHARACTERISTIC Set Characteristic Notification Started.");
            }
        });
    }

    /*
     * Callback triggered as a result of a remote characteristic notification.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // UUID.toString gives lowercase hex, so it is upper-cased to match the case labels.
        switch (characteristic.getUuid().toString().toUpperCase()) {
            // Configuration notifications are only logged.
            case "52052C11-E701-4782-99F7-8CE88DBB1502": {
                KSLogger.i(null, TAG,  "OnCharacteristicChanged - UUID_CONFIG_CHARACTERISTIC");
                KSLogger.i(null, TAG,  "OnCharacteristicChanged: " + characteristic.getUuid().toString().toUpperCase() + " : " + Arrays.toString(characteristic.getValue()));
                break;
            }
            // ACK notifications from the reader are only logged; they do not change state.
            case "52052C11-E701-4782-99F5-8CE88DBB1504": {
                KSLogger.i(null, TAG,  "OnCharacteristicChanged - Telmetia Lock Sent - ACK of : " + KSTelmetiaTouringHelper.bytesToHexString(characteristic.getValue()));
                break;
            }
            // Length notification: it starts a new incoming frame.
            case "52052C11-E701-4782-99F5-8CE88DBB1505": {

                // New length characteristic received
                byte[] data = characteristic.getValue();
                if (characteristic.getValue().length >= 4) {
                    int msb = data[0] & 0xFF;
                    int lsb = data[1] & 0xFF;
                    // The length is a big-endian 16-bit value in bytes 0 and 1, and byte 3 is the
                    // destination. Bytes 0x01 and 0x2C give 300. Byte 2 is skipped. A payload of
                    // fewer than 4 bytes leaves the previous length and destination in place.
                    mRxLength = (msb << 8) | lsb;
                    mRxDestination = data[3];
                }

                // The first frame after connecting is always routed to authentication, whatever
                // destination the reader sent.
                if (mFirstConnection && mRxDestination != 10) {
                    // On the first connection the data is always treated as a challenge
                    KSLogger.i(null, TAG,  "OnCharacteristicChanged - Lock really meant to say that it is a challenge... changing ");
                    mRxDestination = 10;
                }
                mFirstConnection = false;


                // Need to allocate our receive buffer and zero the count
                mRxBuffer = new byte[mRxLength];
                mBytesRead = 0;
                break;
            }
            case "52052C11-E701-4782-99F5-8CE88DBB1506": {

                // Serializes fragment handling on this callback instance, so the buffer append and
                // the mBytesRead update happen together.
                synchronized (this) {
                    // Grab this new fragment of data
                    byte[] curData = characteristic.getValue();
                    mChallengeData = KSTelmetiaTouringHelper.bytesToHexString(curData);
                    KSLogger.i(null, TAG,  "OnCharacteristicChanged: Lock Sent - Data - " + mChallengeData);
                    // Result codes are checked against each whole fragment before buffering; a
                    // matched fragment is not stored and handling stops here.
                    if (onChallengeReceived(gatt, mChallengeData))
                        return;
                    // Now we figure out how much of the curData to add
                    int curLength = 20;
                    if (mRxLength <= mBytesRead + 20) {
                        curLength = mRxLength - mBytesRead;
                    }
                    if (curLength > curData.length) {
                        curLength = curData.length;
                    }

                    // Add this data to our Rx buffer
                    if (mRxBuffer != null) {
                        if (curLength > mRxBuffer.length - mBytesRead) {
                            curLength = mRxBuffer.length - mBytesRead;
                        }
                        if (curLength > 0) {
                            System.arraycopy(curData, 0, mRxBuffer, mBytesRead, curLength);
                            mBytesRead += curLength;
                        }
                    }


                    // The branch is chosen from the destination of the current frame on every
                    // fragment, so authentication starts on the first destination-10 fragment,
                    // before the frame is complete.
                    if (mRxDestination == 10) {
                        KSLogger.i(null, TAG,  "OnCharacteristicChanged: Challenge data......");
                        KSLogger.i(null, TAG,  "OnCharacteristicChanged: AuthChallenge found, write security token");
                        if (!mIsAuthenticationInProgress) {
                            mIsAuthenticationInProgress = true;
                            mReaderSerialNumber = KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getSerialNumber().toLowerCase();
                            Utils.callTelmetiaMonitorApi("AL Authentication Command", "Started", "Telmetia Authentication command writing for Reader : " + mReaderSerialNumber);
                            // The challenge passed in is the hex text of this fragment alone.
                            KSTelmetiaTourAuthenticationCommand mCurrentTourCommand = new KSTelmetiaTourAuthenticationCommand(mChallengeData, false, false);
                            KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(mCurrentTourCommand);
                            mCurrentTourCommand.execute();
                        }

                    } else if (mRxDestination == 4 || mRxDestination == 3) {

                        KSLogger.i(null, TAG,  "OnCharacteristicChanged: Authenticated...... " + mRxDestination);

                        // The serial test is a case-insensitive substring search of this
                        // fragment's hex text; when it fails, nothing is written for this
                        // fragment.
                        boolean serialMatched = mChallengeData.toLowerCase().contains(KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getSerialNumber().toLowerCase());
                        KSLogger.i(null, TAG,  "*** Serial Matched *** " + serialMatched);
                        if (serialMatched) {
                            // The connection is stored in the data model before the next server
                            // command runs.
                            KSTelmetiaTouringDataModel.getInstance().setBluetoothGatt(gatt);
                            writeServerCommandToUnlock(gatt);
                        }
                    }
                }

                break;
            }
            // CRC notification: it closes a frame and checks what was buffered.
            case "52052C11-E701-4782-99F5-8CE88DBB1507": {

                KSLogger.i(null, TAG,  "OnCharacteristicChanged - UUID_TX_CRC_CHARACTERISTIC");

                // CRC received. Send a NAK if the data does not match
                KSLogger.i(null, TAG,  "OnCharacteristicChanged: Lock Sent - Data - ");
                // A CRC that arrives before any data fragment is ignored.
                if (mChallengeData == null) {
                    return;
                }
                // Make sure we have all of the data
                if (mBytesRead > mRxLength) {
                    KSLogger.i(null, TAG,  "OnCharacteristicChanged - mBytesRead > mRxLength : NAK - too much data");
                    // Too much data. NAK.
                    BluetoothGattCharacteristic ack = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                    ack.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    ack.setValue(KSTelmetiaTouringHelper.hexStringToByteArray("04"));
                    gatt.writeCharacteristic(ack);
                } else if (mBytesRead < mRxLength) {
                    KSLogger.i(null, TAG,  "OnCharacteristicChanged - mBytesRead < mRxLength : NAK - not enough data");
                    // Too little data. NAK.
                    BluetoothGattCharacteristic ack = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                    ack.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    ack.setValue(KSTelmetiaTouringHelper.hexStringToByteArray("03"));
                    gatt.writeCharacteristic(ack);
                } else {
                    // Generate the crc16 of our data
                    short myCrc = KSTelmetiaTouringHelper.generateCrc16(mRxBuffer, mBytesRead);

                    // Get CRC received
                    byte[] arr = new byte[characteristic.getValue().length];
                    System.arraycopy(characteristic.getValue(), 0, arr, 0, characteristic.getValue().length);
                    // The received CRC is big-endian in bytes 0 and 1; bytes 0x12 and 0x34 give
                    // 0x1234. Both values are shorts, so bytes with the high bit set compare the
                    // same way on both sides.
                    short crc = (short) (((arr[0] & 0xFF) << 8) | (arr[1] & 0xFF));
                    if (myCrc != crc) {
                        KSLogger.i(null, TAG,  "OnCharacteristicChanged - myCrc != crc");
                        BluetoothGattCharacteristic ack = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                        ack.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        ack.setValue(KSTelmetiaTouringHelper.hexStringToByteArray("02"));
                        gatt.writeCharacteristic(ack);
                    } else {
                        KSLogger.i(null, TAG,  "OnCharacteristicChanged - myCrc == crc");
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each call writes the command for the current state and moves the state on: RegularCommand
     * writes the unlock command and moves to ResetCommand, ResetCommand writes the reset command
     * and moves to ResetCommandSent, and ResetCommandSent writes the sequence 0 command and moves
     * to Seq0CommandSent. Any other state writes nothing and closes the connection. It runs once
     * for each authenticated fragment that contains the serial.
     */
    public final void writeServerCommandToUnlock(BluetoothGatt gatt) {
        KSTelmetiaServerUnlockCommand mCurrentTourCommand;
        String serverCommand = KSTelmetiaTouringDataModel.getInstance().getUnlockServerCommand();
        String commandName;
        switch (commandState) {
            case RegularCommand:
                commandName = "AL Unlock Server Command";
                KSLogger.i(null, TAG,  "OnCharacteristicChanged: ***** writing Unlock server command *****");
                Utils.callTelmetiaMonitorApi(commandName, "Started", "Telmetia Unlock server command writing for Reader : " + mReaderSerialNumber);

                serverCommand = KSTelmetiaTouringDataModel.getInstance().getUnlockServerCommand();
                commandState = KSTelmetiaUnlockCommandState.ResetCommand;
                break;
            case ResetCommand:
                commandName = "AL Reset Server Command";
                isResetCommandWritten = true;
                KSLogger.i(null, TAG,  "OnCharacteristicChanged: ***** writing Reset server command *****");
                Utils.callTelmetiaMonitorApi(commandName, "Started", "Telmetia Reset server command writing for Reader : " + mReaderSerialNumber);
                serverCommand = KSTelmetiaTouringDataModel.getInstance().getResetServerCommand();
                commandState = KSTelmetiaUnlockCommandState.ResetCommandSent;
                break;
            case ResetCommandSent:
                commandName = "AL Unlock Server Seq 0 Command";
                KSLogger.i(null, TAG,  "OnCharacteristicChanged: ***** writing Unlock Seq 0 server command *****");
                Utils.callTelmetiaMonitorApi(commandName, "Started", "Telmetia Unlock server Seq 0 command writing for Reader : " + mReaderSerialNumber);
                serverCommand = KSTelmetiaTouringDataModel.getInstance().getUnlockServerCommandSeq0();
                commandState = KSTelmetiaUnlockCommandState.Seq0CommandSent;
                break;
            default:
                // Only Seq0CommandSent sends a failure to the monitor, because all three commands
                // were tried without a success code; the other states close without reporting.
                if(commandState == KSTelmetiaUnlockCommandState.Seq0CommandSent) {
                    commandName = "AL Unlock Server Seq 0 Command";
                    Utils.callTelmetiaMonitorApi(commandName, "Fail", "Telmetia Unlocking failed for Reader : " + mReaderSerialNumber);
                }
                closeGattConnection(gatt);
                commandName = "";
                return;
        }
        // The command is registered as current in the data model before it runs, because
        // onCharacteristicWrite confirms writes on whatever command is current.
        mCurrentTourCommand = new KSTelmetiaServerUnlockCommand(commandName, serverCommand);
        KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(mCurrentTourCommand);
        mCurrentTourCommand.execute();
    }

    /**
     * Compares the whole fragment's hex text, ignoring case, with fixed result codes and returns
     * true when one matched, which tells the caller to skip buffering. The two failure codes set
     * AuthenticationFailed, so the coming disconnect is not also reported as a communication
     * error; they report code 8 and close the connection.
     */
    public final boolean onChallengeReceived(BluetoothGatt gatt, String challengeData) {
        KSLogger.i(null, TAG,  "OnChallengeReceived : ChallengeData - " + challengeData);

        switch (challengeData.toUpperCase()) {
            case "FAIL":
            case "4641494C00":
                Utils.callTelmetiaMonitorApi("AL Authentication Command", "Fail", "Telmetia Authentication command failed for Reader : " + mReaderSerialNumber);
                commandState = KSTelmetiaUnlockCommandState.AuthenticationFailed;
                onReaderConfigureError(8, R.string.error_touring_authentication_failure);
                closeGattConnection(gatt);
                return true;

            // This code skips straight to the sequence 0 command whatever the current state.
            // Setting Seq0CommandSent means the next authenticated round closes the connection and
            // reports a failure.
            case "ACEF": {
                commandState = KSTelmetiaUnlockCommandState.Seq0CommandSent;
                String commandName = "AL Unlock Server Seq 0 Command";
                Utils.callTelmetiaMonitorApi(commandName, "Started", "Telmetia Unlock server Seq 0 command writing for Reader : " + mReaderSerialNumber);
                KSTelmetiaServerUnlockCommand mCurrentTourCommand = new KSTelmetiaServerUnlockCommand(commandName, KSTelmetiaTouringDataModel.getInstance().getUnlockServerCommandSeq0());
                KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(mCurrentTourCommand);
                mCurrentTourCommand.execute();
                return true;
            }
            // Success code. ResetCommand is the state left after the regular unlock command was
            // written, so success is credited to that command; any other state is credited to
            // sequence 0.
            case "ACED": {
                KSLogger.i(null, TAG,  "OnChallengeReceived : Hurray ******* Door open at: - " + java.util.Calendar.getInstance().getTime());
                if (commandState == KSTelmetiaUnlockCommandState.ResetCommand) {
                    Utils.callTelmetiaMonitorApi("AL Unlock Server Command", "Success", "Telmetia Unlocked for Reader : " + mReaderSerialNumber);
                } else {
                    Utils.callTelmetiaMonitorApi("AL Unlock Server Seq 0 Command", "Success", "Telmetia Unlocked for Reader : " + mReaderSerialNumber);
                }
                // Success keeps the coming disconnect from being reported as an error; the manager
                // gets code -1 and whether the reset command was written.
                commandState = KSTelmetiaUnlockCommandState.Success;
                KSTelmetiaTouringManager.getInstance().onDeviceDisconnected(isResetCommandWritten, -1, "");
                closeGattConnection(gatt);
                return true;
            }
        }
        return false;
    }

    /*
     * Invoked as a result of BluetoothGatt#writeCharacteristic.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String uuid = characteristic.getUuid().toString().toUpperCase();
        KSLogger.d(null, TAG,  "onCharacteristicWrite : " + uuid);

        switch (uuid) {
            case "52052C11-E701-4782-99F5-8CE88DBB1508":
                KSLogger.i(null, TAG,  "onCharacteristicWrite : We ACKed Lock");
                break;

            case "52052C11-E701-4782-99F5-8CE88DBB1501":
                KSLogger.i(null, TAG,  "We Wrote Length Char to Lock");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);
                break;

            case "52052C11-E701-4782-99F5-8CE88DBB1502": {
                KSLogger.i(null, TAG,  "We Wrote Data Char to Lock");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);
                break;

            }
            case "52052C11-E701-4782-99F5-8CE88DBB1503": {
                KSLogger.i(null, TAG,  "We Wrote CRC Char to Lock");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);
                break;
            }
        }
    }

    /*
     * Callback indicating when GATT client has connected/disconnected to/from a remote
     * GATT server.
     */
    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
        // A status 133 before any connection is retried up to 5 times. Each retry closes this GATT
        // and asks the manager to reconnect with this same callback, so the counters carry over;
        // the call after the fifth retry reports code 1. A 133 after a connection reports code 1
        // at once. Other failed statuses are only logged, and every status still goes on to the
        // newState switch.
        KSLogger.i(null, TAG,  "onConnectionStateChange : Status: " + status + " Succeed: " + (status == BluetoothGatt.GATT_SUCCESS));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            if (status == 133) {
                if (!isConnected) {
                    if (retryCounter < 5) {
                        retryCounter++;
                        if (gatt != null)
                            closeGattConnection(gatt);

                        KSTelmetiaTouringManager.getInstance().retryForConnection(this);
                        isRetryingInProgress = true;
                        KSLogger.i(null, TAG,  "Retrying for Connection and retry counter is : " + retryCounter);
                    } else
                        onReaderConfigureError(1, R.string.error_touring_ble_connection);
                } else {
                    onReaderConfigureError(1, R.string.error_touring_ble_connection);
                }
            }
        }

        switch (newState) {
            // On connect, the GATT is stored and service discovery is posted to the background
            // handler.
            case BluetoothGatt.STATE_CONNECTED:
                KSLogger.i(null, TAG,  "onConnectionStateChange : BluetoothGatt.STATE_CONNECTED");
                isConnected = true;
                if (gatt != null) {
                    KSTelmetiaTouringDataModel.getInstance().setBluetoothGatt(gatt);
                    KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(gatt::discoverServices);
                }
                break;
            case BluetoothGatt.STATE_DISCONNECTED:
                KSLogger.i(null, TAG,  "onConnectionStateChange : BluetoothGatt.STATE_DISCONNECTED");

                // This close happens immediately, unlike the delayed close in closeGattConnection.
                if (gatt != null)
                    gatt.close();
                // A disconnect caused by a retry is used up here, leaving the stored GATT and the
                // error reporting alone.
                if (isRetryingInProgress) {
                    isRetryingInProgress = false;
                    break;
                }
                // Any other disconnect clears the stored GATT.
                KSTelmetiaTouringDataModel.getInstance().setBluetoothGatt(null);

                // A disconnect after success or an authentication failure is expected and is not
                // reported. A status 133 disconnect was already reported as a connection error.
                if (commandState != KSTelmetiaUnlockCommandState.Success && commandState != KSTelmetiaUnlockCommandState.AuthenticationFailed && status != 133)
                    onReaderConfigureError(4, R.string.error_touring_ble_communication);
                break;
            default:
                break;
        }
    }

    /*
     * Invoked as a result of BluetoothGatt#writeDescriptor.
     *
     * The next characteristic notification is registered here, once the previous one is done.
     */
    @Override
    public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, int status) {

        // Registration runs in order: length, then data, then CRC, then ACK. Each one starts only
        // after the previous descriptor write completes, and the ACK step ends the chain. The work
        // is posted to the background handler.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(new Runnable() {
            @Override
            public void run() {
                switch (descriptor.getCharacteristic().getUuid().toString().toUpperCase()) {
                    case "52052C11-E701-4782-99F5-8CE88DBB1505": {
                        KSLogger.i(null, TAG,  "OnDescriptorWrite : TX_LENGTH_CHARACTERISTIC Set Characteristic Notification Done.");
                        BluetoothGattCharacteristic dataCharacteristic = descriptor.getCharacteristic().getService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_DATA_CHARACTERISTIC);
                        characteristicRegistration(gatt, dataCharacteristic);
                        KSLogger.i(null, TAG,  "OnDescriptorWrite : TX_DATA_CHARACTERISTIC Set Characteristic Notification Started.");
                        break;
                    }
                    case "52052C11-E701-4782-99F5-8CE88DBB1506": {
                        KSLogger.i(null, TAG,  "OnDescriptorWrite : TX_DATA_CHARACTERISTIC Set Characteristic Notification Done.");
                        BluetoothGattCharacteristic crcCharacteristic = descriptor.getCharacteristic().getService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_CRC_CHARACTERISTIC);
                        characteristicRegistration(gatt, crcCharacteristic);
                        KSLogger.i(null, TAG,  "OnDescriptorWrite : TX_CRC_CHARACTERISTIC Set Characteristic Notification Started.");
                        break;
                    }
                    case "52052C11-E701-4782-99F5-8CE88DBB1507": {
                        KSLogger.i(null, TAG,  "OnDescriptorWrite : TX_CRC_CHARACTERISTIC Set Characteristic Notification Done.");
                        BluetoothGattCharacteristic ackCharacteristic = descriptor.getCharacteristic().getService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_ACK_CHARACTERISTIC);
                        characteristicRegistration(gatt, ackCharacteristic);
                        KSLogger.i(null, TAG,  "OnDescriptorWrite : RX_ACK_CHARACTERISTIC Set Characteristic Notification Started.");
                        break;
                    }
                    case "52052C11-E701-4782-99F5-8CE88DBB1504": {
                        KSLogger.i(null, TAG,  "OnDescriptorWrite : RX_ACK_CHARACTERISTIC Set Characteristic Notification Done.");
                        break;
                    }
                }
            }
        });
    }

    /*
     * Invoked as a result of BluetoothGatt#requestMtu(int).
     */
    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        KSLogger.i(null, TAG,  "onMtuChanged : New MTU: " + mtu + " Status: " + status + " Succeed : " + (status == BluetoothGatt.GATT_SUCCESS));
        // After an MTU change, service discovery runs again on the background handler, whatever
        // the status.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(gatt::discoverServices);
    }

    /**
     * The message resource is resolved through the application context, and the description stays
     * null when no context is set. The manager is told the reset command was not written, along
     * with the code: 1 for connection, 4 for communication, 8 for authentication.
     */
    public static void onReaderConfigureError(int errorCode, int errorMessage) {
        String errorDescription = null;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            errorDescription = context.getString(errorMessage);
        }
        KSTelmetiaTouringManager.getInstance().onDeviceDisconnected(false, errorCode, errorDescription);
    }
}
