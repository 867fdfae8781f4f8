package com.garlero.riseliving.ui.common.messages

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * J43: the resident opens the conversation with the staff member from the messages tab, reads the
 * staff member's message and takes a photo with the comment bar's camera; the photo goes out as a
 * message, and the staff member's thread holds it with its image.
 */
@RunWith(RobolectricTestRunner::class)
class ChatImageTest {

    @Test
    fun residentSendsPhotoInConversation() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val staffId = HostLogin.user(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD).get("_id").asString
            val chatId = HostLogin.request(server, "POST", "api/chat", """{"chat_type":1,"to_users_id":["$staffId"]}""", token)
                .getAsJsonObject("data").get("_id").asString
            val staffToken = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/chat/$chatId/threads").header("Authorization", "Bearer $staffToken")
                .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", """{"message":"Hello from the front desk"}""").build()).build()).execute().close()

            // The conversation opens from its row in the messages tab, which shows the staff member and the last message.
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_message
            val messages = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isVisible } }
            HostLogin.viewWithText({ messages.view }, "Hello from the front desk")
            HostLogin.viewWithText({ messages.view }, "Sam Staff").performClick()
            val app = RuntimeEnvironment.getApplication()
            val chat = Robolectric.buildActivity(ChatActivity::class.java, HostLogin.await { shadowOf(host).nextStartedActivity }).setup().get()
            // The staff member's message is in the conversation.
            HostLogin.viewWithText({ chat.window.decorView }, "Hello from the front desk")

            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            HostLogin.click(chat.window.decorView, R.id.ivCamera)
            // The choices stand on the dialog's own panel, not straight over the dimmed screen.
            val choice = HostLogin.await { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCamera).takeIf { it.width > 0 } }
            assertNotNull((choice.parent as View).background)
            choice.performClick()
            val camera = shadowOf(chat).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            @Suppress("DEPRECATION")
            val photo = File(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
            photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null)

            val message = HostLogin.await {
                HostLogin.request(server, "GET", "api/chat/$chatId/threads", bearer = staffToken)
                    .getAsJsonObject("data").getAsJsonArray("results").firstOrNull { it.asJsonObject.getAsJsonArray("images").size() > 0 }?.asJsonObject
            }
            assertEquals(1, message.getAsJsonArray("images").size())
        } finally {
            server.stop()
        }
    }
}
