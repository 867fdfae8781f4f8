/*
 * Holds one converted neon file as public fields filled by NeonFileConverter and exposes them
 * through the NeonFile interface. Identity for equals and hashCode rests only on the project id,
 * the file id bytes and the definition name, so objects that differ in state, names or metadata
 * still compare equal. Optional values are reported through has-methods, and their getters return
 * an empty array or an empty string instead of null. Metadata lookups use the name-keyed map and
 * fall back to empty or zero values when the name is missing or holds another type.
 */
package com.telmerex.mobile.sdk.apiimpl;

import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonFileMetaValue;
import com.telmerex.mobile.sdk.api.types.NeonFileMetaValueType;
import com.telmerex.mobile.sdk.api.types.NeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.core.ErrorFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class NeonFileImpl implements NeonFile
{
  public long lcProjectId;
  public NeonFileState state;
  public byte[] fileId = null; // optional
  public String fileDefinitionName; // optional
  public boolean activated;
  public String displayName;
  public String iconData;
  public String description;
  public boolean containsVcp;
  public Map<String, NeonFileMetaValue> metaData;
  public boolean lcProjectDefault;
  public boolean mobileAppDefault;
  public List<RfInterface> activeRfInterfaces;

  public void setIconData(String iconData)
  {
    this.iconData = iconData;
  }

  public void setActivated(boolean activated)
  {
    this.activated = activated;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NeonFileImpl that = (NeonFileImpl) o;

    if (lcProjectId != that.lcProjectId) return false;
    // Arrays.equals compares the file id contents and treats two null ids as equal.
    if (!Arrays.equals(fileId, that.fileId)) return false;
    return fileDefinitionName != null ? fileDefinitionName.equals(that.fileDefinitionName) : that.fileDefinitionName == null;
  }

  @Override
  public int hashCode()
  {
    // Folds the 64-bit project id into 32 bits the way Long.hashCode does, then mixes in the same
    // two fields that equals compares, so equal objects always get equal hashes.
    int result = (int) (lcProjectId ^ (lcProjectId >>> 32));
    result = 53 * result + Arrays.hashCode(fileId);
    result = 53 * result + (fileDefinitionName != null ? fileDefinitionName.hashCode() : 0);
    return result;
  }

  @Override
  public boolean hasFileId()
  {
    return this.fileId != null;
  }

  @Override
  public byte[] getFileId()
  {
    if (!hasFileId())
    {
      return new byte[0];
    }

    // A copy is returned so callers cannot change the stored id.
    return this.fileId.clone();
  }

  @Override
  public boolean hasFileDefinitionName()
  {
    return this.fileDefinitionName != null;
  }

  @Override
  public String getFileDefinitionName()
  {
    if (!hasFileDefinitionName())
    {
      return "";
    }

    return this.fileDefinitionName;
  }

  @Override
  public long getLcProjectId()
  {
    return this.lcProjectId;
  }

  @Override
  public NeonFileState getFileState()
  {
    return this.state;
  }

  @Override
  public boolean isActivated()
  {
    return this.activated;
  }

  @Override
  public String getDisplayName()
  {
    return this.displayName;
  }

  @Override
  public String getIconData()
  {
    return this.iconData;
  }

  @Override
  public String getDescription()
  {
    return this.description;
  }

  @Override
  public boolean containsVcp()
  {
    return this.containsVcp;
  }

  @Override
  public List<RfInterface> getActiveRfInterfaces()
  {
    return this.activeRfInterfaces;
  }

  @Override
  public boolean isLcProjectDefault()
  {
    return this.lcProjectDefault;
  }

  @Override
  public boolean isMobileAppDefault()
  {
    return this.mobileAppDefault;
  }

  @Override
  public boolean hasMetaDataValue(String name)
  {
    // metaData must be assigned before any metadata lookup; convert always sets it, even when the
    // map is empty.
    return this.metaData.containsKey(name);
  }

  @Override
  public NeonFileMetaValueType getMetaDataType(String name)
  {
    if (!hasMetaDataValue(name))
    {
      return NeonFileMetaValueType.unknownValue;
    }

    return this.metaData.get(name).getType();
  }

  @Override
  public String getMetaDataStringValue(String name)
  {
    // Example: for an entry stored as longValue 5, this returns "" while getMetaDataLongValue
    // returns 5.
    if(getMetaDataType(name) != NeonFileMetaValueType.stringValue) return "";
    return this.metaData.get(name).getStringValue();
  }

  @Override
  public long getMetaDataLongValue(String name)
  {
    if (getMetaDataType(name) != NeonFileMetaValueType.longValue) return 0;
    return this.metaData.get(name).getLongValue();
  }

  @Override
  public String getMetaDataBase64BinaryValue(String name)
  {
    if(getMetaDataType(name) != NeonFileMetaValueType.base64Value) return "";
    return this.metaData.get(name).getBase64binaryValue();
  }

  @Override
  public Map<String, NeonFileMetaValue> getMetaData()
  {
    // Returns the stored map itself, not a copy.
    return this.metaData;
  }

  @Override
  public String toString()
  {
    // The label prefers a non-empty display name, then the file id in hex, then the definition
    // name, and otherwise stays empty.
    String fileTypeStr = this.getDisplayName();
    if (fileTypeStr != null && !fileTypeStr.isEmpty()) {
      fileTypeStr = "display name " + fileTypeStr;
    } else {
      if (hasFileId()) {
        fileTypeStr = "file id: " +  ErrorFactory.toHexString(this.getFileId());
      } else if (hasFileDefinitionName()) {
        fileTypeStr = "file def. name: " + this.getFileDefinitionName();
      } else {
        fileTypeStr = "";
      }
    }

    return "TELMEREX neon file with "
        + fileTypeStr
        + ", state " + this.state;
  }
}
