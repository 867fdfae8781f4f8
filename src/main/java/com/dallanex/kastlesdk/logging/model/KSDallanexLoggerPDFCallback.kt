/*
 * Callback receiving the URI, possibly null, of a generated logger PDF.
 */
package com.dallanex.kastlesdk.logging.model

import android.net.Uri

interface  KSDallanexLoggerPDFCallback {
     fun onDallanexLoggerPDFFileGenerate(pdfUritoSend: Uri?)
}
