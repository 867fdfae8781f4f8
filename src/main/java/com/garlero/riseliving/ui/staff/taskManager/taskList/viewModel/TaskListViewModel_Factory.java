/*
 * Supplies TaskListViewModel instances to Dagger from an Application provider and an
 * ITaskListRepository provider. create only wraps the providers, while get reads both on every
 * call and passes the values to newInstance, which runs the constructor. The repository arrives
 * typed as its interface, so the binding that feeds repoProvider decides which implementation the
 * ViewModel receives.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskListViewModel_Factory implements Factory<TaskListViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<ITaskListRepository> repoProvider;

  public TaskListViewModel_Factory(Provider<Application> contextProvider,
      Provider<ITaskListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public TaskListViewModel get() {
    // No instance is kept here, so each call builds a new ViewModel from fresh provider values.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static TaskListViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ITaskListRepository> repoProvider) {
    return new TaskListViewModel_Factory(contextProvider, repoProvider);
  }

  /**
   * Static entry point that lets callers holding both values skip the providers entirely.
   */
  public static TaskListViewModel newInstance(Application context, ITaskListRepository repo) {
    return new TaskListViewModel(context, repo);
  }
}
