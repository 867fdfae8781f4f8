/*
 * Builds SdkStatus objects from internal error information. The ErrorInfo overload starts from an
 * SDK_ERROR reason with the GENERAL_ERROR code. It narrows this by the ErrorInfo category and, for
 * core, backend and plugin errors, by the detail code translated into an SdkError value. Backend
 * remote and HTTP errors keep their raw detail code under their own reason type. The Throwable
 * overload turns an exception into an ErrorInfo and delegates to the first overload, and the
 * caller's SdkError is passed through unchanged next to the derived reason.
 */
package com.telmerex.mobile.sdk.apiimpl;

import com.telmerex.mobile.sdk.api.types.SdkError;
import com.telmerex.mobile.sdk.api.types.SdkErrorReason;
import com.telmerex.mobile.sdk.api.types.SdkStatus;
import com.telmerex.mobile.sdk.common.BackendFault;
import com.telmerex.mobile.sdk.common.ErrorDetail;
import com.telmerex.mobile.sdk.common.ErrorInfo;

public class SdkStatusFactory
{
  /**
   *
   * @param status SDK Error code
   * @param internalInfo Error information object returned by the SDK's internal components.
   * @return SdkStatus object
   */
  public static SdkStatus create(SdkError status, ErrorInfo internalInfo)
  {
    // These defaults stand for any category or sub-code without its own case below; for example,
    // ErrorInfo.Code.GENERAL_ERROR matches no case and yields SDK_ERROR with GENERAL_ERROR.
    SdkErrorReason.Type type = SdkErrorReason.Type.SDK_ERROR;
    int errorCode = SdkErrorReason.SdkError.GENERAL_ERROR.getValue();
    switch (internalInfo.getCode())
    {
      case OK:
        type = SdkErrorReason.Type.OK;
        errorCode = SdkErrorReason.SdkError.OK.getValue();
        break;

      case CORE_ERROR:
        // The detail code is decoded into the core enum; cases that only break, such as
        // FILE_INVALID, keep the GENERAL_ERROR code.
        final com.telmerex.mobile.sdk.core.ErrorCode coreErrorCode =
            com.telmerex.mobile.sdk.core.ErrorCode.fromInt(internalInfo.getDetail().getCode());

        switch (coreErrorCode)
        {
          case OK:
            break;
          case GENERAL_ERROR:
            break;
          case FILE_INVALID:
            break;
          case FILE_CONVERSION_ERROR:
            break;
          // Example: a core detail code that decodes to FILE_NOT_FOUND gives type SDK_ERROR with
          // the NEON_FILE_NOT_FOUND value, which SdkErrorReasonImpl.getSdkErrorCode turns back
          // into that enum.
          case FILE_NOT_FOUND:
            errorCode = SdkErrorReason.SdkError.NEON_FILE_NOT_FOUND.getValue();
            break;
          case INVALID_STORAGE_DATA:
            break;
          case WRONG_PARAMETER:
            errorCode = SdkErrorReason.SdkError.WRONG_PARAMETER.getValue();
            break;
          case WRONG_FILE_STATE:
            errorCode = SdkErrorReason.SdkError.NEON_FILE_IN_WRONG_STATE.getValue();
            break;

          case READER_FOUND_REPORT_INVALID:
            errorCode = SdkErrorReason.SdkError.READER_FOUND_REPORT_INVALID.getValue();
            break;

          case SDK_NOT_REGISTERED:
            errorCode = SdkErrorReason.SdkError.SDK_NOT_REGISTERED.getValue();
            break;        case NOT_STARTED:
            errorCode = SdkErrorReason.SdkError.NOT_STARTED.getValue();
            break;

          case INTERFACE_NOT_REGISTERED:
            errorCode = SdkErrorReason.SdkError.RF_INTERFACE_NOT_REGISTERED.getValue();
            break;
          case INTERFACE_NOT_ACTIVE:
            errorCode = SdkErrorReason.SdkError.RF_INTERFACE_NOT_ACTIVE.getValue();
            break;
          case INTERFACE_NOT_HW_ENABLED:
            errorCode = SdkErrorReason.SdkError.RF_INTERFACE_NOT_HW_ENABLED.getValue();
            break;

          case LC_MESSAGE_TO_BACKEND_QUEUE_FULL:
            errorCode = SdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FOR_BACKEND_FULL.getValue();
            break;
          case DEVICE_STORAGE_FULL:
            errorCode = SdkErrorReason.SdkError.DEVICE_STORAGE_FULL.getValue();
            break;
        }
        break;

      case BACKEND_REMOTE_ERROR:
        // Remote backend codes are passed through untranslated under BACKEND_ERROR, so
        // SdkErrorReasonImpl prints them as plain numbers.
        type = SdkErrorReason.Type.BACKEND_ERROR;
        errorCode = internalInfo.getDetail().getCode();

        break;

      case BACKEND_HTTP_ERROR:
        // HTTP detail codes are likewise kept raw, under their own reason type.
        type = SdkErrorReason.Type.HTTP_ERROR;
        errorCode = internalInfo.getDetail().getCode();
        break;

      case BACKEND_ERROR:
        final com.telmerex.mobile.sdk.backend.ErrorCode restErrorCode =
            com.telmerex.mobile.sdk.backend.ErrorCode.fromInt(internalInfo.getDetail().getCode());

        // All five transport problems collapse into BACKEND_COMMUNICATION_ERROR, so a timeout
        // cannot be told from an SSL failure by the code alone.
        switch (restErrorCode)
        {
          case OK:
            break;
          case GENERAL_ERROR:
            break;
          case INVALID_RESPONSE:
            errorCode = SdkErrorReason.SdkError.BACKEND_COMMUNICATION_ERROR.getValue();
            break;
          case HTTP_NETWORK_PROBLEM:
            errorCode = SdkErrorReason.SdkError.BACKEND_COMMUNICATION_ERROR.getValue();
            break;
          case HTTP_SSL_PROBLEM:
            errorCode = SdkErrorReason.SdkError.BACKEND_COMMUNICATION_ERROR.getValue();
            break;
          case HTTP_TIMEOUT:
            errorCode = SdkErrorReason.SdkError.BACKEND_COMMUNICATION_ERROR.getValue();
            break;
          case HTTP_SSL_PINNING:
            errorCode = SdkErrorReason.SdkError.BACKEND_COMMUNICATION_ERROR.getValue();
            break;
          case UNKNOWN_OPERATION:
            break;
          case INVALID_BACKEND_PARAMETERS:
            errorCode = SdkErrorReason.SdkError.BACKEND_CONFIGURATION_ERROR.getValue();
            break;
        }
        break;

      case PLUGIN_ERROR:
        final com.telmerex.mobile.sdk.plugin.ErrorCode pluginErrorCode =
            com.telmerex.mobile.sdk.plugin.ErrorCode.fromInt(internalInfo.getDetail().getCode());

        switch (pluginErrorCode)
        {
          case INTERFACE_OVERLOAD:
            errorCode = SdkErrorReason.SdkError.RF_INTERFACE_OVERLOAD.getValue();
            break;
          case CONNECTION_FAILED_TIMEOUT:
            errorCode = SdkErrorReason.SdkError.CONNECTION_FAILED_TIMEOUT.getValue();
            break;
          case CONNECTION_FAILED_ABORTED_BY_APP:
            errorCode = SdkErrorReason.SdkError.CONNECTION_FAILED_ABORTED_BY_APP.getValue();
            break;
          case LC_MESSAGE_QUEUE_FULL:
            errorCode = SdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FULL.getValue();
            break;
          case LC_SERVICE0_QUEUE_FULL:
            errorCode = SdkErrorReason.SdkError.PASSWORD_QUEUE_FULL.getValue();
            break;
          case FILE_NOT_FOUND:
            errorCode = SdkErrorReason.SdkError.NEON_FILE_NOT_FOUND.getValue();

            break;
          // Plugin codes without their own case keep the GENERAL_ERROR code.
          default:
            break;
        }
        break;
    }

    // getDetail() is called for every category, including OK, so the ErrorInfo must always carry a
    // detail; its description becomes the reason's description.
    final SdkErrorReason errorReason = new SdkErrorReasonImpl(type, errorCode, internalInfo.getDetail().getDescription());
    return new SdkStatusImpl(status, errorReason);
  }


  /**
   *
   * @param status SDK Error code.
   * @param e Exception.
   *
   * @return SdkStatus.
   */
  public static SdkStatus create(SdkError status, Throwable e)
  {
    // e must not be null: a null e skips the instanceof branch and then fails on getMessage.
    ErrorInfo errorInfo;

    // If the exception is a backend fault we use the detail object from the backend fault
    if (e instanceof BackendFault)
    {
      final BackendFault backendFault = (BackendFault) e;

      // The fault's category then goes through the same switch as any other ErrorInfo.
      errorInfo = backendFault.getErrorInfo();
    }
    else
    {
      // A null or empty message becomes "GENERAL ERROR", so the reason always has a description.
      final String errorDescription = (e.getMessage() == null || e.getMessage().length() <= 0)
          ? "GENERAL ERROR"
          : e.getMessage();

        final ErrorDetail exceptionErrorDetail = new ErrorDetail(1, errorDescription);
        // The GENERAL_ERROR category matches no case in the other create, so the detail code is
        // never read and the result is SDK_ERROR with GENERAL_ERROR and the exception message as
        // description.
        errorInfo = new ErrorInfo(ErrorInfo.Code.GENERAL_ERROR, exceptionErrorDetail);
    }

    return create(status, errorInfo);
  }
}
