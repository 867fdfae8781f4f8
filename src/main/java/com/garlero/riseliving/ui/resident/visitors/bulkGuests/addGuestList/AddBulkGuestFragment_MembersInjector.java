/*
 * Sets the dataManager field of an AddBulkGuestFragment from a DataManager provider. injectMembers
 * asks the provider for a value on each call and passes it to the static setter.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddBulkGuestFragment_MembersInjector implements MembersInjector<AddBulkGuestFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public AddBulkGuestFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddBulkGuestFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new AddBulkGuestFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AddBulkGuestFragment instance) {
    // Each call makes a new provider.get(), so whether fragments share one DataManager depends on
    // how the binding is scoped.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment.dataManager")
  public static void injectDataManager(AddBulkGuestFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
