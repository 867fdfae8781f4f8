/*
 * Binds IChangeLanguageRepository by collecting a Context, a ServerAPI and a DataManager from
 * three providers on every get() and passing them to RepositoryModule.INSTANCE. The returned
 * repository is checked for null before use, so a module that yields null fails at injection
 * instead of returning quietly.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.change_language.IChangeLanguageRepository;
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
public final class RepositoryModule_ProvidesChangeLanguageRepositoryFactory implements Factory<IChangeLanguageRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  /**
   * The constructor only stores the providers and queries none of them until get() is called, so
   * the providers need not be ready when the factory is built.
   */
  public RepositoryModule_ProvidesChangeLanguageRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IChangeLanguageRepository get() {
    return providesChangeLanguageRepository(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static RepositoryModule_ProvidesChangeLanguageRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RepositoryModule_ProvidesChangeLanguageRepositoryFactory(contextProvider, serverAPIProvider, dataManagerProvider);
  }

  /**
   * Static entry point shared by get() and by callers that already hold the three values.
   */
  public static IChangeLanguageRepository providesChangeLanguageRepository(Context context,
      ServerAPI serverAPI, DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesChangeLanguageRepository(context, serverAPI, dataManager));
  }
}
