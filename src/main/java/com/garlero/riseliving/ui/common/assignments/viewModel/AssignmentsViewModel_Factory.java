/*
 * Supplies AssignmentsViewModel to Dagger. get() pulls an AssignmentsRepository from the stored
 * provider and passes it to the constructor, returning a new view model on each call.
 * newInstance() is the direct path when a repository is already available, and create() only wraps
 * the provider.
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
public final class AssignmentsViewModel_Factory implements Factory<AssignmentsViewModel> {
  public final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public AssignmentsViewModel_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public AssignmentsViewModel get() {
    // No instance is kept here, so each call yields a distinct view model built around whatever
    // the repository provider returns at that moment.
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static AssignmentsViewModel_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new AssignmentsViewModel_Factory(assignmentsRepositoryProvider);
  }

  public static AssignmentsViewModel newInstance(
      AssignmentsRepository assignmentsRepository) {
    return new AssignmentsViewModel(assignmentsRepository);
  }
}
