/*
 * Builds SignUpStepTwoViewModel objects for Dagger from an Application provider and a step-two
 * repository provider. The providers are stored unread until get() runs. get() fetches one value
 * from each provider and passes them to newInstance, which calls the constructor. Every get() call
 * builds a new view model, even when the providers return shared objects.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository;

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
public final class SignUpStepTwoViewModel_Factory implements Factory<SignUpStepTwoViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<ISignUpStepTwoRepository> repoProvider;

  public SignUpStepTwoViewModel_Factory(Provider<Application> contextProvider,
      Provider<ISignUpStepTwoRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SignUpStepTwoViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static SignUpStepTwoViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ISignUpStepTwoRepository> repoProvider) {
    return new SignUpStepTwoViewModel_Factory(contextProvider, repoProvider);
  }

  // newInstance is the direct path for callers that already hold an Application and a repository
  // and do not want to go through providers.
  public static SignUpStepTwoViewModel newInstance(Application context,
      ISignUpStepTwoRepository repo) {
    return new SignUpStepTwoViewModel(context, repo);
  }
}
