package com.garlero.riseliving.utils.pdfviewer.link

import com.garlero.riseliving.utils.pdfviewer.model.LinkTapEvent

/**
 * Told when the user taps a link in a PDF.
 */
fun interface LinkHandler {
    fun handleLinkEvent(event: LinkTapEvent?)
}
