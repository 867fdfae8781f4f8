/*
 * Holds the result of a PDF-related operation: a file Uri, a message, an int error code and a path
 * string. A new instance has null references and an error code of 0, and the setters store values
 * without any checks.
 */
package com.dallanex.kastlesdk.logging.model;

import android.net.Uri;

public class KSPDFDataModel
{
    public Uri mFileUri;
    public String mMessage;
    public int mErrorCode;
    public String mPath;

    public KSPDFDataModel() {
    }

    public Uri getFileUri() {
        return mFileUri;
    }

    public void setFileUri(Uri mFileUri) {
        this.mFileUri = mFileUri;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }
}
