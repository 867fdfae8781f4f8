/*
 * Builds LoginUserViewModel objects for Dagger from an Application provider and an
 * ILoginRepository provider; get() reads both once and calls the constructor through newInstance.
 */
package com.garlero.riseliving.ui.common.login.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.common.login.repository.ILoginRepository;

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
public final class LoginUserViewModel_Factory implements Factory<LoginUserViewModel> {
  // Despite its name, this provider supplies the Application object.
  public final Provider<Application> contextProvider;

  // The repository is requested by its interface type, so the implementation the view model gets
  // depends on which binding the component holds for ILoginRepository.
  public final Provider<ILoginRepository> repoProvider;

  public LoginUserViewModel_Factory(Provider<Application> contextProvider,
      Provider<ILoginRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public LoginUserViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static LoginUserViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ILoginRepository> repoProvider) {
    return new LoginUserViewModel_Factory(contextProvider, repoProvider);
  }

  public static LoginUserViewModel newInstance(Application context, ILoginRepository repo) {
    return new LoginUserViewModel(context, repo);
  }
}
