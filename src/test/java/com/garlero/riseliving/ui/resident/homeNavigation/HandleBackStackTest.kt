/*
 * Sets up a bare FragmentActivity whose only view is a frame_layout, and binds the HandleBackStack
 * singleton to its fragment manager. Two plain fragments are added there as the roots of the home
 * and features tabs. The singleton's state outlives each test, so its history is cleared in both
 * setUp and tearDown, and its listener is detached after each test. The listener logs menu
 * switches and stack-count changes into lists for the tests to check. settle runs pending fragment
 * transactions, so each assertion sees the fragment states after the calls before it.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garlero.riseliving.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The per-tab fragment stacks the resident and staff hosts keep in their frame_layout: only the
 * top of the active tab is shown, a tab's root is never popped, and the host hears of every change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HandleBackStackTest {

    /**
     * A new activity is built before each test, so no fragment carries over between tests.
     */
    private lateinit var activity: FragmentActivity
    private val home = Fragment()
    private val features = Fragment()
    /**
     * Each entry is (tab menu id, fragment count) as reported by onFragmentStackUpdated.
     */
    private val stackUpdates = ArrayList<Pair<Int, Int>>()
    /**
     * Each entry is (old menu id, new menu id) as reported by onMenuSwitched.
     */
    private val menuSwitches = ArrayList<Pair<Int, Int>>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The content view takes the frame_layout id, the container HandleBackStack puts its
        // fragments in.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.frame_layout })
        HandleBackStack.apply {
            // invoke binds the singleton to this activity's fragment manager, which has to happen
            // before any tab root is added.
            invoke(activity.supportFragmentManager)
            // Clears any stacks a previous test left in the singleton.
            clearBackStackHistory()
            addHomeFragmentInTab(home, "home", R.id.navigation_home)
            addOtherFragmentInTab(features, "features", R.id.navigation_features)
            setOnBackStackUpdateListener(object : HandleBackStack.OnBackStackUpdateListener {
                override fun onMenuSwitched(oldMenuId: Int, newMenuId: Int) {
                    menuSwitches.add(oldMenuId to newMenuId)
                }

                override fun onFragmentStackUpdated(tabMenuId: Int, fragmentCount: Int) {
                    stackUpdates.add(tabMenuId to fragmentCount)
                }
            })
        }
        // Runs the adds now, so each test starts with both roots attached.
        settle()
    }

    @After
    fun tearDown() {
        // Detaching the listener keeps later events from landing in this test's lists.
        HandleBackStack.setOnBackStackUpdateListener(null)
        HandleBackStack.clearBackStackHistory()
    }

    private fun settle() {
        activity.supportFragmentManager.executePendingTransactions()
    }

    @Test
    fun tabRootsAreAddedWithOnlyTheHomeTabShown() {
        // After setUp the home tab is active, with its root shown and the features root added but
        // hidden.
        assertEquals(R.id.navigation_home, HandleBackStack.getActiveMenu())
        assertTrue(home.isAdded && !home.isHidden)
        assertTrue(features.isAdded && features.isHidden)
        assertEquals(1, HandleBackStack.getFragmentStackCount(R.id.navigation_home))
        assertEquals(1, HandleBackStack.getFragmentStackCount(R.id.navigation_features))
        // An id without a tab stack has no count at all.
        assertNull(HandleBackStack.getFragmentStackCount(R.id.frame_layout))
    }

    @Test
    fun openingAndGoingBackStacksFragmentsButNeverPopsTheRoot() {
        val detail = Fragment()
        // Pushing onto the home tab hides its root and leaves a stack of two, with the new
        // fragment at index 1.
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_home, detail)
        settle()
        assertEquals(2, HandleBackStack.getFragmentStackCount(R.id.navigation_home))
        assertTrue(home.isHidden)
        assertTrue(detail.isAdded && !detail.isHidden)
        assertSame(detail, HandleBackStack.getCurrentFragmentFromActiveStack(R.id.navigation_home, 1))
        // The listener hears the new count for the tab that changed.
        assertEquals(R.id.navigation_home to 2, stackUpdates.last())

        // Back pops the active tab's top fragment, removing it and showing the root again with a
        // count of one.
        HandleBackStack.onBackPressed()
        settle()
        assertEquals(1, HandleBackStack.getFragmentStackCount(R.id.navigation_home))
        assertFalse(detail.isAdded)
        assertFalse(home.isHidden)
        assertEquals(R.id.navigation_home to 1, stackUpdates.last())

        // At the root, back leaves the stack as it is.
        assertFalse(HandleBackStack.popFragmentBackStack(R.id.navigation_home))
        settle()
        assertTrue(home.isAdded && !home.isHidden)
    }

    @Test
    fun switchingTabsShowsTheTopOfTheChosenTab() {
        val detail = Fragment()
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, detail)
        // The switch needs both calls: handleMenuSwitch changes which fragments are shown and
        // reports the switch, and updateActiveMenu records the new tab.
        HandleBackStack.handleMenuSwitch(R.id.navigation_home, R.id.navigation_features)
        HandleBackStack.updateActiveMenu(R.id.navigation_features)
        settle()
        // Both roots are hidden because the features tab shows its top fragment, the detail, not
        // its root.
        assertTrue(home.isHidden)
        assertTrue(features.isHidden)
        assertFalse(detail.isHidden)
        assertEquals(R.id.navigation_home to R.id.navigation_features, menuSwitches.last())
        assertEquals(R.id.navigation_features, HandleBackStack.activeMenu)

        // Leaving a tab clears what was opened on it, down to its root.
        HandleBackStack.clearBackStackOfMenu(R.id.navigation_features)
        // After clearing, the features stack is back to one and its root is shown.
        settle()
        assertFalse(detail.isAdded)
        assertEquals(1, HandleBackStack.getFragmentStackCount(R.id.navigation_features))
        assertFalse(features.isHidden)
    }
}
