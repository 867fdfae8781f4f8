/*
 * Intent extra keys that PdfViewActivity reads to choose the PDF source and its title.
 */
package com.garlero.riseliving.ui.staff.reservations.pdfView

const val PDF_URL = "pdf_url"
const val PDF_NAME = "name"
const val PDF_PATH = "pdf_path"
const val PDF_CONTENT_URI = "PDF_CONTENT_URI"
const val IS_BASE_URL_NEEDED = "IS_BASE_URL_NEEDED"
