/*
 * Fills a BaseDialogFragment's dataManager, dbHelper and mRealm fields. The constructor and create
 * hold one provider for each type. injectMembers asks each provider for a value on every call and
 * passes it to a static setter that does a plain field assignment. The setters can also be called
 * alone, for example to set a single field.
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
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> mRealmProvider;

  // Parameters come in the order DataManager, DBHelper, Realm. Swapping the two data-layer
  // providers would not compile because their types differ.
  public BaseDialogFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> mRealmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> mRealmProvider) {
    return new BaseDialogFragment_MembersInjector(dataManagerProvider, dbHelperProvider, mRealmProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The fields are set one after another, so an exception from a later get() leaves the earlier
    // fields already filled.
    injectDataManager(instance, dataManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMRealm(instance, mRealmProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseDialogFragment.dataManager")
  public static void injectDataManager(BaseDialogFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseDialogFragment.dbHelper")
  public static void injectDbHelper(BaseDialogFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseDialogFragment.mRealm")
  public static void injectMRealm(BaseDialogFragment instance, Realm mRealm) {
    // Assigns whatever Realm the caller gives, including null, with no check.
    instance.mRealm = mRealm;
  }
}
