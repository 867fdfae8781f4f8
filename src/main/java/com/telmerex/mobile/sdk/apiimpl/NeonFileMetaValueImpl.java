/*
 * Holds one metadata value of string, long or base64 kind together with its type tag. Both setters
 * first clear all three slots and then fill only the slot that matches the given type, so the
 * other slots keep their defaults.
 */
package com.telmerex.mobile.sdk.apiimpl;

import com.telmerex.mobile.sdk.api.types.NeonFileMetaValue;
import com.telmerex.mobile.sdk.api.types.NeonFileMetaValueType;

public final class NeonFileMetaValueImpl implements NeonFileMetaValue
{
  public String stringValue = "";
  public Long longValue = 0L;
  public String base64Value = "";
  public NeonFileMetaValueType type = NeonFileMetaValueType.unknownValue;

  @Override
  public String getBase64binaryValue()
  {
    return this.base64Value;
  }

  @Override
  public Long getLongValue()
  {
    return this.longValue;
  }

  @Override
  public String getStringValue()
  {
    return this.stringValue;
  }

  @Override
  public NeonFileMetaValueType getType()
  {
    return this.type;
  }

  /**
   * A type that does not fit the setter, such as stringValue passed here, leaves every slot empty
   * and the type set to unknownValue.
   */
  public void setLong(long md, final NeonFileMetaValueType type)
  {
    this.type = type;

    this.stringValue = "";
    this.longValue = 0L;
    this.base64Value = "";

    if(type == NeonFileMetaValueType.longValue)
    {
      this.longValue = md;
    }
    else
    {
      this.type = NeonFileMetaValueType.unknownValue;
    }
  }

  /**
   * Both string-shaped kinds share this setter, and the type decides which slot receives md.
   */
  public void setString(String md, final NeonFileMetaValueType type)
  {
    this.type = type;

    this.stringValue = "";
    this.longValue = 0L;
    this.base64Value = "";

    if(type == NeonFileMetaValueType.stringValue)
    {
      this.stringValue = md;
    }
    else if(type == NeonFileMetaValueType.base64Value)
    {
      this.base64Value = md;
    }
    else
    {
      this.type = NeonFileMetaValueType.unknownValue;
    }
  }
}
