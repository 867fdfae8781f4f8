/*
 * newInstance packs all five values into the arguments bundle, and onViewCreated reads back only
 * the name, for the toolbar, and the signature path. The path goes through
 * BaseUtil.getResourceUrl, and ImageLoader loads the result into the image view. Because the
 * values live in arguments rather than fields, they are restored when the fragment is recreated.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * Shows a signed booking question's signature image under the reservation's name; back closes it.
 * The reservation id, template id and editable flag are kept in the arguments as given.
 */
class ReservationViewSignatureFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reservation_view_signature, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through the activity's back dispatcher, so whoever handles back there closes
        // this screen.
        view.findViewById<View>(R.id.ivBack).setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // Null when arguments or the name are missing, which leaves the title empty.
        view.findViewById<TextView>(R.id.tvToolbarTitle).text = arguments?.getString(ARG_RESERVATION_NAME)
        // The stored path is passed through getResourceUrl with the view's context before loading,
        // so it is not loaded exactly as stored.
        ImageLoader.loadImage(view.findViewById<ImageView>(R.id.ivSignature),
            BaseUtil.getResourceUrl(view.context, arguments?.getString(ARG_SIGNATURE_URL)))
    }

    companion object {
        const val ARG_RESERVATION_NAME = "reservation_name"
        const val ARG_RESERVATION_ID = "reservation_id"
        const val ARG_SIGNATURE_URL = "signature_url"
        const val ARG_TEMPLATE_ID = "template_id"
        const val ARG_IS_EDITABLE = "is_editable"

        /**
         * Every parameter is non-null, so each of the five keys always holds a value.
         */
        fun newInstance(reservationName: String, reservationId: String, signatureUrl: String, templateId: String, isEditable: Boolean) =
            ReservationViewSignatureFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_RESERVATION_NAME, reservationName)
                    putString(ARG_RESERVATION_ID, reservationId)
                    putString(ARG_SIGNATURE_URL, signatureUrl)
                    putString(ARG_TEMPLATE_ID, templateId)
                    putBoolean(ARG_IS_EDITABLE, isEditable)
                }
            }
    }
}
