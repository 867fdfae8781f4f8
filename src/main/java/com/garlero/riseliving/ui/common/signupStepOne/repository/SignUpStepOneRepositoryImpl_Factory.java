/*
 * Builds SignUpStepOneRepositoryImpl objects for the dependency graph from an Android Context, a
 * ServerAPI, a DBHelper and a DataManager. The graph calls create once to store four providers,
 * then calls get each time a repository is needed. get takes one value from every provider and
 * gives them to newInstance, which runs the constructor.
 */
package com.garlero.riseliving.ui.common.signupStepOne.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignUpStepOneRepositoryImpl_Factory implements Factory<SignUpStepOneRepositoryImpl> {
  // Holding providers means each get call looks its dependencies up again; whether the same
  // objects return depends on each provider's scope.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public SignUpStepOneRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SignUpStepOneRepositoryImpl get() {
    // DBHelper is passed before DataManager here, matching this constructor; the settings
    // repository takes those two the other way round.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static SignUpStepOneRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SignUpStepOneRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  // Lets callers that already hold all four dependencies build a repository directly; the
  // arguments go to the constructor in the same order.
  public static SignUpStepOneRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new SignUpStepOneRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
