package com.garlero.riseliving.utils.pdfviewer.model

/**
 * A tap on a link of a shown PDF page: the link's target URI, or the page it points to.
 */
class LinkTapEvent(val link: Link) {
    class Link(val uri: String?, val destPageIdx: Int?)
}
