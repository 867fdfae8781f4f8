/*
 * Supplies an IOneTimePaymentRepository to Dagger, built from a Context, a DataManager and a
 * ServerResidentAPI. The factory instance holds one provider per dependency. get() pulls a value
 * from each in that order and forwards them to the static providesOneTimePaymentRepository, which
 * calls RepositoryModule.INSTANCE and turns a null result into a NullPointerException.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.repository.IOneTimePaymentRepository;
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
public final class RepositoryModule_ProvidesOneTimePaymentRepositoryFactory implements Factory<IOneTimePaymentRepository> {
  // Like the other two provider fields, assigned once in the constructor and read only by get().
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesOneTimePaymentRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IOneTimePaymentRepository get() {
    // No result is stored, so two get() calls run the module method twice and return whatever it
    // builds each time.
    return providesOneTimePaymentRepository(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesOneTimePaymentRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesOneTimePaymentRepositoryFactory(contextProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  // Static so a caller already holding the three dependencies can obtain the repository without
  // creating a factory.
  public static IOneTimePaymentRepository providesOneTimePaymentRepository(Context context,
      DataManager dataManager, ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesOneTimePaymentRepository(context, dataManager, serverResidentAPI));
  }
}
