/*
 * Listener told of reader state changes, with error info, and of resets.
 */
package com.telmerex.mobile.sdk.listener;

import com.telmerex.mobile.sdk.common.ErrorInfo;

public interface ReaderStateListener
{
    void onStateChanged(ErrorInfo error_info);

    void onReset();
}
