/*
 * Builds the class-detail repository implementation from three providers: an Android context, the
 * resident server API and the data manager. Each get call resolves all three and passes them to
 * the static newInstance method, which holds the only constructor call.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.data;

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
    "rawtypes"
})
public final class MindbodyClassDetailRepositoryImpl_Factory implements Factory<MindbodyClassDetailRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  // Supplies the constructor's DataManager argument.
  public final Provider<DataManager> managerProvider;

  public MindbodyClassDetailRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MindbodyClassDetailRepositoryImpl get() {
    // Resolves the providers in constructor order and builds a new repository on every call. No
    // instance is reused.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), managerProvider.get());
  }

  public static MindbodyClassDetailRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> managerProvider) {
    return new MindbodyClassDetailRepositoryImpl_Factory(contextProvider, serverResidentAPIProvider, managerProvider);
  }

  // Direct construction path for callers that already hold the three dependencies; it bypasses the
  // providers entirely.
  public static MindbodyClassDetailRepositoryImpl newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager manager) {
    return new MindbodyClassDetailRepositoryImpl(context, serverResidentAPI, manager);
  }
}
