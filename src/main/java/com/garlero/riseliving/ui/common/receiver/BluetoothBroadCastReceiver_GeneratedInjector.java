/*
 * Declares the entry point that lets the application-wide singleton component fill the injected
 * fields of a BluetoothBroadCastReceiver.
 */
package com.garlero.riseliving.ui.common.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BluetoothBroadCastReceiver.class
)
public interface BluetoothBroadCastReceiver_GeneratedInjector {
  /**
   * Hilt_BluetoothBroadCastReceiver casts the component to this interface and calls this method
   * once per receiver instance.
   */
  void injectBluetoothBroadCastReceiver(BluetoothBroadCastReceiver bluetoothBroadCastReceiver);
}
