/*
 * Builds UserProfileRepositoryImpl objects for Dagger from five providers: a Context, a DBHelper,
 * a DataManager, a ServerResidentAPI and a ServerAPI. The constructor only stores the providers.
 * get() reads each one once per call and passes the results to newInstance, which calls the
 * repository constructor. Whether the repository shares its helpers with other objects depends on
 * how those providers are scoped.
 */
package com.garlero.riseliving.ui.common.userProfile;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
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
    "rawtypes"
})
public final class UserProfileRepositoryImpl_Factory implements Factory<UserProfileRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> residentAPIProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public UserProfileRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> residentAPIProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.residentAPIProvider = residentAPIProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public UserProfileRepositoryImpl get() {
    // The order here must follow the repository constructor: context, DB helper, data manager,
    // resident API, then server API. This differs from the step-two repository, which takes the
    // server API second. Arguments are evaluated left to right, so the providers are asked in that
    // same order.
    return newInstance(contextProvider.get(), helperProvider.get(), dataManagerProvider.get(), residentAPIProvider.get(), serverAPIProvider.get());
  }

  public static UserProfileRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> residentAPIProvider, Provider<ServerAPI> serverAPIProvider) {
    // create takes its providers in the same order as the constructor and only forwards them to
    // it.
    return new UserProfileRepositoryImpl_Factory(contextProvider, helperProvider, dataManagerProvider, residentAPIProvider, serverAPIProvider);
  }

  // Callers that already hold all five objects can use newInstance to skip the providers, passing
  // them in this parameter order.
  public static UserProfileRepositoryImpl newInstance(Context context, DBHelper helper,
      DataManager dataManager, ServerResidentAPI residentAPI, ServerAPI serverAPI) {
    return new UserProfileRepositoryImpl(context, helper, dataManager, residentAPI, serverAPI);
  }
}
