/*
 * Builds EnableFirstAndLastNameUseCase objects from providers of a DataManager, a DBHelper and an
 * EnableInputFieldUseCase. It has the same shape as the email use case factory: create bundles the
 * providers, and each get reads all three and hands them to newInstance, which calls the
 * constructor.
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
public final class EnableFirstAndLastNameUseCase_Factory implements Factory<EnableFirstAndLastNameUseCase> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  // If this provider is EnableInputFieldUseCase_Factory, each name use case gets its own input
  // field use case, separate from the email one's.
  public final Provider<EnableInputFieldUseCase> shouldEnableInputFieldProvider;

  public EnableFirstAndLastNameUseCase_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EnableInputFieldUseCase> shouldEnableInputFieldProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.shouldEnableInputFieldProvider = shouldEnableInputFieldProvider;
  }

  @Override
  public EnableFirstAndLastNameUseCase get() {
    // Every call builds a new use case, and the providers are read in the constructor's argument
    // order.
    return newInstance(dataManagerProvider.get(), dbHelperProvider.get(), shouldEnableInputFieldProvider.get());
  }

  public static EnableFirstAndLastNameUseCase_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<EnableInputFieldUseCase> shouldEnableInputFieldProvider) {
    return new EnableFirstAndLastNameUseCase_Factory(dataManagerProvider, dbHelperProvider, shouldEnableInputFieldProvider);
  }

  // Lets callers holding the three dependencies build the use case without providers.
  public static EnableFirstAndLastNameUseCase newInstance(DataManager dataManager, DBHelper dbHelper,
      EnableInputFieldUseCase shouldEnableInputField) {
    return new EnableFirstAndLastNameUseCase(dataManager, dbHelper, shouldEnableInputField);
  }
}
