/*
 * Builds ChangeLanguageRepositoryImpl objects from three providers: a context, the server API and
 * the data manager. create stores the providers, and get resolves each of them on every call and
 * passes the values to newInstance, which calls the constructor. The argument order here puts the
 * context first, unlike the change-password repository factory, and it must match this
 * repository's own constructor.
 */
package com.garlero.riseliving.ui.common.change_language;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLanguageRepositoryImpl_Factory implements Factory<ChangeLanguageRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public ChangeLanguageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangeLanguageRepositoryImpl get() {
    // Nothing is cached here: two calls always return two distinct repository objects, though the
    // dependencies inside them may be shared if the providers return the same values.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static ChangeLanguageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    return new ChangeLanguageRepositoryImpl_Factory(contextProvider, serverAPIProvider, dataManagerProvider);
  }

  /**
   * Builds a repository directly from supplied values without touching any provider.
   */
  public static ChangeLanguageRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager) {
    return new ChangeLanguageRepositoryImpl(context, serverAPI, dataManager);
  }
}
