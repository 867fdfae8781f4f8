/*
 * Supplies the second sign-up step's repository to the dependency graph, built by
 * RepositoryModule.INSTANCE from a Context, DBHelper, DataManager and ServerAPI. The four
 * providers are captured at construction and never replaced. On each get they are resolved in
 * order and handed to providesSignUpStepTwoRepository, which returns the module's result only if
 * it is non-null. The class itself caches nothing.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory implements Factory<ISignUpStepTwoRepository> {
  /**
   * All four provider fields are final, public and set once by the constructor.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ISignUpStepTwoRepository get() {
    // Resolves context, helper, manager and serverAPI in that order, matching the parameter order
    // of the static method.
    return providesSignUpStepTwoRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // Static counterpart of the constructor that stores the same four providers.
    return new RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ISignUpStepTwoRepository providesSignUpStepTwoRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // A null result from the module surfaces here as a NullPointerException rather than as a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSignUpStepTwoRepository(context, helper, manager, serverAPI));
  }
}
