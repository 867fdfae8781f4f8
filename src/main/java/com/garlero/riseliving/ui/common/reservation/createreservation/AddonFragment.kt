/*
 * Shows the add-on amenities held in a view model shared with the activity, lets the user set a
 * quantity for each, and keeps a running total of flat price times quantity. Each quantity change
 * updates that list item, recomputes the total and posts the list through updateAddOnAmenities.
 * The reject button zeroes every quantity. The confirm button posts the list and sets
 * nextButtonPressed. initUi relies on the binding that onCreateView inflates.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddonBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters.SelectAddonAmenitiesAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class AddonFragment : BaseFragment() {

    companion object {
        fun newInstance(args: Bundle): AddonFragment {
            val fragment = AddonFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var fragmentAddonFragmentBinding: FragmentAddonBinding? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    var adapterAmenities: SelectAddonAmenitiesAdapter? = null
    /**
     * After initUi this is the view model's addonAmenities list; resetValues replaces it with a
     * new list holding the same item objects.
     */
    var addonAmenities: ArrayList<AddonAmenitiesSelectable>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddonFragmentBinding = FragmentAddonBinding.inflate(inflater, container, false)
        val context: Context = context ?: return fragmentAddonFragmentBinding?.root
        return fragmentAddonFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        addonAmenities = reservationSharedViewModel.addonAmenities
        // With no list in the view model, no adapter is attached, but the buttons are still wired
        // and the total row is hidden.
        addonAmenities?.let { list ->
            adapterAmenities = SelectAddonAmenitiesAdapter(list) { position, qty ->
                if (position < 0 || position >= list.size) {
                    return@SelectAddonAmenitiesAdapter
                }
                list[position].quantitySelected = qty
                // A quantity of 0 unchecks the item; any other value checks it.
                list[position].isChecked = qty != 0
                updateTotalAmount()
                reservationSharedViewModel.updateAddOnAmenities.postValue(addonAmenities)
            }
            fragmentAddonFragmentBinding?.rvAddOnAmenity?.adapter = adapterAmenities
            fragmentAddonFragmentBinding?.rvAddOnAmenity?.layoutManager =
                WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        fragmentAddonFragmentBinding?.btnReject?.setOnClickListener {
            resetValues()
        }
        fragmentAddonFragmentBinding?.btnConfirm?.setOnClickListener {
            addonAmenities?.let { list ->
                reservationSharedViewModel.updateAddOnAmenities.postValue(list)
            }
            reservationSharedViewModel.nextButtonPressed.postValue(true)
        }
        // Reject is unclickable when the "index" argument is 0, or when arguments exist but lack
        // that key, since getInt then returns 0; with no arguments at all the comparison is
        // against null, so it stays clickable.
        ViewUtil.setClickableButton(
            fragmentAddonFragmentBinding?.btnReject,
            !(arguments?.getInt("index") == 0),
            false
        )

        // Greys the reject text under the same index test used for clickability above.
        context?.let { ctx ->
            fragmentAddonFragmentBinding?.btnReject?.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    if (arguments?.getInt("index") == 0) {
                        R.color.slotButtonDisableText
                    } else {
                        R.color.dark_sky_blue
                    }
                )
            )
        }
        // Runs once at setup so the total reflects quantities already stored in the shared list.
        updateTotalAmount()
    }

    override fun resetValues() {
        val tempList = ArrayList<AddonAmenitiesSelectable>()
        // Zeroes each item in place before collecting the same objects, in the same order, into
        // the new list.
        addonAmenities?.forEach { element ->
            element.quantitySelected = 0
            element.isChecked = false
            tempList.add(element)
        }
        addonAmenities = tempList
        updateTotalAmount()
        // The rows are redrawn because their items were changed in place.
        adapterAmenities?.notifyDataSetChanged()
        reservationSharedViewModel.updateAddOnAmenities.postValue(addonAmenities)
    }

    fun updateTotalAmount() {
        // Items without a price add 0. For example, prices 10.5 and 4 with quantities 2 and 1 give
        // 25.0.
        val total = addonAmenities?.sumOf {
            it.flatPrice?.toDouble()?.times(it.quantitySelected) ?: 0.0
        } ?: 0.0
        // A zero total, whether nothing is selected or there is no list, hides the total row
        // instead of showing $0.
        if (total == 0.0) {
            fragmentAddonFragmentBinding?.clTotal?.gone()
        } else {
            // MathUtil rounds the total to two decimal places, and a dollar sign is put in front
            // of it.
            fragmentAddonFragmentBinding?.tvTotal?.text =
                "$".plus(MathUtil.roundAndShowDouble(total, 2))
            fragmentAddonFragmentBinding?.clTotal?.visible()
        }
    }
}
