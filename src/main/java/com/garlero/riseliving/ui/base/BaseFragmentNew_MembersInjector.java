/*
 * Fills a BaseFragmentNew's dbHelper and dataManager fields; unlike BaseFragment, it sets no Realm
 * or server API field. create and the constructor take the DBHelper provider first. injectMembers
 * then gets one value from each provider per call and passes it to its static setter.
 */
package com.garlero.riseliving.ui.base;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragmentNew_MembersInjector implements MembersInjector<BaseFragmentNew> {
  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  // The DBHelper provider comes first here, while most of the other injectors in this package take
  // DataManager first.
  public BaseFragmentNew_MembersInjector(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseFragmentNew> create(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BaseFragmentNew_MembersInjector(dbHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragmentNew instance) {
    // dbHelper is set before dataManager, so if the DataManager provider throws, only dbHelper has
    // been set.
    injectDbHelper(instance, dbHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseFragmentNew.dbHelper")
  public static void injectDbHelper(BaseFragmentNew instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.base.BaseFragmentNew.dataManager")
  public static void injectDataManager(BaseFragmentNew instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
