package com.dallanex.nfcsdk.logger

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

/**
 * Responsible for creating text and pdf logs for the device.
 *
 * @property context A application context.
 * @property lineSeparator A line separator.
 * @property fileDirectory A directory of file.
 * @property filePrefix A prefix for file.
 * @property fileExtension A extension for file.
 * ===================================================================================
 */
class FileUtility(
    application: Application?
) {

    /**
     * Null when no application is given; createPdf then fails at its non-null assertion.
     */
    val context: Context? = application?.applicationContext
    val lineSeparator =
        "-----------------------------------***************----------------------------------------"
    val fileDirectory = "/Dallanex/Log"
    val filePrefix = "DallanexLogger_"
    val fileExtension = ".pdf"

    /**
     * Add new line separator in log.
     */
    fun addSeparatorLine(): String {
        return "\n\n$lineSeparator\n\n"
    }


/* Support TXT File
==================================================================================================== */


    /**
     * Create a new file in local directory.
     *
     * @return A text file.
     */
    fun createFile(): File {
        // With a null context the parent is null and the folder resolves to the absolute path
        // "/files/Logs".
        val filesPath = context?.let { ContextCompat.getDataDir(it) }
        val internalDirectory = File(filesPath, File.separator + "files" + File.separator + "Logs")

        val folder = internalDirectory
        folder.mkdirs()

        if (!folder.exists()) {
            folder.mkdirs()
        }

        // All text logs share this one fixed file; existing content is kept.
        val file = File(internalDirectory, "nfclog.txt")

        if (!file.exists()) {
            file.createNewFile()
        }

        return file
    }

/* Support PDF File
==================================================================================================== */
    /**
     * This method is responsible for creating the pdf.
     *
     * @param log Need to add nfc log.
     */
    fun createPdf(
        log: String?
    ): Uri? {
        val document = Document()
        var fileUri: Uri? = null
        // A null context makes this path start with the text "null", giving a relative path.
        val pathToFile = StringBuilder().append(context?.filesDir?.absolutePath)
            .append(fileDirectory).toString()
        val createPathFile: File = File(pathToFile)

        if (!createPathFile.exists()) {
            createPathFile.mkdirs()
        }
        val time = System.currentTimeMillis()
        // The name is unique only to the millisecond, like DallanexLogger_<millis>.pdf.
        val pdfFileName = filePrefix + time + fileExtension
        val pdfFile = File(createPathFile, pdfFileName)

        try {
            PdfWriter.getInstance(document, FileOutputStream(pdfFile))
            document.open()
            val paragraph = Paragraph(log)
            val font = Font(0)
            paragraph.alignment = Element.ALIGN_LEFT
            paragraph.font = font
            document.add(paragraph)
            val line = addSeparatorLine()
            val separator = Paragraph(line, font)
            document.add(separator)

        } catch (e: DocumentException) {
            Log.e("PDFCreator", "DocumentException:$e")
            return fileUri
        } catch (e: IOException) {
            Log.e("PDFCreator", "ioException:$e")
            return fileUri
        } finally {
            // Runs on every path, and closing the document also flushes and closes the file
            // stream.
            document.close()
        }

        val pdfPath = pdfFile.absolutePath
        // FileProvider only accepts this authority if it is declared for the package and its paths
        // cover filesDir/Dallanex/Log.
        val authorities: String = context!!.packageName + ".fileprovider"
        if (!TextUtils.isEmpty(pdfPath)) {
            val pdfFile = File(pdfPath)
            fileUri = FileProvider.getUriForFile(context, authorities, pdfFile)
        }
        return fileUri
    }
}
