/*
 * Produces IMindbodyClassesListRepository values from a Context, DataManager and
 * ServerResidentAPI. These are resolved from stored providers on each get() and passed through the
 * static helper to RepositoryModule.INSTANCE. A null result throws a NullPointerException. The
 * DataManager comes before the API here, the reverse of the class-detail factory.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository;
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
public final class RepositoryModule_ProvidesMindBodyClassesListRepositoryFactory implements Factory<IMindbodyClassesListRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  /**
   * This slot takes ServerResidentAPI, not ServerAPI, so the resident API binding is the one
   * injected.
   */
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesMindBodyClassesListRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IMindbodyClassesListRepository get() {
    // Each call resolves all three providers anew, left to right. Nothing from an earlier call is
    // reused.
    return providesMindBodyClassesListRepository(contextProvider.get(), managerProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesMindBodyClassesListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    // Only wraps the providers. They are first resolved when get() runs.
    return new RepositoryModule_ProvidesMindBodyClassesListRepositoryFactory(contextProvider, managerProvider, serverResidentAPIProvider);
  }

  public static IMindbodyClassesListRepository providesMindBodyClassesListRepository(
      Context context, DataManager manager, ServerResidentAPI serverAPI) {
    // The non-null check means a module method returning null fails at this point, not later in
    // the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMindBodyClassesListRepository(context, manager, serverAPI));
  }
}
