/*
 * Declares no methods; BleScanner holds one and casts it to ReaderManager to query the adapter
 * state.
 */
package com.norvevik.mobileaccesscore;

public interface BluetoothStateSource {
}
