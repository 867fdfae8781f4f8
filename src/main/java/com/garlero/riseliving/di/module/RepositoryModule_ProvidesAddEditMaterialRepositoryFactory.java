/*
 * Supplies the material add/edit repository with the same four inputs as the labor factory: a
 * context, a DBHelper, a DataManager and a ServerAPI, passed to RepositoryModule.INSTANCE. get
 * resolves the providers in that order and then calls the module's material method. No instance is
 * cached here, so each get repeats the lookups and the module call. A null repository throws in
 * checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesAddEditMaterialRepositoryFactory implements Factory<IAddEditMaterialRepository> {
  // Declared without a qualifier, so it is satisfied by the unqualified Context binding of the
  // graph.
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  // The parameters follow the same helper-before-manager order as the labor factory and the module
  // method.
  public RepositoryModule_ProvidesAddEditMaterialRepositoryFactory(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IAddEditMaterialRepository get() {
    // A failure in any provider stops the call before the module runs, and no partial result is
    // kept.
    return providesAddEditMaterialRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesAddEditMaterialRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // Each create call builds a new factory around the given providers.
    return new RepositoryModule_ProvidesAddEditMaterialRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  // Static path for callers that already hold the four values; only a null result from the module
  // is rejected.
  public static IAddEditMaterialRepository providesAddEditMaterialRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddEditMaterialRepository(context, helper, manager, serverAPI));
  }
}
