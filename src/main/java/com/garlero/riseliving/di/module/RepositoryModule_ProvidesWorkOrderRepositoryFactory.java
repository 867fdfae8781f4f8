/*
 * Supplies an IWorkOrderRepository whose only dependency is a DBHelper. get fetches the helper and
 * hands it to RepositoryModule.INSTANCE.providesWorkOrderRepository through the static method
 * below, which turns a null result into an exception.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesWorkOrderRepositoryFactory implements Factory<IWorkOrderRepository> {
  // Resolved on every get, not at construction.
  public final Provider<DBHelper> helperProvider;

  public RepositoryModule_ProvidesWorkOrderRepositoryFactory(Provider<DBHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public IWorkOrderRepository get() {
    // Runs the module method again on each call, with nothing cached here.
    return providesWorkOrderRepository(helperProvider.get());
  }

  public static RepositoryModule_ProvidesWorkOrderRepositoryFactory create(
      Provider<DBHelper> helperProvider) {
    return new RepositoryModule_ProvidesWorkOrderRepositoryFactory(helperProvider);
  }

  public static IWorkOrderRepository providesWorkOrderRepository(DBHelper helper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesWorkOrderRepository(helper));
  }
}
