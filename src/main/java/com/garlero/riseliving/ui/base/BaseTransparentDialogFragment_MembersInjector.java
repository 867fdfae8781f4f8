/*
 * Puts a DataManager into a BaseTransparentDialogFragment's dataManager field. create stores the
 * provider. injectMembers takes one value from it on each call and passes it to the static
 * injectDataManager, which does a plain field assignment.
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
public final class BaseTransparentDialogFragment_MembersInjector implements MembersInjector<BaseTransparentDialogFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public BaseTransparentDialogFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseTransparentDialogFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new BaseTransparentDialogFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseTransparentDialogFragment instance) {
    // A DataManager is fetched from the provider on every call, and no other field of the fragment
    // is touched.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseTransparentDialogFragment.dataManager")
  public static void injectDataManager(BaseTransparentDialogFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
