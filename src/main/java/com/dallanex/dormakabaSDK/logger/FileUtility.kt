/*
 * Creates log files in app storage. createFile makes sure a plain-text log file exists in the
 * files/Logs folder under the app data directory and returns it. createPdf writes a log string
 * into a new timestamped PDF and returns a content URI for it. The PDF uses the com.lowagie
 * Document and PdfWriter, and the writer is bound to a file stream before the document is opened.
 * The text goes into a Courier paragraph followed by a separator block, and the document is closed
 * in finally. Both methods rely on the context taken from the Application passed in.
 */
package com.dallanex.dormakabaSDK.logger

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.lowagie.text.Document
import com.lowagie.text.DocumentException
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class FileUtility(application: Application?) {
    private val context : Context? = application?.applicationContext
    private val lineSeparator = "-----------------------------------***************----------------------------------------"
    private val fileDirectory = "/Dallanex/Log"
    private val filePrefix = "DallanexLogger_"
    private val fileExtension = ".pdf"

    private fun addSeparatorLine(): String = "\n\n$lineSeparator\n\n"

    fun createFile(): File {
        val rootFile = context?.let { ContextCompat.getDataDir(it) }
        val separator = File.separator
        val folder =
            File(rootFile, "${separator}files${separator}Logs")
        folder.mkdirs()
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = File(folder, "ofslog.txt")
        // An existing file is reused and not recreated, so repeated calls return the same
        // ofslog.txt.
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    fun createPdf(log: String?) : Uri? {
        // create a new document
        var uri : Uri? = null
        val document = Document()
        //get the app files directory
        val root = File("${context?.filesDir?.absolutePath}$fileDirectory")
        //if the parent folder doesn't exist, create one
        if (!root.exists()) {
            root.mkdirs()
        }

        // generate the pdf file path
        val file = File(root,"$filePrefix${System.currentTimeMillis()}${fileExtension}")
        try {
            // write document to this file
            PdfWriter.getInstance(document, FileOutputStream(file))
            // open the document for writing
            document.open()
            val font = Font(Font.COURIER)
            val paragraph = Paragraph(log, font)
            paragraph.alignment = Element.ALIGN_LEFT
            paragraph.font = font
            // add the paragraph
            document.add(paragraph)

            val separatorLine = Paragraph(addSeparatorLine(), font)
            document.add(separatorLine)
        } catch (de: DocumentException) {
            Log.e("PDFCreator", "DocumentException:$de")
            // On a PDF or I/O failure the method returns null, after finally has closed the
            // document.
            return uri
        } catch (ioe: IOException) {
            Log.e("PDFCreator", "ioException:$ioe")
            return uri
        } finally {
            document.close()
        }
        //get the full path of the pdf file
        val path = file.absolutePath
        //file provider authority from the app package name
        val authority = "${context?.packageName}.fileprovider"

        if (!TextUtils.isEmpty(path)) {
            uri = FileProvider.getUriForFile(context!!, authority, File(path))
        }

        return uri
    }
}
