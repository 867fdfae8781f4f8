/*
 * Builds EditProfileViewModel objects from six providers: the Application, the
 * IEditProfileRepository, three field-enabling use cases and a SavedStateHandle. create bundles
 * the providers. Each get reads every one once and passes the values to newInstance, which calls
 * the constructor in the same order.
 */
package com.garlero.riseliving.ui.common.editProfile;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  // Named contextProvider but typed to Application; its value is passed as the constructor's first
  // argument.
  public final Provider<Application> contextProvider;

  public final Provider<IEditProfileRepository> repoProvider;

  public final Provider<EnableFirstAndLastNameUseCase> enableFirstAndLastNameUseCaseProvider;

  // The view model gets its own EnableInputFieldUseCase from this provider, apart from any that
  // the email and name use cases receive.
  public final Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider;

  public final Provider<EnableEmailUseCase> enableEmailInputFieldUseCaseProvider;

  // Read on every get, like the other five, so each view model gets whatever handle this provider
  // returns at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditProfileViewModel_Factory(Provider<Application> contextProvider,
      Provider<IEditProfileRepository> repoProvider,
      Provider<EnableFirstAndLastNameUseCase> enableFirstAndLastNameUseCaseProvider,
      Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider,
      Provider<EnableEmailUseCase> enableEmailInputFieldUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.enableFirstAndLastNameUseCaseProvider = enableFirstAndLastNameUseCaseProvider;
    this.enableInputFieldUseCaseProvider = enableInputFieldUseCaseProvider;
    this.enableEmailInputFieldUseCaseProvider = enableEmailInputFieldUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // One get can trigger several use case builds. If the email and name providers are the
    // factories in this package, each asks its own EnableInputFieldUseCase provider, so one view
    // model leads to three requests for that use case.
    return newInstance(contextProvider.get(), repoProvider.get(), enableFirstAndLastNameUseCaseProvider.get(), enableInputFieldUseCaseProvider.get(), enableEmailInputFieldUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IEditProfileRepository> repoProvider,
      Provider<EnableFirstAndLastNameUseCase> enableFirstAndLastNameUseCaseProvider,
      Provider<EnableInputFieldUseCase> enableInputFieldUseCaseProvider,
      Provider<EnableEmailUseCase> enableEmailInputFieldUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditProfileViewModel_Factory(contextProvider, repoProvider, enableFirstAndLastNameUseCaseProvider, enableInputFieldUseCaseProvider, enableEmailInputFieldUseCaseProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold all six values build the view model without providers.
  public static EditProfileViewModel newInstance(Application context,
      IEditProfileRepository repo, EnableFirstAndLastNameUseCase enableFirstAndLastNameUseCase,
      EnableInputFieldUseCase enableInputFieldUseCase,
      EnableEmailUseCase enableEmailInputFieldUseCase, SavedStateHandle savedStateHandle) {
    return new EditProfileViewModel(context, repo, enableFirstAndLastNameUseCase, enableInputFieldUseCase, enableEmailInputFieldUseCase, savedStateHandle);
  }
}
