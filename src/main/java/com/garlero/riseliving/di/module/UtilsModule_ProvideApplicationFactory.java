/*
 * Supplies an android Context by passing a Context from contextProvider to the provideApplication
 * method of the UtilsModule instance it was built with. It calls a module object given at
 * construction rather than a static INSTANCE, so the result can depend on that module's state.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilsModule_ProvideApplicationFactory implements Factory<Context> {
  public final UtilsModule module;

  public final Provider<Context> contextProvider;

  public UtilsModule_ProvideApplicationFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplication(module, contextProvider.get());
  }

  public static UtilsModule_ProvideApplicationFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideApplicationFactory(module, contextProvider);
  }

  public static Context provideApplication(UtilsModule instance, Context context) {
    // A null from provideApplication throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(context));
  }
}
