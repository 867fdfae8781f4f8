/*
 * Builds EnableInputFieldUseCase objects from a single DBHelper provider: get reads it and calls
 * newInstance, which calls the constructor.
 */
package com.garlero.riseliving.ui.common.editProfile;

import com.garlero.riseliving.ui.util.data.DBHelper;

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
public final class EnableInputFieldUseCase_Factory implements Factory<EnableInputFieldUseCase> {
  public final Provider<DBHelper> dbHelperProvider;

  public EnableInputFieldUseCase_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public EnableInputFieldUseCase get() {
    // Every call makes a new use case, so each consumer wired to this factory gets its own,
    // including the email and name use cases and the edit profile view model.
    return newInstance(dbHelperProvider.get());
  }

  public static EnableInputFieldUseCase_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new EnableInputFieldUseCase_Factory(dbHelperProvider);
  }

  // For callers that already hold a DBHelper.
  public static EnableInputFieldUseCase newInstance(DBHelper dbHelper) {
    return new EnableInputFieldUseCase(dbHelper);
  }
}
