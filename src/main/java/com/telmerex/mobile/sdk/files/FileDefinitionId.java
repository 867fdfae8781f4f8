/*
 * Holds a project id and a file definition name, and converts them to and from a JSON object with
 * the keys projectId and fileDefinitionName. FileInfo uses both converters for its
 * fileDefinitionIdentifier entry, so these key names must match on both sides.
 */
package com.telmerex.mobile.sdk.files;

import org.json.JSONException;
import org.json.JSONObject;

public class FileDefinitionId {
    public String fileDefinitionName;
    public long projectId;


    public FileDefinitionId(long projectId, String fileDefinitionName) {
        setProjectId(projectId);
        setFileDefinitionName(fileDefinitionName);
    }

    public String getFileDefinitionName() {
        return fileDefinitionName;
    }

    public long getProjectId() {
        return projectId;
    }


    public void setFileDefinitionName(String fileDefinitionName) {
        this.fileDefinitionName = fileDefinitionName;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public static JSONObject toJson(FileDefinitionId input) throws JSONException {
        JSONObject retval = new JSONObject();
        retval.put("projectId", input.getProjectId());
        retval.put("fileDefinitionName", input.getFileDefinitionName());
        return retval;
    }

    /**
     * Both keys are required: if a key is missing or has the wrong type, getLong or getString
     * throws JSONException before any object is built.
     */
    public static FileDefinitionId fromJson(JSONObject input) throws JSONException {
        FileDefinitionId retval = null;
        long projectId = input.getLong("projectId");
        String fileDefinitionName = input.getString("fileDefinitionName");
        retval = new FileDefinitionId(projectId, fileDefinitionName);
        return retval;

    }

}
