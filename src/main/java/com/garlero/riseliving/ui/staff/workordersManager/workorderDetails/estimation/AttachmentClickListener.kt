/*
 * Turns taps on estimate attachment rows into actions on EstimateReportDetailFragment. An edit tap
 * records the row and opens the storage-only picker sheet. A plain tap opens the row's document in
 * PdfViewActivity, or its image as a full-size photo. Both paths index the fragment's
 * documentsList, so positions must match that list.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.os.Bundle
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

class AttachmentClickListener(private val fragment: EstimateReportDetailFragment) :
    OnRecyclerItemClickListener {
    override fun onEditItemClick(position: Int) {
        // updateEstimateAttachment reads both fields once the picked file returns. The flag routes
        // the file to an attachment edit rather than an approval, and the position picks which id
        // is removed.
        fragment.isEditEstimateAttachment = true
        fragment.removedAttachmentPosition = position
        fragment.showOptionBottomSheet(true, isOnlyFromStorageRequired = true)
    }

    override fun onItemClick(position: Int) {
        // Positions outside the list are ignored.
        if (position in fragment.documentsList.indices) {
            val document = fragment.documentsList[position]
            val bundle = Bundle()
            fragment.context?.let { con ->
                if (document.isDocument) {
                    bundle.putString("pdf_url", document.url)
                    bundle.putString("name", document.pdfTitle)


                    BaseUtil.startActivityWhithoutHistory(
                        con, PdfViewActivity::class.java, bundle
                    )
                } else {
                    ViewUtil.showBigPhotoFromUriFragment(
                        null,
                        BaseUtil.getBaseUrl(con) + document.url,
                        fragment.childFragmentManager
                    )
                }
            }
        }
    }
}
