package com.garlero.riseliving.ui.common.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatAdapter
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File

/**
 * The resident opens the conversation with the staff member from the messages tab, reads the
 * staff member's message (at the time the tab lists it, the property's) and takes a photo with the
 * comment bar's camera; the photo goes out as a message, and the staff member's thread holds it
 * with its image. A message that fails to go out offline is the one marked failed, not the one
 * received before it. A photo picked from the gallery goes out too.
 */
@RunWith(RobolectricTestRunner::class)
class ChatImageTest {

    @Test
    fun residentSendsPhotoInConversation() {
        val server = HostLogin.logIn()
        try {
            val (chatId, staffToken) = chatWithStaffMessage(server)

            // The conversation opens from its row in the messages tab, which shows the staff member and the last message.
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_message
            val messages = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isVisible } }
            HostLogin.viewWithText({ messages.view }, "Hello from the front desk")
            val listed = HostLogin.shownTexts(messages.requireView()).first { it.matches(Regex("\\d\\d:\\d\\d [AP]M|\\w{3} \\d{1,2}")) }
            // The row's avatar stands beside the name and the message, not above them.
            val chatRow = HostLogin.viewWithText({ messages.view }, "Sam Staff")
            val (avatar, texts) = listOf(R.id.ivAvatar, R.id.item_people_placed1).map { HostLogin.box(chatRow.findViewById(it)) }
            assertTrue(HostLogin.beside(avatar, texts))
            chatRow.performClick()
            val chat = Robolectric.buildActivity(ChatActivity::class.java, HostLogin.await { shadowOf(host).nextStartedActivity }).setup().get()
            // The staff member's message is in the conversation, whose date line reads the time the list reads (the property's).
            HostLogin.viewWithText({ chat.window.decorView }, "Hello from the front desk")
            HostLogin.waitFor { HostLogin.shownTexts(chat.window.decorView).any { "$it,".contains(", $listed,") } }

            // The messages fill the screen above the field, which reads "Comment" with its attach and send icons beside it.
            val screen = chat.window.decorView
            val field = screen.findViewById<EditText>(R.id.etComment)
            assertEquals(chat.getString(R.string.common_comment), field.hint.toString())
            val row = HostLogin.box(field)
            assertTrue(HostLogin.box(screen.findViewById(R.id.rvData)).bottom <= row.top)
            assertEquals(HostLogin.box(screen.findViewById(android.R.id.content)).bottom, row.bottom)
            listOf(R.id.ivCamera, R.id.ivSend).map { HostLogin.box(screen.findViewById(it)) }.forEach {
                assertTrue(it.left >= row.right && it.top >= row.top && it.bottom <= row.bottom)
            }

            HostLogin.takePhoto(chat, screen)

            val message = HostLogin.await {
                HostLogin.request(server, "GET", "api/chat/$chatId/threads", bearer = staffToken)
                    .getAsJsonObject("data").getAsJsonArray("results").firstOrNull { it.asJsonObject.getAsJsonArray("images").size() > 0 }?.asJsonObject
            }
            assertEquals(1, message.getAsJsonArray("images").size())
        } finally {
            server.stop()
        }
    }

    @Test
    fun messageSentOfflineIsMarkedFailed() {
        val server = HostLogin.logIn()
        try {
            val chatId = chatWithStaffMessage(server).first
            val host = HostLogin.openHost()
            val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(host, ChatActivity::class.java)
                .putExtra("service_id", chatId).putExtra("isFromListScreen", true)).setup().get()
            HostLogin.viewWithText({ chat.window.decorView }, "Hello from the front desk")

            shadowOf(host.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
            HostLogin.type(chat.window.decorView, R.id.etComment, "Is the gym open tonight?")
            HostLogin.click(chat.window.decorView, R.id.ivSend)
            val rows = (chat.findViewById<RecyclerView>(R.id.rvData).adapter as ChatAdapter).data
            HostLogin.waitFor { rows.any { it.messageSendFailed } }
            assertEquals(listOf("Is the gym open tonight?"), rows.filter { it.messageSendFailed }.map { it.message })
        } finally {
            server.stop()
        }
    }

    @Test
    fun photoPickedFromTheGalleryIsSent() {
        val server = HostLogin.logIn()
        try {
            val (chatId, staffToken) = chatWithStaffMessage(server)
            val host = HostLogin.openHost()
            val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(host, ChatActivity::class.java)
                .putExtra("service_id", chatId).putExtra("isFromListScreen", true)).setup().get()
            HostLogin.viewWithText({ chat.window.decorView }, "Hello from the front desk")
            HostLogin.click(chat.window.decorView, R.id.ivCamera)
            HostLogin.await { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery) }.performClick()
            val picker = shadowOf(chat).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
            // The picker hands back a URI whose file is the picked photo.
            val photo = File(chat.cacheDir, "gallery.jpg")
            photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val uri = Uri.parse("content://com.android.providers.media.photopicker/media/1")
            shadowOf(chat.contentResolver).setCursor(uri, object : BaseCursor() {
                override fun moveToFirst() = true
                override fun getColumnIndexOrThrow(columnName: String) = 0
                override fun getString(columnIndex: Int) = photo.path
                override fun close() {}
            })
            shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
            HostLogin.await {
                HostLogin.request(server, "GET", "api/chat/$chatId/threads", bearer = staffToken)
                    .getAsJsonObject("data").getAsJsonArray("results").firstOrNull { it.asJsonObject.getAsJsonArray("images").size() > 0 }
            }
        } finally {
            server.stop()
        }
    }

    /** The resident's chat with the staff member, in which the staff member wrote "Hello from the front desk": its id and the staff member's token. */
    private fun chatWithStaffMessage(server: StubServer): Pair<String, String> {
        val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val staffId = HostLogin.user(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD).get("_id").asString
        val chatId = HostLogin.request(server, "POST", "api/chat", """{"chat_type":1,"to_users_id":["$staffId"]}""", token)
            .getAsJsonObject("data").get("_id").asString
        val staffToken = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/chat/$chatId/threads").header("Authorization", "Bearer $staffToken")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", """{"message":"Hello from the front desk"}""").build()).build()).execute().close()
        return chatId to staffToken
    }
}
