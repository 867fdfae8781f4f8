/*
 * newInstance stores the booking and amenity name in fields, and onViewCreated reads them once to
 * fill the toolbar title and a single text block. Each section pairs a title string resource with
 * a value. Blank values are dropped, and the remaining sections are joined, each title above its
 * value, with a blank line between sections.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData

/**
 * The booking's "Details" page, opened from the details label: each optional section the details
 * screen counts (confirm date, notes, reject reason, admin closure, room layout) as a titled
 * line, under the amenity's name. Sections without a value are left out.
 */
class ReservationDetailFragmentListener : Fragment() {

    /**
     * These are held in fields, not arguments, so only newInstance sets them.
     */
    private var reservationData: ReservationData? = null
    private var amenityName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reservation_detail_listener, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through the activity's back dispatcher, so whatever handles back there closes
        // this page.
        view.findViewById<View>(R.id.ivBack).setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        view.findViewById<TextView>(R.id.tvToolbarTitle).text = amenityName
        val data = reservationData
        // Null when no layout in the amenity's list has the selected layout's id; the room layout
        // section is then left out.
        val layout = data?.amenity?.layouts?.find { it.id == data.selectedLayout?.layoutId }?.name
        // For example, with only a confirm date and a reject reason set, the text is the confirmed
        // title, a newline and the date, then a blank line, then the rejected-reason title, a
        // newline and the reason. Values that contain only spaces are dropped as well.
        view.findViewById<TextView>(R.id.tvDetails).text = listOf(
            R.string.common_confirmed to data?.confirmDate,
            R.string.common_note_to_staff to data?.reservationNote,
            R.string.common_note_from_staff to data?.closureNote,
            R.string.common_rejected_reason to data?.rejectReason,
            R.string.reservation_admin_closure to data?.closureReason,
            R.string.reservation_text_room_layout to layout
        ).filter { !it.second.isNullOrBlank() }.joinToString("\n\n") { getString(it.first) + "\n" + it.second }
    }

    companion object {
        fun newInstance(reservationData: ReservationData?, amenityName: String?) =
            ReservationDetailFragmentListener().apply {
                this.reservationData = reservationData
                this.amenityName = amenityName
            }
    }
}
