package com.garlero.riseliving.ui.staff.reservations.reminder

import android.app.AlarmManager
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.util.TimeZone

/**
 * Reminder: a signed-in staff member opens a resident's confirmed party-room booking; an
 * alarm is set 15 minutes before it starts, and when it goes off while the app is open the
 * reminder shows over the screen and opens the booking in the staff host when tapped.
 */
@RunWith(RobolectricTestRunner::class)
class ReservationReminderTest {

    @Test
    fun aConfirmedBookingRemindsStaffBeforeItStarts() {
        // The staff member's phone keeps the property's time (the app sets the alarm by the property's clock).
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            val bookings = StaffReservationListFragment.newInstance()
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Party Room").performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull() }
            val id = detail.requireArguments().getString("service_id")

            val alarm = HostLogin.await { shadowOf(host.getSystemService(AlarmManager::class.java)).nextScheduledAlarm }
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val start = HostLogin.request(server, "GET", "api/reservations/$id", bearer = token).getAsJsonObject("data").get("timefrom").asString
            assertEquals(Instant.parse(start).minusSeconds(15 * 60).toEpochMilli(), alarm.triggerAtMs)

            // The alarm goes off: its broadcast reaches the receiver it names.
            val fired = shadowOf(alarm.operation).savedIntent
            assertEquals(ReservationsAlarmReceiver::class.java.name, fired.component?.className)
            ReservationsAlarmReceiver().onReceive(host.applicationContext, fired)
            val reminder = HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvName) }
            assertEquals("Reservations", reminder.text)
            (reminder.rootView.findViewById<android.view.View>(R.id.layout)).performClick()
            val opened = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == StaffHostActivity::class.java.name } }
            assertEquals(id, opened.getStringExtra("service_id"))
            assertEquals(true, opened.getBooleanExtra("IS_RESERVATION_REMINDER", false))
        } finally {
            server.stop()
            TimeZone.setDefault(zone)
        }
    }
}
