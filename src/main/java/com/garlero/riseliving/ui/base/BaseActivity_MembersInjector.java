/*
 * Fills three fields of a BaseActivity: a DataManager, a Realm and a DBHelper, each from its own
 * provider. create only stores the three providers. injectMembers then asks each provider for a
 * value and passes it to the matching static setter. The setters can also be called alone to set a
 * single field.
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<DataManager> dataManagerProvider;

  // Supplies the Realm handle put into mRealm. Whether each injection gets a new handle or a
  // shared one depends on this provider's binding.
  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public BaseActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider) {
    return new BaseActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in the order dataManager, mRealm, dbHelper, and a provider that throws leaves
    // the later fields unset.
    injectDataManager(instance, dataManagerProvider.get());
    injectMRealm(instance, mRealmProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseActivity.dataManager")
  public static void injectDataManager(BaseActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseActivity.mRealm")
  public static void injectMRealm(BaseActivity instance, Realm mRealm) {
    // The assignment needs mRealm to be visible within the package, since this class sits in the
    // same package as BaseActivity.
    instance.mRealm = mRealm;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseActivity.dbHelper")
  public static void injectDbHelper(BaseActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
