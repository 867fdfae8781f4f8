/*
 * Builds EnableEmailUseCase objects from a DataManager provider, a DBHelper provider and a
 * provider of the EnableInputFieldUseCase it builds on. create bundles the providers. Each get
 * reads all three once and passes them to newInstance, which calls the constructor.
 */
package com.garlero.riseliving.ui.common.editProfile;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EnableEmailUseCase_Factory implements Factory<EnableEmailUseCase> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  // With EnableInputFieldUseCase_Factory behind this provider, every get below receives a newly
  // built EnableInputFieldUseCase rather than a shared one.
  public final Provider<EnableInputFieldUseCase> shouldEnableInputFieldProvider;

  public EnableEmailUseCase_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EnableInputFieldUseCase> shouldEnableInputFieldProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.shouldEnableInputFieldProvider = shouldEnableInputFieldProvider;
  }

  @Override
  public EnableEmailUseCase get() {
    // Providers are read in the constructor's argument order: data manager, helper, then the input
    // field use case.
    return newInstance(dataManagerProvider.get(), dbHelperProvider.get(), shouldEnableInputFieldProvider.get());
  }

  public static EnableEmailUseCase_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EnableInputFieldUseCase> shouldEnableInputFieldProvider) {
    return new EnableEmailUseCase_Factory(dataManagerProvider, dbHelperProvider, shouldEnableInputFieldProvider);
  }

  // Builds the use case from ready values, for callers that hold the three dependencies directly.
  public static EnableEmailUseCase newInstance(DataManager dataManager, DBHelper dbHelper,
      EnableInputFieldUseCase shouldEnableInputField) {
    return new EnableEmailUseCase(dataManager, dbHelper, shouldEnableInputField);
  }
}
