/*
 * Adds a fragment over a container in one transaction. The fragment and its back-stack entry are
 * tagged with its simple class name. TRANSITION_NONE exposes the no-animation transition for
 * callers.
 */
package com.garlero.riseliving.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

object ActivityUtils {
    const val TRANSITION_NONE = FragmentTransaction.TRANSIT_NONE

    /**
     * Adds the fragment over the container, optionally on the back stack so Back removes it.
     */
    fun addAbstractFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
        transition: Int
    ) {
        val transaction = fragmentManager.beginTransaction()
            .setTransition(transition)
            .add(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        // commit runs later on the main thread and throws if the activity state has already been
        // saved.
        transaction.commit()
    }
}
