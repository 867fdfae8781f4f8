/*
 * Immutable error reason holding a type, a numeric code and a description. The code is read as an
 * SdkError value only when the type is SDK_ERROR; for the other types it stays a raw number.
 */
package com.telmerex.mobile.sdk.apiimpl;

import com.telmerex.mobile.sdk.api.types.SdkErrorReason;

public class SdkErrorReasonImpl implements SdkErrorReason
{
  public final SdkErrorReason.Type type;
  public final int code;
  public final String description;

  public SdkErrorReasonImpl(Type type, int code, String description)
  {
    this.type = type;
    this.code = code;
    this.description = description;
  }

  @Override
  public int getErrorCode()
  {
    return code;
  }

  @Override
  public String getErrorDescription()
  {
    return description;
  }

  @Override
  public Type getReasonType()
  {
    return type;
  }

  @Override
  public SdkError getSdkErrorCode()
  {
    if (type == Type.SDK_ERROR)
    {
      return SdkError.fromInt(code);
    }

    // Codes under other types follow a different numbering, so they are not passed to fromInt.
    return SdkError.GENERAL_ERROR;
  }

  @Override
  public String toString()
  {
    // Example: type SDK_ERROR with the code of NEON_FILE_NOT_FOUND and a null description prints
    // that SdkError's text and "None".
    final String desc = (description == null) ? "None" : description;
    final String errorCode = (type == Type.SDK_ERROR)
        ? getSdkErrorCode().toString()
        : Integer.toString(code);

    return "Type: " + type + " Error: " + errorCode + " Description: " + desc;
  }
}
