/*
 * Checked exception that pairs an OperationStatus with a free-text detail. Callers read the
 * status, a fixed text for that status from describe, and the stored detail as info. The
 * byte-array constructor turns raw bytes into that detail; if the conversion fails, it falls back
 * to GENERAL_ERROR with the conversion error's message.
 */
package com.telmerex.mobile.sdk.connection;

import com.telmerex.mobile.sdk.util.BinaryUtils;

public class ResponseStatusException extends Exception
{
    public final OperationStatus code;
    /**
     * Returned by getInfo; getStatusDescription does not read it.
     */
    public final String description;

    public ResponseStatusException(final OperationStatus code, final String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

    public ResponseStatusException(OperationStatus code, final byte[] b) {
        // The superclass message is empty here; the decoded text is kept only in description.
        super("");
        String localizedMessage;
        try {
            localizedMessage = BinaryUtils.bytesToString(b);
        }
        catch (Exception ex) {
            // Reassigns the parameter so that the stored status reflects the failed conversion.
            code = OperationStatus.GENERAL_ERROR;
            localizedMessage = ex.getLocalizedMessage();
        }
        this.code = code;
        this.description = localizedMessage;
    }

    public OperationStatus getStatus() {
        return this.code;
    }

    public String getStatusDescription() {
        return describe(this.code);
    }

    public String getInfo() {
        return this.description;
    }

    /**
     * Statuses without their own case, GENERAL_ERROR included, map to General Error; a null status
     * makes the switch throw NullPointerException.
     */
    public static String describe(final OperationStatus status) {
        switch (status) {
            default: {
                return "General Error";
            }
            case SUCCESS: {
                return "Success";
            }
            case UNKNOWN_OPERATION: {
                return "Unknown Operation";
            }
            case WRONG_API_VERSION: {
                return "Wrong API version";
            }
            case INVALID_PARAMETER: {
                return "Invalid Parameter";
            }
            case FILE_NOT_FOUND: {
                return "File not found";
            }
            case FILE_LOCKED_FOR_WRITING: {
                return "File locked for writing";
            }
            case FILE_SAVE_ERROR: {
                return "Error while saving file data";
            }
            case FILE_WRONG_PRECONDITION: {
                return "Wrong Precondition";
            }
            case INVALID_MAIN_OR_SUBFILE_USAGE: {
                return "Invalid main- or subfile usage";
            }
        }
    }
}
