/*
 * Pairs a PDF's id, empty by default, with its required title.
 */
package com.garlero.riseliving.ui.resident.helper

data class SelectedPdfItem(var pdfId: String = "", var pdfTitle : String)
