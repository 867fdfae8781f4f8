/*
 * Builds a file entry from JSON. The nested fileInfo goes through FileInfo.fromJson, the plugin
 * name is mapped to a PluginType, and an optional metadata block fills the metadata list one
 * MetadataEntry at a time.
 */
package com.telmerex.mobile.sdk.files;

import com.telmerex.mobile.sdk.filename.FileNameException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileEntry {
    public FileInfo fileInfo = new FileInfo();
    public final ArrayList<MetadataEntry> metadata = new ArrayList<>();
    public PluginType targetPlugin = PluginType.PL1;
    public boolean hasMetadata = false;

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public List<MetadataEntry> getMetadata() {
        return metadata;
    }

    public PluginType getTargetPlugin() {
        return targetPlugin;
    }

    public boolean isMetadataPresent() {
        return hasMetadata;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }


    public void setTargetPlugin(PluginType targetPlugin) {
        this.targetPlugin = targetPlugin;
    }

    public static FileEntry fromJson(JSONObject input) throws FileNameException, JSONException {
        FileEntry retval = new FileEntry();
        retval.setFileInfo(FileInfo.fromJson(input.getJSONObject("fileInfo")));
        // valueOf needs the exact constant name, so any value other than PL1 throws
        // IllegalArgumentException rather than JSONException.
        retval.setTargetPlugin(PluginType.valueOf(input.getString("targetPlugin")));

        retval.hasMetadata = false;
        // When metadata is present it must hold a meta array. hasMetadata turns true only once an
        // element is read, so an empty array leaves it false and the list empty.
        if (input.has("metadata")) {
            JSONObject metaDataObject = input.getJSONObject("metadata");
            JSONArray metaDataArray = metaDataObject.getJSONArray("meta");
            for (int i = 0; i < metaDataArray.length(); i++) {
                JSONObject object = metaDataArray.getJSONObject(i);
                retval.hasMetadata = true;
                retval.getMetadata().add(MetadataEntry.fromJson(object));
            }
        }
        return retval;
    }

}
