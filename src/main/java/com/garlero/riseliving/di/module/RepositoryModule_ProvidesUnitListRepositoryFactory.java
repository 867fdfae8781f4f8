/*
 * Supplies the unit list dependency typed as IUnitListRepositoryImpl, built by
 * RepositoryModule.INSTANCE from a Context, DBHelper, DataManager and ServerAPI. The four
 * providers are fixed when the factory is constructed. On every get they are resolved and passed
 * to providesUnitListRepository, which returns the module's object only if it is non-null. No
 * instance is cached in this class.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl;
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
public final class RepositoryModule_ProvidesUnitListRepositoryFactory implements Factory<IUnitListRepositoryImpl> {
  /**
   * Each provider field is final and is set only in the constructor.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesUnitListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IUnitListRepositoryImpl get() {
    // Resolves context, helper, manager and serverAPI in the order the static method declares
    // them.
    return providesUnitListRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesUnitListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // Produces the same factory that the constructor would, holding the same providers.
    return new RepositoryModule_ProvidesUnitListRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static IUnitListRepositoryImpl providesUnitListRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI serverAPI) {
    // A null module result makes this throw a NullPointerException rather than inject null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesUnitListRepository(context, helper, manager, serverAPI));
  }
}
