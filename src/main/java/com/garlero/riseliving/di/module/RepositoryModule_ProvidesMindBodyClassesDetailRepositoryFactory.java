/*
 * Supplies IMindbodyClassDetailRepository values from a Context, ServerResidentAPI and
 * DataManager. Each is resolved from its provider on every get() and handed through the static
 * helper to RepositoryModule.INSTANCE, which must return non-null or a NullPointerException is
 * thrown. The order here is Context, ServerResidentAPI, DataManager, which differs from the
 * class-list factory beside it.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository;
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
public final class RepositoryModule_ProvidesMindBodyClassesDetailRepositoryFactory implements Factory<IMindbodyClassDetailRepository> {
  public final Provider<Context> contextProvider;

  /**
   * Takes the resident-side ServerResidentAPI. No DBHelper is supplied to this repository.
   */
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public RepositoryModule_ProvidesMindBodyClassesDetailRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IMindbodyClassDetailRepository get() {
    // Providers are asked in argument order on each call. Two get() calls therefore perform two
    // full rounds of lookups and two module calls.
    return providesMindBodyClassesDetailRepository(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get());
  }

  public static RepositoryModule_ProvidesMindBodyClassesDetailRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    // Stores the providers as given. Since each slot has a distinct type, a swapped order will not
    // compile.
    return new RepositoryModule_ProvidesMindBodyClassesDetailRepositoryFactory(contextProvider, serverResidentAPIProvider, dataManagerProvider);
  }

  public static IMindbodyClassDetailRepository providesMindBodyClassesDetailRepository(
      Context context, ServerResidentAPI serverAPI, DataManager dataManager) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMindBodyClassesDetailRepository(context, serverAPI, dataManager));
  }
}
