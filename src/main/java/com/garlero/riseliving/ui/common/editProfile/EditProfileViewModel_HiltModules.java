/*
 * Registers EditProfileViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the HiltViewModelMap.KeySet string set in the activity-retained
 * component. BindsModule puts the injected view model into the HiltViewModelMap under that same
 * string in the view model component.
 */
package com.garlero.riseliving.ui.common.editProfile;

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
    topLevelClass = EditProfileViewModel.class
)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "unchecked"
})
public final class EditProfileViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must stay identical to the StringKey on binds below, since both name the same view model
      // entry.
      return "com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }
}
