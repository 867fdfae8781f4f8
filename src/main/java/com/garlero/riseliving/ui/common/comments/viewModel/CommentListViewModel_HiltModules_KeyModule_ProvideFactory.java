/*
 * Wraps the key string from CommentListViewModel_HiltModules.KeyModule as a Factory<String>. The
 * factory has no fields, so create always returns the one instance held in InstanceHolder. Both
 * get and provide end in KeyModule.provide.
 */
package com.garlero.riseliving.ui.common.comments.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the module method returns null, so a null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(CommentListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CommentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
