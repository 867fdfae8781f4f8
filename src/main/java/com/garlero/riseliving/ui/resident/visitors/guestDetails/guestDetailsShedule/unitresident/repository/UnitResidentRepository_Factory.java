/*
 * Builds UnitResidentRepository instances from three providers: an application Context, as marked
 * by the ApplicationContext qualifier metadata, a DataManager and a ServerResidentAPI. get
 * resolves all three and passes them to newInstance, which calls the repository constructor.
 * create and newInstance are static paths for building the factory or a repository directly.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UnitResidentRepository_Factory implements Factory<UnitResidentRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public UnitResidentRepository_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public UnitResidentRepository get() {
    // Every call resolves the providers again and constructs a new repository. This factory keeps
    // no instance of its own.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static UnitResidentRepository_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new UnitResidentRepository_Factory(contextProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  public static UnitResidentRepository newInstance(Context context, DataManager dataManager,
      ServerResidentAPI serverResidentAPI) {
    // Arguments are passed in constructor order: context, dataManager, serverResidentAPI.
    return new UnitResidentRepository(context, dataManager, serverResidentAPI);
  }
}
