/*
 * Produces TaskDetailsViewModel instances for Dagger from an Application provider and an
 * ITaskDetailsRepository provider. create just stores the two providers; every get reads both
 * again and passes them to newInstance, which calls the constructor. Because the repository is
 * requested as an interface, the implementation the ViewModel receives is chosen by whatever
 * binding supplies repoProvider, not by this class.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskDetailsViewModel_Factory implements Factory<TaskDetailsViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<ITaskDetailsRepository> repoProvider;

  public TaskDetailsViewModel_Factory(Provider<Application> contextProvider,
      Provider<ITaskDetailsRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public TaskDetailsViewModel get() {
    // Nothing is retained between calls, so each get returns a newly constructed ViewModel.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static TaskDetailsViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ITaskDetailsRepository> repoProvider) {
    return new TaskDetailsViewModel_Factory(contextProvider, repoProvider);
  }

  /**
   * Static so that callers that already hold an Application and a repository can build the
   * ViewModel directly.
   */
  public static TaskDetailsViewModel newInstance(Application context,
      ITaskDetailsRepository repo) {
    return new TaskDetailsViewModel(context, repo);
  }
}
