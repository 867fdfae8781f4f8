/*
 * Keeps a filtered BLE scan for reader advertisements running while the scanner is enabled.
 * startScanning registers an adapter-state receiver and calls scheduleScan when Bluetooth is on.
 * scheduleScan stops any scan and starts a new one MIN_RESCAN_MS later. It also re-posts
 * scanTimeoutTask, which calls scheduleScan again, so the scan keeps being restarted until
 * stopScanner removes that task. The receiver stops the scan when the adapter turns off and
 * schedules a new one when it comes back on. enableLock serialises enabling and disabling, and
 * scanLock serialises the scanner start and stop calls.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public final class BleScanner {

    public final Context context;
    public final PermissionProvider permissionChecker;
    public final Handler handler;
    public final ScanCallbacks scanCallbacks;
    public final String scanTag;
    public final BluetoothStateSource bluetoothState;
    /**
     * Changed only under enableLock, by startScanning and stopScanner. The delayed start tasks
     * read it when they run, so they start no scan once the scanner has been disabled.
     */
    public boolean scannerEnabled = false;
    /**
     * Replaced on every startScan. stopScan2 and flushScanResults always act on whichever callback
     * was stored last.
     */
    public BleScanCallback scanCallback;
    public boolean scanning = false;
    public int scanCount = 0;
    public final Object enableLock = new Object();
    public final Object scanLock = new Object();
    /**
     * scheduleScan re-posts the timeout this far ahead each time it runs, so the scan is restarted
     * at the latest 600000 ms (ten minutes) after the previous scheduling.
     */
    private static final int SCAN_TIMEOUT_MS = 600000;
    private static final int MIN_RESCAN_MS = 500;
    /**
     * restart() sets bluetoothWasOff and clears stopPending. stopPending then lets only the first
     * STATE_OFF broadcast post the delayed enable, so repeated OFF broadcasts do not queue more
     * enables.
     */
    public boolean bluetoothWasOff = false;
    public boolean stopPending = false;
    /**
     * Each run calls scheduleScan, which posts this task again, so the chain keeps going until
     * stopScanner removes it.
     */
    public final Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            scheduleScan();
        }
    };
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the state extra is read as STATE_OFF. States not listed below,
            // such as turning on, are ignored.
            final int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            switch (btState) {
            case BluetoothAdapter.STATE_OFF:
                OpenpathLogging.v("bluetooth adapter off");
                if (bluetoothWasOff && !stopPending) {
                    stopPending = true;
                    handler.postDelayed(() -> BluetoothAdapter.getDefaultAdapter().enable(), 10000);
                }
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                OpenpathLogging.v("bluetooth adapter is turning off");
                // Posted so the stop runs on the handler thread, like the scan restarts. If the
                // adapter already reports disabled when the task runs, stopScan2 skips the scanner
                // call.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopScan2();
                    }
                });
                break;
            case BluetoothAdapter.STATE_ON:
                OpenpathLogging.v("bluetooth adapter on");
                // Clearing the marker here means a later OFF that restart() did not cause posts no
                // re-enable.
                bluetoothWasOff = false;

                final Runnable startScanTask = new Runnable() {
                    @Override
                    public void run() {
                        if (scannerEnabled)
                            scheduleScan();
                    }
                };

                // The one-second delay gives the adapter time to settle. scannerEnabled is checked
                // when the task runs, so a stopScanner in between prevents the scan.
                handler.postDelayed(startScanTask, 1000);
                break;
            }
        }
    };

    public static final class ScanResultData {
        public int rssi;
        public int sourcePort;
        public boolean flagA;
        public boolean isFlagB;
        public int expectedPort;
        public BluetoothDevice device;
        public int mtu;
        public String name;
    }

    public interface ScanCallbacks {
    }

    // the reader id is stored base64 encoded after a 5 character prefix, low byte first
    public static int parseReaderId(String name) {
        int readerId = -1;
        if (name != null) {
            try {
                // Only 21-character names are parsed; the 16 characters after the prefix decode to
                // up to 12 bytes, of which the first four hold the id. Example: decoded bytes 01
                // 02 00 00 are reversed to 00 00 02 01 and read big-endian as 513. A null name,
                // another length, a decode error or too few bytes leaves -1.
                if (name.length() == 21) {
                    byte[] decoded = Base64.decode(name.substring(5), Base64.DEFAULT);
                    byte[] idBytes = new byte[4];
                    int target = 0;
                    for (int source = 3; source >= 0; source--) {
                        idBytes[target] = decoded[source];
                        target++;
                    }
                    readerId = ByteBuffer.wrap(idBytes).getInt();
                }
            } catch (Exception e) {
            }
        }
        return readerId;
    }

    public BleScanner(@NonNull final Context context,
                      @NonNull final Handler handler,
                      @NonNull final String scanTag,
                      @NonNull final BluetoothStateSource bluetoothState,
                      @NonNull final ScanCallbacks scanCallbacks,
                      @NonNull final PermissionHelper permissionProvider) {
        this.context = context;
        this.handler = handler;
        this.scanTag = scanTag;
        this.bluetoothState = bluetoothState;
        this.scanCallbacks = scanCallbacks;
        this.permissionChecker = permissionProvider;
    }

    /**
     * Does nothing while the adapter is off, and scanner errors are ignored, so callers may flush
     * at any time.
     */
    public void flushScanResults() {
        if (!((ReaderManager) bluetoothState).isBluetoothEnabled()) {
            return;
        }
        try {
            OpenpathLogging.v("flush scan results");
            final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            scanner.flushPendingScanResults(scanCallback);
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
    }

    public void startScanning() {
        synchronized (enableLock) {
            // Without Bluetooth permission nothing happens and scannerEnabled stays false. The
            // guard also keeps the receiver from being registered twice.
            if (!scannerEnabled && ((PermissionHelper) permissionChecker).hasBluetoothPermission(context)) {
                OpenpathLogging.v("scanner enabled");
                ((PermissionHelper) permissionChecker).registerReceiverCompat(context, stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                scannerEnabled = true;
                // When Bluetooth is off, the STATE_ON branch of stateReceiver starts the scan
                // later instead.
                if (((ReaderManager) bluetoothState).isBluetoothEnabled()) {
                    scheduleScan();
                }
            }
        }
    }

    /**
     * Stops any running scan and starts it again after MIN_RESCAN_MS. The timeout is re-armed
     * even when Bluetooth is off.
     */
    public void scheduleScan() {
        if (((ReaderManager) bluetoothState).isBluetoothEnabled()) {
            // The current scan is stopped before a new one starts. Without this, two scans could
            // run at once and the old callback would be lost.
            stopScan2();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // stopScanner may have run during the delay.
                    if (!scannerEnabled) {
                        return;
                    }
                    OpenpathLogging.v("restarting scan");
                    startScan();
                }
            }, MIN_RESCAN_MS);
        }
        handler.removeCallbacks(scanTimeoutTask);
        handler.postDelayed(scanTimeoutTask, SCAN_TIMEOUT_MS);
    }

    /** Scans for the readers' advertisements (their service UUID); the results go to a new BleScanCallback. */
    public void startScan() {
        // Holding the scanner's lock keeps scanCallback, the scan start and scanning in step with stopScan2.
        synchronized (scanLock) {
            final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            // Non-legacy scanning also reports extended advertisements.
            ScanSettings settings = new ScanSettings.Builder().setLegacy(false).setScanMode(2)
                    .setUseHardwareBatchingIfSupported(true).build();
            ArrayList<ScanFilter> filters = new ArrayList<>();
            filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000fe04-0000-1000-8000-00805f9b34fb")).build());
            try {
                OpenpathLogging.d("start scanning");
                // A fresh callback per scan, stored so that stopScan2 can stop exactly this scan.
                scanCallback = new BleScanCallback(this);
                // Results are delivered on the shared handler.
                scanner.startScan(filters, settings, scanCallback, handler);
                scanning = true;
            } catch (IllegalStateException e) {
                OpenpathLogging.e("error at starting ble scan: " + e.getMessage());
            }
        }
    }

    public void stopScanner() {
        synchronized (enableLock) {
            if (scannerEnabled) {
                OpenpathLogging.v("scanner disabled");
                // Pairs with the registration in startScanning. The scannerEnabled guard keeps the
                // unregister to one call per registration.
                context.unregisterReceiver(stateReceiver);
                handler.removeCallbacks(scanTimeoutTask);
                // The stop is posted to the handler instead of running on the caller's thread. Any
                // restart task already queued sees scannerEnabled false and returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopScan2();
                    }
                });
                scannerEnabled = false;
            }
        }
    }

    /**
     * Turns Bluetooth off and marks it so: once the adapter reports off, the state receiver turns it
     * back on after 10 seconds.
     */
    public void restart() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        OpenpathLogging.v("restarting bluetooth");
        bluetoothWasOff = true;
        stopPending = false;
        adapter.disable();
    }

    /** The readers in range whose last reading is at or above rssiMinimumThreshold. */
    public ArrayList<OpenpathReader> getReadersInRange(int rssiMinimumThreshold) {
        ArrayList<OpenpathReader> inRange = new ArrayList<>();
        // The reader map is owned by the manager, so its lock is held while the map is iterated.
        // Example: with a threshold of -80, a reader last seen at -75 is listed and one at -85 is
        // not. Readers not marked inRange are never listed.
        BleReaderManager manager = (BleReaderManager) scanCallbacks;
        synchronized (manager.lock) {
            for (ReaderConnection connection : manager.readers.values()) {
                if (connection.inRange && connection.lastRssi >= rssiMinimumThreshold) {
                    inRange.add(new OpenpathReader(connection.readerId));
                }
            }
        }
        return inRange;
    }

    public void stopScan2() {
        // While the adapter is off, the scanner is not called at all.
        final boolean isEnabled = ((ReaderManager) bluetoothState).isBluetoothEnabled();
        OpenpathLogging.d("trying to stop scanning [isBluetoothEnabled] = " + isEnabled);
        if (isEnabled) {
            synchronized (scanLock) {
                try {
                    final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
                    scanner.stopScan(scanCallback);
                    OpenpathLogging.d("stopped scanning");
                    // scanning is cleared only when the stop call succeeds; on an error it keeps
                    // its previous value.
                    scanning = false;
                } catch (IllegalStateException | IllegalArgumentException e) {
                    OpenpathLogging.d("got error while stopping scanning [error] = " + e.getMessage());
                }
            }
        }
    }

}
