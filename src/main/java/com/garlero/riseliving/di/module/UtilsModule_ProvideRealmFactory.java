/*
 * Supplies a Realm by calling provideRealm on the UtilsModule instance passed in, with a Context
 * from contextProvider. get() resolves the Context on each call and delegates to the static
 * method. Callers can also use the static method with their own module and Context.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilsModule_ProvideRealmFactory implements Factory<Realm> {
  /**
   * The module instance is used on every get() and, being final, is never replaced after
   * construction.
   */
  public final UtilsModule module;

  public final Provider<Context> contextProvider;

  public UtilsModule_ProvideRealmFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Realm get() {
    return provideRealm(module, contextProvider.get());
  }

  public static UtilsModule_ProvideRealmFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideRealmFactory(module, contextProvider);
  }

  public static Realm provideRealm(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealm(context));
  }
}
