/*
 * Finishes a log export: it attaches a content URI for the PDF when it can, then passes the model
 * to the callback held by the logging implementor, whose reference may already be empty.
 */
package com.dallanex.kastlesdk;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;

import java.io.File;

/**
 * Hands the exported PDF to the callback registered by KSLoggingImplementor.exportLogs, with a
 * content URI of the file ("<package>.fileprovider") when there is one. Runs on the main thread.
 */
public class KSPDFDeliveryRunnable implements Runnable {

    public final KSPDFDataModel mModel;

    public KSPDFDeliveryRunnable(KSPDFDataModel model) {
        this.mModel = model;
    }

    @Override
    public void run() {
        Context context = DallanexManager.getInstance().getAppContext();
        // Without a context or a path the model is delivered unchanged, with no URI, so the
        // callback still learns of the export's result.
        if (context != null && !TextUtils.isEmpty(mModel.getPath())) {
            try {
                // Needs a FileProvider under the package name plus ".fileprovider" whose paths
                // cover this file; otherwise getUriForFile throws IllegalArgumentException, which
                // is logged, and the model goes out without a URI.
                mModel.setFileUri(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(mModel.getPath())));
            } catch (IllegalArgumentException e) {
                DallanexLogger.e("KSPDFDeliveryRunnable", "No file provider for the PDF", e);
            }
        }
        // Assumes the logging interactor is a KSLoggingImplementor; any other type throws
        // ClassCastException here.
        KSLoggingImplementor implementor = (KSLoggingImplementor) DallanexManager.getInstance().fetchLoggingInteractor();
        KSGeneratePDFCallback callback = implementor.mCallback != null ? implementor.mCallback.get() : null;
        // If no callback was set or its reference has been cleared, the result is dropped without
        // notice.
        if (callback != null) {
            callback.onPDFGenerated(mModel);
        }
    }
}
