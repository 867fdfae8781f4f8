package com.garlero.riseliving.ui.staff.packagesScan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Scan and create: on the package home a staff member scans a package's label with the
 * camera (refused at first: the home names the permission it lacks); the label can't be read (the
 * text recognition stand-in), so the new package is entered by hand with the photo; backing out of
 * it takes the photo again. Then resident (and so their unit) and carrier. The server then holds
 * it, and the not-picked-up tab, opened again, offers the refresh that lists it.
 */
@RunWith(RobolectricTestRunner::class)
class ScanPackageTest {

    @Test
    fun scannedPackageIsCreatedForAResident() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as FragmentActivity
            val home = PackageHomeFragment.newInstance(null)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, home)
            val scan = HostLogin.await { home.view?.findViewById<View>(R.id.btnScanPackage)?.takeIf { it.isShown } }
            scan.performClick()
            val asked = HostLogin.await { shadowOf(host).lastRequestedPermission }
            host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            val camera = host.getString(R.string.common_camera)
            HostLogin.waitFor { host.getString(R.string.common_alert_permission_title, camera) in HostLogin.shownTexts(ShadowDialog.getLatestDialog().window!!.decorView) }
            ShadowDialog.getLatestDialog().dismiss()
            shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
            scan.performClick()

            var create = photo(host)
            val backedOut = Robolectric.buildActivity(CreateNewPackageActivity::class.java, create).setup().get()
            backedOut.onBackPressed()
            shadowOf(host).receiveResult(create, shadowOf(backedOut).resultCode, null)
            create = photo(host)

            home.fragmentPackageBinding!!.vpPager.currentItem = 1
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

            HostLogin.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(host.getString(R.string.package_for)) == true }
            home.fragmentPackageBinding!!.vpPager.currentItem = 0
            HostLogin.viewWithText({ host.window.decorView }, host.getString(R.string.package_updated_refresh))
            HostLogin.viewWithText({ host.window.decorView }, host.getString(R.string.common_refresh)).performClick()
            HostLogin.waitFor {
                home.adapter?.getFragment(0)?.view?.findViewById<RecyclerView>(R.id.rvData)?.let { list ->
                    HostLogin.layOut(list)
                    (0 until list.childCount).any { "DHL" in HostLogin.shownTexts(list.getChildAt(it)) }
                } == true
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Where the property keeps its packages in rooms, a new package starts in its default room,
     * the Mail Room, though another room (Parcel Lockers) follows it in the list.
     */
    @Test
    fun newPackageStartsInTheDefaultRoom() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost()
            host.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().putBoolean("isReceiveProperty", true).commit()
            val create = Intent(host, CreateNewPackageActivity::class.java).putExtra("property_id", App.dataManager.propertyId)
            val screen = Robolectric.buildActivity(CreateNewPackageActivity::class.java, create).setup().get()
            HostLogin.waitFor { screen.locationList.any { it.name == "Parcel Lockers" } }
            assertEquals(listOf("Mail Room"), screen.locationList.filter { it.isSelected }.map { it.name })
            assertEquals(screen.locationList.first { it.name == "Mail Room" }.id, screen.packageRoomId)
        } finally {
            server.stop()
        }
    }

    /** The camera the home asked for saves its photo where it was asked to and answers OK; the new package screen is asked for. */
    private fun photo(host: FragmentActivity): Intent {
        val camera = HostLogin.await { shadowOf(host).nextStartedActivityForResult?.intent?.takeIf { it.action == MediaStore.ACTION_IMAGE_CAPTURE } }
        File(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null)
        return HostLogin.await {
            shadowOf(host).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == CreateNewPackageActivity::class.java.name }
        }
    }
}
