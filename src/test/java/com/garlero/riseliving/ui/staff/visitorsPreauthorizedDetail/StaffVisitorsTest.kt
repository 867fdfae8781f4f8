package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.scanBarcode.CustomScannerActivity
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.visitorsList.BARCODE_EXTRA
import com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A resident's guest is on the staff member's pre-authorized list; its pass, whose visits were a
 * week ago and weekly the week before, opens from the list showing their days, as needing approval,
 * staff ask the resident's approval (the visit then waits for the resident's answer) and the pass is
 * deleted. The staff visitor log lists the server's
 * entries and finds one by its ID; its new entry reads the guest's QR code with the app's barcode
 * scanner, and the pass it opens, whose visit covers now, is recognized by the server, shown as valid,
 * the resident is notified of the check-in, and the pass is deleted. The pass's menu, rebuilt after a rotation,
 * still deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class StaffVisitorsTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
    private val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val guest = HostLogin.request(server, "POST", "rise_api/api/guests",
        """{"firstname":"Dana","lastname":"Whitfield","email":"dana.whitfield@example.com"}""", resident)
        .getAsJsonObject("guest_data")
    private val scheduleId = guest.get("schedule_id").asString

    /** The resident schedules the guest's visit, as the schedule screen sends it (dates MM/dd/yyyy, 12-hour times). */
    private fun schedule(visit: String) = HostLogin.request(server, "POST", "rise_api/addGuestScheduling",
        """{"guest_id":"${guest.get("guest_id").asString}","category":"guest","visits":[$visit]}""", resident)

    private fun day(days: Long) = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    @After
    fun stop() = server.stop()

    @Test
    fun passIsOpenedFromTheListAdmittedAndDeleted() {
        // A week ago, and weekly on Mondays the week before.
        schedule("""{"scheduling_type":4,"specific_date":"${day(-7)}","start_time":"08:00 AM","end_time":"06:00 PM"},
            {"scheduling_type":2,"option":2,"start_date":"${day(-14)}","end_date":"${day(-8)}","days":["Monday"],"start_time":"08:00 AM","end_time":"06:00 PM"}""")
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java).setup().get()
        val row = HostLogin.viewWithText({ HostLogin.rows(list.window.decorView) }, "Dana Whitfield")
        // The next page, asked for as the list's end shows, brings no second row of the guest.
        HostLogin.waitFor { list.numberOfPages == 2 }
        assertEquals(1, list.visitorList.size)
        assertTrue(list.findViewById<View>(R.id.btnAddGuest).getGlobalVisibleRect(Rect()))
        row.performClick()
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        val pass = Robolectric.buildActivity(VisitorsPreauthorizedDetailActivity::class.java, opened).setup().get()
        val screen = { pass.window.decorView.also { HostLogin.layOut(it) } }
        HostLogin.viewWithText(screen, "Dana Whitfield")

        // The approval button shows with the pass's details, which come with the server's answer,
        // which shows the progress dialog again (for the guest's contact details): after the approval's alert,
        // that would be the latest dialog.
        HostLogin.waitFor { pass.guestDetailsResponse != null }
        // Each visit shows its days, the weekly one its weekday above them.
        HostLogin.viewWithText(screen, "${day(-7)} - ${day(-7)}")
        HostLogin.viewWithText(screen, "${day(-14)} - ${day(-8)}")
        HostLogin.viewWithText(screen, "Monday")
        // No visit covers now: the pass needs approval, and only Get approval is offered.
        assertEquals(" " + pass.getString(R.string.common_need_approval), pass.binding.toolbar.tvStatus.text.toString())
        assertTrue(pass.binding.btnGetApproval.isShown && !pass.binding.btnSendNoty.isShown)
        pass.binding.btnGetApproval.performClick()
        // The resident hears of the visitor: a second notification after the one of the guest's adding.
        HostLogin.waitFor { HostLogin.request(server, "GET", "api/notifications/count", bearer = resident).get("count").asInt == 2 }
        // The visit waits for the resident's answer: the log holds the resident's notification, and its visit is unanswered.
        val visit = HostLogin.request(server, "POST", "rise_api/services_staff", """{"services_category_id":"5629c38a3949c780667d5c59"}""", staff)
            .getAsJsonArray("results")[0].asJsonObject
        assertEquals("Dana Whitfield is at the door and waits for your answer.", visit.get("message").asString)
        assertEquals(false, HostLogin.request(server, "POST", "rise_api/service_details", """{"service_id":"${visit.get("_id").asString}"}""", resident)
            .getAsJsonObject("service_data").get("is_confirm_by_resident").asBoolean)
        press(DialogInterface.BUTTON_POSITIVE)
        delete(pass)
    }

    @Test
    fun scannedQrCodeIsRecognizedAsTheGuestsPass() {
        // The guest's daily visit, from yesterday to tomorrow all day, covers now, as does an indefinite one.
        schedule("""{"scheduling_type":2,"option":1,"start_date":"${day(-1)}","end_date":"${day(1)}","start_time":"12:00 AM","end_time":"11:59 PM"},
            {"scheduling_type":3,"start_time":"12:00 AM","end_time":"11:59 PM"}""")
        // The guest was let in twice (Send notification): two entries of the visitor log, numbered by the server.
        repeat(2) { HostLogin.request(server, "POST", "rise_api/passValidityNotification", """{"schedule_id":"$scheduleId","flag":true}""", staff) }
        // The pre-authorized list's notifications icon opens the visitor log, which shows the server's entries.
        val preauthorized = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java).setup().get()
        preauthorized.findViewById<View>(R.id.btnShowNotifications).performClick()
        val log = Robolectric.buildActivity(VisitorsListActivity::class.java, shadowOf(preauthorized).nextStartedActivity).setup().get()
        assertEquals("Notifications", log.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val entries = { HostLogin.rows(log.window.decorView)?.adapter?.itemCount ?: 0 }
        HostLogin.viewWithText({ log.window.decorView.also { HostLogin.layOut(it) } }, "Dana Whitfield was let in.")
        HostLogin.waitFor { entries() == 2 }
        // Searched by its visitor ID, the log holds that entry alone.
        log.findViewById<View>(R.id.ivSearch).performClick()
        val search = HostLogin.await { log.supportFragmentManager.findFragmentByTag(SearchCriteriaFragment.TAG)?.view }
        HostLogin.type(search, R.id.etServiceId, "3001")
        HostLogin.click(search, R.id.btnApply)
        HostLogin.waitFor { entries() == 1 }

        // Laid out in the window again, Total records stands under the toolbar, above the list, and Scan pass in the window.
        log.window.decorView.requestLayout()
        HostLogin.waitFor { !log.window.decorView.isLayoutRequested }
        val (toolbar, count, logList) = listOf(R.id.toolbar, R.id.tvListCount, R.id.refreshLayout).map { HostLogin.box(log.findViewById(it)) }
        assertTrue(toolbar.bottom <= count.top && count.bottom <= logList.top)
        assertTrue(log.findViewById<View>(R.id.btnAddNewEntry).getGlobalVisibleRect(Rect()))
        // Its new entry asks the app's scanner for a code, opened without the beep (a sound the JVM can't play).
        log.findViewById<View>(R.id.btnAddNewEntry).performClick()
        val scan = shadowOf(log).nextStartedActivityForResult.intent
        assertEquals(CustomScannerActivity::class.java.name, scan.component?.className)
        val scanner = Robolectric.buildActivity(CustomScannerActivity::class.java,
            Intent(scan).putExtra(Intents.Scan.BEEP_ENABLED, false)).setup().get()
        // The camera's decoder hands its result to the scanner view's result handler.
        val view = scanner.findViewById<DecoratedBarcodeView>(R.id.zxingBarcodeScanner).barcodeView
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(scheduleId, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
        HostLogin.waitFor { scanner.isFinishing }
        // The scanner's answer goes back to the log (the camera is the host's), which opens the pass of the code read.
        shadowOf(log).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        val opened = shadowOf(log).nextStartedActivity
        assertEquals(scheduleId, opened.getStringExtra(BARCODE_EXTRA))

        val pass = Robolectric.buildActivity(VisitorsPreauthorizedDetailActivity::class.java, opened).setup().get()
        HostLogin.waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing && message(it) == "Dana Whitfield has a valid guest pass." } }
        // The pass shows the server's guest and unit, and its delete removes it; a code of no pass says so.
        HostLogin.waitFor { HostLogin.shownTexts(pass.window.decorView).containsAll(listOf("Dana Whitfield", "101")) }
        // Each visit reads its own line: the daily one its dates, the indefinite one its kind.
        HostLogin.viewWithText({ pass.window.decorView }, "${day(-1)} - ${day(1)}")
        HostLogin.viewWithText({ pass.window.decorView }, "Indefinite pass")
        // The pass reads as a user sees it: the unit's label before its value, no label beside nothing.
        val shown = HostLogin.shownTexts(pass.window.decorView)
        assertTrue(shown.indexOf("Unit:") < shown.indexOf("101") && "Added by:" !in shown && "Floor:" !in shown)
        // The pass is valid: Send notification lets the visitor in and tells the resident, a third entry of the log.
        assertEquals(" " + pass.getString(R.string.visitor_pass_valid), pass.binding.toolbar.tvStatus.text.toString())
        assertFalse(pass.binding.btnGetApproval.isShown)
        pass.binding.btnSendNoty.performClick()
        HostLogin.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && "notified of the visitor's check-in" in message(it) } == true }
        press(DialogInterface.BUTTON_POSITIVE)
        val visits = HostLogin.request(server, "POST", "rise_api/services_staff", """{"services_category_id":"5629c38a3949c780667d5c59"}""", staff)
            .getAsJsonArray("results")
        assertEquals(listOf(3, "Dana Whitfield was let in."), listOf(visits.size(), visits[0].asJsonObject.get("message").asString))
        delete(pass)
        val unknown = Robolectric.buildActivity(VisitorsPreauthorizedDetailActivity::class.java, Intent().putExtra(BARCODE_EXTRA, "no-such-pass")).setup().get()
        HostLogin.viewWithText({ unknown.window.decorView }, "This QR code is not a guest pass of this property.")
    }

    @Test
    fun passMenuDeletesAfterTheScreenIsRebuilt() {
        val run = Robolectric.buildActivity(VisitorsPreauthorizedDetailActivity::class.java, Intent().putExtra("service_id", scheduleId)).setup()
        HostLogin.waitFor { run.get().guestDetailsResponse != null }
        run.get().binding.toolbar.ivOptionMenu.performClick()
        HostLogin.await { run.get().supportFragmentManager.findFragmentByTag("edit_guest")?.view }
        // The device turns with the pass's menu open: the rebuilt menu's delete still deletes the pass.
        run.recreate()
        val pass = run.get()
        HostLogin.await { pass.supportFragmentManager.findFragmentByTag("edit_guest")?.view?.findViewById<View>(R.id.llDelete) }.performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        HostLogin.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && message(it) == "Guest authorization removed." } == true }
        assertEquals(0, HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", staff).get("list_count").asInt)
    }

    /** Deletes the pass from its option menu: the server holds no pass after it. */
    private fun delete(pass: VisitorsPreauthorizedDetailActivity) {
        pass.binding.toolbar.ivOptionMenu.performClick()
        HostLogin.await { pass.supportFragmentManager.findFragmentByTag("edit_guest")?.view?.findViewById<View>(R.id.llDelete) }.performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        HostLogin.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && message(it) == "Guest authorization removed." } == true }
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(pass.isFinishing)
        assertEquals(0, HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", staff).get("list_count").asInt)
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /** Taps a button of the alert on screen. */
    private fun press(button: Int) {
        HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(button).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }
}
