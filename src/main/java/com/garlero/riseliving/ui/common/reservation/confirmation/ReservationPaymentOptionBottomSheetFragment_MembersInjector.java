/*
 * Fills the dataManager and dbHelper fields of ReservationPaymentOptionBottomSheetFragment from
 * two providers. injectMembers reads each provider once per call and assigns the values through
 * static helpers that write the fields directly. Those fields must therefore be visible from this
 * package. Injection runs from the fragment's onAttach through its Hilt base class.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReservationPaymentOptionBottomSheetFragment_MembersInjector implements MembersInjector<ReservationPaymentOptionBottomSheetFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public ReservationPaymentOptionBottomSheetFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<ReservationPaymentOptionBottomSheetFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new ReservationPaymentOptionBottomSheetFragment_MembersInjector(dataManagerProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(ReservationPaymentOptionBottomSheetFragment instance) {
    // The data manager is assigned before the database helper, so a provider that throws leaves
    // the later field unassigned.
    injectDataManager(instance, dataManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * The annotation records the field this setter writes, so renaming the field also means changing
   * this string.
   */
  @InjectedFieldSignature("com.garlero.riseliving.ui.common.reservation.confirmation.ReservationPaymentOptionBottomSheetFragment.dataManager")
  public static void injectDataManager(
      ReservationPaymentOptionBottomSheetFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * The direct assignment runs without a null check, so whatever dbHelperProvider yields is stored
   * as given.
   */
  @InjectedFieldSignature("com.garlero.riseliving.ui.common.reservation.confirmation.ReservationPaymentOptionBottomSheetFragment.dbHelper")
  public static void injectDbHelper(
      ReservationPaymentOptionBottomSheetFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
