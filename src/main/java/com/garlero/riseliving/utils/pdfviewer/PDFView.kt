package com.garlero.riseliving.utils.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.garlero.riseliving.utils.pdfviewer.link.LinkHandler
import com.garlero.riseliving.utils.pdfviewer.listener.OnErrorListener
import java.io.File

/**
 * Shows a PDF file as its pages, one image each, drawn with the platform's PdfRenderer and stacked
 * top to bottom (side by side with swipeHorizontal). A document is set up with
 * fromFile(file)...load() and released with recycle().
 */
class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null

    /**
     * Number of pages of the loaded document, 0 when none is loaded.
     */
    val pageCount: Int
        get() = renderer?.pageCount ?: 0

    fun fromFile(file: File): Configurator = Configurator(file)

    /**
     * Removes the pages and closes the document.
     */
    fun recycle() {
        removeAllViews()
        renderer?.close()
        descriptor?.close()
        renderer = null
        descriptor = null
    }

    inner class Configurator(private val file: File) {
        private var horizontal = false
        private var firstPage = 0
        private var errorListener: OnErrorListener? = null

        /**
         * The pages scroll with the view's parent, so swiping is always on.
         */
        fun enableSwipe(enable: Boolean) = this

        fun swipeHorizontal(horizontal: Boolean) = apply { this.horizontal = horizontal }

        /**
         * Pages are shown at the view's width; there is no double-tap zoom to switch.
         */
        fun enableDoubletap(enable: Boolean) = this

        /**
         * The first page shown; earlier pages are left out.
         */
        fun defaultPage(page: Int) = apply { firstPage = page }

        fun onError(listener: OnErrorListener) = apply { errorListener = listener }

        /**
         * The rendered pages carry no link areas, so no link taps reach the handler.
         */
        fun linkHandler(handler: LinkHandler) = this

        /**
         * Opens the file and adds one image per page, scaled to the view's width (or the screen's
         * while the view is not laid out). A file that can't be opened goes to the error listener.
         */
        fun load() {
            recycle()
            orientation = if (horizontal) HORIZONTAL else VERTICAL
            try {
                val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                descriptor = fileDescriptor
                val pdfRenderer = PdfRenderer(fileDescriptor)
                renderer = pdfRenderer
                val width = if (this@PDFView.width > 0) this@PDFView.width else resources.displayMetrics.widthPixels
                for (index in firstPage.coerceAtLeast(0) until pdfRenderer.pageCount) {
                    pdfRenderer.openPage(index).use { page ->
                        val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        addView(ImageView(context).apply { setImageBitmap(bitmap) })
                    }
                }
            } catch (e: Exception) {
                recycle()
                errorListener?.onError(e)
            }
        }
    }
}
