/*
 * Builds AddEditTaskViewModel from an IAddEditTaskRepository. get() resolves the provider and
 * passes the result to newInstance, so the view model gets whatever implementation is bound to the
 * interface.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel;

import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository;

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
public final class AddEditTaskViewModel_Factory implements Factory<AddEditTaskViewModel> {
  public final Provider<IAddEditTaskRepository> repoProvider;

  public AddEditTaskViewModel_Factory(Provider<IAddEditTaskRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEditTaskViewModel get() {
    // Each call builds a separate view model and resolves the repository provider again.
    return newInstance(repoProvider.get());
  }

  public static AddEditTaskViewModel_Factory create(
      Provider<IAddEditTaskRepository> repoProvider) {
    return new AddEditTaskViewModel_Factory(repoProvider);
  }

  public static AddEditTaskViewModel newInstance(IAddEditTaskRepository repo) {
    return new AddEditTaskViewModel(repo);
  }
}
