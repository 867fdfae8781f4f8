/*
 * Supplies the labor add/edit repository by passing a context, a DBHelper, a DataManager and a
 * ServerAPI to RepositoryModule.INSTANCE. It uses ServerAPI, not ServerResidentAPI. get resolves
 * the providers in the order context, DB helper, data manager, API and then calls the module.
 * Every get repeats all four lookups and the module call, and a null repository throws.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository;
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
public final class RepositoryModule_ProvidesAddEditLaborRepositoryFactory implements Factory<IAddEditLaborRepository> {
  // Declared without a qualifier, so it draws on the unqualified Context binding, not the
  // application-context one the NetworkModule factories use.
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  // The DB helper comes before the data manager here and in create. The types differ, so a swapped
  // argument is a compile error, not a silent mix-up.
  public RepositoryModule_ProvidesAddEditLaborRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IAddEditLaborRepository get() {
    // Any exception thrown by a provider aborts the call before the module is reached.
    return providesAddEditLaborRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesAddEditLaborRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // A fresh factory is made on each create call; no shared instance is kept.
    return new RepositoryModule_ProvidesAddEditLaborRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  // Static path for callers that already hold the four values, with the same null check.
  public static IAddEditLaborRepository providesAddEditLaborRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddEditLaborRepository(context, helper, manager, serverAPI));
  }
}
