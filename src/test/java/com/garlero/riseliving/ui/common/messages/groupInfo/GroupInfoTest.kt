package com.garlero.riseliving.ui.common.messages.groupInfo

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.utils.BaseUtil
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The resident who made a group chat opens its info from the conversation's name, sees
 * themself by name as its admin and the staff member as its participant, and renames the group; the
 * backend's chat has the new name. The group's photo opens full size from the info's header, and
 * once the group is deleted its info says so.
 */
@RunWith(RobolectricTestRunner::class)
class GroupInfoTest {

    @Test
    fun adminRenamesTheirGroupChat() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val staffId = HostLogin.user(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD).get("_id").asString
            val chatId = HostLogin.request(server, "POST", "api/chat",
                """{"chat_type":2,"chat_groupname":"Pool Committee","to_users_id":["$staffId"]}""", token)
                .getAsJsonObject("data").get("_id").asString

            val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent().putExtra("service_id", chatId).putExtra("chatType", 2)).setup().get()
            HostLogin.click(chat.window.decorView, R.id.tvName)
            val infoIntent = shadowOf(chat).nextStartedActivityForResult.intent
            val info = Robolectric.buildActivity(ChatDetailActivity::class.java, infoIntent).setup().get()
            val screen = info.window.decorView
            HostLogin.waitFor {
                HostLogin.layOut(screen)
                screen.findViewById<RecyclerView>(R.id.rvAdmins).childCount == 1 && screen.findViewById<RecyclerView>(R.id.rvParticipants).childCount == 1
            }
            HostLogin.viewWithText({ screen.findViewById(R.id.rvAdmins) }, "Rita Resident")
            HostLogin.viewWithText({ screen.findViewById(R.id.rvParticipants) }, "Sam Staff")
            // The toolbar heads the screen, above the members; a member's avatar stands beside the name.
            val (toolbar, admins) = listOf(R.id.toolbar, R.id.rvAdmins).map { HostLogin.box(screen.findViewById(it)) }
            val adminRow = screen.findViewById<RecyclerView>(R.id.rvAdmins).getChildAt(0)
            val (avatar, name) = listOf(R.id.ivAvatar, R.id.tvUserName).map { HostLogin.box(adminRow.findViewById(it)) }
            assertTrue(toolbar.bottom <= admins.top && HostLogin.beside(avatar, name))
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnDeleteGroup).visibility)
            // Add more admins opens the staff to pick from (the property allows no neighbours' chat), titled so.
            HostLogin.click(screen, R.id.tvAddMoreAdmin)
            val addAdmins = Robolectric.buildActivity(AddAdminsActivity::class.java, shadowOf(info).nextStartedActivityForResult.intent).setup().get()
            HostLogin.waitFor { addAdmins.findViewById<Toolbar>(R.id.toolbar).title?.toString() == "Staff" }

            // The edit-name action opens the name screen; its done action hands the new name back.
            shadowOf(info).clickMenuItem(R.id.editName)
            val request = shadowOf(info).nextStartedActivityForResult
            val rename = Robolectric.buildActivity(ChangeGroupNameActivity::class.java, request.intent).setup().get()
            HostLogin.type(rename.window.decorView, R.id.etGroupName, "Pool Party Crew")
            shadowOf(rename).clickMenuItem(R.id.action_done)
            shadowOf(info).receiveResult(request.intent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)

            HostLogin.waitFor {
                HostLogin.request(server, "GET", "api/chat/$chatId", bearer = token).getAsJsonObject("data").get("chat_groupname").asString == "Pool Party Crew"
            }
            HostLogin.waitFor { info.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title?.toString() == "Pool Party Crew" }

            // A photo the admin gave the group from another device opens full size from the server.
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/chat/$chatId/image").header("Authorization", "Bearer $token")
                .put(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("image", "crew.jpg", "jpeg".toRequestBody()).build())
                .build()).execute().close()
            val again = Robolectric.buildActivity(ChatDetailActivity::class.java, infoIntent).setup().get()
            HostLogin.waitFor { again.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title?.toString() == "Pool Party Crew" }
            again.findViewById<View>(R.id.ivImage).performClick()
            val photo = HostLogin.await { again.supportFragmentManager.findFragmentByTag("LargePhotoFragment") }
            assertEquals(BaseUtil.getResourceUrl(again, "/uploads/chat/crew.jpg"), photo.requireArguments().getString("IMAGE_URL"))

            HostLogin.request(server, "DELETE", "api/chat/groups/$chatId", bearer = token)
            val deleted = Robolectric.buildActivity(ChatDetailActivity::class.java, infoIntent).setup().get()
            HostLogin.waitFor { "This conversation no longer exists." in HostLogin.shownTexts(deleted.window.decorView) }
        } finally {
            server.stop()
        }
    }
}
