package com.dallanex.kastlesdk;

/**
 * The SDK's log facade: exports the SDK logs as an encrypted PDF.
 */
public interface KSLoggingInteractor {
    void exportLogs(KSGeneratePDFCallback callback);
}
