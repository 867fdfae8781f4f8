/*
 * Walks a resident through starting a direct chat end to end under Robolectric, with a stub server
 * standing behind the app. The test logs in, opens the host, switches to the messages tab, taps
 * New chat, chooses direct chat, picks the staff member, then types and sends. Each screen the app
 * starts is built from the intent the previous screen fired, through started, so the test follows
 * the app's own navigation rather than opening screens itself. The result is checked first on the
 * backend, by reading the chat's threads as the staff member, and then in the conversation's rows.
 */
package com.garlero.riseliving.ui.common.messages

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.messages.TypeChatPickerFragment
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in resident starts a direct chat from the messages tab, picks the staff member
 * and sends a message in the conversation that opens; the staff member's thread holds it.
 */
@RunWith(RobolectricTestRunner::class)
class NewDirectChatTest {

    @Test
    fun residentStartsDirectChatWithStaffAndSendsMessage() {
        // The server is stopped in finally, so a failing assertion still shuts it down.
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_message
            // Only a visible MessagesFragment is taken, because the manager can hold one that is
            // attached but not yet shown.
            val messages = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isVisible } }
            // New chat stands in the window, under the chats.
            HostLogin.await { messages.requireView().findViewById<View>(R.id.btnAdd).takeIf { it.getGlobalVisibleRect(Rect()) } }.performClick()
            // The picker's view, not the fragment, is kept, since viewWithText searches a view
            // tree.
            val picker = HostLogin.await { messages.childFragmentManager.fragments.filterIsInstance<TypeChatPickerFragment>().firstOrNull()?.view }
            // The picker's choice is tapped by the word it shows.
            HostLogin.viewWithText({ picker }, picker.context.getString(R.string.messages_direct_chat)).performClick()

            // ParticipantActivity is the screen the direct-chat choice starts from the host.
            val participants = started(host, ParticipantActivity::class.java)
            HostLogin.viewWithText({ participants.window.decorView }, "Sam Staff").performClick()

            val chat = started(participants, ChatActivity::class.java)
            // The chat id comes from the intent ParticipantActivity built, under the same
            // "service_id" key the other tests use to open a chat.
            val chatId = chat.intent.getStringExtra("service_id")!!
            HostLogin.type(chat.window.decorView, R.id.etComment, "Is the gym open tonight?")
            HostLogin.click(chat.window.decorView, R.id.ivSend)

            // The thread is read as the staff member, the recipient, so a match shows the message
            // reached the other side and not only the sender's screen.
            val staffToken = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val message = HostLogin.await {
                // In a chat just made, the first thread entry is taken as the message sent.
                HostLogin.request(server, "GET", "api/chat/$chatId/threads", bearer = staffToken)
                    .getAsJsonObject("data").getAsJsonArray("results").firstOrNull()?.asJsonObject
            }
            assertEquals("Is the gym open tonight?", message.get("message").asString)
            // The conversation shows the sent message.
            HostLogin.viewWithText({ HostLogin.rows(chat.window.decorView) }, "Is the gym open tonight?")
        } finally {
            server.stop()
        }
    }

    /** The screen [from] started, as the app starts it. */
    private fun <A : Activity> started(from: Activity, screen: Class<A>): A {
        var next: Intent? = null
        // Each poll pops the next started intent and drops it unless it names screen; when the
        // names match, next holds that intent and the wait ends.
        HostLogin.waitFor { next = shadowOf(from).nextStartedActivity; next?.component?.className == screen.name }
        // setup runs the screen through create, start and resume with the intent the app fired.
        return Robolectric.buildActivity(screen, next).setup().get()
    }
}
