/*
 * Builds an INewsFeedRepository for Dagger from three dependencies: an Android Context, a
 * ServerAPI and a ServerResidentAPI. get() resolves one value from each provider and hands them to
 * the static providesNewsFeedRepository, which calls the matching method on
 * RepositoryModule.INSTANCE and refuses a null result. create() wraps the three providers in a new
 * factory without further checks.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository;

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
public final class RepositoryModule_ProvidesNewsFeedRepositoryFactory implements Factory<INewsFeedRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesNewsFeedRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public INewsFeedRepository get() {
    // Java evaluates the arguments left to right, so the Context is resolved first, and if any
    // provider throws, the ones after it are never called.
    return providesNewsFeedRepository(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesNewsFeedRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesNewsFeedRepositoryFactory(contextProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  public static INewsFeedRepository providesNewsFeedRepository(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesNewsFeedRepository(context, serverAPI, serverResidentAPI));
  }
}
