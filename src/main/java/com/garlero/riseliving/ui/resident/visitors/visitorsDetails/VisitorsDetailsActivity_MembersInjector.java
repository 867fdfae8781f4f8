/*
 * Fills the injected fields of VisitorsDetailsActivity. The four providers are stored at
 * construction, and injectMembers draws one value from each on every call. The first three values
 * go through BaseActivity_MembersInjector's static helpers, so the rules for those fields stay in
 * one place, and only serverAPIResident is assigned here. Each injectMembers call requests fresh
 * values from every provider; whether they are shared depends on the bindings.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsDetails;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VisitorsDetailsActivity_MembersInjector implements MembersInjector<VisitorsDetailsActivity> {
  public final Provider<DataManager> dataManagerProvider;

  // Each injectMembers call asks this provider for a Realm. Which instance it returns depends on
  // its binding.
  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerResidentAPI> serverAPIResidentProvider;

  public VisitorsDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIResidentProvider = serverAPIResidentProvider;
  }

  public static MembersInjector<VisitorsDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerResidentAPI> serverAPIResidentProvider) {
    return new VisitorsDetailsActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIResidentProvider);
  }

  @Override
  public void injectMembers(VisitorsDetailsActivity instance) {
    // The three base-class fields are set first, in the same order as the providers, followed by
    // the activity's own field.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // ServerResidentAPI is the one dependency this injector assigns itself rather than delegating
    // to the base-class helpers.
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
  }

  // Assigns the field directly, so serverAPIResident must stay visible from this package. The
  // annotation records which field it targets.
  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity.serverAPIResident")
  public static void injectServerAPIResident(VisitorsDetailsActivity instance,
      ServerResidentAPI serverAPIResident) {
    instance.serverAPIResident = serverAPIResident;
  }
}
