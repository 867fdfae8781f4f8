/*
 * Base class for the reservation filter dialogs. Each subclass supplies only the filter fragment
 * through createFilterFragment, and this class hosts it as a child fragment in a full-screen
 * container whose id survives recreation.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

/**
 * Shows one of the reservation filter screens in a dialog over the filter screen. The filter
 * screens close themselves through the activity's back dispatcher; while the dialog is up, that
 * closes the dialog instead.
 */
abstract class ReservationSelectFilterDialog : DialogFragment() {

    abstract fun createFilterFragment(): Fragment

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The saved id is restored so the child fragment manager can put the restored filter
        // fragment back into a view with the same id; a new id is generated only on first
        // creation.
        if (containerId == View.NO_ID) containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return FragmentContainerView(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // Added only on first creation; after recreation the child fragment manager restores
            // the existing fragment, and replacing it here would discard its state.
            childFragmentManager.beginTransaction().replace(view.id, createFilterFragment()).commit()
        }
        // Tied to viewLifecycleOwner, so the callback goes away with the dialog's view and back
        // presses reach the activity's other callbacks again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private companion object {
        const val KEY_CONTAINER_ID = "reservation_select_filter_container_id"
    }
}
