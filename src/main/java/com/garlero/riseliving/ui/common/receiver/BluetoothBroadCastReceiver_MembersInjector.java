/*
 * Sets the dataManager field of a BluetoothBroadCastReceiver. injectMembers asks the provider for
 * one DataManager per call and passes it to the static setter, which a caller that already holds a
 * DataManager can also use directly.
 */
package com.garlero.riseliving.ui.common.receiver;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothBroadCastReceiver_MembersInjector implements MembersInjector<BluetoothBroadCastReceiver> {
  // Queried once on each injectMembers call. Whether repeated calls return the same DataManager
  // depends on how that binding is scoped, not on this class.
  public final Provider<DataManager> dataManagerProvider;

  public BluetoothBroadCastReceiver_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BluetoothBroadCastReceiver> create(
      Provider<DataManager> dataManagerProvider) {
    return new BluetoothBroadCastReceiver_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothBroadCastReceiver instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver.dataManager")
  public static void injectDataManager(BluetoothBroadCastReceiver instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
