package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.databinding.FragmentEditGuestBinding
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The guest's actions sheet: edit info, edit schedule, delete. Edit info is offered only once the
 * guest's details have loaded. analyticsParams go into the sheet's arguments, read back by the
 * screen that logs it.
 */
class GuestActionsDialog(
    private val guestDetailsResponse: GuestDetailsResponse? = null,
    private val listener: EditGuestFragment.Listener? = null,
    analyticsParams: Map<String, String> = emptyMap()
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "guest_actions"
    }

    private var binding: FragmentEditGuestBinding? = null

    init {
        arguments = Bundle().apply { analyticsParams.forEach { (key, value) -> putString(key, value) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditGuestBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system rebuilt after a rotation or restore has no host's listener: it
        // closes, and the screen's edit opens a new one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        if (guestDetailsResponse?.getResults() == null) {
            binding?.llEditInfo?.visibility = View.GONE
        }
        binding?.llCancel?.setOnClickListener { dismiss() }
        // The host's callback runs before the sheet closes, as in EditGuestFragment.
        binding?.llEditInfo?.setOnClickListener {
            listener?.onEditInfo()
            dismiss()
        }
        binding?.llEditShedule?.setOnClickListener {
            listener?.onEditSchedule()
            dismiss()
        }
        binding?.llDelete?.setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
