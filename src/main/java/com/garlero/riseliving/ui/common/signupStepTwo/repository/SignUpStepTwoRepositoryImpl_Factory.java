/*
 * Builds SignUpStepTwoRepositoryImpl objects for Dagger from four providers: a Context, a
 * ServerAPI, a DBHelper and a DataManager. The constructor only stores the providers. get() reads
 * all four and hands them to newInstance, which calls the repository constructor. create() is the
 * static way to wrap the providers, and newInstance can be called directly when the four objects
 * are already at hand.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.repository;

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
    "rawtypes"
})
public final class SignUpStepTwoRepositoryImpl_Factory implements Factory<SignUpStepTwoRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public SignUpStepTwoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SignUpStepTwoRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the context is obtained first and the data
    // manager last, matching the constructor's parameter order. Each get() call asks the providers
    // again rather than reusing earlier results.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static SignUpStepTwoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // create adds nothing beyond the constructor; it gives callers a static entry point that takes
    // the same four providers in the same order.
    return new SignUpStepTwoRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static SignUpStepTwoRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new SignUpStepTwoRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
