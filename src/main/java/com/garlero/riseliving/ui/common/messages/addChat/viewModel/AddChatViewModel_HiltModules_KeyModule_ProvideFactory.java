/*
 * Supplies the AddChatViewModel key string to Dagger; create() always returns the one INSTANCE
 * held by InstanceHolder, since the factory has no providers or state.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel;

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
public final class AddChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check enforces the rule that a @Provides method without a nullable marker must not
    // return null.
    return Preconditions.checkNotNullFromProvides(AddChatViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AddChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
