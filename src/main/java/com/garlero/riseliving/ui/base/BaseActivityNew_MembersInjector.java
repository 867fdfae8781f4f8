/*
 * Puts a DataManager into a BaseActivityNew's dataManager field. create wraps the provider.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectDataManager.
 */
package com.garlero.riseliving.ui.base;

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
public final class BaseActivityNew_MembersInjector implements MembersInjector<BaseActivityNew> {
  public final Provider<DataManager> dataManagerProvider;

  public BaseActivityNew_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseActivityNew> create(Provider<DataManager> dataManagerProvider) {
    return new BaseActivityNew_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivityNew instance) {
    // get() runs again on every injection, so whether activities share one DataManager depends on
    // how the provider's binding is scoped.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseActivityNew.dataManager")
  public static void injectDataManager(BaseActivityNew instance, DataManager dataManager) {
    // Direct assignment from this same-package class works only while the field is not private.
    instance.dataManager = dataManager;
  }
}
