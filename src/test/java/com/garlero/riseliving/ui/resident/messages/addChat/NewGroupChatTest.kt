package com.garlero.riseliving.ui.resident.messages.addChat

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.messages.TypeChatPickerFragment
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A signed-in resident starts a group chat from the messages tab: names it, adds the staff
 * member in the participant picker and creates it; the group's conversation opens and the server
 * holds the named group with both members.
 */
@RunWith(RobolectricTestRunner::class)
class NewGroupChatTest {

    @Test
    fun residentCreatesNamedGroupWithStaff() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_message
            val messages = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isVisible } }
            HostLogin.click(messages.requireView(), R.id.btnAdd)
            val picker = HostLogin.await { messages.childFragmentManager.fragments.filterIsInstance<TypeChatPickerFragment>().firstOrNull()?.view }
            // The picker's choice is tapped by the word it shows.
            HostLogin.viewWithText({ picker }, picker.context.getString(R.string.user_settings_group_chat)).performClick()

            val addChat = started(host, AddChatActivity::class.java)
            HostLogin.type(addChat.window.decorView, R.id.etGroupName, "Gym buddies")
            HostLogin.click(addChat.window.decorView, R.id.btnAddParticipant)
            val participants = started(addChat, ParticipantActivity::class.java)
            // A person to add reads as one row: the avatar beside the name.
            val staff = HostLogin.viewWithText({ participants.window.decorView }, "Sam Staff")
            val (avatar, name) = listOf(R.id.ivAvatar, R.id.tvUserName).map { HostLogin.box(staff.findViewById(it)) }
            assertTrue(HostLogin.beside(avatar, name))
            staff.performClick()
            // Submit shows in the window once a participant is picked.
            HostLogin.await { participants.findViewById<View>(R.id.fabSubmit).takeIf { it.getGlobalVisibleRect(Rect()) } }.performClick()
            assertEquals(true, participants.isFinishing)
            shadowOf(addChat).receiveResult(participants.intent, Activity.RESULT_OK, shadowOf(participants).resultIntent)

            shadowOf(addChat).clickMenuItem(R.id.action_done)
            // The conversation opens once the "chat created" note has been shown.
            HostLogin.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); shadowOf(addChat).peekNextStartedActivity() != null }
            val chat = started(addChat, ChatActivity::class.java)
            val chatId = chat.intent.getStringExtra("service_id")!!

            val staffToken = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val group = HostLogin.request(server, "GET", "api/chat/$chatId", bearer = staffToken).getAsJsonObject("data")
            assertEquals("Gym buddies", group.get("chat_groupname").asString)
            assertEquals(setOf(HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD).get("_id").asString,
                HostLogin.user(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD).get("_id").asString),
                group.getAsJsonArray("chat_users").map { it.asJsonObject.get("_id").asString }.toSet())
        } finally {
            server.stop()
        }
    }

    /** The screen [from] started, as the app starts it. */
    private fun <A : Activity> started(from: Activity, screen: Class<A>): A {
        var next: Intent? = null
        HostLogin.waitFor { next = shadowOf(from).nextStartedActivity; next?.component?.className == screen.name }
        return Robolectric.buildActivity(screen, next).setup().get()
    }
}
