/*
 * Assembles MindbodyClassesListViewModel for Dagger from four Providers: the classes list
 * repository interface, the header date use case, the start and end date use case interface and
 * the start and end time use case. The Providers are fixed at construction, either directly or
 * through create(). Each get() draws one value from every Provider and hands them to
 * newInstance(), which calls the ViewModel constructor with the same four arguments in the same
 * order.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.HeaderDateUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.IStartAndEndDateUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase;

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
public final class MindbodyClassesListViewModel_Factory implements Factory<MindbodyClassesListViewModel> {
  // Typed by the repository interface, so the object it yields is whatever implementation the
  // graph binds to IMindbodyClassesListRepository.
  public final Provider<IMindbodyClassesListRepository> repositoryProvider;

  public final Provider<HeaderDateUseCase> headerDateUseCaseProvider;

  // Typed by the IStartAndEndDateUseCase interface, so the use case it yields is whichever
  // implementation the graph binds to that interface.
  public final Provider<IStartAndEndDateUseCase> dateUseCaseProvider;

  public final Provider<StartAndEndTimeUseCase> startAndEndTimeUseCaseProvider;

  public MindbodyClassesListViewModel_Factory(
      Provider<IMindbodyClassesListRepository> repositoryProvider,
      Provider<HeaderDateUseCase> headerDateUseCaseProvider,
      Provider<IStartAndEndDateUseCase> dateUseCaseProvider,
      Provider<StartAndEndTimeUseCase> startAndEndTimeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.headerDateUseCaseProvider = headerDateUseCaseProvider;
    this.dateUseCaseProvider = dateUseCaseProvider;
    this.startAndEndTimeUseCaseProvider = startAndEndTimeUseCaseProvider;
  }

  // Every call creates a new ViewModel and pulls each of the four Providers once, in the parameter
  // order newInstance() declares.
  @Override
  public MindbodyClassesListViewModel get() {
    return newInstance(repositoryProvider.get(), headerDateUseCaseProvider.get(), dateUseCaseProvider.get(), startAndEndTimeUseCaseProvider.get());
  }

  public static MindbodyClassesListViewModel_Factory create(
      Provider<IMindbodyClassesListRepository> repositoryProvider,
      Provider<HeaderDateUseCase> headerDateUseCaseProvider,
      Provider<IStartAndEndDateUseCase> dateUseCaseProvider,
      Provider<StartAndEndTimeUseCase> startAndEndTimeUseCaseProvider) {
    return new MindbodyClassesListViewModel_Factory(repositoryProvider, headerDateUseCaseProvider, dateUseCaseProvider, startAndEndTimeUseCaseProvider);
  }

  // Lets callers build the ViewModel from dependencies they already hold, without going through
  // the Providers.
  public static MindbodyClassesListViewModel newInstance(
      IMindbodyClassesListRepository repository, HeaderDateUseCase headerDateUseCase,
      IStartAndEndDateUseCase dateUseCase, StartAndEndTimeUseCase startAndEndTimeUseCase) {
    return new MindbodyClassesListViewModel(repository, headerDateUseCase, dateUseCase, startAndEndTimeUseCase);
  }
}
