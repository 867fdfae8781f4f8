/*
 * Supplies CommentListViewModel objects. On every get call it takes a CommentRepository from its
 * provider and passes it through newInstance to the view model constructor.
 */
package com.garlero.riseliving.ui.common.comments.viewModel;

import com.garlero.riseliving.ui.common.comments.repository.CommentRepository;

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
public final class CommentListViewModel_Factory implements Factory<CommentListViewModel> {
  public final Provider<CommentRepository> commentRepositoryProvider;

  public CommentListViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentListViewModel get() {
    // The repository is fetched at each call rather than once at construction, so any sharing of
    // repository instances is decided by the provider, not by this factory.
    return newInstance(commentRepositoryProvider.get());
  }

  public static CommentListViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentListViewModel_Factory(commentRepositoryProvider);
  }

  public static CommentListViewModel newInstance(CommentRepository commentRepository) {
    return new CommentListViewModel(commentRepository);
  }
}
