/*
 * Constructs MindbodyInformationRepositoryImpl from an Android Context and a DBHelper for Dagger.
 * Providers for both are stored at construction, and each get() asks them for a value (context
 * first, then helper) and passes the results to newInstance, which calls the repository
 * constructor. create wraps the providers in a new factory, and newInstance can also be called
 * directly with resolved arguments.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.data.repository;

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
    "rawtypes"
})
public final class MindbodyInformationRepositoryImpl_Factory implements Factory<MindbodyInformationRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public MindbodyInformationRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public MindbodyInformationRepositoryImpl get() {
    // Nothing is cached here; whether the same context or helper comes back each time depends on
    // how the providers are bound.
    return newInstance(contextProvider.get(), dbHelperProvider.get());
  }

  public static MindbodyInformationRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<DBHelper> dbHelperProvider) {
    return new MindbodyInformationRepositoryImpl_Factory(contextProvider, dbHelperProvider);
  }

  // The parameter d is the DBHelper, passed as the repository constructor's second argument.
  public static MindbodyInformationRepositoryImpl newInstance(Context context, DBHelper d) {
    return new MindbodyInformationRepositoryImpl(context, d);
  }
}
