/*
 * Fills the injectable fields of a ForgotPasswordActivity that already exists, because Android,
 * not Dagger, constructs activities. injectMembers first sets the three fields the activity
 * inherits from its base activity by delegating to BaseActivity_MembersInjector, then sets the
 * activity's own serverAPI field. Each provider is read once per injectMembers call, and the
 * injector keeps no state beyond the providers it was built with.
 */
package com.garlero.riseliving.ui.common.forgotPassword;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    return new ForgotPasswordActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Base-class fields are filled before the subclass field, following the class hierarchy, and
    // each value comes from its own provider.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.common.forgotPassword.ForgotPasswordActivity.serverAPI")
  public static void injectServerAPI(ForgotPasswordActivity instance, ServerAPI serverAPI) {
    // A plain field assignment like this requires serverAPI to be reachable from this package, so
    // that field cannot be private.
    instance.serverAPI = serverAPI;
  }
}
