/*
 * Builds CommentRepository objects from three providers: a Context marked with the
 * application-context qualifier, a ServerAPI and a ServerResidentAPI. The constructor only stores
 * the providers. Each get call asks every provider for a value, in that order, and passes the
 * three values to newInstance, which calls the repository constructor. The factory caches nothing
 * itself, so whether repeated get calls share dependency objects depends only on what the
 * providers return.
 */
package com.garlero.riseliving.ui.common.comments.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public CommentRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public CommentRepository get() {
    return newInstance(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static CommentRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new CommentRepository_Factory(contextProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  // newInstance skips the providers entirely, so a caller that already holds all three
  // dependencies can build a repository without creating a factory.
  public static CommentRepository newInstance(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI) {
    return new CommentRepository(context, serverAPI, serverResidentAPI);
  }
}
