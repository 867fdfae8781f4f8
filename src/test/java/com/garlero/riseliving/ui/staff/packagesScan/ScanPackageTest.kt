package com.garlero.riseliving.ui.staff.packagesScan

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment
import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J49 scan and create: on the package home a staff member scans a package's label with the
 * camera; the label can't be read (the text recognition stand-in), so the new package is entered
 * by hand with the photo: resident (and so their unit) and carrier. The server then holds it.
 */
@RunWith(RobolectricTestRunner::class)
class ScanPackageTest {

    @Test
    fun scannedPackageIsCreatedForAResident() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as FragmentActivity
            // As LaunchActivity does on the app's start: the property's residents and units are kept locally.
            App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(host, App.dataManager, App.dbHelper)
            val home = PackageHomeFragment.newInstance(null)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, home)
            shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
            HostLogin.await { home.view?.findViewById<View>(R.id.btnScanPackage)?.takeIf { it.isShown } }.performClick()

            // The camera saves its photo where it was asked to and answers OK.
            val camera = shadowOf(host).nextStartedActivityForResult.intent
            File(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).outputStream().use {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null)
            val create = HostLogin.await {
                shadowOf(host).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == CreateNewPackageActivity::class.java.name }
            }

            val screen = Robolectric.buildActivity(CreateNewPackageActivity::class.java, create).setup().get()
            screen.activityCreatePackageBinding.tvSelectResident.performClick()
            val residents = HostLogin.await { screen.supportFragmentManager.fragments.filterIsInstance<ResidentByFragment>().firstOrNull()?.view }
            HostLogin.viewWithText({ HostLogin.rows(residents) }, "Rita Resident").performClick()
            val carriers = screen.activityCreatePackageBinding.rvCarrier
            HostLogin.layOut(carriers)
            (0 until carriers.childCount).map { carriers.getChildAt(it) }.first { "DHL" in HostLogin.shownTexts(it) }.performClick()
            HostLogin.waitFor { screen.filePath.isNotEmpty() }
            HostLogin.click(screen.activityCreatePackageBinding.root, R.id.btnSubmit)

            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val parcels = HostLogin.await {
                HostLogin.request(server, "GET", "api/packages", bearer = token).takeIf { it.get("count").asInt == 3 }
            }
            val parcel = parcels.getAsJsonArray("results")[0].asJsonObject
            assertEquals("DHL", parcel.get("carrier").asString)
            assertEquals("Rita", parcel.getAsJsonObject("resident").get("firstname").asString)
            assertEquals(1, parcel.getAsJsonArray("thumb_attachments").size())
        } finally {
            server.stop()
        }
    }
}
