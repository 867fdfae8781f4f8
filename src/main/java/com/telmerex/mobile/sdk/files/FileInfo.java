/*
 * Carries the state of one file and converts it to and from JSON, using FileName and
 * FileDefinitionId for the two nested objects. toJson skips a null file name or definition id, and
 * fromJson leaves them null when their keys are absent, so both survive a round trip. The state is
 * written as its label and read back by constant name. This works because every FileState label
 * equals its name.
 */
package com.telmerex.mobile.sdk.files;

import com.telmerex.mobile.sdk.filename.FileName;
import com.telmerex.mobile.sdk.filename.FileNameException;

import org.json.JSONException;
import org.json.JSONObject;

public class FileInfo {
    public FileName fileName;
    public FileDefinitionId fileDefinitionId;
    public FileState fileState;
    public long metadataVersion;
    /**
     * Stays false unless it is set, including when fromJson finds no missingSeData key.
     */
    public boolean missingSeData = false;

    public void setMissingSeData(boolean missingSeData) {
        this.missingSeData = missingSeData;
    }

    public FileState getFileState() {
        return fileState;
    }

    public FileName getFileName() {
        return fileName;
    }

    public long getMetadataVersion() {
        return metadataVersion;
    }

    public boolean isMissingSeData() {
        return missingSeData;
    }

    public void setFileName(FileName fileName) {
        this.fileName = fileName;
    }

    public FileDefinitionId getFileDefinitionId() {
        return fileDefinitionId;
    }

    public void setFileDefinitionId(FileDefinitionId fileDefinitionId) {
        this.fileDefinitionId = fileDefinitionId;
    }

    public void setFileState(FileState fileState) {
        this.fileState = fileState;
    }

    public void setMetadataVersion(long metadataVersion) {
        this.metadataVersion = metadataVersion;
    }

    /**
     * fileState must be set before calling, since its label is read without a null check.
     * metadataVersion and missingSeData are always written, even at their defaults of 0 and false.
     */
    public static JSONObject toJson(FileInfo input) throws FileNameException, JSONException {
        JSONObject retval = new JSONObject();
        if (input.getFileName() != null) {
            retval.put("fileName", FileName.toJson(input.getFileName()));
        }
        if (input.getFileDefinitionId() != null) {
            retval.put("fileDefinitionIdentifier", FileDefinitionId.toJson(input.getFileDefinitionId()));
        }
        retval.put("fileStateSdk", input.getFileState().getLabel());
        retval.put("metadataVersion", input.getMetadataVersion());
        retval.put("missingSeData", input.isMissingSeData());

        return retval;
    }

    public static FileInfo fromJson(JSONObject input) throws FileNameException, JSONException {
        FileInfo retval = new FileInfo();
        if (input.has("fileName")) {
            retval.setFileName(FileName.fromJson(input.getJSONObject("fileName")));
        }
        if (input.has("fileDefinitionIdentifier")) {
            retval.setFileDefinitionId(FileDefinitionId.fromJson(input.getJSONObject("fileDefinitionIdentifier")));
        }
        // fileStateSdk and metadataVersion are required, and if either is missing, getString or
        // getLong throws JSONException. An unknown state string throws IllegalArgumentException
        // from valueOf.
        retval.setFileState(FileState.valueOf(input.getString("fileStateSdk")));
        retval.setMetadataVersion(input.getLong("metadataVersion"));
        if (input.has("missingSeData")) {
            retval.setMissingSeData(input.getBoolean("missingSeData"));
        }
        return retval;
    }

}
