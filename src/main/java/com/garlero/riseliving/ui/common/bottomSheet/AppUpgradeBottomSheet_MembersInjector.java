/*
 * Fills the injected dataManager field of an AppUpgradeBottomSheet. injectMembers() takes one
 * DataManager from the stored provider and passes it to the static injectDataManager(), which
 * assigns the field directly. The field must therefore be visible from this package for the
 * assignment to compile.
 */
package com.garlero.riseliving.ui.common.bottomSheet;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppUpgradeBottomSheet_MembersInjector implements MembersInjector<AppUpgradeBottomSheet> {
  public final Provider<DataManager> dataManagerProvider;

  public AppUpgradeBottomSheet_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AppUpgradeBottomSheet> create(
      Provider<DataManager> dataManagerProvider) {
    return new AppUpgradeBottomSheet_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AppUpgradeBottomSheet instance) {
    // Calling this again replaces the field with whatever the provider returns at that time.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet.dataManager")
  public static void injectDataManager(AppUpgradeBottomSheet instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
