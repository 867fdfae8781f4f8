/*
 * Supplies the first sign-up step's repository to the dependency graph from a Context, DBHelper,
 * DataManager and ServerAPI. The providers are fixed at construction, either directly or through
 * create. get looks up each one and passes the values to providesSignUpStepOneRepository, which
 * delegates to RepositoryModule.INSTANCE and rejects a null result. No state is kept between get
 * calls apart from the four providers.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository;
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
public final class RepositoryModule_ProvidesSignUpStepOneRepositoryFactory implements Factory<ISignUpStepOneRepository> {
  /**
   * Each provider field is final and is assigned only in the constructor, so it stays the same for
   * the factory's whole life.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesSignUpStepOneRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ISignUpStepOneRepository get() {
    // The argument order must match the module method's parameters: context, helper, manager,
    // serverAPI.
    return providesSignUpStepOneRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesSignUpStepOneRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesSignUpStepOneRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ISignUpStepOneRepository providesSignUpStepOneRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSignUpStepOneRepository(context, helper, manager, serverAPI));
  }
}
