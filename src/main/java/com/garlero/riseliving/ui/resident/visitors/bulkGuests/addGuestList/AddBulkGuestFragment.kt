/*
 * Shows two ways to add guests in bulk, picking from contacts or entering them by hand, and passes
 * the tapped choice to a Listener the host sets through setListener. Each choice calls the
 * listener first and then dismisses; cancel only dismisses. The contact option is hidden unless
 * dataManager reports a resident. If no listener is set, taps just dismiss.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.gone
import com.garlero.riseliving.databinding.FragmentAddBulkGuestBinding
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint

class AddBulkGuestFragment : Hilt_AddBulkGuestFragment() {

    private var binding : FragmentAddBulkGuestBinding?=null
    var mListener: Listener? = null
    @Inject
    lateinit var dataManager: DataManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddBulkGuestBinding.inflate(inflater, container, false)
        context ?: return binding?.root


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCancel?.setOnClickListener { dismiss() }
        // Non-residents never see the contact option; its click handler is still attached below,
        // but a gone view takes no taps.
        if (!dataManager.isResident()){
            binding?.llSelect?.gone()
        }
        binding?.llSelect?.setOnClickListener {
            // The listener runs before dismiss(), so the host gets the choice while this picker is
            // still attached.
            mListener?.onSelectContacts()
            dismiss()
        }
        binding?.llAdd?.setOnClickListener {
            mListener?.onEnterManually()
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onSelectContacts()
        fun onEnterManually()
    }

    companion object {
        const val TAG = "add_bulk_guest_picker"
    }


}
