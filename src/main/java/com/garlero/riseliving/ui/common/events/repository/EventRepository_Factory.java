/*
 * Builds EventRepository objects for Dagger from three providers: a Context, a DataManager and a
 * ServerAPI. get() reads each provider once, in that order, and hands the values to newInstance,
 * which calls the constructor; create() only wraps the providers and builds nothing.
 */
package com.garlero.riseliving.ui.common.events.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier marks the Context dependency as Hilt's application context, so the
 * repository receives the application Context rather than an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRepository_Factory implements Factory<EventRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public EventRepository_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public EventRepository get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get(), serverAPIProvider.get());
  }

  public static EventRepository_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new EventRepository_Factory(contextProvider, dataManagerProvider, serverAPIProvider);
  }

  public static EventRepository newInstance(Context context, DataManager dataManager,
      ServerAPI serverAPI) {
    return new EventRepository(context, dataManager, serverAPI);
  }
}
