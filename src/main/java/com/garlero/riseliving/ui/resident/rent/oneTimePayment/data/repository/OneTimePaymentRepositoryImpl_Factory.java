/*
 * Supplies Dagger with OneTimePaymentRepositoryImpl objects from three providers: an Android
 * Context, a DataManager and the ServerResidentAPI. As in the other factories, the constructor
 * only stores the providers. get() resolves them in constructor order and delegates to
 * newInstance, and create is the static way to build the factory.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository;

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
public final class OneTimePaymentRepositoryImpl_Factory implements Factory<OneTimePaymentRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public OneTimePaymentRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public OneTimePaymentRepositoryImpl get() {
    // Each call resolves all three providers and builds a new repository. Note the order here is
    // context, dataManager, API, unlike the Adyen repository factory, which puts the service
    // second.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static OneTimePaymentRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new OneTimePaymentRepositoryImpl_Factory(contextProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  // Calls the repository constructor directly. Keep the parameter order in step with
  // OneTimePaymentRepositoryImpl if its signature changes.
  public static OneTimePaymentRepositoryImpl newInstance(Context context, DataManager dataManager,
      ServerResidentAPI serverResidentAPI) {
    return new OneTimePaymentRepositoryImpl(context, dataManager, serverResidentAPI);
  }
}
