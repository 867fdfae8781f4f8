/*
 * Carries a sub file's optional id and its project id, filled by NeonFileConverter. The id getter
 * returns a copy of the bytes, or an empty array when no id is set.
 */
package com.telmerex.mobile.sdk.apiimpl;

import com.telmerex.mobile.sdk.api.types.NeonSubFile;
import com.telmerex.mobile.sdk.core.ErrorFactory;

public final class NeonSubFileImpl implements NeonSubFile
{
  public byte[] fileId = null; // optional
  public long lcProjectId;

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

    return this.fileId.clone();
  }

  @Override
  public long getLcProjectId()
  {
    return this.lcProjectId;
  }

  @Override
  public String toString()
  {
    // Example: project 7 with no id prints "TELMEREX neon sub file with project id: 7".
    return "TELMEREX neon sub file with "
        + ("project id: " + this.getLcProjectId())
        + (hasFileId()
        ? " file id: " + ErrorFactory.toHexString(this.getFileId())
        : "");
  }
}
