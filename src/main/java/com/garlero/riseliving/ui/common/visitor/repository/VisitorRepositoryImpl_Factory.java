/*
 * Supplies VisitorRepositoryImpl instances to Dagger. The factory holds one provider for each
 * constructor dependency. On every get call it pulls a Context and a ServerAPI from those
 * providers and passes both to newInstance, so whether instances are reused is decided by the
 * providers rather than here.
 */
package com.garlero.riseliving.ui.common.visitor.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisitorRepositoryImpl_Factory implements Factory<VisitorRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public VisitorRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public VisitorRepositoryImpl get() {
    // Dependencies are fetched at call time, not when the factory is built, so each call uses
    // whatever the providers return at that moment.
    return newInstance(contextProvider.get(), serverAPIProvider.get());
  }

  public static VisitorRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new VisitorRepositoryImpl_Factory(contextProvider, serverAPIProvider);
  }

  public static VisitorRepositoryImpl newInstance(Context context, ServerAPI serverAPI) {
    return new VisitorRepositoryImpl(context, serverAPI);
  }
}
