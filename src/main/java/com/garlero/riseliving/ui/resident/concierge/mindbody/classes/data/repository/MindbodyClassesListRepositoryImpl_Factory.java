/*
 * Builds MindbodyClassesListRepositoryImpl instances for Dagger from three Providers: a Context, a
 * DataManager and a ServerResidentAPI. The Providers are stored at construction, either through
 * the constructor or through the static create(). Each get() pulls one value from each Provider
 * and passes the three to newInstance(), which calls the repository constructor with them in that
 * same order.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.data.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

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
    "KotlinInternalInJava"
})
public final class MindbodyClassesListRepositoryImpl_Factory implements Factory<MindbodyClassesListRepositoryImpl> {
  // Held for the factory's whole lifetime; get() asks it for a Context on every call instead of
  // keeping one.
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public MindbodyClassesListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DataManager> managerProvider, Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  // Each call builds a new repository from fresh Provider values, and the three values must be
  // passed in the order of the newInstance() parameters.
  @Override
  public MindbodyClassesListRepositoryImpl get() {
    return newInstance(contextProvider.get(), managerProvider.get(), serverResidentAPIProvider.get());
  }

  public static MindbodyClassesListRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new MindbodyClassesListRepositoryImpl_Factory(contextProvider, managerProvider, serverResidentAPIProvider);
  }

  public static MindbodyClassesListRepositoryImpl newInstance(Context context, DataManager manager,
      ServerResidentAPI serverResidentAPI) {
    return new MindbodyClassesListRepositoryImpl(context, manager, serverResidentAPI);
  }
}
