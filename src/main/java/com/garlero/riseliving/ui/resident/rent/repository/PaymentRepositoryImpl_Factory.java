/*
 * Builds PaymentRepositoryImpl objects from three providers. create only stores the providers. get
 * pulls one value from each, in the order context, data manager, server API, and newInstance
 * passes them to the constructor. No qualifier is recorded here, so the Context taken is the
 * unqualified binding, unlike the one in PaymentRepository_Factory.
 */
package com.garlero.riseliving.ui.resident.rent.repository;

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
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public PaymentRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Each call asks every provider again and constructs a new repository. Whether the arguments
    // themselves are shared depends on how each provider is scoped.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new PaymentRepositoryImpl_Factory(contextProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  // Argument order must match the PaymentRepositoryImpl constructor: context, data manager, then
  // server API.
  public static PaymentRepositoryImpl newInstance(Context context, DataManager dataManager,
      ServerResidentAPI serverResidentAPI) {
    return new PaymentRepositoryImpl(context, dataManager, serverResidentAPI);
  }
}
