package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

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
