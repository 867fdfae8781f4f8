package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;

/**
 * Receives the exported log PDF (its path and content URI) or the reason there is none.
 */
public interface KSGeneratePDFCallback {
    void onPDFGenerated(KSPDFDataModel pdfDataModel);
}
