/*
 * Supplies ChangePasswordViewModel instances from an Application provider and a repository
 * provider. create stores the two providers, and get resolves both on every call and passes them
 * to newInstance, which calls the view model constructor. The repository is requested through the
 * IChangePasswordRepository interface, so the concrete class comes from whatever binding the graph
 * holds for that interface.
 */
package com.garlero.riseliving.ui.common.changePassword;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<IChangePasswordRepository> repoProvider;

  public ChangePasswordViewModel_Factory(Provider<Application> contextProvider,
      Provider<IChangePasswordRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The Application is passed as the constructor's context argument, and every call yields a new
    // view model.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<Application> contextProvider, Provider<IChangePasswordRepository> repoProvider) {
    return new ChangePasswordViewModel_Factory(contextProvider, repoProvider);
  }

  public static ChangePasswordViewModel newInstance(Application context,
      IChangePasswordRepository repo) {
    return new ChangePasswordViewModel(context, repo);
  }
}
