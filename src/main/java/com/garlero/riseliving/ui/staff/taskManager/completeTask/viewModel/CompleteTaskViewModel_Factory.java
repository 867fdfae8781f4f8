/*
 * Supplies CompleteTaskViewModel instances by pulling an ICompleteTaskRepository from its single
 * provider and handing it to the view model constructor through newInstance; create wraps the
 * provider and get performs the build.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel;

import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository;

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
    "KotlinInternalInJava"
})
public final class CompleteTaskViewModel_Factory implements Factory<CompleteTaskViewModel> {
  public final Provider<ICompleteTaskRepository> repoProvider;

  public CompleteTaskViewModel_Factory(Provider<ICompleteTaskRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CompleteTaskViewModel get() {
    // A new view model is constructed on every call; only whether the repository is shared depends
    // on how its provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static CompleteTaskViewModel_Factory create(
      Provider<ICompleteTaskRepository> repoProvider) {
    return new CompleteTaskViewModel_Factory(repoProvider);
  }

  public static CompleteTaskViewModel newInstance(ICompleteTaskRepository repo) {
    return new CompleteTaskViewModel(repo);
  }
}
