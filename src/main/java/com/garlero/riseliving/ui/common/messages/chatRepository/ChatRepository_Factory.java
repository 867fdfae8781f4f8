/*
 * Constructs ChatRepository from an Android Context and a ServerAPI, fetching both from their
 * providers each time get() runs. create() wraps the two providers in a new factory, while
 * newInstance() calls the constructor directly with values that are already resolved.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  // Both providers are stored unresolved, so neither a Context nor a ServerAPI is requested until
  // get() is called.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public ChatRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ChatRepository get() {
    // Java evaluates arguments left to right, so the Context provider is invoked before the
    // ServerAPI provider.
    return newInstance(contextProvider.get(), serverAPIProvider.get());
  }

  public static ChatRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new ChatRepository_Factory(contextProvider, serverAPIProvider);
  }

  public static ChatRepository newInstance(Context context, ServerAPI serverAPI) {
    return new ChatRepository(context, serverAPI);
  }
}
