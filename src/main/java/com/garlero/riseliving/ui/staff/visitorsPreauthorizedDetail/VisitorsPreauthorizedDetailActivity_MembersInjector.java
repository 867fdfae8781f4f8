/*
 * Fills a VisitorsPreauthorizedDetailActivity with four dependencies. The data manager, Realm and
 * DB helper go in through BaseActivity_MembersInjector, and the activity's own serverAPI field is
 * set last. create wraps the providers, and injectMembers resolves them against an existing
 * activity instance.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail;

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
public final class VisitorsPreauthorizedDetailActivity_MembersInjector implements MembersInjector<VisitorsPreauthorizedDetailActivity> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  /**
   * Only serverAPI is specific to this activity; the other three providers feed inherited fields.
   */
  public final Provider<ServerAPI> serverAPIProvider;

  public VisitorsPreauthorizedDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  /**
   * Builds a new injector on every call, with the same argument order as the constructor.
   */
  public static MembersInjector<VisitorsPreauthorizedDetailActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    return new VisitorsPreauthorizedDetailActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider);
  }

  /**
   * Each provider's get() is called once per injection, in declaration order. A provider that
   * throws leaves the fields set before it in place and the later ones unset.
   */
  @Override
  public void injectMembers(VisitorsPreauthorizedDetailActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
  }

  /**
   * Writes the field directly without any null check, so the activity receives exactly what was
   * passed.
   */
  @InjectedFieldSignature("com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity.serverAPI")
  public static void injectServerAPI(VisitorsPreauthorizedDetailActivity instance,
      ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }
}
