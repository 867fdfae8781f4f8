/*
 * Builds WorkorderManagerRepositoryImpl objects for dependency injection from three providers: one
 * for the Context, one for the ServerAPI and one for the DataManager. The constructor and create
 * only store the providers, and nothing is resolved until get() is called. get() pulls one value
 * from each provider and passes them to newInstance, which calls the repository constructor.
 * Because newInstance always uses new, each get() call yields a separate repository object.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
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
public final class WorkorderManagerRepositoryImpl_Factory implements Factory<WorkorderManagerRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public WorkorderManagerRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkorderManagerRepositoryImpl get() {
    // The providers are queried once per call in argument order: context first, then serverAPI,
    // then dataManager.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static WorkorderManagerRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    return new WorkorderManagerRepositoryImpl_Factory(contextProvider, serverAPIProvider, dataManagerProvider);
  }

  public static WorkorderManagerRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager) {
    return new WorkorderManagerRepositoryImpl(context, serverAPI, dataManager);
  }
}
