// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.actions;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.SparseArray;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Searches for BLE Platinum locks with the platform's BLE scanner: a lock is an advertiser with a
 * name and manufacturer data, whose bytes are its serial number. Each lock is reported once per
 * search; the search ends after the given number of seconds, or when cancelled.
 */
public class AlDeviceSearchUtility {
    private static final List<AlDeviceSearchUtility> ACTIVE = new ArrayList<>();

    private IAlDeviceSearchListener listener;
    private BluetoothLeScanner scanner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> found = new HashSet<>();
    private final Runnable timeout = this::stop;

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (result.getScanRecord() == null || listener == null) return;
            SparseArray<byte[]> data = result.getScanRecord().getManufacturerSpecificData();
            String name = result.getScanRecord().getDeviceName();
            if (name == null || data == null || data.size() == 0) return;
            if (!found.add(result.getDevice().getAddress())) return;
            String serial = Base64.encodeToString(data.valueAt(0), Base64.NO_WRAP);
            listener.onAccessDeviceFound(new AlPlatinumDevice(
                    new AlPlatinumDevice.CurrentDevice(result.getDevice(), name, serial, result.getRssi())));
        }

        @Override
        public void onScanFailed(int errorCode) {
            if (listener != null) listener.onError(new IllegalStateException("Scan failed: " + errorCode));
            stop();
        }
    };

    public void setDeviceSearchListener(IAlDeviceSearchListener listener) {
        this.listener = listener;
    }

    public void searchForDevices(AlDeviceType[] types, int durationSeconds) {
        Context context = AlSdkConfiguration.getConfig() == null ? null : AlSdkConfiguration.getConfig().getApplication();
        BluetoothManager manager = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            if (listener != null) listener.onError(new IllegalStateException("Bluetooth is not available"));
            return;
        }
        found.clear();
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
        scanner.startScan(callback);
        if (listener != null) listener.onScanStateChange(true);
        handler.postDelayed(timeout, durationSeconds * 1000L);
    }

    public void cancelSearch(AlDeviceType[] types) {
        List<AlDeviceSearchUtility> searches;
        synchronized (ACTIVE) {
            searches = new ArrayList<>(ACTIVE);
        }
        for (AlDeviceSearchUtility search : searches) search.stop();
    }

    public void dispose() {
        listener = null;
        stop();
    }

    private void stop() {
        handler.removeCallbacks(timeout);
        boolean wasActive;
        synchronized (ACTIVE) {
            wasActive = ACTIVE.remove(this);
        }
        if (!wasActive) return;
        try {
            scanner.stopScan(callback);
        } catch (SecurityException ignored) {
        }
        if (listener != null) listener.onScanStateChange(false);
    }
}
