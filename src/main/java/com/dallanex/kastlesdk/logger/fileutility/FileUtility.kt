/*
 * Builds diagnostic output for the SDK: a plain-text log file under the app's data directory, and
 * a password-encrypted PDF report made of status texts from KSLoggingUtil plus the contents of the
 * NFC and Dormakaba log files. createPdf drives the work: each private section helper puts the
 * shared logging meta text in front of one status string, and createPdf adds these as bold
 * paragraphs between separator lines. It then appends the log-file lines and passes the written
 * file to createUriFromFilePath to get a content URI. All paths come from the application context
 * captured at construction.
 */
package com.dallanex.kastlesdk.logger.fileutility

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dallanex.kastlesdk.KSLoggingConstants
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.logging.KSLoggingUtil
import com.dallanex.kastlesdk.nfc.KSNFCUtils
import com.lowagie.text.Document
import com.lowagie.text.DocumentException
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * Keeps only the application context of the given Application; a null Application leaves context
 * null, and createUriFromFilePath cannot run without it.
 */
internal class FileUtility(application: Application?) {
    private val context: Context?
    private val fileDirectory = "/Dallanex/Log"
    /**
     * Together with fileExtension this gives the fixed name KSDKLog.pdf, so each createPdf call
     * overwrites the previous report, because FileOutputStream truncates an existing file.
     */
    private val filePrefix = "KSDKLog"
    private val fileExtension = ".pdf"
    private val TAG: String = FileUtility::class.java.simpleName

    /**
     * Generic divider placed between report sections through addSeparatorLine.
     */
    private val lineSeparator: String = "-----------------------------------***************----------------------------------------"
    /**
     * Marks where the NFC log lines begin inside the PDF.
     */
    var nfcLineSeparator: String = "-----------------------------------******* NFC *******----------------------------------------"
    var ofsLineSeparator: String = "-----------------------------------******* DORMAKABA *******----------------------------------------"

    init {
        this.context = application?.applicationContext
    }

    /**
     * Puts two newlines on each side of the divider, so it sits between blank lines inside its own
     * paragraph.
     */
    private fun addSeparatorLine(): String {
        return "\n\n$lineSeparator\n\n"
    }

    private fun addSeparatorNFCLine(): String {
        return "\n\n$nfcLineSeparator\n\n"
    }

    /**
     * Returns a text log file inside the Logs folder of the app's data directory and creates the
     * folder and file when they are missing; an existing file is returned as is, with its content
     * kept.
     */
    fun createFile(logFileNamePrefix: String?): File {
        val dir = File(context?.let { ContextCompat.getDataDir(it) }, "Logs")
        // mkdirs also returns false when the folder already exists, so after the first call the
        // logged flag is normally false.
        val isMade = dir.mkdirs()
        DallanexLogger.d("getLogsDirectory", "Log directory created : $isMade")
        // With prefix "crash" and package "pkg" the name is crash_pkg_logs.txt; a null or blank
        // prefix gives pkg_logs.txt.
        val filename = if (logFileNamePrefix != null && logFileNamePrefix.isNotBlank()) logFileNamePrefix + "_" + context?.packageName + "_logs.txt"
        else context?.packageName + "_logs.txt"
        var file = File(dir, filename!!)
        if (!file.exists()) {
            // createNewFile may throw IOException, which reaches the caller of createFile.
            file.createNewFile()
        }
        return file
    }

    /**
     * Writes the full report and returns its content URI, or null when the PDF library raises a
     * DocumentException or an IOException; the finally block closes the document on every path.
     */
    fun createPdf(text: String?): Uri? {
        val document = Document()
        // Log the generation start time
        DallanexLogger.i(TAG, "PDF Generation Start Time - ${System.currentTimeMillis()}")
        val outputFilePath = context?.filesDir?.absolutePath + fileDirectory
        val filesPath = context?.filesDir?.absolutePath
        val filesDirectoryPath = context?.filesDir?.absolutePath
        // Create the output folder if it doesn't exist
        val directory = File(outputFilePath)
        // Both log-file locations are worked out up front, but whether each file exists is checked
        // only when its section is reached.
        val nfcLogsFile: File = getNFCLogFileInstance(context)
        val ofsLogsFile: File = KSLoggingUtil.getOFSLogFileInstance(context)

        if (!directory.exists()) {
            // mkdirs creates both Dallanex and Log in one call when neither exists yet.
            directory.mkdirs()
        }

        // Create the output PDF file
        val pdfFile = File(directory, "$filePrefix$fileExtension")

        try {
            // The writer is attached and encryption is set before document.open(), because the PDF
            // library fixes encryption settings once the document is opened.
            val pdfWriter = PdfWriter.getInstance(document, FileOutputStream(pdfFile))
            val ownerPass = "PDF_PASSWORD_PLACEHOLDER"
            val userPass = "PDF_PASSWORD_PLACEHOLDER"
            // AES-128 encryption with owner and user passwords; printing is the only permission
            // granted to someone who opens the file with the user password.
            pdfWriter.setEncryption(
                ownerPass.toByteArray(),
                userPass.toByteArray(),
                PdfWriter.ALLOW_PRINTING,
                PdfWriter.ENCRYPTION_AES_128
            )
            document.open()

            // A single bold 11-point Helvetica font in blue (RGB 27, 5, 255) is shared by every
            // paragraph, including the raw log lines.
            val font = Font(Font.HELVETICA, 11F, Font.BOLD)
            font.setColor(27, 5, 255)
            font.setSize(11F)

            // Add the given text
            val paragraph = Paragraph(text, font)
            // Set the alignment
            paragraph.alignment = Element.ALIGN_LEFT
            // The caller's text comes first, ahead of all generated status sections; a null text
            // gives an empty opening paragraph.
            document.add(paragraph)

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add Bluetooth and Location status paragraphs
            val bluetoothAndLocationStatus = getBluetoothAndLocationStatus()
            document.add(Paragraph(bluetoothAndLocationStatus, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add NetworkInfo status paragraphs
            val generateNetworkInfoStatus = getNetworkInfoStatus()
            document.add(Paragraph(generateNetworkInfoStatus, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add permission status paragraphs
            val prepareGetPermissionStatusString = getPermissionStatusText()
            document.add(Paragraph(prepareGetPermissionStatusString, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add user and token status paragraphs
            val getUserAndTokenStatusString = getUserAndTokenStatus()
            document.add(Paragraph(getUserAndTokenStatusString, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add user preference status paragraphs
            val getUserPreferenceInformationString = getUserPreferenceInformationString()
            document.add(Paragraph(getUserPreferenceInformationString, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add remote unlock subscription status paragraphs
            val getRemoteUnlockSubscriptionStatus = getRemoteUnlockSubscriptionStatus()
            document.add(Paragraph(getRemoteUnlockSubscriptionStatus, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add other features subscription status paragraphs
            val getOtherFeaturesSubscriptionStatusString = getOtherFeaturesSubscriptionStatusString()
            document.add(Paragraph(getOtherFeaturesSubscriptionStatusString, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add user specific meta information paragraphs
            val getUserSpecificMetaInformationText = getUserSpecificMetaInformationText()
            document.add(Paragraph(getUserSpecificMetaInformationText, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add reader specific information paragraphs
            val getReaderSpecificInformation = getReaderSpecificInformation()
            document.add(Paragraph(getReaderSpecificInformation, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add touchless elevator specific data paragraphs
            val getTouchlessElevatorSpecificDataInformation = getTouchlessElevatorSpecificDataInformation()
            document.add(Paragraph(getTouchlessElevatorSpecificDataInformation, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add attesthealth current status details
            val getAttestHealthCurrentStatus = getAttestHealthCurrentStatus()
            document.add(Paragraph(getAttestHealthCurrentStatus, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add telmetia's offline lock tour current status details
            val getTelmetiaOfflineLockTourStatus = getTelmetiaOfflineLockTourStatus()
            document.add(Paragraph(getTelmetiaOfflineLockTourStatus, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add current status of application
            val getApplicationCurrentStatusString = getApplicationCurrentStatusString()
            document.add(Paragraph(getApplicationCurrentStatusString, font))

            // NFC logs are added only when the device supports NFC and the log file exists;
            // otherwise the method writes only an info log line and carries on with the next
            // section.
            if (!KSNFCUtils.hasNFCFeatureSupport(context)) {
                DallanexLogger.i(TAG, "generatePDFFile : NFC Not Supported")
            } else {
                if (nfcLogsFile.exists()) {
                    document.add(Paragraph(addSeparatorNFCLine(), font))
                    DallanexLogger.i(TAG, "generatePDFFile : NFC logs files.")
                    val fis = FileInputStream(nfcLogsFile)
                    val isr = InputStreamReader(fis, "UTF-8")
                    // use closes the BufferedReader, and through it the InputStreamReader and
                    // FileInputStream, even when adding a paragraph throws.
                    val br = BufferedReader(isr)
                    br.use {
                        var line: String?
                        document.add(Paragraph(getNFCLogString(), font))
                        // The NFC heading is added first, then every file line becomes its own
                        // paragraph, so a 200-line log adds 201 paragraphs.
                        while ((br.readLine().also { line = it }) != null) {
                            document.add(Paragraph(line, font))
                        }
                    }
                } else {
                    DallanexLogger.i(TAG, "generatePDFFile : NFC logs file not exists.")
                }
            }

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))
            // Add telmetia's offline lock tour current status details
            val getTelmetiaOfflineLockActivityStatus = getTelmetiaOfflineLockTourStatus()
            document.add(Paragraph(getTelmetiaOfflineLockActivityStatus, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // This section depends only on whether the Dormakaba log file exists, not on any
            // device feature, and both its separator and its heading come from KSLoggingUtil.
            if (ofsLogsFile.exists()) {
                document.add(Paragraph(KSLoggingUtil.addSeparatorOFSLine(), font))
                DallanexLogger.i(TAG, "generatePDFFile : Dormakaba logs files.")
                val fis = FileInputStream(ofsLogsFile)
                val isr = InputStreamReader(fis, "UTF-8")
                val br = BufferedReader(isr)
                br.use {
                    var line: String?
                    document.add(Paragraph(KSLoggingUtil.getOFSLogString(), font))
                    // As with the NFC block, each line of the file becomes a separate paragraph in
                    // the same font.
                    while ((br.readLine().also { line = it }) != null) {
                        document.add(Paragraph(line, font))
                    }
                }
            } else {
                DallanexLogger.i(TAG, "generatePDFFile : Dormakaba logs file not exists.")
            }

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

            // Add device info text
            val getDeviceInfoText = getDeviceInfoText()
            document.add(Paragraph(getDeviceInfoText, font))

            // Create separator lines
            document.add(Paragraph(addSeparatorLine(), font))

        } catch (de: DocumentException) {
            // A caught error is logged and turned into a null result; the finally block still
            // closes the document before the method returns.
            Log.e("PDFCreator", "DocumentException:$de")
            return null
        } catch (ioe: IOException) {
            Log.e("PDFCreator", "ioException:$ioe")
            return null
        } finally {
            document.close()
        }
        // Reached only when every section was written with no caught exception.
        return createUriFromFilePath(pdfFile.absolutePath)
    }

    /**
     * Maps a file path to a content URI through the app's FileProvider, returning null for an
     * empty path.
     */
    fun createUriFromFilePath(pdfFilePath: String): Uri?{
        // The authority is the package name plus .fileprovider, e.g. pkg becomes pkg.fileprovider,
        // and it must match a FileProvider declared for the app; the !! throws
        // NullPointerException when context is null, even before the path is checked.
        var fileProviderPath = context?.let { it.packageName + ".fileprovider" }!!
        // An empty path returns null without calling the provider.
        return if (!TextUtils.isEmpty(pdfFilePath)) {
            val file = File(pdfFilePath)
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for the provider.
            FileProvider.getUriForFile(
                context!!, fileProviderPath, file
            )
        } else {
            null
        }
    }

    /**
     * Each section helper joins the shared meta text with one KSLoggingUtil status string; in
     * Kotlin string concatenation a null status part would appear as the text null.
     */
    private fun getTelmetiaOfflineLockTourStatus(): String? {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getTelmetiaOfflineLockTourStatus(context)
    }

    private fun getApplicationCurrentStatusString(): String {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getCurrentApplicationStatus(context)
    }

    private fun getAttestHealthCurrentStatus(): String? {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getAttestHealthCurrentStatus()
    }

    private fun getBluetoothAndLocationStatus(): String {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getBluetoothAndLocationStatusString(context)
    }

    private fun getNetworkInfoStatus(): String {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getNetworkInfoStatus(context)
    }

    private fun getPermissionStatusText() : String {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getCurrentPermissionStatusInString()
    }

    private fun getRemoteUnlockSubscriptionStatus(): String {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getRemoteUnlockSubscriptionStatus()
    }

    private fun getOtherFeaturesSubscriptionStatusString(): String {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getOtherFeaturesSubscriptionStatus()
    }

    private fun getReaderSpecificInformation(): String? {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getReaderSpecificInformation(context)
    }

    private fun getTouchlessElevatorSpecificDataInformation(): String? {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getTouchlessElevatorSpecificDataInformation(context)
    }

    private fun getUserAndTokenStatus(): String {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getTokenStatus()
    }

    private fun getUserPreferenceInformationString(): String {
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getUserPreferenceString()
    }

    private fun getUserSpecificMetaInformationText(): String{
        return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getUserLocalMetaInfoText(context)
    }

    /**
     * getNFCLogFileInstance takes the context as a parameter, so it works without a FileUtility
     * instance.
     */
    companion object {
        private fun getDeviceInfoText(): String{
            return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getDeviceInfoText()
        }

        fun getNFCLogFileInstance(context: Context?): File {
            // The path is filesDir, then NFC_FILE_PATH_DIRECTORY, then /nfclog.txt; with a null
            // context, toString on the null filesDir puts the text null at the front.
            var dirPath = context?.filesDir.toString() + KSLoggingConstants.NFC_FILE_PATH_DIRECTORY
            return File(dirPath+File.separator+"nfclog.txt")
        }

        /**
         * Heading text for the NFC section, added in createPdf before the raw NFC log lines.
         */
        private fun getNFCLogString(): String{
            return KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getNFCLogs()
        }
    }
}
