/*
 * Supplies an IPropertyContactRepository to Dagger from a Context, a DataManager and a
 * ServerResidentAPI. Each get() resolves those three through the stored providers and passes them
 * on to the static providesPropertyContactRepository. That method calls RepositoryModule.INSTANCE
 * and throws NullPointerException if the module returns null. The factory holds no other state, so
 * one instance can serve repeated get() calls.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository;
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
    "rawtypes"
})
public final class RepositoryModule_ProvidesPropertyContactRepositoryFactory implements Factory<IPropertyContactRepository> {
  public final Provider<Context> contextProvider;

  // Supplies the DataManager, which the module receives as its second argument.
  public final Provider<DataManager> managerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesPropertyContactRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IPropertyContactRepository get() {
    // Arguments are resolved left to right: first the Context, then the DataManager, then the
    // ServerResidentAPI.
    return providesPropertyContactRepository(contextProvider.get(), managerProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesPropertyContactRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    // Performs no validation; a null provider passed here only surfaces when get() calls it.
    return new RepositoryModule_ProvidesPropertyContactRepositoryFactory(contextProvider, managerProvider, serverResidentAPIProvider);
  }

  public static IPropertyContactRepository providesPropertyContactRepository(
      Context context, DataManager manager, ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPropertyContactRepository(context, manager, serverResidentAPI));
  }
}
