/*
 * Supplies the visitor repository to the dependency graph using only a Context and a ServerAPI. It
 * takes no DBHelper or DataManager, unlike most sibling repository factories. get resolves the two
 * providers and passes them through providesVisitorRepository to RepositoryModule.INSTANCE, whose
 * result is checked for null. No instance is cached between calls.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.visitor.repository.IVisitorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesVisitorRepositoryFactory implements Factory<IVisitorRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesVisitorRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IVisitorRepository get() {
    // Context is resolved before serverAPI, matching the static method's parameter order.
    return providesVisitorRepository(contextProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesVisitorRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesVisitorRepositoryFactory(contextProvider, serverAPIProvider);
  }

  public static IVisitorRepository providesVisitorRepository(Context context, ServerAPI serverAPI) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesVisitorRepository(context, serverAPI));
  }
}
