/*
 * Opens the file with PdfRenderer and shows the chosen page as a bitmap in an ImageView that fills
 * the view. fromFile returns a Configurator whose chained setters store options. Its load releases
 * any earlier document, opens the new one and shows the default page, and passes any failure to
 * the error listener. recycle closes the renderer and clears the image.
 */
package com.garlero.riseliving.utils.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.garlero.riseliving.utils.pdfviewer.link.LinkHandler
import com.garlero.riseliving.utils.pdfviewer.listener.OnErrorListener
import java.io.File

/**
 * Shows one page of a PDF file, drawn by the platform's PdfRenderer.
 */
class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val pageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var renderer: PdfRenderer? = null
    private var pageCount = 0

    fun fromFile(file: File) = Configurator(file)

    fun recycle() {
        renderer?.close()
        renderer = null
        pageCount = 0
        pageView.setImageDrawable(null)
    }

    private fun showPage(page: Int) {
        val pdf = renderer ?: return
        if (page !in 0 until pageCount) return
        // use closes the page after drawing, because PdfRenderer keeps only one page open at a
        // time.
        pdf.openPage(page).use { p ->
            val bitmap = Bitmap.createBitmap(p.width, p.height, Bitmap.Config.ARGB_8888)
            // The page is drawn onto a white bitmap, so areas the PDF leaves transparent show as
            // paper.
            bitmap.eraseColor(Color.WHITE)
            p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            pageView.setImageBitmap(bitmap)
        }
    }

    inner class Configurator(private val file: File) {
        private var swipe = true
        private var horizontal = false
        private var doubleTap = true
        private var page = 0
        private var errorListener: OnErrorListener? = null
        // Links are not detected on the drawn page, so the handler is kept but never called.
        private var handler: LinkHandler? = null

        fun enableSwipe(enable: Boolean) = apply { swipe = enable }
        fun swipeHorizontal(horizontal: Boolean) = apply { this.horizontal = horizontal }
        fun enableDoubletap(enable: Boolean) = apply { doubleTap = enable }
        fun defaultPage(page: Int) = apply { this.page = page }
        fun onError(listener: OnErrorListener?) = apply { errorListener = listener }
        fun linkHandler(handler: LinkHandler?) = apply { this.handler = handler }

        fun load() {
            // Any earlier document is closed first, so the view holds at most one renderer.
            recycle()
            try {
                val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val pdf = try {
                    PdfRenderer(fd)
                } catch (e: Throwable) {
                    // If PdfRenderer can't read the file, the descriptor is closed here before the
                    // error reaches the outer catch.
                    fd.close()
                    throw e
                }
                renderer = pdf
                pageCount = pdf.pageCount
                // The page is clamped into range: 7 in a 3-page file shows page 2, and an empty
                // document asks for page 0, which showPage skips.
                showPage(page.coerceIn(0, (pageCount - 1).coerceAtLeast(0)))
            } catch (t: Throwable) {
                // A failure leaves the view reset and empty before the listener is told.
                recycle()
                errorListener?.onError(t)
            }
        }
    }
}
