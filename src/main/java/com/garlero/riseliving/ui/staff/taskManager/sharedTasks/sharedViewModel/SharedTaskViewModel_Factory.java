/*
 * Builds SharedTaskViewModel objects, which depend on four repository interfaces:
 * ISharedTaskRespository, ICompleteTaskRepository, IAddEditTaskRepository and
 * ITaskDetailsRepository. The factory holds one provider per interface; get reads each provider
 * once, in constructor order, and passes the results to newInstance, which calls the constructor.
 * Because every parameter is an interface, the concrete repository used for each comes from
 * whatever binding the graph holds for that interface, not from this class.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel;

import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository;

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
public final class SharedTaskViewModel_Factory implements Factory<SharedTaskViewModel> {
  public final Provider<ISharedTaskRespository> sharedTaskRepoProvider;

  // The same ICompleteTaskRepository type CompleteTaskViewModel_Factory draws on; if its binding
  // is scoped, both view models receive one shared repository object.
  public final Provider<ICompleteTaskRepository> completeTaskRepoProvider;

  public final Provider<IAddEditTaskRepository> addEditTaskRepoProvider;

  public final Provider<ITaskDetailsRepository> taskDetailRepoProvider;

  public SharedTaskViewModel_Factory(Provider<ISharedTaskRespository> sharedTaskRepoProvider,
      Provider<ICompleteTaskRepository> completeTaskRepoProvider,
      Provider<IAddEditTaskRepository> addEditTaskRepoProvider,
      Provider<ITaskDetailsRepository> taskDetailRepoProvider) {
    this.sharedTaskRepoProvider = sharedTaskRepoProvider;
    this.completeTaskRepoProvider = completeTaskRepoProvider;
    this.addEditTaskRepoProvider = addEditTaskRepoProvider;
    this.taskDetailRepoProvider = taskDetailRepoProvider;
  }

  @Override
  public SharedTaskViewModel get() {
    // A new view model is made per call; since every parameter has a distinct interface type,
    // swapped arguments fail to compile instead of injecting the wrong repository.
    return newInstance(sharedTaskRepoProvider.get(), completeTaskRepoProvider.get(), addEditTaskRepoProvider.get(), taskDetailRepoProvider.get());
  }

  public static SharedTaskViewModel_Factory create(
      Provider<ISharedTaskRespository> sharedTaskRepoProvider,
      Provider<ICompleteTaskRepository> completeTaskRepoProvider,
      Provider<IAddEditTaskRepository> addEditTaskRepoProvider,
      Provider<ITaskDetailsRepository> taskDetailRepoProvider) {
    return new SharedTaskViewModel_Factory(sharedTaskRepoProvider, completeTaskRepoProvider, addEditTaskRepoProvider, taskDetailRepoProvider);
  }

  public static SharedTaskViewModel newInstance(ISharedTaskRespository sharedTaskRepo,
      ICompleteTaskRepository completeTaskRepo, IAddEditTaskRepository addEditTaskRepo,
      ITaskDetailsRepository taskDetailRepo) {
    return new SharedTaskViewModel(sharedTaskRepo, completeTaskRepo, addEditTaskRepo, taskDetailRepo);
  }
}
