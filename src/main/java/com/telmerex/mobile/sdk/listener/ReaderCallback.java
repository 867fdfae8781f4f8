/*
 * Callback reporting start, stop, resume and pause outcomes with error info; only onStartError may
 * throw a parameter exception.
 */
package com.telmerex.mobile.sdk.listener;

import com.telmerex.mobile.sdk.common.ParameterException;
import com.telmerex.mobile.sdk.common.ErrorInfo;

public interface ReaderCallback
{
    void onStart(ErrorInfo error_info);

    void onStartError(ErrorInfo error_info, String s) throws ParameterException;

    void onStop(ErrorInfo error_info);

    void onStopError(ErrorInfo error_info, String s);

    void onResume(ErrorInfo error_info);

    void onPause(ErrorInfo error_info);
}
