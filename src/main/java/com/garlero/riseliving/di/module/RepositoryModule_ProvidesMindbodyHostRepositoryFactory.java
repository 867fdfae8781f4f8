/*
 * Builds IMindbodyHostRepository values from a Context, ServerResidentAPI, DBHelper and
 * DataManager. Each is pulled from its provider whenever get() runs and forwarded through the
 * static providesMindbodyHostRepository to RepositoryModule.INSTANCE. A null result is turned into
 * a NullPointerException. Unlike the other Mindbody factories here, this one also receives a
 * DBHelper, and it places the API second.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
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
public final class RepositoryModule_ProvidesMindbodyHostRepositoryFactory implements Factory<IMindbodyHostRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  /**
   * This is the only Mindbody factory in this package whose repository also gets a DBHelper.
   */
  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> managerProvider;

  public RepositoryModule_ProvidesMindbodyHostRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public IMindbodyHostRepository get() {
    // The providers are resolved in argument order. An exception from any of them aborts the call
    // before the module method runs.
    return providesMindbodyHostRepository(contextProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get(), managerProvider.get());
  }

  public static RepositoryModule_ProvidesMindbodyHostRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> managerProvider) {
    // Equivalent to the constructor. The four distinct provider types guard against mixing up the
    // argument order.
    return new RepositoryModule_ProvidesMindbodyHostRepositoryFactory(contextProvider, serverResidentAPIProvider, dbHelperProvider, managerProvider);
  }

  public static IMindbodyHostRepository providesMindbodyHostRepository(Context context,
      ServerResidentAPI serverAPI, DBHelper dbHelper, DataManager manager) {
    // Throws a NullPointerException if the module method yields null, so injected callers always
    // receive an instance.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMindbodyHostRepository(context, serverAPI, dbHelper, manager));
  }
}
