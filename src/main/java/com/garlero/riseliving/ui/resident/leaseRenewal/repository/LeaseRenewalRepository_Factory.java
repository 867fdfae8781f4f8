/*
 * Builds LeaseRenewalRepository instances for Dagger from two providers, one for the resident
 * server API and one for the database helper. The graph calls create once to store the providers,
 * then calls get whenever a repository is needed. Each get pulls a value from both providers and
 * passes them to newInstance, the only place here that calls the repository constructor.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.repository;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaseRenewalRepository_Factory implements Factory<LeaseRenewalRepository> {
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public LeaseRenewalRepository_Factory(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LeaseRenewalRepository get() {
    // Both providers are queried on every call. Whether the API and helper objects are shared or
    // fresh depends on how their own bindings are scoped, not on this factory.
    return newInstance(serverResidentAPIProvider.get(), dbHelperProvider.get());
  }

  public static LeaseRenewalRepository_Factory create(
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new LeaseRenewalRepository_Factory(serverResidentAPIProvider, dbHelperProvider);
  }

  public static LeaseRenewalRepository newInstance(ServerResidentAPI serverResidentAPI,
      DBHelper dbHelper) {
    return new LeaseRenewalRepository(serverResidentAPI, dbHelper);
  }
}
