/*
 * Supplies SharedPreferences by passing a Context from contextProvider to
 * UtilsModule.provideSharedPreferences. No scope is declared here, so every get() pulls a Context
 * from the provider and calls the module method again. Any caching has to come from the module or
 * the component.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier recorded here marks the Context dependency as the one bound under the Hilt
 * ApplicationContext qualifier. The empty scope metadata leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final UtilsModule module;

  public final Provider<Context> contextProvider;

  public UtilsModule_ProvideSharedPreferencesFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static UtilsModule_ProvideSharedPreferencesFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(UtilsModule instance,
      Context context) {
    // Throws NullPointerException if the module method returns null, so a missing preferences
    // object fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
