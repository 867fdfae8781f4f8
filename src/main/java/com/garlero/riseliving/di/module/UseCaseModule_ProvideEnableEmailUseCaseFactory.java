/*
 * Supplies an EnableEmailUseCase from a DataManager, a DBHelper and an EnableInputFieldUseCase.
 * That third dependency is a use case in its own right, of the type produced by
 * UseCaseModule_ProvideEnableInputFieldUseCaseFactory. get resolves all three providers and passes
 * them to UseCaseModule.INSTANCE.provideEnableEmailUseCase through the static method, which
 * rejects null. Nothing is cached, so every get asks the input-field provider again.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.common.editProfile.EnableEmailUseCase;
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
public final class UseCaseModule_ProvideEnableEmailUseCaseFactory implements Factory<EnableEmailUseCase> {
  // Resolved lazily in get, as are the two providers below.
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  // Provides a use case, not a data source, so building one EnableEmailUseCase can trigger
  // construction of an EnableInputFieldUseCase.
  public final Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider;

  public UseCaseModule_ProvideEnableEmailUseCaseFactory(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.enableInputFieldUseCaseProvider = enableInputFieldUseCaseProvider;
  }

  @Override
  public EnableEmailUseCase get() {
    // Resolves dataManager, then dbHelper, then enableInputFieldUseCase; a failure in an earlier
    // provider skips the later ones and the module call.
    return provideEnableEmailUseCase(dataManagerProvider.get(), dbHelperProvider.get(), enableInputFieldUseCaseProvider.get());
  }

  // Returns a new factory on each call.
  public static UseCaseModule_ProvideEnableEmailUseCaseFactory create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider) {
    return new UseCaseModule_ProvideEnableEmailUseCaseFactory(dataManagerProvider, dbHelperProvider, enableInputFieldUseCaseProvider);
  }

  public static EnableEmailUseCase provideEnableEmailUseCase(DataManager dataManager,
      DBHelper dbHelper, EnableInputFieldUseCase enableInputFieldUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideEnableEmailUseCase(dataManager, dbHelper, enableInputFieldUseCase));
  }
}
