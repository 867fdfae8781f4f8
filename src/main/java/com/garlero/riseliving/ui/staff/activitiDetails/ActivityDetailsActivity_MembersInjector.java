/*
 * Fills the injectable fields of an ActivityDetailsActivity after the activity exists. Six
 * providers are captured at creation. injectMembers first sets the three fields inherited from the
 * base activity through BaseActivity_MembersInjector's static setters, then sets the server API
 * and the two request objects declared on this activity through its own setters. Each value is
 * read from its provider at injection time, and every setter is a direct field assignment, so the
 * target fields must be reachable from this package.
 */
package com.garlero.riseliving.ui.staff.activitiDetails;

import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest;
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest;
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
public final class ActivityDetailsActivity_MembersInjector implements MembersInjector<ActivityDetailsActivity> {
  public final Provider<DataManager> dataManagerProvider;

  /**
   * The Realm handle is whatever this provider returns at injection; whether it is new or shared
   * depends on how Realm is bound, not on this class.
   */
  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ActivityDetailsRequest> activityDetailsRequestProvider;

  public final Provider<AddActivityComentRequest> addActivityComentRequestProvider;

  public ActivityDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ActivityDetailsRequest> activityDetailsRequestProvider,
      Provider<AddActivityComentRequest> addActivityComentRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.activityDetailsRequestProvider = activityDetailsRequestProvider;
    this.addActivityComentRequestProvider = addActivityComentRequestProvider;
  }

  public static MembersInjector<ActivityDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ActivityDetailsRequest> activityDetailsRequestProvider,
      Provider<AddActivityComentRequest> addActivityComentRequestProvider) {
    return new ActivityDetailsActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, activityDetailsRequestProvider, addActivityComentRequestProvider);
  }

  @Override
  public void injectMembers(ActivityDetailsActivity instance) {
    // Base-class fields are written first, using the base injector's static setters rather than
    // setters defined here, so those assignments stay in one place.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // Each activity receives whatever the providers yield at that moment; a request object is
    // shared between activities only if its provider is scoped to do so.
    injectServerAPI(instance, serverAPIProvider.get());
    injectActivityDetailsRequest(instance, activityDetailsRequestProvider.get());
    injectAddActivityComentRequest(instance, addActivityComentRequestProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity.activityDetailsRequest")
  public static void injectActivityDetailsRequest(ActivityDetailsActivity instance,
      ActivityDetailsRequest activityDetailsRequest) {
    instance.activityDetailsRequest = activityDetailsRequest;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity.addActivityComentRequest")
  public static void injectAddActivityComentRequest(ActivityDetailsActivity instance,
      AddActivityComentRequest addActivityComentRequest) {
    instance.addActivityComentRequest = addActivityComentRequest;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity.serverAPI")
  public static void injectServerAPI(ActivityDetailsActivity instance, ServerAPI serverAPI) {
    // The setters are static, so other code can set one of these fields without building this
    // injector or its providers.
    instance.serverAPI = serverAPI;
  }
}
