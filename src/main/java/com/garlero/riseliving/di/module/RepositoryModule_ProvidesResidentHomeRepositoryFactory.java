/*
 * Supplies an IResidentHomeRepository to Dagger from a Context, a DBHelper, a DataManager and a
 * ServerResidentAPI. The factory stores one provider for each, and get() resolves all four in that
 * order before passing them to the static providesResidentHomeRepository. That method delegates to
 * RepositoryModule.INSTANCE and converts a null result into a NullPointerException, so a get()
 * that returns normally yields a non-null repository.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesResidentHomeRepositoryFactory implements Factory<IResidentHomeRepository> {
  public final Provider<Context> contextProvider;

  // The DBHelper comes second here, ahead of the DataManager, matching the argument order passed
  // to the module method.
  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesResidentHomeRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IResidentHomeRepository get() {
    // No value is cached; every call re-resolves the four dependencies and runs the module method
    // again.
    return providesResidentHomeRepository(contextProvider.get(), dbHelperProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesResidentHomeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    // Providers are stored as given; a null one only fails later, when get() calls it.
    return new RepositoryModule_ProvidesResidentHomeRepositoryFactory(contextProvider, dbHelperProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  public static IResidentHomeRepository providesResidentHomeRepository(Context context,
      DBHelper dbHelper, DataManager dataManager, ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesResidentHomeRepository(context, dbHelper, dataManager, serverResidentAPI));
  }
}
