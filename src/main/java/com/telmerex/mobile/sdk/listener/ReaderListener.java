/*
 * Listener told when a reader opens or closes, with error info.
 */
package com.telmerex.mobile.sdk.listener;

import com.telmerex.mobile.sdk.common.ErrorInfo;

public interface ReaderListener
{
    void onOpen(ErrorInfo error_info);

    void onClose(ErrorInfo error_info);
}
