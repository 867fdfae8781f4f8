package com.garlero.riseliving.utils.pdfviewer.listener

/**
 * Told when a PDF can't be opened or drawn.
 */
interface OnErrorListener {
    fun onError(t: Throwable?)
}
