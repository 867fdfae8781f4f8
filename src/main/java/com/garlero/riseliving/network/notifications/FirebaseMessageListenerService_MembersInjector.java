/*
 * Fills the messaging service's two injected fields from providers supplied at creation.
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * field directly, first the data manager and then the database helper. The static setters can also
 * be called on their own, without an injector instance.
 */
package com.garlero.riseliving.network.notifications;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseMessageListenerService_MembersInjector implements MembersInjector<FirebaseMessageListenerService> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public FirebaseMessageListenerService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<FirebaseMessageListenerService> create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new FirebaseMessageListenerService_MembersInjector(dataManagerProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(FirebaseMessageListenerService instance) {
    // A fresh get() is made on every injectMembers call, so each injection takes whatever the
    // provider yields at that moment. The two fields are always set in this order.
    injectDataManager(instance, dataManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes, and the setter assigns it with no
   * checks, so a null value is stored as is.
   */
  @InjectedFieldSignature("com.garlero.riseliving.network.notifications.FirebaseMessageListenerService.dataManager")
  public static void injectDataManager(FirebaseMessageListenerService instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.garlero.riseliving.network.notifications.FirebaseMessageListenerService.dbHelper")
  public static void injectDbHelper(FirebaseMessageListenerService instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
