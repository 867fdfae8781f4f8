/*
 * Assembles the class-detail view model from eight providers: a database helper, the class-detail
 * repository, the user registration use case, and five use cases for the screen's buttons and
 * class timings. The constructor only stores the providers. Each get call resolves all eight, in
 * constructor-parameter order, and hands them to the static newInstance method, which is the
 * single place the view model is constructed. To add a dependency, change the fields, both
 * constructors' parameter lists and both argument lists together so the positions stay aligned.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.BookClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.CancelClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyClassTimingsUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyRegisterButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.PayForClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.RegisterMindbodyUserUseCase;
import com.garlero.riseliving.ui.util.data.DBHelper;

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
public final class MindbodyClassDetailViewModel_Factory implements Factory<MindbodyClassDetailViewModel> {
  // Provider for the database helper, the first constructor argument.
  public final Provider<DBHelper> dbHelperProvider;

  // Typed as the repository abstraction, so the concrete class comes from whichever binding the
  // graph holds for that type.
  public final Provider<IMindbodyClassDetailRepository> repositoryProvider;

  // Provider for the use case that registers the user, passed third.
  public final Provider<RegisterMindbodyUserUseCase> registerMindbodyUserProvider;

  public final Provider<MindbodyRegisterButtonUseCase> registerButtonUseCaseProvider;

  public final Provider<BookClassButtonUseCase> bookClassButtonUseCaseProvider;

  public final Provider<CancelClassButtonUseCase> cancelClassButtonUseCaseProvider;

  public final Provider<MindbodyClassTimingsUseCase> classTimingsUseCaseProvider;

  public final Provider<PayForClassButtonUseCase> payForClassButtonUseCaseProvider;

  // Only stores the providers; nothing is resolved until get is called.
  public MindbodyClassDetailViewModel_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<IMindbodyClassDetailRepository> repositoryProvider,
      Provider<RegisterMindbodyUserUseCase> registerMindbodyUserProvider,
      Provider<MindbodyRegisterButtonUseCase> registerButtonUseCaseProvider,
      Provider<BookClassButtonUseCase> bookClassButtonUseCaseProvider,
      Provider<CancelClassButtonUseCase> cancelClassButtonUseCaseProvider,
      Provider<MindbodyClassTimingsUseCase> classTimingsUseCaseProvider,
      Provider<PayForClassButtonUseCase> payForClassButtonUseCaseProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.registerMindbodyUserProvider = registerMindbodyUserProvider;
    this.registerButtonUseCaseProvider = registerButtonUseCaseProvider;
    this.bookClassButtonUseCaseProvider = bookClassButtonUseCaseProvider;
    this.cancelClassButtonUseCaseProvider = cancelClassButtonUseCaseProvider;
    this.classTimingsUseCaseProvider = classTimingsUseCaseProvider;
    this.payForClassButtonUseCaseProvider = payForClassButtonUseCaseProvider;
  }

  @Override
  public MindbodyClassDetailViewModel get() {
    // Resolves every provider on each call, in argument order, and builds a new view model. Each
    // dependency type is distinct, so a swapped argument fails to compile instead of wiring the
    // wrong object.
    return newInstance(dbHelperProvider.get(), repositoryProvider.get(), registerMindbodyUserProvider.get(), registerButtonUseCaseProvider.get(), bookClassButtonUseCaseProvider.get(), cancelClassButtonUseCaseProvider.get(), classTimingsUseCaseProvider.get(), payForClassButtonUseCaseProvider.get());
  }

  // Static entry point that wraps the eight providers in a new factory.
  public static MindbodyClassDetailViewModel_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<IMindbodyClassDetailRepository> repositoryProvider,
      Provider<RegisterMindbodyUserUseCase> registerMindbodyUserProvider,
      Provider<MindbodyRegisterButtonUseCase> registerButtonUseCaseProvider,
      Provider<BookClassButtonUseCase> bookClassButtonUseCaseProvider,
      Provider<CancelClassButtonUseCase> cancelClassButtonUseCaseProvider,
      Provider<MindbodyClassTimingsUseCase> classTimingsUseCaseProvider,
      Provider<PayForClassButtonUseCase> payForClassButtonUseCaseProvider) {
    return new MindbodyClassDetailViewModel_Factory(dbHelperProvider, repositoryProvider, registerMindbodyUserProvider, registerButtonUseCaseProvider, bookClassButtonUseCaseProvider, cancelClassButtonUseCaseProvider, classTimingsUseCaseProvider, payForClassButtonUseCaseProvider);
  }

  // Positional construction: the parameters match the view model constructor one to one, so
  // reordering either side requires changing both.
  public static MindbodyClassDetailViewModel newInstance(DBHelper dbHelper,
      IMindbodyClassDetailRepository repository,
      RegisterMindbodyUserUseCase registerMindbodyUser, MindbodyRegisterButtonUseCase registerButtonUseCase,
      BookClassButtonUseCase bookClassButtonUseCase, CancelClassButtonUseCase cancelClassButtonUseCase,
      MindbodyClassTimingsUseCase classTimingsUseCase,
      PayForClassButtonUseCase payForClassButtonUseCase) {
    return new MindbodyClassDetailViewModel(dbHelper, repository, registerMindbodyUser, registerButtonUseCase, bookClassButtonUseCase, cancelClassButtonUseCase, classTimingsUseCase, payForClassButtonUseCase);
  }
}
