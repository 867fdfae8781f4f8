/*
 * Shows a door-unlock dialog with a ripple animation and shares the activity-scoped Salto view
 * model with its host. When the view is created, it starts the ripple, posts an unlock trigger
 * string to the view model's state, and observes a closed flag that dismisses the dialog. The back
 * icon closes it by hand, and the ripple is stopped in onDestroy.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.garlero.riseliving.databinding.DialogSaltoDigitalKeyDoorOpenBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel

class SaltoDigitalKeyDoorOpenDialog : BaseDialogFragment() {

    private var fragmentBinding: DialogSaltoDigitalKeyDoorOpenBinding? = null

    /**
     * Scoped to the activity, so this dialog and its host read and write the same state and closed
     * flag.
     */
    private val saltoSvnViewModel by activityViewModels<SaltoSvnViewModel>()

    companion object {
        fun newInstance(): SaltoDigitalKeyDoorOpenDialog {
            return SaltoDigitalKeyDoorOpenDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DialogSaltoDigitalKeyDoorOpenBinding.inflate(inflater, container, false)
        fragmentBinding ?: return null
        return fragmentBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop ripple animation
        fragmentBinding?.content?.stopRippleAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding?.ivBack?.bringToFront()
        fragmentBinding?.ivBack?.requestFocus()
        fragmentBinding?.ivBack?.setOnClickListener {
            // When attached, dismissAllowingStateLoss avoids an exception if the host state has
            // already been saved.
            if (isAdded) dismissAllowingStateLoss() else dismiss()
        }

        fragmentBinding?.content?.startRippleAnimation()
        // postValue queues the value for the main thread instead of setting it right away.
        saltoSvnViewModel.observeOnSaltoState().postValue("UNLOCK_TRIGGER_EVENT")

        // Dismiss the dialog once the view model reports it as closed
        val liveData = saltoSvnViewModel.mutableIsOpenDoorDialogClosedLiveData.distinctUntilChanged()
        // Because of distinctUntilChanged, repeated true values dismiss only once; the observer
        // ends with the view lifecycle.
        liveData.observe(viewLifecycleOwner) {
            // A null value would throw here.
            when (it!!) {
                true -> {
                    dismissAllowingStateLoss()
                }
                else -> Unit
            }
        }
    }
}
