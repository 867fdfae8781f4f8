/*
 * Supplies AddAssignmentsViewModel to Dagger. Each get() call resolves an AssignmentsRepository
 * from the stored provider and hands it to the view model constructor. create() only wraps a
 * provider, while newInstance() builds directly from a repository already in hand.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAssignmentsViewModel_Factory implements Factory<AddAssignmentsViewModel> {
  public final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public AddAssignmentsViewModel_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public AddAssignmentsViewModel get() {
    // The repository is fetched at call time, not when the factory is built, so each view model
    // receives whatever the repository binding yields at that moment.
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static AddAssignmentsViewModel_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new AddAssignmentsViewModel_Factory(assignmentsRepositoryProvider);
  }

  public static AddAssignmentsViewModel newInstance(
      AssignmentsRepository assignmentsRepository) {
    return new AddAssignmentsViewModel(assignmentsRepository);
  }
}
