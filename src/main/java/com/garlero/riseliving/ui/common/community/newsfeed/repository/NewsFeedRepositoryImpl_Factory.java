/*
 * Builds NewsFeedRepositoryImpl objects for the dependency graph from three providers: a Context,
 * a ServerResidentAPI and a ServerAPI. The graph calls create once to bundle the providers, then
 * calls get each time it needs a repository. get pulls one value from each provider and passes
 * them to newInstance, which calls the constructor.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NewsFeedRepositoryImpl_Factory implements Factory<NewsFeedRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> residentAPIProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public NewsFeedRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> residentAPIProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.residentAPIProvider = residentAPIProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public NewsFeedRepositoryImpl get() {
    // Providers are read in the constructor's argument order, and every call ends in a new
    // constructor call, so this factory itself never caches a repository.
    return newInstance(contextProvider.get(), residentAPIProvider.get(), serverAPIProvider.get());
  }

  public static NewsFeedRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> residentAPIProvider, Provider<ServerAPI> serverAPIProvider) {
    return new NewsFeedRepositoryImpl_Factory(contextProvider, residentAPIProvider, serverAPIProvider);
  }

  // Builds a repository straight from ready values, for callers that hold the dependencies rather
  // than providers.
  public static NewsFeedRepositoryImpl newInstance(Context context,
      ServerResidentAPI residentAPI, ServerAPI serverAPI) {
    return new NewsFeedRepositoryImpl(context, residentAPI, serverAPI);
  }
}
