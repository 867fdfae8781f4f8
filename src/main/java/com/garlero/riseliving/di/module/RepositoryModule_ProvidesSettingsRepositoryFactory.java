/*
 * Supplies the settings repository to the dependency graph by resolving a Context, DBHelper,
 * DataManager and ServerAPI and passing them to RepositoryModule.INSTANCE. The constructor or
 * create stores the four providers. get resolves them in a fixed order and hands the values to the
 * static providesSettingsRepository, which checks that the module's result is not null. Nothing is
 * cached here, so every get call asks each provider and the module again.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.settings.ISettingsRepository;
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
public final class RepositoryModule_ProvidesSettingsRepositoryFactory implements Factory<ISettingsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesSettingsRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ISettingsRepository get() {
    // The providers are read in the order the module method expects: context, helper, manager,
    // serverAPI. Reordering them here would pass the wrong objects.
    return providesSettingsRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesSettingsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesSettingsRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ISettingsRepository providesSettingsRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI serverAPI) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null repository reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSettingsRepository(context, helper, manager, serverAPI));
  }
}
