/*
 * Follows a resident from the host screen to the mobile access list at a property with dallanex
 * and schlage enabled. Location and Bluetooth scan and connect permissions are granted before the
 * host opens. The consent dialog is accepted before the features tab is used. The intent that the
 * features tile starts is then given to a new MkaListActivity, whose list must hold exactly two
 * cards in a set order.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.Manifest
import android.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.holder.SchlageViewHolder
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * At a property with Dallanex readers and Schlage locks, the resident agrees to use mobile
 * credentials, and the mobile access screen, opened from its features tile, shows a card for each.
 */
@RunWith(RobolectricTestRunner::class)
class MkaListActivityTest {

    @Test
    fun residentAgreesAndSeesACardForEachIntegration() {
        val server = HostLogin.logIn()
        try {
            server.enable("Mobile Access Keys", "mob_access_key", "dallanex", "schlage")
            val app = RuntimeEnvironment.getApplication()
            // Fine location, Bluetooth scan and Bluetooth connect are granted on the application
            // before the host is opened.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT)
            val host = HostLogin.openHost() as ResidentHostActivity

            // The consent is the latest AlertDialog that is showing, and its message must equal
            // the mobile credentials string.
            val consent = HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            assertEquals(app.getString(R.string.are_you_sure_you_want_use_mobile_credentials),
                consent.findViewById<TextView>(android.R.id.message).text.toString())
            // The positive button accepts the consent before the tab switch below.
            consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

            // Setting the selected item id switches to the features tab as a tap would.
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
            // The features list is laid out on each try, so its rows exist before the tile's text
            // is searched.
            HostLogin.viewWithText({ features.binding!!.veilRecyclerView.recyclerView.also { HostLogin.layOut(it) } },
                app.getString(R.string.common_mobile_access)).performClick()
            // The tile starts an activity, so the started intent is taken from the host's shadow.
            val next = shadowOf(host).nextStartedActivity
            assertEquals(MkaListActivity::class.java.name, next.component!!.className)

            // Building the list screen from that same intent keeps any extras the tile put on it.
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, next).setup().get()
            val list = keys.findViewById<RecyclerView>(R.id.rvData)
            // The list is laid out on each poll until both cards are present.
            HostLogin.waitFor { HostLogin.layOut(list); list.childCount == 2 }
            // The Dallanex card's holder comes first and the Schlage card's holder second.
            assertEquals(listOf(DallanexViewHolder::class.java, SchlageViewHolder::class.java),
                (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)).javaClass })
            // The button under the cards says what the keys do.
            assertEquals(app.getString(R.string.open_lock), keys.findViewById<TextView>(R.id.btnModeOpens).text.toString())
        } finally {
            server.stop()
        }
    }
}
