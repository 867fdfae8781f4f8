/*
 * Opens a tapped attachment from the fragment's documentsList in PdfViewActivity, passing its url
 * and pdfTitle in a Bundle.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.os.Bundle
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil

class AttachmentClickListener(private val fragment: EventDetailsFragment): OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        // A position outside the list, such as -1 or one equal to its size, is dropped silently
        // instead of throwing.
        if(position <0 || position >= fragment.documentsList.size){
            return
        }
        val document = fragment.documentsList[position]
        val bundle = Bundle()
        bundle.putString("pdf_url", document.url)
        bundle.putString("name", document.pdfTitle)
        // With no context, as after the fragment detaches, no activity starts.
        fragment.context?.let {
            BaseUtil.startActivityWhithoutHistory(
                it,
                PdfViewActivity::class.java,
                bundle
            )
        }
    }
}
