package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;

/**
 * Restarts Bluetooth for a BleScanner: the adapter is turned off, and the scanner's state receiver
 * turns it back on once it reports the adapter off (bluetoothWasOff set, no re-enable pending).
 */
public final class BluetoothStateHandler {
    public final BleScanner scanner;

    public BluetoothStateHandler(BleScanner scanner) {
        this.scanner = scanner;
    }

    public void restart() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            OpenpathLogging.e("no bluetooth adapter to restart");
            return;
        }
        OpenpathLogging.d("restarting bluetooth");
        scanner.bluetoothWasOff = true;
        scanner.stopPending = false;
        adapter.disable();
    }
}
