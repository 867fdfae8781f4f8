/*
 * Builds SignUpStepOneViewModel objects for Dagger from an Application provider and a step-one
 * repository provider. The constructor only stores the two providers. Each call to get() asks both
 * providers again and passes their results to newInstance, which calls the view model constructor
 * directly. Whether the same repository comes back each time depends on how its provider is
 * scoped.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository;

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
public final class SignUpStepOneViewModel_Factory implements Factory<SignUpStepOneViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<ISignUpStepOneRepository> repoProvider;

  public SignUpStepOneViewModel_Factory(Provider<Application> contextProvider,
      Provider<ISignUpStepOneRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SignUpStepOneViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  // create only wraps the providers, while newInstance lets a caller that already holds both
  // objects skip the providers.
  public static SignUpStepOneViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ISignUpStepOneRepository> repoProvider) {
    return new SignUpStepOneViewModel_Factory(contextProvider, repoProvider);
  }

  public static SignUpStepOneViewModel newInstance(Application context,
      ISignUpStepOneRepository repo) {
    return new SignUpStepOneViewModel(context, repo);
  }
}
