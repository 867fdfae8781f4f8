/*
 * Builds SelectPropertyRepositoryImpl objects from a Context and a DBHelper. The factory holds one
 * Provider for each, and get() pulls a value from both and passes them to the constructor. The
 * static create() wraps providers in a new factory, while newInstance() takes ready values
 * directly, so both paths end at the same constructor call.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository;

import android.content.Context;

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
    "cast",
    "deprecation"
})
public final class SelectPropertyRepositoryImpl_Factory implements Factory<SelectPropertyRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public SelectPropertyRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SelectPropertyRepositoryImpl get() {
    // Both providers are asked again on every call, so whether the same Context or DBHelper is
    // reused depends on how those providers are scoped.
    return newInstance(contextProvider.get(), dbHelperProvider.get());
  }

  public static SelectPropertyRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new SelectPropertyRepositoryImpl_Factory(contextProvider, dbHelperProvider);
  }

  // Takes plain values rather than providers, for callers that already hold the Context and
  // DBHelper.
  public static SelectPropertyRepositoryImpl newInstance(Context context, DBHelper dbHelper) {
    return new SelectPropertyRepositoryImpl(context, dbHelper);
  }
}
