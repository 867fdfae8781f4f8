/*
 * Shows one row per entry of the list it was given, labelled with the floor name, and reads that
 * same list on every bind, so the caller's later changes appear only after a notify call.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ListItemVisitorFloorBinding
import com.garlero.riseliving.models.common.user.VisitorFloorInfo

/**
 * Floors of the visit; a tapped floor is posted to the shared view model, as VisitorSuiteAdapter
 * does for suites, and onClicked is then invoked with true.
 */
class VisitorFloorAdapter(
    val list: ArrayList<VisitorFloorInfo>,
    val viewModel: GuestDetailScheduleViewModel,
    val onClicked: (isAnyTapped: Boolean) -> Unit
) : RecyclerView.Adapter<VisitorFloorAdapter.VisitorFloorRVHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VisitorFloorRVHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorFloorRVHolder {
        val binding = ListItemVisitorFloorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VisitorFloorRVHolder(binding)
    }

    inner class VisitorFloorRVHolder(val binding: ListItemVisitorFloorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(visitorFloorInfo: VisitorFloorInfo) {
            binding.visitorFloorOrSuiteName = visitorFloorInfo.floorName

            // The listener is set again on each bind, so a recycled row reports the floor it now
            // shows.
            binding.clVisitorFloor.setOnClickListener {
                // postValue hands the value to the main thread later, so onClicked runs before
                // observers of the selected floor see the new value.
                viewModel.visitorSelectedFloorLiveData.postValue(visitorFloorInfo)
                onClicked(true)
            }
        }
    }
}
