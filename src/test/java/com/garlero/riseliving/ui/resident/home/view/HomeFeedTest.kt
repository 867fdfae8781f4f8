package com.garlero.riseliving.ui.resident.home.view

import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home tab: the recent feed shows the property's posts with the weather of its city, both from
 * the server, and a post opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Test
    fun feedShowsPostsAndWeatherAndAPostOpensItsDetail() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val home = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ResidentHomeFragment>().firstOrNull { it.isVisible } }
            val feed = home.fragmentResidentHomeBinding!!.rvRecentFeed
            // The row is horizontal, so it is scrolled to each item in turn.
            fun shown(position: Int) = feed.run { scrollToPosition(position); HostLogin.layOut(this); findViewHolderForAdapterPosition(position)?.itemView }
            fun texts() = (0 until (feed.adapter?.itemCount ?: 0)).map { position ->
                shown(position)?.let { (it.findViewById<TextView>(R.id.tvFeedDescription) ?: it.findViewById(R.id.tvWeather))?.text.toString() }
            }
            HostLogin.waitFor { texts().any { it.orEmpty().contains("The rooftop pool opens for the season this Saturday.") } && "64\u00B0 F" in texts() }

            shown(texts().indexOfFirst { it.orEmpty().contains("rooftop pool") })!!.performClick()
            HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<NewsFeedDetailFragment>().firstOrNull { it.isVisible } }
        } finally {
            server.stop()
        }
    }
}
