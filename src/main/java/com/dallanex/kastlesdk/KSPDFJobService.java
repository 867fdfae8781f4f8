/*
 * Builds a password-encrypted PDF report from the SDK's text log, a series of status sections and
 * an optional second reader log, and also uploads the same data as structured device logs. Callers
 * schedule the work with enqueueWork. onHandleWork runs it on the JobIntentService worker thread
 * and turns the result's error code into a user-facing message. It then posts the result model to
 * the main thread. generatePDFFile gathers the status strings, converts them to KSDeviceLog rows
 * for the upload, and writes the PDF. The helpers at the bottom supply file paths, the upload call
 * and the string-to-row parsing.
 */
package com.dallanex.kastlesdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.DallanexConstants.KSGeneratePDFErrorCode;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.logging.KSLoggingUtil;
import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;
import com.dallanex.kastlesdk.services.api.KSSendDeviceLogApi;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSDeviceLog;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Job Service which handles generator task for PDF files
 */
public class KSPDFJobService extends JobIntentService {

    /**
     * Tag
     */
    private static final String TAG = "KSPDFJobService";

    /**
     * Enqueues the PDF export work.
     */
    public static void enqueueWork(Context context) {
        // The action string is the only marker onHandleWork checks, so it must match the literal
        // tested there or the queued work does nothing.
        Intent intent = new Intent("export_pdf");
        // JobIntentService expects the same job id for every enqueue of a given service class, so
        // 1003 should stay fixed for this service.
        JobIntentService.enqueueWork(
                context,
                KSPDFJobService.class,
                1003,
                intent
        );
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // Intents with any other or missing action are ignored, and no result is delivered for
        // them.
        if (intent.getAction() != null &&
                intent.getAction().equals("export_pdf")) {
            // Runs synchronously on the worker thread, which is why the file I/O and the upload
            // request are allowed here.
            KSPDFDataModel model = generatePDFFile(getApplicationContext());
            // Success needs both a NONE error code and a non-empty path, since the path is only
            // set after every PDF step completes.
            if (model.getErrorCode() == KSGeneratePDFErrorCode.NONE && !TextUtils.isEmpty(model.getPath())) {
                model.setMessage(getString(R.string.pdf_generate_no_error));
            } else if (model.getErrorCode() == KSGeneratePDFErrorCode.FILE_ERROR) {
                model.setMessage(getString(R.string.pdf_generate_file_error));
            } else if (model.getErrorCode() == KSGeneratePDFErrorCode.NO_DATA_AVAILABLE_ERROR) {
                model.setMessage(getString(R.string.pdf_generate_no_data_error));
            } else {
                // Any remaining case gets the generic file-error text, including a NONE code with
                // no path.
                model.setMessage(getString(R.string.pdf_generate_file_error));
            }
            // Deliver the result on the main thread
            new Handler(Looper.getMainLooper()).post(new KSPDFDeliveryRunnable(model));
        }
    }

    /**
     * Generates the encrypted PDF from the SDK log file, the status information and the Dormakaba log file
     */
    public KSPDFDataModel generatePDFFile(Context mContext) {
        KSPDFDataModel pdfModel = new KSPDFDataModel();
        // Starts optimistic; every failure branch below overwrites the code, and only full success
        // also sets a path.
        pdfModel.setErrorCode(KSGeneratePDFErrorCode.NONE);
        String pdfPath = null;
        DallanexLogger.i(TAG, "PDF Generation Start Time - " + System.currentTimeMillis());
        // Called before the log file is located and read, so the read below sees whatever this
        // call writes.
        KSLogger.saveLogsSynchronously();
        File logFile = getFileInstance(mContext);
        File ofsLogFile = KSLoggingUtil.getOFSLogFileInstance(mContext);

        // Each status string is the shared meta-info prefix followed by one section body.
        // getAppendedLogsList later splits these strings on " : " and expects exactly four fields.
        String bleLocationMetaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() +
                KSLoggingUtil.getBluetoothAndLocationStatusString(getApplicationContext());
        String networkRequestMetaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() +
                KSLoggingUtil.getNetworkInfoStatus(getApplicationContext());
        String permissionInfoMetaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() +
                KSLoggingUtil.getCurrentPermissionStatusInString();
        String tokenMetaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getTokenStatus();
        String userPreferenceMetaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() +
                KSLoggingUtil.getUserPreferenceString();
        String remoteUnlockSubscriptionMetaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() +
                KSLoggingUtil.getRemoteUnlockSubscriptionStatus();
        String genericSubscriptionStatus = KSLoggingUtil.getLoggingMetaInfoText() +
                KSLoggingUtil.getOtherFeaturesSubscriptionStatus();
        String metaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() +
                KSLoggingUtil.getUserLocalMetaInfoText(getApplicationContext());
        String touchlessElevatorInfoLog =
                getTouchlessElevatorSpecificDataInformation();
        // These three helpers already prepend the meta-info text themselves, so they are used
        // as-is.
        String attestMetaInfoLog = getAttestHealthCurrentStatus();
        String telmetiaOfflineLockTourStatus = getTelmetiaOfflineLockTourStatus();
        String currentApplicationMetaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() +
                KSLoggingUtil.getCurrentApplicationStatus(getApplicationContext());
        String deviceInfoMetaInfoLog = KSLoggingUtil.getLoggingMetaInfoText() + KSLoggingUtil.getDeviceInfoText();

        // The order of arguments sets the rowId order of the uploaded rows, starting at 1. The
        // reader-specific section written to the PDF is not part of this list.
        ArrayList<KSDeviceLog> appendedLogsList = getAppendedLogsList(
                bleLocationMetaInfoLog,
                networkRequestMetaInfoLog,
                permissionInfoMetaInfoLog,
                tokenMetaInfoLog,
                userPreferenceMetaInfoLog,
                remoteUnlockSubscriptionMetaInfoLog,
                genericSubscriptionStatus,
                metaInfoLog,
                touchlessElevatorInfoLog,
                attestMetaInfoLog,
                telmetiaOfflineLockTourStatus,
                currentApplicationMetaInfoLog,
                deviceInfoMetaInfoLog
        );

        // The upload is started before the existence check below, so it is attempted even when no
        // log file exists and the PDF is then skipped.
        callDeviceLogApi(logFile.getPath(), appendedLogsList);

        // With no log file there is no PDF, and no path is set on the model.
        if (!logFile.exists()) {
            pdfModel.setErrorCode(KSGeneratePDFErrorCode.NO_DATA_AVAILABLE_ERROR);
            return pdfModel;
        }

        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        Document document = null;

        try {
            fileInputStream = new FileInputStream(logFile);
            // Reads the log explicitly as UTF-8 rather than the platform default charset.
            inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            document = new Document();
            // The target file is prepared before the FileOutputStream is opened, so any old PDF is
            // deleted first and the stream always starts a new file.
            pdfPath = getPDFFilePath();
            createDirectoryStructures();
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfPath));
            // The same bytes serve as user and owner password, and printing is the only permission
            // granted. The document is encrypted with AES-128.
            writer.setEncryption(
                    "PDF_PASSWORD_PLACEHOLDER".getBytes(),
                    "PDF_PASSWORD_PLACEHOLDER".getBytes(),
                    PdfWriter.ALLOW_PRINTING,
                    PdfWriter.ENCRYPTION_AES_128
            );

            // iText needs open() before any add(); encryption settings have to be applied before
            // this point.
            document.open();
            // A monospaced 10pt font keeps log columns aligned; the RGB value fixes the text color
            // for every paragraph.
            Font font = FontFactory.getFont(FontFactory.COURIER);
            font.setColor(27, 5, 255);
            font.setSize(10);
            font.setStyle(Font.NORMAL);

            String line = null;
            // Each log line becomes its own paragraph, so the PDF keeps the file's line breaks.
            while (null != (line = bufferedReader.readLine())) {
                document.add(new Paragraph(line, font));
            }
            //Setting text in document
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            // Status sections are computed again here rather than reusing the strings built above,
            // so their values reflect the moment of writing and can differ from the uploaded
            // copies.
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getBluetoothAndLocationStatusString(getApplicationContext()), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getNetworkInfoStatus(getApplicationContext()), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getCurrentPermissionStatusInString(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getTokenStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getUserPreferenceString(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getRemoteUnlockSubscriptionStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getOtherFeaturesSubscriptionStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getUserLocalMetaInfoText(getApplicationContext()), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            // Appears only in the PDF, not in the uploaded list.
            document.add(new Paragraph(getReaderSpecificInformation(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(getTouchlessElevatorSpecificDataInformation(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(getAttestHealthCurrentStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(getTelmetiaOfflineLockTourStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getCurrentApplicationStatus(getApplicationContext()), font));

            // The second log file is optional; when it is absent only a log entry records this,
            // and the PDF is still produced.
            if (ofsLogFile.exists()) {
                document.add(new Paragraph(KSLoggingUtil.addSeparatorOFSLine(), font));
                DallanexLogger.i(TAG, "generatePDFFile : Dormakaba logs files.");
                FileInputStream ofsFileInputStream = new FileInputStream(ofsLogFile);
                try {
                    // An exception thrown here or while reading propagates to the outer catch and
                    // marks the whole result as FILE_ERROR.
                    InputStreamReader ofsInputStreamReader = new InputStreamReader(ofsFileInputStream, "UTF-8");
                    BufferedReader ofsBufferedReader = new BufferedReader(ofsInputStreamReader);
                    //pdf header for Dormakaba reader
                    document.add(new Paragraph(KSLoggingUtil.getOFSLogString(), font));

                    while (null != (line = ofsBufferedReader.readLine())) {
                        document.add(new Paragraph(line, font));
                    }
                    ofsBufferedReader.close();
                } finally {
                    // Closes the raw stream even if reading fails; on success the reader chain has
                    // already been closed just above.
                    ofsFileInputStream.close();
                }
            } else
                DallanexLogger.i(TAG, "generatePDFFile : Dormakaba logs file not exists.");


            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            document.add(new Paragraph(KSLoggingUtil.getLoggingMetaInfoText()
                    + KSLoggingUtil.getDeviceInfoText(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------\n\n", font));
            // Setting the path last means a path on the model implies every section was written
            // without an exception.
            pdfModel.setPath(pdfPath);
        } catch (FileNotFoundException fileNotFoundException) {
            DallanexLogger.e(TAG, null, fileNotFoundException);
            pdfModel.setErrorCode(KSGeneratePDFErrorCode.FILE_ERROR);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            DallanexLogger.e(TAG, null, unsupportedEncodingException);
            pdfModel.setErrorCode(KSGeneratePDFErrorCode.FILE_ERROR);
        } catch (IOException ioException) {
            DallanexLogger.e(TAG, null, ioException);
            pdfModel.setErrorCode(KSGeneratePDFErrorCode.FILE_ERROR);
        } catch (Exception exception) {
            DallanexLogger.e(TAG, null, exception);
            pdfModel.setErrorCode(KSGeneratePDFErrorCode.FILE_ERROR);
        } finally {
            // Closing the document finalizes and writes out the PDF; it runs on both the success
            // and failure paths.
            if (null != document) {
                document.close();
            }
            // Each close has its own try so that a failure closing one reader does not stop the
            // others from being closed.
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException ioException) {
                    DallanexLogger.e(TAG, null, ioException);
                }
            }
            if (null != inputStreamReader) {
                try {
                    inputStreamReader.close();
                } catch (IOException ioException) {
                    DallanexLogger.e(TAG, null, ioException);
                }
            }
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException ioException) {
                    DallanexLogger.e(TAG, null, ioException);
                }
            }

        }
        // Paired with the start-time log to measure how long generation takes; both are logged on
        // every path except the early no-data return.
        DallanexLogger.i(TAG, "PDF Generation End Time - " + System.currentTimeMillis());
        return pdfModel;
    }

    /**
     * Wraps the KSLoggingUtil section with the meta-info prefix and passes this service as the
     * Context it receives.
     */
    public String getTelmetiaOfflineLockTourStatus() {
        return KSLoggingUtil.getLoggingMetaInfoText()
                + KSLoggingUtil.getTelmetiaOfflineLockTourStatus(this);
    }

    public String getAttestHealthCurrentStatus() {
        return KSLoggingUtil.getLoggingMetaInfoText()
                + KSLoggingUtil.getAttestHealthCurrentStatus();
    }

    public String getTouchlessElevatorSpecificDataInformation() {
        return KSLoggingUtil.getLoggingMetaInfoText()
                + KSLoggingUtil.getTouchlessElevatorSpecificDataInformation(this);
    }

    public String getReaderSpecificInformation() {
        return KSLoggingUtil.getLoggingMetaInfoText()
                + KSLoggingUtil.getReaderSpecificInformation(this);
    }

    /**
     * Creates the PDF directory, or deletes an existing PDF file if the directory already exists.
     */
    public final void createDirectoryStructures() {
        // Only the existence of the configured directory decides which branch runs; a failed
        // delete or mkdirs is silent and just skips the log message.
        File directoryFile = new File(KSLoggingConstants.PDF_FILE_DIRECTORY);
        if (directoryFile.exists()) {
            String pdfFilePath = getPDFFilePath();
            File pdfFile = new File(pdfFilePath);
            if (pdfFile.exists()) {
                if (pdfFile.delete()) {
                    DallanexLogger.i(TAG, "Deleted Existing PDF File");
                }
            }
        } else {
            if (directoryFile.mkdirs()) {
                DallanexLogger.i(TAG, "PDF Storage Directory Path Created Successfully");
            }
        }
    }

    /**
     * A fixed file name under the app's private files directory, so each run replaces the previous
     * report.
     */
    public final String getPDFFilePath() {
        return getFilesDir()
                + File.separator
                + "SdkFiles"
                + File.separator
                + "KSDKLogs.pdf";
    }

    public static File getFileInstance(Context context) {
        // The constant is appended directly to the files directory, so any separator between them
        // has to come from the constant itself.
        String splitFilePath = context.getFilesDir() + KSLoggingConstants.FILE_PATH_DIRECTORY;
        return new File(splitFilePath + File.separator + "log.txt");
    }

    public static void callDeviceLogApi(String filePath, ArrayList<KSDeviceLog> appendedLogsList) {
        // The file path and rows are converted to the request payload by KSLoggingUtil, and the
        // request is then executed at once.
        new KSSendDeviceLogApi(KSLoggingUtil.convertFileToJsonAndUpload(filePath, appendedLogsList)).executeRequest();
    }

    public static ArrayList<KSDeviceLog> getAppendedLogsList(String... args) {
        ArrayList<KSDeviceLog> logs = new ArrayList<>();
        // Locale.ENGLISH makes the month abbreviation and AM/PM marker parse the same on every
        // device locale; "hh" with "a" is a 12-hour clock. A new formatter is made per call, so
        // none is shared across threads.
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss.SSS a", Locale.ENGLISH);
        // Counts only the rows actually added, so skipped strings leave no gaps in the numbering.
        int rowId = 1;
        try {
            for (String bodyStr : args) {
                /**
                 * Adding logs sequentially with static meta-info text and actual log body like
                 * permission info meta info text and its respective log info.
                 */
                String[] dataArray = bodyStr.split(" : ");
                // A string splits into four parts only when it has exactly three " : " separators,
                // as in "stamp : priority : tag : body". A body that itself contains " : " gives
                // five or more parts, and that string is skipped without an error.
                if (dataArray.length == 4) {
                    KSDeviceLog deviceLogModel = new KSDeviceLog();

                    // The first field must match the formatter pattern exactly. A ParseException
                    // leaves the loop, so the strings after it are dropped while the rows already
                    // built are still returned.
                    Date date = dateFormat.parse(dataArray[0].trim());
                    String logPriority = dataArray[1].trim();
                    String tag = dataArray[2].trim();
                    String body = dataArray[3].trim();

                    deviceLogModel.setRowId(rowId);
                    deviceLogModel.setMessage(body);
                    deviceLogModel.setMethodName(tag);
                    deviceLogModel.setLogType(KSLoggingUtil.getLogType(logPriority));
                    // Instant.toString gives an ISO-8601 UTC timestamp, whatever the device time
                    // zone was during parsing.
                    deviceLogModel.setDate(date.toInstant().toString());
                    logs.add(deviceLogModel);
                    rowId = rowId + 1;
                }
            }
        } catch (ParseException e) {
            // The parse failure is only logged; the caller always receives a list, which may be
            // empty.
            DallanexLogger.e("convertFileToJsonAndUpload", e.getMessage());
        }
        return logs;
    }

}
