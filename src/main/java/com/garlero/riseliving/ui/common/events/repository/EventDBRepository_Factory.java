/*
 * Builds EventDBRepository objects for Dagger: the factory holds one Provider for each constructor
 * argument, and each get() call pulls a DBHelper and a Realm from them and passes both to the
 * constructor through newInstance.
 */
package com.garlero.riseliving.ui.common.events.repository;

import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDBRepository_Factory implements Factory<EventDBRepository> {
  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public EventDBRepository_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public EventDBRepository get() {
    // Both providers are asked again on every call, so whether repositories share one DBHelper or
    // Realm depends only on how those providers are scoped, not on this factory.
    return newInstance(dbHelperProvider.get(), realmProvider.get());
  }

  public static EventDBRepository_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new EventDBRepository_Factory(dbHelperProvider, realmProvider);
  }

  public static EventDBRepository newInstance(DBHelper dbHelper, Realm realm) {
    return new EventDBRepository(dbHelper, realm);
  }
}
