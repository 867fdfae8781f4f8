/*
 * Lists suites using the floor list item layout. Tapping a row publishes that suite through the
 * view model's visitorSelectedSuiteLiveData and then runs onClicked(true).
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ListItemVisitorFloorBinding
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo

class VisitorSuiteAdapter(
    val list: ArrayList<VisitorSuiteInfo>,
    val viewModel: GuestDetailScheduleViewModel,
    val onClicked: (isAnyTapped: Boolean) -> Unit
) : RecyclerView.Adapter<VisitorSuiteAdapter.VisitorSuiteRVHolder>(){

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VisitorSuiteRVHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorSuiteRVHolder {
        val binding = ListItemVisitorFloorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VisitorSuiteRVHolder(binding)
    }

    inner class VisitorSuiteRVHolder(val binding: ListItemVisitorFloorBinding) :
        RecyclerView.ViewHolder(binding.root) {

            @SuppressLint("SetTextI18n")
            fun bind(visitorSuiteInfo: VisitorSuiteInfo) {

                val suiteName = visitorSuiteInfo.suiteName
                // The suite name goes into the binding variable that the shared floor/suite layout
                // displays.
                binding.visitorFloorOrSuiteName = suiteName

                binding.clVisitorFloor.setOnClickListener {
                    // postValue dispatches to observers later on the main thread, so onClicked
                    // runs before they see the suite. If several taps post before dispatch,
                    // observers receive only the last value.
                    viewModel.visitorSelectedSuiteLiveData.postValue(visitorSuiteInfo)
                    onClicked(true)
                }
            }
        }
}
