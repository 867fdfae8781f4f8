/*
 * Supplies an IPaymentRepository to Dagger from a Context, a DataManager and a ServerResidentAPI.
 * create() builds the factory around three providers, and get() resolves them in parameter order.
 * The static providesPaymentRepository then makes the call on RepositoryModule.INSTANCE and checks
 * the result for null.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RepositoryModule_ProvidesPaymentRepositoryFactory implements Factory<IPaymentRepository> {
  // Providers are kept rather than resolved values, so each dependency is looked up at the moment
  // get() runs, not when the factory is built.
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesPaymentRepositoryFactory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IPaymentRepository get() {
    // If any provider throws, the exception leaves get() unchanged, and the providers after it in
    // the argument list are not asked.
    return providesPaymentRepository(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesPaymentRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesPaymentRepositoryFactory(contextProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  public static IPaymentRepository providesPaymentRepository(Context context,
      DataManager dataManager, ServerResidentAPI serverResidentAPI) {
    // A null repository from the module stops here with a NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPaymentRepository(context, dataManager, serverResidentAPI));
  }
}
