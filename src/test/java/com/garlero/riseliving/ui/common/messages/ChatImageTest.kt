package com.garlero.riseliving.ui.common.messages

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * J43: in a conversation with the staff member, the resident takes a photo with the comment bar's
 * camera; the photo goes out as a message, and the staff member's thread holds it with its image.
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
            val app = RuntimeEnvironment.getApplication()
            val chat = Robolectric.buildActivity(ChatActivity::class.java,
                Intent(app, ChatActivity::class.java).putExtra("chatType", 1).putExtra("service_id", chatId)).setup().get()

            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            HostLogin.click(chat.window.decorView, R.id.ivCamera)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCamera).performClick()
            val camera = shadowOf(chat).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            @Suppress("DEPRECATION")
            val photo = File(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
            photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null)

            val staffToken = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val message = HostLogin.await {
                HostLogin.request(server, "GET", "api/chat/$chatId/threads", bearer = staffToken)
                    .getAsJsonObject("data").getAsJsonArray("results").firstOrNull()?.asJsonObject
            }
            assertEquals(1, message.getAsJsonArray("images").size())
        } finally {
            server.stop()
        }
    }
}
