/*
 * Supplies Dagger with AddCardAdyenRepositoryImpl objects built from four providers: an Android
 * Context, the ServerResidentAPI service, a DBHelper and a DataManager. The constructor only
 * stores the providers. get() asks each one for a value and passes the four results to
 * newInstance, which calls the repository constructor directly. create is the static way to build
 * the factory, and newInstance can be called on its own when the four dependencies are already
 * available.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.repository;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddCardAdyenRepositoryImpl_Factory implements Factory<AddCardAdyenRepositoryImpl> {
  // The providers themselves are held rather than their values, so no dependency is resolved until
  // get() runs.
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serviceProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public AddCardAdyenRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serviceProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddCardAdyenRepositoryImpl get() {
    // Every call queries all four providers again and builds a new repository. Any sharing of
    // instances therefore comes from the providers' own scoping, because this factory keeps no
    // cache.
    return newInstance(contextProvider.get(), serviceProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddCardAdyenRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serviceProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddCardAdyenRepositoryImpl_Factory(contextProvider, serviceProvider, dbHelperProvider, dataManagerProvider);
  }

  // The argument order (context, service, dbHelper, dataManager) must match the repository
  // constructor. Keep the two in step if that constructor changes.
  public static AddCardAdyenRepositoryImpl newInstance(Context context,
      ServerResidentAPI service, DBHelper dbHelper, DataManager dataManager) {
    return new AddCardAdyenRepositoryImpl(context, service, dbHelper, dataManager);
  }
}
