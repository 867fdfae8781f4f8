package com.garlero.riseliving.ui.staff.activitiesList

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity
import com.garlero.riseliving.ui.staff.addActivity.PickerCategoryfragment
import com.garlero.riseliving.ui.staff.addActivity.PickerTypeActivityFragment
import com.garlero.riseliving.ui.staff.createService.CreateServiceActivity
import com.garlero.riseliving.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The staff activity log lists the property's activities, each row reading when it was made
 * as at the property (as the detail's date line does); a row opens its detail; a new activity is
 * added from the category picker's form with a photo from the camera, and the server then lists it
 * with that photo, stored as the JPEG taken. The form's category picker, rebuilt after a rotation, closes, and the
 * incident's category row opens it again.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLogTest {

    @Test
    fun activityIsListedOpenedAndAddedWithAPhoto() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val list = Robolectric.buildActivity(ActivitiesListActivity::class.java, Intent().putExtra(ACTIVITY_TYPE, 2)).setup().get()
            assertEquals("Activity management", list.binding.toolbar.title.toString())
            val row = HostLogin.await {
                HostLogin.layOut(list.binding.rvData)
                list.binding.rvData.getChildAt(0)
            }
            assertEquals("Lobby light out", row.findViewById<TextView>(R.id.tvTitle).text.toString())
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val made = Instant.parse(HostLogin.request(server, "POST", "rise_api/activitiesListApp", """{"services_category_id":"59968018535167e485f8b12c","title":"Lobby"}""", token)
                .getAsJsonArray("result")[0].asJsonObject.get("created").asString).atZone(ZoneId.of("America/Chicago"))
            // Today at the property its time, else its day.
            val header = row.findViewById<TextView>(R.id.tvDate).text.toString()
            assertTrue(header, header in listOf("hh:mm a", "MMM d").map { DateTimeFormatter.ofPattern(it, Locale.US).format(made) })
            row.performClick()
            val detail = Robolectric.buildActivity(ActivityDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            HostLogin.waitFor { HostLogin.shownTexts(detail.window.decorView).any { it.contains("Replaced the bulb by the mailboxes.") } }
            HostLogin.waitFor { detail.binding.tvDateActivity.text.contains(header) }
            // Laid out in the window again, Total records stands under the toolbar, above the list, and Add new entry,
            // in the window, offers the categories.
            list.window.decorView.requestLayout()
            HostLogin.waitFor { !list.window.decorView.isLayoutRequested }
            val (toolbar, count, entries) = listOf(list.binding.toolbar, list.binding.tvListCount, list.binding.refreshLayout).map(HostLogin::box)
            assertTrue(toolbar.bottom <= count.top && count.bottom <= entries.top && list.binding.btnAddNewEntry.getGlobalVisibleRect(Rect()))
            HostLogin.click(list.binding.root, R.id.btnAddNewEntry)
            HostLogin.await { list.supportFragmentManager.findFragmentByTag("activities_category_dialog") }

            // The category picker's first entry opens the form through CreateServiceActivity.
            val create = Robolectric.buildActivity(CreateServiceActivity::class.java, Intent()
                .putExtra(Constants.SERVICE_CATEGORY_ID, "59968018535167e485f8b12c").putExtra(Constants.SERVICE_TYPE, 1)).setup().get()
            val form = Robolectric.buildActivity(ActivityAddActivity::class.java, shadowOf(create).nextStartedActivity).setup().get()
            HostLogin.click(form.binding.root, R.id.llActivityType)
            val picker = form.supportFragmentManager.findFragmentByTag(PickerTypeActivityFragment.TAG) as PickerTypeActivityFragment
            HostLogin.click(picker.requireView(), R.id.btnSet)
            HostLogin.type(form.binding.root, R.id.etEnterTitle, "Boiler check")
            HostLogin.type(form.binding.root, R.id.etEnterDescription, "Pressure normal after the service visit.")

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            HostLogin.click(form.binding.root, R.id.llAddPictures)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCamera).performClick()
            val camera = shadowOf(form).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            @Suppress("DEPRECATION")
            val photo = File(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
            photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null)
            HostLogin.waitFor { form.photoListUri.isNotEmpty() }
            // Robolectric keeps no media store: the photo the app saved there reads back as taken.
            form.photoListUri.forEach { uri -> shadowOf(form.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() } }

            HostLogin.click(form.binding.root, R.id.btnSubmit)
            val added = HostLogin.await {
                HostLogin.request(server, "POST", "rise_api/activitiesListApp",
                    """{"services_category_id":"59968018535167e485f8b12c","title":"Boiler"}""", token)
                    .getAsJsonArray("result").firstOrNull()?.asJsonObject
            }
            assertEquals("Pressure normal after the service visit.", added.get("content").asString)
            assertEquals(1, added.getAsJsonArray("images").size())
            // The server keeps the camera's JPEG itself, not the data URL the app wraps it in.
            val stored = URL(server.baseUrl + added.getAsJsonArray("images")[0].asJsonObject.get("url").asString).readBytes()
            assertEquals(listOf(0xFF, 0xD8, 0xFF), stored.take(3).map { it.toInt() and 0xFF })
        } finally {
            server.stop()
        }
    }

    @Test
    fun aCommentSentBeforeTheDetailHasLoadedIsNotSent() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val list = Robolectric.buildActivity(ActivitiesListActivity::class.java, Intent().putExtra(ACTIVITY_TYPE, 2)).setup().get()
            HostLogin.await { HostLogin.layOut(list.binding.rvData); list.binding.rvData.getChildAt(0) }.performClick()
            // The detail opens from the stored row while its server answer is slow; the comment box is already there.
            server.hold("POST /rise_api/activity_detail_app")
            val detail = Robolectric.buildActivity(ActivityDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            HostLogin.type(detail.binding.root, R.id.etComment, "Checked again at noon.")
            HostLogin.click(detail.binding.root, R.id.ivSend)
            assertEquals(0L, server.requestsStartingWith("POST /rise_api/addActivityCommentApp"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun categoryPickerRebuiltAfterARotationClosesAndOpensAgain() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val create = Robolectric.buildActivity(CreateServiceActivity::class.java, Intent()
                .putExtra(Constants.SERVICE_CATEGORY_ID, "59968018535167e485f8b12c").putExtra(Constants.SERVICE_TYPE, 1)).setup().get()
            val run = Robolectric.buildActivity(ActivityAddActivity::class.java, shadowOf(create).nextStartedActivity).setup()
            /** Taps the form's [row] and sets its picker, tagged [tag], to [value]. */
            fun pick(row: Int, tag: String, value: Int) {
                HostLogin.click(run.get().binding.root, row)
                val picker = HostLogin.await { run.get().supportFragmentManager.findFragmentByTag(tag)?.view }
                picker.findViewById<NumberPicker>(R.id.picker).value = value
                HostLogin.click(picker, R.id.btnSet)
            }
            pick(R.id.llActivityType, PickerTypeActivityFragment.TAG, 1)
            HostLogin.click(run.get().binding.root, R.id.llCategoryAddActivity)
            HostLogin.await { run.get().supportFragmentManager.findFragmentByTag(PickerCategoryfragment.TAG)?.view }
            // The device turns with the category picker open.
            run.recreate()
            HostLogin.waitFor { run.get().supportFragmentManager.findFragmentByTag(PickerCategoryfragment.TAG) == null }
            pick(R.id.llActivityType, PickerTypeActivityFragment.TAG, 1)
            pick(R.id.llCategoryAddActivity, PickerCategoryfragment.TAG, 2)
            assertEquals(run.get().getString(R.string.activity_employee_sickness), run.get().binding.tvCategoryAddActivity.text.toString())
        } finally {
            server.stop()
        }
    }
}
