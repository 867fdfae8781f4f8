/*
 * Supplies PaymentRepository objects by pulling a Context, a ServerResidentAPI and a DataManager
 * from their providers and handing them to the constructor. The qualifier metadata marks the
 * Context dependency as the one qualified with ApplicationContext. create only stores the
 * providers, so no repository exists until get runs.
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
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public PaymentRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentRepository get() {
    // A fresh PaymentRepository is constructed on every call, since this factory keeps no instance
    // of its own.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PaymentRepository_Factory(contextProvider, serverResidentAPIProvider, dataManagerProvider);
  }

  // Parameter order here is context, API, data manager, which differs from
  // PaymentRepositoryImpl_Factory. Callers passing arguments by position must follow this order.
  public static PaymentRepository newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager dataManager) {
    return new PaymentRepository(context, serverResidentAPI, dataManager);
  }
}
