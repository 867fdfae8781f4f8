package com.garlero.riseliving.ui.common.comments

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.resident.workorders.residentWorkOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With work-order comments switched on at the property, a resident comments on their work
 * order in its detail's comment box (the box of the screens that attach documents); the backend's
 * thread for the work order holds the one comment, and the detail's comment list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderCommentTest {

    @Test
    fun residentCommentsOnAWorkOrder() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val id = residentWorkOrder(server, token, "normal", "The door sticks.").get("_id").asString
            server.setPropertySetting("enable_workorders_comments", true)

            HostLogin.openHost() as ResidentHostActivity
            val detail = WorkOrderResidentDetailFragment.newInstance(Bundle().apply {
                putString("service_id", id)
                putBoolean("isDefaultToolbarVisible", false)
                putBoolean("isVisibleBottomTabs", false)
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
            // The work order's comment list comes up once its details are in.
            HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<CommentsFragment>().firstOrNull()?.view }
            val view = detail.requireView()

            HostLogin.type(view, R.id.etComment, "Is Tuesday morning fine?")
            HostLogin.click(view, R.id.ivSend)

            val comments = { HostLogin.request(server, "GET", "api/workorders/$id/comments", bearer = token).getAsJsonArray("data") }
            val comment = HostLogin.await { comments().firstOrNull()?.asJsonObject }
            assertEquals("Is Tuesday morning fine?", comment.get("comment").asString)
            HostLogin.viewWithText({ view }, "Is Tuesday morning fine?")
            assertEquals(1, comments().size())
        } finally {
            server.stop()
        }
    }
}
