/*
 * Sets the dbHelper field of a ReservationsAlarmReceiver. injectMembers pulls one DBHelper from
 * the provider on each call and passes it to the static setter.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder;

import com.garlero.riseliving.ui.util.data.DBHelper;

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
public final class ReservationsAlarmReceiver_MembersInjector implements MembersInjector<ReservationsAlarmReceiver> {
  // Whether successive get() calls share one DBHelper depends on how DBHelper is bound, not on
  // this class.
  public final Provider<DBHelper> dbHelperProvider;

  public ReservationsAlarmReceiver_MembersInjector(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<ReservationsAlarmReceiver> create(
      Provider<DBHelper> dbHelperProvider) {
    return new ReservationsAlarmReceiver_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(ReservationsAlarmReceiver instance) {
    injectDbHelper(instance, dbHelperProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver.dbHelper")
  public static void injectDbHelper(ReservationsAlarmReceiver instance, DBHelper dbHelper) {
    // The field is written directly, so dbHelper cannot be private and must stay reachable from
    // this package.
    instance.dbHelper = dbHelper;
  }
}
