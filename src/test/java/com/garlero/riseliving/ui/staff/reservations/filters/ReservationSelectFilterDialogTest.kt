/*
 * Checks that ReservationSelectFilterDialog places the fragment from createFilterFragment in its
 * child fragment manager, using a subclass that supplies a bare text fragment. One test presses
 * back through the activity's dispatcher and expects the dialog removed while the activity keeps
 * running. The other recreates the activity, finds the restored dialog by its tag and expects the
 * restored filter's view to sit directly inside the dialog's view.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The staff reservation filters open in a dialog over the filter screen; a filter closes itself
 * through the activity's back dispatcher, which then closes only the dialog, not the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReservationSelectFilterDialogTest {

    /**
     * A filter made of a single TextView, so the tests depend only on where the dialog places it.
     */
    class ShownFilter : Fragment() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?) =
            TextView(inflater.context).apply { text = "filter" }
    }

    class FilterDialog : ReservationSelectFilterDialog() {
        override fun createFilterFragment() = ShownFilter()
    }

    @Test
    fun aFilterClosingItselfClosesOnlyTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FilterDialog()
        dialog.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()
        // Idling the main looper runs the posted work, so the child fragment is attached before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.childFragmentManager.fragments.single() is ShownFilter)

        // Back goes through the dispatcher, the route a filter takes to close itself, instead of a
        // direct dismiss.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
        // A running activity shows that the dialog consumed the back press rather than letting it
        // finish the screen.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFilterOpenWhenTheScreenIsRecreatedIsShownAgainInTheDialog() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The tag is what lets the dialog be found again in the recreated activity's fragment
        // manager.
        FilterDialog().show(controller.get().supportFragmentManager, "filter")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = controller.get().supportFragmentManager.findFragmentByTag("filter") as FilterDialog
        val filter = dialog.childFragmentManager.fragments.single() as ShownFilter
        // The filter's view must be parented by the dialog's own root view, not by some other
        // container after restore.
        assertSame(dialog.view, filter.view?.parent)
    }
}
