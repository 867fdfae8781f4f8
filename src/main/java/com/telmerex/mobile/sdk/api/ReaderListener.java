/*
 * Declares the callbacks a reader component invokes on its listener, covering errors, headers,
 * range and block writes, entry removal, configuration state, reader discovery and frame or
 * payload sends. Every callback receives an InterfaceSource and most also receive a UUID. None
 * declares a checked exception, so an implementation cannot throw one back to the caller, and only
 * verifyResponse returns a value.
 */
package com.telmerex.mobile.sdk.api;

import com.telmerex.mobile.sdk.plugin.Context2;
import com.telmerex.mobile.sdk.plugin.FileKeyFormat;
import com.telmerex.mobile.sdk.plugin.InterfaceSource;
import com.telmerex.mobile.sdk.plugin.InterfaceState;
import com.telmerex.mobile.sdk.model.ErrorInfo;
import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.model.ReaderFoundEvent;

import java.util.UUID;

public interface ReaderListener {
    void dispatch(ErrorInfo errorInfo, UUID id, InterfaceSource interfaceSource);

    boolean verifyResponse(byte[] data, InterfaceSource interfaceSource, FileName fileName, UUID id);

    void updateHeader(FileKeyFormat fileKeyFormat, InterfaceSource interfaceSource, UUID id);

    /**
     * Has the same parameter list as writeRange, so the two differ only by which callback the
     * caller chooses.
     */
    void queueRange(FileName fileName, FileName otherFileName, boolean flag, InterfaceSource interfaceSource, UUID id, long firstValue, long secondValue);

    void queueBlock(long value, Context2 context, InterfaceSource interfaceSource);

    void writeRange(FileName fileName, FileName otherFileName, boolean flag, InterfaceSource interfaceSource, UUID id, long firstValue, long secondValue);

    void writeBlock(UUID id, long value, Context2 context, int index, InterfaceSource interfaceSource);

    void sendBlock(long value, Context2 context, InterfaceSource interfaceSource);

    void removeEntry(UUID id, InterfaceSource interfaceSource);

    void setConfig(InterfaceSource interfaceSource, InterfaceState interfaceState);

    void notifyReaderFound(InterfaceSource interfaceSource, ReaderFoundEvent readerFoundEvent);

    void sendFrame(byte[] data, FileKeyFormat fileKeyFormat, InterfaceSource interfaceSource, UUID id);

    void sendPayload(byte[] data, InterfaceSource interfaceSource, UUID id);
}
