package com.garlero.riseliving.ui.common.editProfile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * The resident picks a photo from the gallery on the profile's edit screen and saves; the app
 * decodes it, sends it as a JPEG, and the server holds it as the resident's profile picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfilePhotoTest {

    @Test
    fun pickedPhotoBecomesTheProfilePicture() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as FragmentActivity
            host.findViewById<View>(R.id.ivProfile).performClick()
            HostLogin.await { host.findViewById<View>(R.id.tvEditProfile) }.performClick()
            val edit = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull()?.view }
            HostLogin.waitFor { edit.findViewById<EditText>(R.id.etEmail).text.toString() == HostLogin.RESIDENT }

            // The photo in the gallery: a 40 x 30 PNG.
            val photo = File(host.cacheDir, "beach.png")
            photo.outputStream().use {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            HostLogin.click(edit, R.id.ivClickPicture)
            HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.tvCameraRoll).performClick()
            val pick = shadowOf(host).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
            // The document the picker hands back, read from the gallery's file.
            val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A1")
            shadowOf(host.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
            shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
            HostLogin.click(edit, R.id.tvSaveProfile)

            // The saved profile is the server's (its passing snackbar is not waited on: another one may replace it).
            val picture = HostLogin.await {
                HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD).get("profile_img")?.takeIf { !it.isJsonNull }?.asString
                    ?.takeIf { it.contains("/uploads/profile/") }
            }
            val bytes = URL(picture).readBytes()
            assertEquals(0xFF.toByte(), bytes[0])
            assertEquals(0xD8.toByte(), bytes[1])
            val stored = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            assertEquals(40, stored.width)
            assertEquals(30, stored.height)
        } finally {
            server.stop()
        }
    }
}
