/*
 * Creates WorkOrderRepositoryImpl for Dagger from a single DBHelper dependency. The factory stores
 * its provider. Each get call resolves a DBHelper and passes it to newInstance, which calls the
 * repository constructor.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository;

import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkOrderRepositoryImpl_Factory implements Factory<WorkOrderRepositoryImpl> {
  public final Provider<DBHelper> dbHelperProvider;

  public WorkOrderRepositoryImpl_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public WorkOrderRepositoryImpl get() {
    // The helper is resolved on each call, so instance sharing is governed by the provider's
    // scope, not by this factory.
    return newInstance(dbHelperProvider.get());
  }

  public static WorkOrderRepositoryImpl_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new WorkOrderRepositoryImpl_Factory(dbHelperProvider);
  }

  public static WorkOrderRepositoryImpl newInstance(DBHelper dbHelper) {
    return new WorkOrderRepositoryImpl(dbHelper);
  }
}
