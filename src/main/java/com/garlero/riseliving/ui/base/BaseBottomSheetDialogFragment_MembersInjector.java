/*
 * Fills a BaseBottomSheetDialogFragment's dataManager, dbHelper and mRealm fields from three
 * providers. create and the constructor only keep the providers. Each injectMembers call takes a
 * new value from each provider and hands it to one static setter per field. The setters do nothing
 * but assign, so they accept null as given.
 */
package com.garlero.riseliving.ui.base;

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
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> mRealmProvider;

  // The order of the parameters, DataManager, DBHelper then Realm, is different from
  // BaseActivity's injector, so callers must pass providers in this order.
  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> mRealmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> mRealmProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(dataManagerProvider, dbHelperProvider, mRealmProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // Each get() runs on every call. If the dbHelper provider throws, dataManager has already been
    // set and mRealm has not.
    injectDataManager(instance, dataManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMRealm(instance, mRealmProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseBottomSheetDialogFragment.dataManager")
  public static void injectDataManager(BaseBottomSheetDialogFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseBottomSheetDialogFragment.dbHelper")
  public static void injectDbHelper(BaseBottomSheetDialogFragment instance, DBHelper dbHelper) {
    // The direct write needs dbHelper to be at least package-visible in the fragment class.
    instance.dbHelper = dbHelper;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseBottomSheetDialogFragment.mRealm")
  public static void injectMRealm(BaseBottomSheetDialogFragment instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }
}
