package com.dallanex.kastlesdk;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK's log files and exported PDF live, relative to the app's files directory.
 */
public class KSLoggingConstants {

    /** The SDK file log (KSLogger): files/Dallanex/Log/log.txt. */
    public static final String FILE_PATH_DIRECTORY = File.separator + "Dallanex" + File.separator + "Log";

    /** The NFC module's log (NFCLogger): files/Logs/nfclog.txt. */
    public static final String NFC_FILE_PATH_DIRECTORY = File.separator + "Logs";

    /** The offline-lock module's log (OFSLogger): files/Logs/ofslog.txt. */
    public static final String OFS_FILE_PATH_DIRECTORY = File.separator + "Logs";

    /** The folder of the exported PDF, files/SdkFiles, of the app the SDK was started in. */
    public static final String PDF_FILE_DIRECTORY = getPdfFileDirectory();

    private static String getPdfFileDirectory() {
        Context context = DallanexManager.getInstance().getAppContext();
        String filesDir = context != null ? context.getFilesDir().getPath() : "";
        return filesDir + File.separator + "SdkFiles";
    }
}
