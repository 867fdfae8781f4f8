/*
 * Lists the layouts held by the activity-scoped reservation view model and lets the user pick one
 * or clear the pick. The adapter callback stores the chosen item's id, posts it to the view
 * model's updateCustomLayout (null when cleared), then re-evaluates the confirm button. Confirm is
 * clickable only while the list is visible and an id is held, and pressing it pops the back stack.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCustomLayoutBinding
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class CustomLayoutFragment : BaseFragment() {

    private var fragmentCustomLayoutBinding: FragmentCustomLayoutBinding? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * Id of the picked layout; null means nothing is picked, which keeps confirm disabled.
     */
    private var desiredLayoutId: String? = null

    var layoutModel : ArrayList<LayoutResponse>? =null
    var amenityCustomLayoutAdapter: AmenityCustomLayoutAdapter? = null

    companion object {
        fun newInstance(args :Bundle) = CustomLayoutFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentCustomLayoutBinding = FragmentCustomLayoutBinding.inflate(inflater, container, false)
        return fragmentCustomLayoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        // When the view model has no layouts, no adapter is attached and the list stays empty.
        layoutModel = reservationSharedViewModel.layoutModel
        layoutModel?.let { layouts ->
            amenityCustomLayoutAdapter = AmenityCustomLayoutAdapter(layouts, childFragmentManager) { selectedItem, clearStatus ->
                if (!clearStatus) {
                    // A false clearStatus means the item was deselected, so the stored pick and
                    // the posted value are both cleared.
                    resetValues()
                } else if (selectedItem in 0 until layouts.size) {
                    // An item without an id is skipped, so the previous pick stays in place.
                    layoutModel?.get(selectedItem)?.let { item ->
                        item.id?.let { id ->
                            desiredLayoutId = id
                            reservationSharedViewModel.updateCustomLayout.postValue(desiredLayoutId)
                            updateConfirmButton()
                        }
                    }
                }
            }
            fragmentCustomLayoutBinding?.rvDesiredLayout?.layoutManager = WrapContentLinearLayoutManager(context)
            fragmentCustomLayoutBinding?.rvDesiredLayout?.adapter = amenityCustomLayoutAdapter
        }

        fragmentCustomLayoutBinding?.btnReject?.setOnClickListener {
            resetValues()
        }

        fragmentCustomLayoutBinding?.btnConfirm?.setOnClickListener {
            // Confirm only navigates back, because the pick was already posted when it was made.
            findNavController().popBackStack()
        }

        // getInt returns 0 when "index" is absent, so a missing argument also disables reject and
        // greys its text.
        ViewUtil.setClickableButton(fragmentCustomLayoutBinding?.btnReject, arguments?.getInt("index") != 0, false)
        context?.let {
            fragmentCustomLayoutBinding?.btnReject?.setTextColor(
                ContextCompat.getColor(it, if (arguments?.getInt("index") == 0) R.color.slotButtonDisableText else R.color.dark_sky_blue)
            )
        }
        updateConfirmButton()
    }

    override fun resetValues() {
        desiredLayoutId = null
        reservationSharedViewModel.updateCustomLayout.postValue(null)
        updateConfirmButton()
    }

    fun updateConfirmButton() {
        // If the binding is gone, the comparison with true fails, so the button is disabled rather
        // than crashing.
        val isConfirmButtonClickable = fragmentCustomLayoutBinding?.rvDesiredLayout?.isVisible == true && desiredLayoutId != null

        ViewUtil.setClickableButton(fragmentCustomLayoutBinding?.btnConfirm, isConfirmButtonClickable, false)
        context?.let {
            fragmentCustomLayoutBinding?.btnConfirm?.setTextColor(
                ContextCompat.getColor(it, if (isConfirmButtonClickable) R.color.white else R.color.slotButtonDisableText)
            )
        }
    }
}
