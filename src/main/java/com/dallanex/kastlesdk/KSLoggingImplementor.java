/*
 * Starts a log export by keeping the callback through a weak reference and enqueuing the PDF job
 * service; without an app context the call does nothing.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

import java.lang.ref.WeakReference;

public class KSLoggingImplementor implements KSLoggingInteractor {

    public WeakReference<KSGeneratePDFCallback> mCallback;

    @Override
    public void exportLogs(KSGeneratePDFCallback callback) {
        if(DallanexManager.getInstance().getAppContext() != null) {
            DallanexLogger.i("KSLoggingInteractor", "Register PDF callback");
            // A later call replaces the previous callback.
            mCallback = new WeakReference<>(callback);
            KSPDFJobService.enqueueWork(DallanexManager.getInstance().getAppContext());
        }
    }

}
