/*
 * Shows a tapped signature from the questions adapter as a large photo, built from a resource URL
 * and opened in the fragment's child fragment manager.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

class ViewSignatureHandler(private val fragment: ReservationsBookingDetailsFragment) : ReservationQuestionsAdapter.ViewSignatureListener {
    override fun viewSignature(url: String) {
        // Nothing happens if the fragment has no context, for example after it is detached.
        fragment.context?.let {
            val picUrl = BaseUtil.getResourceUrl(it, url).toString()
            fragment.childFragmentManager.let { viewUtilsCHildFragmentManager -> ViewUtil.showBigPhotoFragment(null, null, picUrl, viewUtilsCHildFragmentManager) }
        }
    }
}
