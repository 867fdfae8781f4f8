/*
 * Shows visitor floors in a dialog, fed by the activity-scoped GuestDetailScheduleViewModel that
 * other screens of the same activity share. Each time the floor list LiveData emits, a new
 * VisitorFloorAdapter replaces the RecyclerView's adapter, and the adapter's callback closes the
 * dialog.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentVisitorFloorBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

class VisitorFloorFragment : BaseDialogFragment() {

    private var binding: FragmentVisitorFloorBinding? = null

    private val guestDetailScheduleSharedViewModel: GuestDetailScheduleViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentVisitorFloorBinding.inflate(inflater, container, false)

        context ?: return binding?.root
        return binding?.root
    }


    override fun onResume() {
        super.onResume()

        // The resident screen name is used only when dataManager.isResident is true; otherwise, or
        // if that name is null, the staff name is sent.
        sendFirebaseAnalyticsScreenNameView(
            fbAnalyticsName.run { if (dataManager.isResident) residentVisitorFloorList else null }
                ?: fbAnalyticsName.staffVisitorFloorList
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.resources?.let { resources ->
            binding?.tvHeading?.let {
                // The heading comes from inserting the floor string into the visitor_select format
                // string.
                it.text = String.format(resources.getString(R.string.visitor_select), resources.getString(R.string.visitor_floor))
            }
        }
        binding?.ivBack?.setOnClickListener { dismiss() }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // later emission cannot touch a stale binding.
        guestDetailScheduleSharedViewModel.visitorFloorListLiveData.observe(viewLifecycleOwner,{
            binding?.rvData?.adapter = VisitorFloorAdapter(it,guestDetailScheduleSharedViewModel){ dismiss() }
        })
    }

}
