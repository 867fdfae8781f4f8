/*
 * Fills a VisitorsPreauthorizedListActivity with four dependencies. The three shared fields go in
 * through BaseActivity_MembersInjector and the list activity's own serverAPI field after them.
 * create wraps the providers, and injectMembers pulls one value from each and writes it into an
 * existing activity instance.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList;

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
public final class VisitorsPreauthorizedListActivity_MembersInjector implements MembersInjector<VisitorsPreauthorizedListActivity> {
  /**
   * The first three providers serve inherited fields; serverAPIProvider is the only one tied to
   * this activity.
   */
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public VisitorsPreauthorizedListActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  /**
   * Returns a new injector object each time, taking the same providers in the same order as the
   * constructor.
   */
  public static MembersInjector<VisitorsPreauthorizedListActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    return new VisitorsPreauthorizedListActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider);
  }

  /**
   * Inherited fields come before the subclass field. If a provider throws, fields already written
   * stay set and the later ones do not.
   */
  @Override
  public void injectMembers(VisitorsPreauthorizedListActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
  }

  /**
   * Direct field assignment: no null check and no copying, so the activity holds the same
   * reference that was passed.
   */
  @InjectedFieldSignature("com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity.serverAPI")
  public static void injectServerAPI(VisitorsPreauthorizedListActivity instance,
      ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }
}
