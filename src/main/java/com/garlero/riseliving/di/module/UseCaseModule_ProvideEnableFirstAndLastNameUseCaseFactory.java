/*
 * Supplies an EnableFirstAndLastNameUseCase from the same three dependencies the email variant
 * takes: a DataManager, a DBHelper and an EnableInputFieldUseCase. get resolves them in that order
 * and hands them to UseCaseModule.INSTANCE.provideEnableFirstAndLastNameUseCase through the static
 * method, which rejects a null result. The factory holds only providers, so each get builds its
 * dependencies anew unless those providers themselves reuse instances.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.common.editProfile.EnableFirstAndLastNameUseCase;
import com.garlero.riseliving.ui.common.editProfile.EnableInputFieldUseCase;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class UseCaseModule_ProvideEnableFirstAndLastNameUseCaseFactory implements Factory<EnableFirstAndLastNameUseCase> {
  // Kept unresolved until get, like the other two providers.
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  // Each get pulls a fresh value from this provider, so any sharing of the input-field use case
  // depends on how this provider is set up.
  public final Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider;

  public UseCaseModule_ProvideEnableFirstAndLastNameUseCaseFactory(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.enableInputFieldUseCaseProvider = enableInputFieldUseCaseProvider;
  }

  @Override
  public EnableFirstAndLastNameUseCase get() {
    // Order of resolution is dataManager, dbHelper, enableInputFieldUseCase; if a provider throws,
    // the module method is not called.
    return provideEnableFirstAndLastNameUseCase(dataManagerProvider.get(), dbHelperProvider.get(), enableInputFieldUseCaseProvider.get());
  }

  // A new factory per call.
  public static UseCaseModule_ProvideEnableFirstAndLastNameUseCaseFactory create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider) {
    return new UseCaseModule_ProvideEnableFirstAndLastNameUseCaseFactory(dataManagerProvider, dbHelperProvider, enableInputFieldUseCaseProvider);
  }

  public static EnableFirstAndLastNameUseCase provideEnableFirstAndLastNameUseCase(
      DataManager dataManager, DBHelper dbHelper, EnableInputFieldUseCase enableInputFieldUseCase) {
    // A null from the module is reported as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideEnableFirstAndLastNameUseCase(dataManager, dbHelper, enableInputFieldUseCase));
  }
}
