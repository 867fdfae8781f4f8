/*
 * Runs the add flow end to end against the server that HostLogin.logIn starts, and the finally
 * block stops that server whatever the outcome. The community tab is opened before the add screen
 * so that the Realm category cache is already filled. The camera activity is answered with a real
 * JPEG written to the path the app supplied. The result is then checked twice: in the list
 * fragment, and through the API with a fresh resident token.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * From the marketplace tab a resident adds an item through the header's add: title, price, a category from the
 * category picker and a photo from the camera (the fields say what they take); once submitted, the
 * server lists the item and the marketplace tab shows it, the only marketplace item.
 */
@RunWith(RobolectricTestRunner::class)
class AddMarketPlaceTest {

    @Test
    fun residentAddsItemWithPhotoAndCategory() {
        val server = HostLogin.logIn()
        try {
            // Switched on at the server before the host opens, so the community page can offer the
            // marketplace entry clicked below.
            server.enable("Marketplace", "mrktplc")
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            HostLogin.viewWithText({ host.window.decorView }, host.getString(R.string.common_marketplace)).performClick()
            // single() throws if the child fragments hold no MarketPlaceListFragment or more than
            // one.
            val list = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MarketPlaceListFragment>().single()
            // The marketplace tab caches the categories the add screen offers.
            HostLogin.waitFor { list.view?.isShown == true && App.dbHelper.mRealm.where(MarketPlaceCategoryResult::class.java).count() == 2L }
            // The header's add opens the add screen of the marketplace page.
            HostLogin.await { host.binding!!.layoutAppHeader.ivAdd.takeIf { it.isShown } }.performClick()
            val add = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AddMarketPlaceFragment>().firstOrNull() }
            val root = HostLogin.await { add.view?.takeIf { it.isShown } }
            // The hints are compared in field order, so the three lists must line up index by
            // index.
            assertEquals(listOf("Title", "Price", "Description"), listOf(R.id.etTitle, R.id.etPrice, R.id.etDescription).map { root.findViewById<EditText>(it).hint.toString() })
            HostLogin.type(root, R.id.etTitle, "Desk lamp")
            // Typed as text "15"; the server check below reads it back as the number 15.0.
            HostLogin.type(root, R.id.etPrice, "15")
            HostLogin.type(root, R.id.etDescription, "Warm light, works fine.")

            HostLogin.click(root, R.id.tvCategoryValue)
            // The category picker is looked up among the add fragment's children, not the
            // activity's fragments.
            val categories = HostLogin.await { add.childFragmentManager.fragments.filterIsInstance<MarketPlaceCategoryFragment>().firstOrNull()?.view }
            HostLogin.viewWithText({ categories.findViewById<RecyclerView>(R.id.rvCategory)?.also { HostLogin.layOut(it) } }, "Furniture").performClick()
            HostLogin.click(categories, R.id.tvSubmit)

            // Granted before the tap so that no permission request stands between the camera
            // button and the capture intent.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            HostLogin.click(root, R.id.clAddImage)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCamera).performClick()
            // Takes the capture intent the app launched; the test then plays the camera's part
            // with it.
            val camera = shadowOf(host).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            @Suppress("DEPRECATION")
            val photo = File(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
            // Writes a 64×48 grey bitmap as a quality-90 JPEG into the file the app named, so a
            // real image is there when the result arrives.
            photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // RESULT_OK comes with null data, so the app must take the photo from its EXTRA_OUTPUT
            // file rather than from the result.
            shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null)


            // Submit is awaited until it is enabled rather than clicked at once.
            HostLogin.await { root.findViewById<View>(R.id.btnSubmit).takeIf { it.isEnabled } }.performClick()
            HostLogin.await { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Equality with a one-element list also proves that the new item is the only one
            // listed.
            HostLogin.waitFor { list.listMarketPlace.map { it.title } == listOf("Desk lamp") }

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // first() is the new item, since the list above holds nothing else.
            val item = HostLogin.request(server, "GET", "api/news", bearer = token).getAsJsonObject("data").getAsJsonArray("results").first().asJsonObject
            assertEquals("Desk lamp", item.get("title").asString)
            assertEquals(15.0, item.get("price").asDouble, 0.0)
            assertEquals("Furniture", item.getAsJsonObject("marketplace_category_info").get("name").asString)
        } finally {
            server.stop()
        }
    }
}
