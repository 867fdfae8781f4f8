/*
 * Hosts a nested fragment inside a RecyclerView row. When the holder is built, it gives the row's
 * container view a fresh id and adds the supplied nearby-door fragment into it through the given
 * child fragment manager, tagged by class name plus door type.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import timber.log.Timber

class NearbyDoorViewHolder(
    val context: Context?,
    val view: View,
    doorType: Int,
    schlageStaffNearbyDoorFragment: SchlageStaffNearbyDoorFragment?,
    childFragmentManager: FragmentManager
) : RecyclerView.ViewHolder(view) {

    init {
        Timber.d("initSchlageDoorFragment, Adding fragment, doorType: $doorType")
        schlageStaffNearbyDoorFragment?.let {
            // A generated id keeps this container distinct from other views that the fragment
            // manager could resolve by id.
            val containerId = View.generateViewId()
            view.findViewById<View>(R.id.flFragmentContainer).id = containerId
            childFragmentManager.beginTransaction().also {
                it.add(
                    containerId,
                    schlageStaffNearbyDoorFragment,
                    SchlageStaffNearbyDoorFragment::class.java.simpleName + doorType
                )
            }.commit()
        }
    }
}
