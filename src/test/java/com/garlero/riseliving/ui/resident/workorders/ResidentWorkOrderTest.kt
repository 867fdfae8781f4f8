package com.garlero.riseliving.ui.resident.workorders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A resident opens My work orders as the features tile opens it, creates a normal work order
 * (category, problem, location, description, the category's required question, others to be notified and a
 * PDF) and sends it from the toolbar; the server holds it with the answer and the file, and its
 * detail opens naming the problem. Staff then estimate the work,
 * and the resident, opening it again from the list, reads its date, category, labour and materials and
 * approves the estimate.
 */
@RunWith(RobolectricTestRunner::class)
class ResidentWorkOrderTest {

    @Test
    fun residentCreatesWorkOrderWithQuestionAndApprovesEstimate() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val list = WorkOrderFragment.newInstance(Bundle().apply {
                putString("title", "My work orders")
                putBoolean("isVisibleBottomTabs", false)
                putString("toolbarType", "toolbarWithBackIcon")
            })
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, list)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features

            HostLogin.await { list.view?.findViewById<android.view.View>(R.id.btnAddNewEntry)?.takeIf { it.isShown } }.performClick()
            val form = HostLogin.await { host.getCurrentVisibleFragment() as? AddEditNormalWorkOrderFragment }
            val root = HostLogin.await { form.view }
            // The category list arrives from the server before the category can be picked.
            HostLogin.waitFor {
                HostLogin.type(root, R.id.edCategory, "Plumbing")
                root.findViewById<RecyclerView>(R.id.rvCustomQuestion).let { HostLogin.layOut(it); it.childCount > 0 }
            }
            HostLogin.type(root, R.id.edProblem, "Leaking faucet")
            HostLogin.type(root, R.id.edDescription, "Water drips under the kitchen sink.")
            root.findViewById<RecyclerView>(R.id.rvCustomQuestion).getChildAt(0)
                .findViewById<EditText>(R.id.etShortQuestion).setText("Under the sink")
            // The property's locations arrive after the categories; Kitchen is picked.
            HostLogin.waitFor { "Kitchen" in form.addEditWOViewModel.locationNameList }
            HostLogin.type(root, R.id.edLocation, "Kitchen")
            // A PDF attached from the toolbar's attachment sheet goes with the new work order.
            HostLogin.click(host.binding!!.root, R.id.ivAttachment)
            val sheet = HostLogin.await { form.childFragmentManager.fragments.filterIsInstance<BottomSheetAttachmentFragment>().firstOrNull()?.view }
            HostLogin.click(sheet, R.id.tvUploadPDF)
            val picker = shadowOf(host).nextStartedActivityForResult
            val pdf = File(host.cacheDir, "sink-quote.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
            shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
            HostLogin.waitFor { form.selectedPhotoItem.isNotEmpty() }
            root.findViewById<CompoundButton>(R.id.switchAdditionalNotify).isChecked = true
            // The form scrolls to its notify rows, which stand under the window's foot.
            HostLogin.click(root, R.id.ivAddField)
            val notify = root.findViewById<RecyclerView>(R.id.rvAdditionalNotify)
            HostLogin.waitFor { notify.childCount > 0 }
            notify.getChildAt(0).findViewById<EditText>(R.id.editText).setText("neighbour@harborview.example")
            val scroll = generateSequence(notify.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
            scroll.scrollTo(0, notify.top)
            HostLogin.waitFor { !root.isLayoutRequested }
            val window = HostLogin.box(scroll)
            assertTrue(HostLogin.box(notify.getChildAt(0)).let { it.height() > 0 && it.top >= window.top && it.bottom <= minOf(window.bottom, root.rootView.height) })
            HostLogin.click(host.binding!!.root, R.id.ivSend)

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val stored = HostLogin.await {
                HostLogin.request(server, "GET", "api/workorders", bearer = token).getAsJsonObject("data")
                    .getAsJsonArray("results").firstOrNull()?.asJsonObject
            }
            assertEquals("Leaking faucet", stored.get("name").asString)
            assertEquals("Water drips under the kitchen sink.", stored.get("description").asString)
            assertEquals("Kitchen", stored.get("location").asString)
            assertEquals("Under the sink", stored.getAsJsonArray("custom_work_orders_questions")[0].asJsonObject
                .getAsJsonArray("options")[0].asJsonObject.get("value").asString)
            assertTrue(stored.getAsJsonArray("documents").single().asJsonObject.get("url").asString.endsWith("sink-quote.pdf"))
            assertTrue(stored.get("addition_notify").asBoolean)

            // The form closes and the new work order's detail opens over the list.
            val detail = HostLogin.await { host.getCurrentVisibleFragment() as? WorkOrderResidentDetailFragment }
            HostLogin.waitFor { detail.view?.let { "Water drips under the kitchen sink." in HostLogin.shownTexts(it) } == true }
            assertTrue(stored.get("work_order_id").asString in HostLogin.shownTexts(detail.view!!))
            // A normal work order's detail names its problem, not "Emergency".
            assertTrue("Leaking faucet" in HostLogin.shownTexts(detail.view!!))
            assertFalse(host.getString(R.string.common_emergency) in HostLogin.shownTexts(detail.view!!))
            // A new work order waits for no approval of this resident's and is not closed: no Approve, Decline or rating.
            assertFalse(host.getString(R.string.common_approve) in HostLogin.shownTexts(detail.view!!))
            assertFalse(host.getString(R.string.common_decline) in HostLogin.shownTexts(detail.view!!))
            assertFalse("${host.getString(R.string.workorder_rating_experience)}:" in HostLogin.shownTexts(detail.view!!))

            // Staff estimate the work; the resident opens it again from the list and approves the estimate.
            val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val workOrderId = stored.get("_id").asString
            HostLogin.request(server, "POST", "api/workorder/$workOrderId/estimate/store",
                """{"data":{"notes":"New cartridge","labors":[{"hours":2.5,"total_cost":150}],"materials":[{"total_cost":41.5}]}}""", staff)
            host.onBackPressed()
            HostLogin.viewWithText({ (host.getCurrentVisibleFragment() as? WorkOrderFragment)?.view?.also { HostLogin.layOut(it) } }, "Leaking faucet").performClick()
            val again = HostLogin.await { (host.getCurrentVisibleFragment() as? WorkOrderResidentDetailFragment)?.takeIf { it !== detail } }
            // The estimate's buttons are on screen from the start; an approval before the detail's answer could
            // have that older answer shown over the approved estimate.
            val approve = HostLogin.await { again.view?.also { HostLogin.layOut(it) }?.let { again.binding.btnApproveWorkOrderEstimate.takeIf { again.workOrderItemData != null && it.isShown } } }
            // The detail's header reads the day it was asked for and its category, and the estimate its labour and
            // materials beside the total.
            val shown = HostLogin.shownTexts(again.requireView())
            val created = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("America/Chicago") }.format(Date.from(Instant.parse(stored.get("created").asString)))
            assertEquals(created, again.binding.tvCreatedDate.text.toString())
            assertEquals("Plumbing", again.binding.tvWorkOrderCategory.text.toString())
            assertTrue(shown.toString(), created in shown && "Plumbing" in shown)
            assertEquals("$150.00", again.binding.tvLaborAmount.text.toString())
            assertEquals("$41.50", again.binding.tvMaterialAmount.text.toString())
            assertEquals("$191.50", again.binding.tvTotalAmount.text.toString())
            assertTrue(again.binding.tvLaborAmount.isShown && again.binding.tvMaterialAmount.isShown)
            // The detail reads top down: the header's date stands above the estimate's first row.
            assertTrue(HostLogin.box(again.binding.tvCreatedDate).bottom <= HostLogin.box(again.binding.tvLaborAmount).top)
            approve.performClick()
            HostLogin.waitFor {
                HostLogin.request(server, "GET", "api/workorders/$workOrderId", bearer = token).getAsJsonObject("data")
                    .getAsJsonArray("estimation")[0].asJsonObject.get("accepted").asInt == 1
            }
            HostLogin.viewWithText({ again.view?.also { HostLogin.layOut(it) } }, host.getString(R.string.common_approved))
        } finally {
            server.stop()
        }
    }
}
