package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.util.SparseIntArray;

import java.util.HashMap;

import javax.net.ssl.SSLContext;

/**
 * Keeps one ReaderConnection per reader the scanner reports, connects to readers in range up to
 * maxConnected, and tells the scanner whether Bluetooth is on.
 */
public final class BleReaderManager implements BleScanner.ScanCallbacks, BluetoothStateSource, ReaderManager {

    /** The service side of the reader connections. */
    public abstract static class ReaderHostCallbacks {
        public final OpenpathForegroundService owner;

        public ReaderHostCallbacks(OpenpathForegroundService owner) {
            this.owner = owner;
        }

        /** The platform's id of this device (Settings.Secure.ANDROID_ID). */
        public String getDeviceId() {
            return Settings.Secure.getString(owner.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        /**
         * Whether the reader's id is kept in the user's saved reader ids. Nothing in the code narrows
         * this further, so it is every reader of the user's configs.
         */
        public boolean isReaderActiveInLab(int readerId) {
            return OpenpathForegroundService.isReaderMonitored(owner, readerId);
        }

        /** The TLS context of the user's certificates, as the service's API callbacks build it. */
        public SSLContext createSslContext() {
            return owner.apiCallbacks.createSslContext();
        }
    }

    public final Context context;
    public final ConnectionEventDispatcher dispatcher;
    public final ReaderHostCallbacks handshake;
    public final PermissionHelper permissionHelper;
    public final UdpSender debugSink;
    public final Object lock = new Object();
    public final HashMap<Integer, ReaderConnection> readers = new HashMap<>();
    public BleScanner scanner;
    public HandlerThread bleThread;
    public Handler bleHandler;
    public boolean started = false;
    /** Scan registration failures in a row; a valid reader result resets it. */
    public int failureCount = 0;
    /** Readings at or below minRssi are ignored; a reader comes into range above unlockRssi. */
    public int minRssi = -95;
    public int unlockRssi = -80;
    public int maxConnected = 3;
    /** Capacitive-touch RSSI per reader id as the configs give it (-1 when touch unlock is off). */
    public final SparseIntArray touchUnlockRssi = new SparseIntArray();
    public volatile boolean timeoutThreadRunning = false;
    public Thread timeoutThread;
    /**
     * How often the timeout thread looks at the readers, and how long a reader in range may go
     * without a reading above minRssi before it is reported out of range. Neither value is given
     * anywhere in the code; these are plain choices.
     */
    private static final long TIMEOUT_CHECK_MS = 1000;
    private static final long READER_TIMEOUT_MS = 10000;
    /** Runs on timeoutThread while timeoutThreadRunning: readers not seen for a while leave range. */
    public final Runnable timeoutChecker = () -> {
        while (timeoutThreadRunning) {
            synchronized (lock) {
                for (ReaderConnection connection : readers.values()) {
                    if (connection.inRange && connection.timeSinceLastSeen() > READER_TIMEOUT_MS) {
                        connection.setInRange(false);
                    }
                }
            }
            try {
                Thread.sleep(TIMEOUT_CHECK_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    };

    public BleReaderManager(Context context, ConnectionEventDispatcher dispatcher, ReaderHostCallbacks handshake,
                            PermissionHelper permissionHelper, UdpSender debugSink) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.handshake = handshake;
        this.permissionHelper = permissionHelper;
        this.debugSink = debugSink;
    }

    /** Scan results are handled only once the BLE thread runs. */
    public boolean isReady() {
        return started && bleHandler != null;
    }

    @Override
    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Callers hold lock. */
    public void ensureReader(int readerId) {
        if (!readers.containsKey(readerId)) {
            ReaderConnection connection = new ReaderConnection(context, dispatcher, handshake, readerId, debugSink);
            connection.handler = bleHandler;
            readers.put(readerId, connection);
        }
    }

    /** The reader's connection, or null when the reader has not been seen. */
    public ReaderConnection getReader(int readerId) {
        synchronized (lock) {
            return readers.get(readerId);
        }
    }

    public int getActiveConnections() {
        int count = 0;
        synchronized (lock) {
            for (ReaderConnection connection : readers.values()) {
                if (connection.isConnected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** A reader that is connecting or waiting for its disconnect is not connected again. */
    public boolean canConnect(ReaderConnection connection) {
        return bleHandler != null && !connection.connecting && !connection.disconnectPending;
    }

    /** Auto unlock of a reader: on or off, and the RSSI its readings must beat. */
    public void setAutoUnlock(int readerId, int unlockRssi, boolean enabled) {
        synchronized (lock) {
            ensureReader(readerId);
            ReaderConnection connection = readers.get(readerId);
            connection.unlockRssiThreshold = unlockRssi;
            connection.autoUnlockEnabled = enabled;
        }
    }

    public void setTouchUnlock(int readerId, int touchRssi) {
        synchronized (lock) {
            touchUnlockRssi.put(readerId, touchRssi);
        }
    }

    /** Scanning is on while the scanner is enabled. */
    public boolean isScanning() {
        return scanner != null && scanner.scannerEnabled;
    }

    public void stopScanning() {
        if (scanner != null) {
            scanner.stopScanner();
        }
    }

    /** Stops scanning, disconnects every reader and forgets them. */
    public void stopReaders() {
        stopScanning();
        synchronized (lock) {
            for (ReaderConnection connection : readers.values()) {
                if (connection.handler != null) {
                    connection.restartDisconnect();
                }
            }
            readers.clear();
        }
    }

    /** Undoes the service's BLE start: readers, the timeout thread and the BLE thread. */
    public void stop() {
        stopReaders();
        synchronized (lock) {
            if (timeoutThreadRunning) {
                OpenpathLogging.v("reader timeout thread stopped");
                timeoutThreadRunning = false;
                timeoutThread.interrupt();
            }
            if (bleThread != null) {
                bleThread.quitSafely();
            }
            started = false;
        }
    }

    public void setMaxConnectedReaders(int maxConnected) {
        this.maxConnected = maxConnected;
    }

    public void startConnection(ReaderConnection connection, BleScanner.ScanResultData data) {
        OpenpathLogging.d("reader " + connection.readerId + " start connection rssi " + data.rssi);
        ReaderBleManager manager = new ReaderBleManager(context, bleHandler);
        manager.callbacks = connection.bleCallback;
        manager.traceListener = debugSink;
        manager.setGattCallbacks(connection.bleCallback);
        connection.bleManager = manager;
        connection.connecting = true;
        manager.connect(data.device)
                .useAutoConnect(false)
                .done(device -> connection.connected = true)
                .fail((device, status) -> {
                    OpenpathLogging.d("reader " + connection.readerId + " connection failed " + status);
                    connection.connecting = false;
                })
                .enqueue();
    }
}
