package com.garlero.riseliving.ui.common.community

import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.filter.EventFilterFragment
import com.garlero.riseliving.ui.common.community.filter.NewsFeedFilterFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J41, J40: on the community tab the header's add and filter act on the page shown: on the news
 * feed page add opens the new post and filter the news feed's filter, whose sort buttons are labelled
 * and, tapped, show their sort; on the events page filter opens the events' filter.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityHeaderTest {

    private val server = HostLogin.logIn()

    @After
    fun tearDown() = server.stop()

    @Test
    fun headerAddAndFilterOpenTheShownPagesScreens() {
        server.setPropertySetting("is_allow_newsfeed_post", true)
        val host = HostLogin.openHost() as ResidentHostActivity
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
        val header = host.binding!!.layoutAppHeader
        // The news feed page comes first.
        HostLogin.await { header.ivAdd.takeIf { it.isShown } }.performClick()
        shown<AddNewsFeedFragment>(host)
        host.onBackPressed()
        HostLogin.await { header.ivFilter.takeIf { it.isShown } }.performClick()
        val filter = shown<NewsFeedFilterFragment>(host)
        assertEquals(host.getString(R.string.common_new_to_old_sorting), filter.binding.tvSortByValue.text.toString())
        HostLogin.viewWithText({ filter.view }, host.getString(R.string.common_old_to_new_sorting)).performClick()
        assertTrue(filter.binding.rbOldToNew.isChecked)
        assertEquals(host.getString(R.string.common_old_to_new_sorting), filter.binding.tvSortByValue.text.toString())
        host.onBackPressed()

        HostLogin.viewWithText({ host.window.decorView }, host.getString(R.string.events)).performClick()
        HostLogin.await { header.ivFilter.takeIf { it.isShown } }.performClick()
        shown<EventFilterFragment>(host)
    }

    private inline fun <reified T : Fragment> shown(host: ResidentHostActivity): T = HostLogin.await {
        host.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view?.isShown == true }
    }
}
