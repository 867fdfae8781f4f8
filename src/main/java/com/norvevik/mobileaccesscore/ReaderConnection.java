/*
 * Tracks one BLE reader link: range and signal strength, connection and handshake progress,
 * auto-unlock, and pending API requests. BLE events arrive through bleCallback, which sets flags,
 * arms or cancels the service-discovery timeout, and reports touches, errors and disconnects to
 * the dispatcher. The timed tasks all run on the handler field, so it must be set before a device
 * connects or any task is scheduled. On disconnect, processDeviceDisconnection closes the manager
 * and resets the link flags but keeps the range and RSSI state.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Random;

import javax.net.ssl.SSLEngine;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.FailCallback;

public final class ReaderConnection {
    public final int readerId;
    public final BleReaderManager.ReaderHostCallbacks hostCallbacks;
    public final Context context;
    public SSLEngine sslEngine;
    /**
     * -1 means no session; reset() puts it back to -1.
     */
    public int sessionId = -1;
    public ArrayList<Byte> pendingBytes;
    public Handler handler;
    /**
     * -1 until the first touch; onTouched ignores a touch on the slot already stored here.
     */
    public int touchedSlot = -1;
    public boolean proximityLatched = false;
    public int lastRssi = 0;
    public double smoothedRssi = 0;
    public int lastCode = -1;
    /**
     * -1 means never seen, and timeSinceLastSeen then returns -1.
     */
    public long lastSeenTime = -1;
    public FailCallback failCallback;
    public boolean pendingRelease = false;
    public boolean inRange = false;
    public long lastRssiTime = 0;
    public boolean autoUnlockEnabled = false;
    public int unlockRssiThreshold = 0;
    public boolean autoUnlocked = false;
    /**
     * Counts consecutive readings on one side of the auto-unlock threshold. It is zeroed on every
     * range change and after each trigger.
     */
    public int rssiStreak = 0;
    public int retryCount = 0;
    public boolean servicesReady = false;
    public boolean handshakeReady = false;
    public boolean handshakeSent = false;
    public boolean disconnectPending = false;
    /**
     * -1 means no API request is waiting; the timeout task and processDeviceDisconnection both
     * restore it.
     */
    public int pendingRequestId = -1;
    public boolean resetPending = false;
    public boolean addOneRequested = false;
    /**
     * Counts only error code 257 and is zeroed when services are discovered.
     */
    public int errorCount = 0;
    public final LocationMarker connectionSettings;
    public final ConnectionEventDispatcher listener;
    public final ConfigStore sessionManager;
    public ReaderBleManager bleManager;
    public boolean connected = false;
    public boolean connecting = false;
    /** Time of the last TLS packet written to or received from the reader. */
    public long lastActivity = 0;

    public ReaderConnection(Context context, ConnectionEventDispatcher connectionEventDispatcher, BleReaderManager.ReaderHostCallbacks hostCallbacks, int readerId, LocationMarker locationMarker) {
        this.context = context;
        this.readerId = readerId;
        this.listener = connectionEventDispatcher;
        this.hostCallbacks = hostCallbacks;
        this.connectionSettings = locationMarker;
        this.sessionManager = ConfigStore.instance;
    }

    /**
     * Returns true only when the state actually changes. Passing the current value does nothing
     * and dispatches nothing.
     */
    public final boolean setInRange(boolean inRange) {
        if (this.inRange == inRange) {
            return false;
        }
        OpenpathLogging.d("reader " + this.readerId + (inRange ? " came into " : " went out of ") + "range");
        // Zeroing the streak keeps readings from before the range change from counting toward an
        // unlock.
        this.rssiStreak = 0;
        this.inRange = inRange;
        if (inRange) {
           this.listener.dispatchReaderDiscovered(this);
        } else {
            this.proximityLatched = false;
            this.listener.dispatchReaderLost(this);
        }
        return true;
    }

    /**
     * handshakeReady is left as it is, but clearing handshakeSent makes isAvailable false until
     * the handshake is sent again.
     */
    public final void reset() {
        this.sslEngine = null;
        this.sessionId = -1;
        this.handshakeSent = false;
    }

    public final void cancelMtuRequest() {
        if (this.handler != null) {
            OpenpathLogging.d("de-queueing mtu size request for reader " + this.readerId);
            // The queued handshakeTask is removed; if no handler exists yet, nothing can be queued
            // and nothing is done.
            this.handler.removeCallbacks(this.handshakeTask);
        }
    }

    public final void restartDisconnect() {
        Handler handler = this.handler;
        Runnable runnable = this.disconnectTask;
        // Removing before posting leaves one fresh disconnectTask queued instead of stacking
        // copies. There is no null check, so the handler must exist.
        handler.removeCallbacks(runnable);
        this.handler.post(runnable);
    }

    public final void onRssiReading(int rssi) {
        // The time is recorded even for a 0 reading, which is then treated as no signal and
        // ignored.
        this.lastRssiTime = System.currentTimeMillis();
        if (rssi == 0) {
            return;
        }
        double rssiValue = rssi;
        // The first real reading seeds the average directly. Later readings weigh 0.9 new and 0.1
        // old: smoothed -70 and reading -60 give -54 + -7 = -61.
        if (this.lastRssi == 0) {
            this.smoothedRssi = rssiValue;
        } else {
            this.smoothedRssi = (rssiValue * 0.9d) + (this.smoothedRssi * 0.1d);
        }
        this.lastRssi = rssi;
        if (this.autoUnlockEnabled) {
            // More than three readings in a row above the threshold trigger an unlock;
            // leaving requires readings 15 below the threshold.
            if (!this.autoUnlocked) {
                // With threshold -70, four readings above -70 in a row give streak 4 > 3 and
                // trigger. To leave, four readings below -85 in a row are needed.
                if (rssi > this.unlockRssiThreshold) {
                    int streak = this.rssiStreak + 1;
                    this.rssiStreak = streak;
                    if (streak > 3) {
                        OpenpathLogging.d("reader " + this.readerId + " auto unlock rssi " + this.lastRssi);
                        this.rssiStreak = 0;
                        this.autoUnlocked = true;
                        // Masking with Integer.MAX_VALUE clears the sign bit, so the random value
                        // passed is never negative.
                        this.listener.dispatchAutoUnlockTriggerReader(this, new Random().nextInt() & Integer.MAX_VALUE);
                        return;
                    }
                    return;
                }
                // A reading at or below the threshold breaks the run and restarts the count.
                this.rssiStreak = 0;
            } else if (rssi < this.unlockRssiThreshold - 15) {
                int streak = this.rssiStreak + 1;
                this.rssiStreak = streak;
                if (streak > 3) {
                    OpenpathLogging.d("reader " + this.readerId + " left auto unlock range rssi " + this.lastRssi);
                    this.rssiStreak = 0;
                    this.autoUnlocked = false;
                }
            }
            else this.rssiStreak = 0;
        }
    }

    public final long timeSinceLastSeen() {
        return this.lastSeenTime != -1 ? System.currentTimeMillis() - this.lastSeenTime : -1L;
    }

    public final boolean isAvailable() {
        OpenpathLogging.v("reader " + this.readerId + " isAvailable = " + isConnected() + " && " + this.handshakeReady + " && " + this.handshakeSent + " && !" + this.disconnectPending);
        // All four conditions must hold; the log shows each one, which helps tell which one
        // failed.
        return isConnected() && this.handshakeReady && this.handshakeSent && !this.disconnectPending;
    }

    public final boolean isConnected() {
        if (this.connected && this.bleManager != null) {
            return true;
        }
        return this.connected;
    }

    /**
     * The whole cleanup only runs while a manager exists, so a second call after cleanup does
     * nothing.
     */
    void processDeviceDisconnection() {
        OpenpathLogging.d("processing device disconnection manager is available = " + (this.bleManager != null));
        BleManager manager = this.bleManager;
        if (manager != null) {
            try {
                manager.close();
            } catch (Exception e) {
                // A failing close is only logged, so the state below is still reset.
                OpenpathLogging.e("error while closing reader manager: " + e.getMessage());
            }
            this.bleManager = null;
            this.connected = false;
            this.connecting = false;
            this.disconnectPending = false;
            this.pendingRequestId = -1;
            // The API and service timeouts are cancelled so they cannot fire against a closed
            // link. Here too the handler must be non-null.
            this.handler.removeCallbacks(this.apiTimeoutTask);
            this.handler.removeCallbacks(this.serviceTimeoutTask);
            cancelMtuRequest();
            this.servicesReady = false;
            this.handshakeReady = false;
            this.autoUnlocked = false;
            this.resetPending = false;
        }
    }

    /** The BLE callbacks of this connection; the BLE manager reaches the connection through them. */
    public abstract class BleCallbacks implements ReaderBleManager.ReaderBleCallbacks {
        /**
         * Gives code that holds only the callbacks a way back to the owning connection.
         */
        public final ReaderConnection connection = ReaderConnection.this;
    }

    public final BleCallbacks bleCallback = new BleCallbacks() {
        @Override
        public void onDeviceConnecting(@NonNull BluetoothDevice bluetoothDevice) {
            OpenpathLogging.v("reader " + readerId + " connecting");
            connecting = true;
        }

        @Override
        public void onDeviceConnected(@NonNull BluetoothDevice bluetoothDevice) {
            OpenpathLogging.v("reader " + readerId + " connected");
            // Arms a 10-second deadline for service discovery; if onServicesDiscovered does not
            // cancel it first, serviceTimeoutTask forces a disconnect.
            handler.postDelayed(serviceTimeoutTask, 10000);
        }

        @Override
        public void onDeviceDisconnecting(@NonNull BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onDeviceDisconnected(@NonNull BluetoothDevice bluetoothDevice) {
            OpenpathLogging.d("reader " + readerId + " disconnected [name] = " + bluetoothDevice.getName());
            // Checking the manager makes a repeated disconnect event a no-op once cleanup has
            // cleared it.
            if (bleManager != null) {
                ConfigStore store = sessionManager;
                // The store is notified later on its own handler, while the local cleanup on the
                // next line runs right away.
                store.handler.post(() -> store.onReaderDisconnected());
                processDeviceDisconnection();
            }
        }

        @Override
        public void onLinkLossOccurred(@NonNull BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onServicesDiscovered(@NonNull BluetoothDevice bluetoothDevice, boolean optionalServicesFound) {
            OpenpathLogging.v("reader " + readerId + " services discovered");
            handler.removeCallbacks(serviceTimeoutTask);
            servicesReady = true;
            errorCount = 0;
        }

        @Override
        public void onDeviceReady(@NonNull BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onBondingRequired(@NonNull BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onBonded(@NonNull BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onBondingFailed(@NonNull BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onError(@NonNull BluetoothDevice bluetoothDevice, @NonNull String message, int errorCode) {
            StringBuilder sb = new StringBuilder();
            sb.append("reader ");
            sb.append(readerId);
            sb.append(" error ");
            sb.append(errorCode);
            sb.append(" ");
            sb.append(message);
            OpenpathLogging.v(sb.toString());
            // Only error 257 is counted; every other code is only logged.
            if (errorCode != 257) {
                return;
            }
            int count = errorCount + 1;
            errorCount = count;
            // The third 257 error dispatches, and so does each later one, because the count is
            // only zeroed when services are discovered.
            if (count > 2) {
                listener.dispatchReaderGeneralError(ReaderConnection.this);
            }
        }

        @Override
        public void onDeviceNotSupported(@NonNull BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onTouched(int slot, boolean direct) {
            // Repeated reports for the same slot are dropped, so each slot change dispatches one
            // touch event.
            if (slot == touchedSlot) {
                return;
            }
            OpenpathLogging.d("reader " + readerId + " touched " + (direct ? "direct" : "indirect"));
            touchedSlot = slot;
            listener.dispatchReaderTouchEvent(ReaderConnection.this, slot);
        }
    };

    public final Runnable serviceTimeoutTask = new Runnable() {
        @Override
        public void run() {
            OpenpathLogging.d("reader " + readerId + " service discovery timed out");
            // A timeout is handled by going through the regular disconnect path instead of closing
            // the manager here.
            restartDisconnect();
        }
    };
    public final ReaderApiTimeoutTask apiTimeoutTask = new ReaderApiTimeoutTask(ReaderConnection.this);

    public final Runnable disconnectTask = new Runnable() {
        @Override
        public void run() {
            BleManager manager = bleManager;
            if (manager != null) {
                // The disconnect request is only queued, but connected is cleared at once, so
                // isConnected and isAvailable report false before the disconnect callback arrives.
                manager.disconnect().enqueue();
                connected = false;
                OpenpathLogging.d("trying to disconnect [isConnected] = " + connected);
            }
        }
    };

    public final Runnable handshakeTask = new Runnable() {
        @Override
        public void run() {
            if (bleManager != null) {
                OpenpathLogging.d("sending handshake from the queue for reader " + ReaderConnection.this.readerId);
                // Skipped if the manager is gone; the current handshakeSent flag is passed along
                // with the reader port.
                bleManager.sendPortCommand(hostCallbacks.owner.readerPort, handshakeSent);
            }
        }
    };
}
