/*
 * Builds ILoginRepository values by resolving a Context, DBHelper, DataManager and ServerAPI from
 * stored providers each time get() runs. The values flow through the static
 * providesLoginRepository into RepositoryModule.INSTANCE, and a null result is turned into a
 * NullPointerException. The input order matches the edit-profile factory, and no value is cached
 * here.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository;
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
public final class RepositoryModule_ProvidesLoginRepositoryFactory implements Factory<ILoginRepository> {
  public final Provider<Context> contextProvider;

  /**
   * The DBHelper provider is the second argument throughout. Its order must stay identical across
   * the constructor, create, get() and the static helper.
   */
  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesLoginRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ILoginRepository get() {
    // Resolves the four providers left to right. A failure in one prevents the rest from being
    // called and no repository is returned.
    return providesLoginRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesLoginRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // Only stores the providers. Building the repository is deferred to get().
    return new RepositoryModule_ProvidesLoginRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ILoginRepository providesLoginRepository(Context context, DBHelper dbHelper,
      DataManager manager, ServerAPI serverAPI) {
    // checkNotNullFromProvides makes a null from the module method throw instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesLoginRepository(context, dbHelper, manager, serverAPI));
  }
}
