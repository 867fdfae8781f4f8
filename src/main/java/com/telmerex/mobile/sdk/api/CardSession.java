/*
 * Declares what a card session exposes to callers: writing byte data in several forms, checking
 * for blocks, loading and listing records, setting mode and level, and a lifecycle of initialize,
 * isReady, flush and close. Every method is declared to throw SdkException, so each caller must
 * handle or pass on that checked exception, and the interface itself sets no call order.
 */
package com.telmerex.mobile.sdk.api;

import com.telmerex.mobile.sdk.error.SdkException;
import com.telmerex.mobile.sdk.plugin.Context2;
import com.telmerex.mobile.sdk.plugin.FileKeyFormat;
import com.telmerex.mobile.sdk.plugin.InterfaceSource;
import com.telmerex.mobile.sdk.plugin.PluginSettings;
import com.telmerex.mobile.sdk.plugin.SecurityCategory2;
import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.model.ReaderFoundEvent;

import java.util.ArrayList;

public interface CardSession {
    void appendBytes(byte[] data) throws SdkException;

    boolean checkBlock(long newvalue, Context2 conte, InterfaceSource source) throws SdkException;

    void close() throws SdkException;

    boolean containsBlock(long recordId, Context2 ctx, InterfaceSource src) throws SdkException;

    void flush() throws SdkException;

    boolean hasEntry(InterfaceSource source) throws SdkException;

    void initialize() throws SdkException;

    boolean isReady() throws SdkException;

    PluginSettings loadRecord(FileName fileName) throws SdkException;

    /**
     * Returns the concrete ArrayList type rather than List, so every implementation is bound to
     * that class.
     */
    ArrayList<FileName> listIds() throws SdkException;

    String resolveName(String name) throws SdkException;

    void setLevel(ReaderFoundEvent readerFoundEvent, int level) throws SdkException;

    void setMode(SecurityCategory2 securityCategory2) throws SdkException;

    /**
     * The three flags are positional booleans, so callers must keep their argument order matching
     * what the implementation expects.
     */
    void setRecordFlags(FileName fileName, boolean firstFlag, boolean secondFlag, boolean thirdFlag) throws SdkException;

    void storeBytes(byte[] data) throws SdkException;

    void storeChunk(byte[] data, long value, InterfaceSource interfaceSource) throws SdkException;

    void storeFrame(byte[] data, FileKeyFormat fileKeyFormat, InterfaceSource interfaceSource) throws SdkException;

}
