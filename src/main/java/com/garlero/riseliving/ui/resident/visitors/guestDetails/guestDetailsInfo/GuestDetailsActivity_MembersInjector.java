/*
 * Fills the four injected fields of GuestDetailsActivity. The three inherited fields are set
 * through BaseActivity_MembersInjector's static setters, and serverAPIResident is set here.
 * injectMembers pulls each value from its provider in a fixed order, with base fields first.
 * create is a static equivalent of the constructor.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo;

import com.garlero.riseliving.network.ServerResidentAPI;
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
public final class GuestDetailsActivity_MembersInjector implements MembersInjector<GuestDetailsActivity> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerResidentAPI> serverAPIResidentProvider;

  /**
   * The constructor only stores providers and resolves nothing until injectMembers runs, so one
   * injector can serve many activity instances.
   */
  public GuestDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIResidentProvider = serverAPIResidentProvider;
  }

  public static MembersInjector<GuestDetailsActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider) {
    return new GuestDetailsActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIResidentProvider);
  }

  @Override
  public void injectMembers(GuestDetailsActivity instance) {
    // Base-class fields go through BaseActivity_MembersInjector rather than being assigned here.
    // Each get() may return a new or a shared instance, depending on how the binding is scoped.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity.serverAPIResident")
  public static void injectServerAPIResident(GuestDetailsActivity instance,
      ServerResidentAPI serverAPIResident) {
    // The field is written directly, so serverAPIResident cannot be private. injectMembers calls
    // this only after the three base fields are set.
    instance.serverAPIResident = serverAPIResident;
  }
}
