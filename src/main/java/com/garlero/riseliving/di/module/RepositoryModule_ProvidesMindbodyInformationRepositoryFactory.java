/*
 * Creates IMindbodyInformationRepository values from only a Context and a DBHelper. Both are
 * resolved on every get() and passed through the static helper to RepositoryModule.INSTANCE, and a
 * null result is rejected. No server API or DataManager is wired into this repository.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository;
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
public final class RepositoryModule_ProvidesMindbodyInformationRepositoryFactory implements Factory<IMindbodyInformationRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public RepositoryModule_ProvidesMindbodyInformationRepositoryFactory(
      Provider<Context> contextProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IMindbodyInformationRepository get() {
    // Both providers are asked afresh on each call, and nothing is cached between calls.
    return providesMindbodyInformationRepository(contextProvider.get(), dbHelperProvider.get());
  }

  public static RepositoryModule_ProvidesMindbodyInformationRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> dbHelperProvider) {
    // Wraps the providers without resolving them.
    return new RepositoryModule_ProvidesMindbodyInformationRepositoryFactory(contextProvider, dbHelperProvider);
  }

  public static IMindbodyInformationRepository providesMindbodyInformationRepository(
      Context context, DBHelper dbHelper) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMindbodyInformationRepository(context, dbHelper));
  }
}
