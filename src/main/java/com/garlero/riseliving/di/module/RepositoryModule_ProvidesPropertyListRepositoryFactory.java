/*
 * Supplies an ISelectPropertyRepository to Dagger from a Context and a DBHelper. get() resolves
 * both through the stored providers and hands them to the static providesPropertyListRepository,
 * which calls RepositoryModule.INSTANCE and rejects a null result.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RepositoryModule_ProvidesPropertyListRepositoryFactory implements Factory<ISelectPropertyRepository> {
  public final Provider<Context> contextProvider;

  // Source of the DBHelper; consulted on every get(), never when the factory is built.
  public final Provider<DBHelper> helperProvider;

  public RepositoryModule_ProvidesPropertyListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ISelectPropertyRepository get() {
    // Nothing is cached here, so each call runs the module method again with freshly resolved
    // arguments.
    return providesPropertyListRepository(contextProvider.get(), helperProvider.get());
  }

  public static RepositoryModule_ProvidesPropertyListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider) {
    return new RepositoryModule_ProvidesPropertyListRepositoryFactory(contextProvider, helperProvider);
  }

  public static ISelectPropertyRepository providesPropertyListRepository(Context context,
      DBHelper helper) {
    // checkNotNullFromProvides throws NullPointerException on a null repository instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPropertyListRepository(context, helper));
  }
}
