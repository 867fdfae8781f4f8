/*
 * Registers CommentListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule is installed in the ViewModelComponent and puts the view model into a ViewModel map
 * keyed by its fully qualified class name. KeyModule is installed in the ActivityRetainedComponent
 * and adds the same name to a key set.
 */
package com.garlero.riseliving.ui.common.comments.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = CommentListViewModel.class)
public final class CommentListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommentListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel";
    }
  }
}
