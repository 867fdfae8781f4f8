/*
 * Fills a ValetDetailsActivity with its five dependencies. create builds the injector from five
 * providers, and injectMembers then writes into an activity that already exists: first three
 * shared fields through BaseActivity_MembersInjector, then the activity's own serverAPI and
 * valetDetailsRequest fields.
 */
package com.garlero.riseliving.ui.staff.valetDetails;

import com.garlero.riseliving.models.staff.details.ValetDetailsRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ValetDetailsActivity_MembersInjector implements MembersInjector<ValetDetailsActivity> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each one again.
   * Whether that yields a fresh or a shared object depends on the binding's scope, not on this
   * class.
   */
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ValetDetailsRequest> valetDetailsRequestProvider;

  public ValetDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ValetDetailsRequest> valetDetailsRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.valetDetailsRequestProvider = valetDetailsRequestProvider;
  }

  /**
   * Takes the same argument order as the constructor and returns a new injector on every call.
   */
  public static MembersInjector<ValetDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider, Provider<ValetDetailsRequest> valetDetailsRequestProvider) {
    return new ValetDetailsActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, valetDetailsRequestProvider);
  }

  @Override
  public void injectMembers(ValetDetailsActivity instance) {
    // Inherited fields are set first, in the order data manager, Realm, DB helper. The subclass
    // fields follow, and each get() runs only now, at injection time.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
    injectValetDetailsRequest(instance, valetDetailsRequestProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as is. The field
   * must be visible within this package for this to compile.
   */
  @InjectedFieldSignature("com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity.serverAPI")
  public static void injectServerAPI(ValetDetailsActivity instance, ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }

  /**
   * Works the same way as injectServerAPI, but for the valet details request object.
   */
  @InjectedFieldSignature("com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity.valetDetailsRequest")
  public static void injectValetDetailsRequest(ValetDetailsActivity instance, ValetDetailsRequest valetDetailsRequest) {
    instance.valetDetailsRequest = valetDetailsRequest;
  }
}
