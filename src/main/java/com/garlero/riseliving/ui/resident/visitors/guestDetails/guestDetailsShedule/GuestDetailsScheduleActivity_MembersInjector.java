/*
 * Fills the five injected fields of GuestDetailsScheduleActivity. dataManager, mRealm and dbHelper
 * are set through BaseActivity_MembersInjector's static setters, then serverAPIResident and
 * addGuestScheduleRequest through this class's own setters. Providers are stored at construction
 * and resolved only inside injectMembers, with one get() each per call and base-class fields
 * first. Each static setter can also be called on its own to set a single field.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule;

import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest;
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
public final class GuestDetailsScheduleActivity_MembersInjector implements MembersInjector<GuestDetailsScheduleActivity> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerResidentAPI> serverAPIResidentProvider;

  /**
   * The request object is supplied through this provider. Whether each activity gets its own
   * instance depends on the provider's scope.
   */
  public final Provider<AddGuestScheduleRequest> addGuestScheduleRequestProvider;

  public GuestDetailsScheduleActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<AddGuestScheduleRequest> addGuestScheduleRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIResidentProvider = serverAPIResidentProvider;
    this.addGuestScheduleRequestProvider = addGuestScheduleRequestProvider;
  }

  public static MembersInjector<GuestDetailsScheduleActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<AddGuestScheduleRequest> addGuestScheduleRequestProvider) {
    return new GuestDetailsScheduleActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIResidentProvider, addGuestScheduleRequestProvider);
  }

  @Override
  public void injectMembers(GuestDetailsScheduleActivity instance) {
    // The order is the three inherited fields, then the two declared by this activity. A provider
    // that throws leaves the fields after it unset.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
    // The activity holds whatever this provider returns on this call, and a later injection
    // replaces it.
    injectAddGuestScheduleRequest(instance, addGuestScheduleRequestProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity.serverAPIResident")
  public static void injectServerAPIResident(GuestDetailsScheduleActivity instance,
      ServerResidentAPI serverAPIResident) {
    instance.serverAPIResident = serverAPIResident;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity.addGuestScheduleRequest")
  public static void injectAddGuestScheduleRequest(GuestDetailsScheduleActivity instance,
      AddGuestScheduleRequest addGuestScheduleRequest) {
    // The field is assigned directly, so it must be reachable from this package. The value is not
    // checked for null.
    instance.addGuestScheduleRequest = addGuestScheduleRequest;
  }
}
