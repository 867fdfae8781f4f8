/*
 * Supplies the EnableInputFieldUseCase that the email and name use-case factories take as a
 * dependency. It is built from a DBHelper alone. get resolves the helper and passes it to
 * UseCaseModule.INSTANCE.provideEnableInputFieldUseCase through the static method, which rejects
 * null. A new use case is requested on every get.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.common.editProfile.EnableInputFieldUseCase;
import com.garlero.riseliving.ui.util.data.DBHelper;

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
public final class UseCaseModule_ProvideEnableInputFieldUseCaseFactory implements Factory<EnableInputFieldUseCase> {
  // Fetched on each get rather than in the constructor.
  public final Provider<DBHelper> dbHelperProvider;

  public UseCaseModule_ProvideEnableInputFieldUseCaseFactory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public EnableInputFieldUseCase get() {
    // Calls the module again every time, and no instance is retained here.
    return provideEnableInputFieldUseCase(dbHelperProvider.get());
  }

  public static UseCaseModule_ProvideEnableInputFieldUseCaseFactory create(
      Provider<DBHelper> dbHelperProvider) {
    // Returns a separate factory per call.
    return new UseCaseModule_ProvideEnableInputFieldUseCaseFactory(dbHelperProvider);
  }

  public static EnableInputFieldUseCase provideEnableInputFieldUseCase(DBHelper dbHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideEnableInputFieldUseCase(dbHelper));
  }
}
