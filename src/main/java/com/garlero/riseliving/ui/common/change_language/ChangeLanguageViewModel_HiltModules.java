/*
 * Registers ChangeLanguageViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, maps the class's fully qualified name to the injected
 * instance. KeyModule, in the activity-retained component, contributes that same name to the key
 * set. Renaming the class or package means updating both literals together so that the key and the
 * map entry still agree.
 */
package com.garlero.riseliving.ui.common.change_language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChangeLanguageViewModel.class
)
public final class ChangeLanguageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is written; the binding exposes the injectable view model as its ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeLanguageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static provides method; its string must equal the map key declared in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel";
    }
  }
}
