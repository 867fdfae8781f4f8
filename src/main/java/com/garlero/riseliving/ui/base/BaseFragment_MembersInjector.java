/*
 * Fills four fields of a BaseFragment, namely dataManager, mRealm, dbHelper and serverAPI, each
 * from its own provider. The constructor and create only store the providers. injectMembers calls
 * get() on each provider in turn and passes the result to the matching static setter. Each setter
 * is a plain assignment, so a provider that returns null leaves a null field.
 */
package com.garlero.riseliving.ui.base;

import com.garlero.riseliving.network.ServerAPI;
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
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  // Only this injector in the package supplies a ServerAPI, so it is the one that sets a
  // fragment's network client.
  public final Provider<ServerAPI> serverAPIProvider;

  public BaseFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new BaseFragment_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The order is dataManager, mRealm, dbHelper, then serverAPI. Calling injectMembers again on
    // the same fragment replaces all four fields with fresh get() results.
    injectDataManager(instance, dataManagerProvider.get());
    injectMRealm(instance, mRealmProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseFragment.dataManager")
  public static void injectDataManager(BaseFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseFragment.mRealm")
  public static void injectMRealm(BaseFragment instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseFragment.dbHelper")
  public static void injectDbHelper(BaseFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseFragment.serverAPI")
  public static void injectServerAPI(BaseFragment instance, ServerAPI serverAPI) {
    // Direct assignment needs serverAPI to be visible within the package.
    instance.serverAPI = serverAPI;
  }
}
