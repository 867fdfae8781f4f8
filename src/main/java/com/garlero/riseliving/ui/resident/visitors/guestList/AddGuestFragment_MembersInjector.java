/*
 * Fills the dataManager field of an AddGuestFragment. injectMembers takes a DataManager from the
 * stored provider and hands it to the static injectDataManager, which other code can also call
 * directly with a value it already holds.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddGuestFragment_MembersInjector implements MembersInjector<AddGuestFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public AddGuestFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddGuestFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new AddGuestFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AddGuestFragment instance) {
    // The field is assigned after the fragment has been constructed, so it is still null inside
    // the constructor.
    injectDataManager(instance, dataManagerProvider.get());
  }

  // Writes the field directly, so dataManager must stay visible from this package.
  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment.dataManager")
  public static void injectDataManager(AddGuestFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
