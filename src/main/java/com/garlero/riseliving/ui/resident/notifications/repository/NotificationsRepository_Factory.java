/*
 * Builds NotificationsRepository objects by keeping one Provider for each constructor argument and
 * asking each of them for a value whenever get runs. create only wraps the three providers and
 * resolves nothing. get pulls an Application, a ServerResidentAPI and a DBHelper, in that order,
 * and passes them to newInstance. newInstance calls the constructor directly, so code that already
 * holds the three objects can build a repository without any providers.
 */
package com.garlero.riseliving.ui.resident.notifications.repository;

import android.app.Application;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;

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
    "KotlinInternalInJava"
})
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  public final Provider<Application> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public NotificationsRepository_Factory(Provider<Application> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Every call asks each provider again and builds a new repository. Whether two repositories
    // share a DBHelper or API client depends on how those providers are scoped, not on this
    // factory.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<Application> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider) {
    return new NotificationsRepository_Factory(contextProvider, serverResidentAPIProvider, dbHelperProvider);
  }

  public static NotificationsRepository newInstance(Application context,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper) {
    return new NotificationsRepository(context, serverResidentAPI, dbHelper);
  }
}
