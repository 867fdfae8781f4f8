/*
 * Contract for a session channel. It covers opening, closing and resetting the channel, and
 * reading capabilities, named values, plugin settings and the file list. It also covers writing
 * raw, key, message, acknowledgement and file data, and checking whether a session id is addressed
 * or available for a given addressing kind and interface. Every method except setSdkCore declares
 * SessionException.
 */
package com.telmerex.mobile.sdk.session;

import com.telmerex.mobile.sdk.core.SdkCore;
import com.telmerex.mobile.sdk.files.FileEntry;
import com.telmerex.mobile.sdk.model.DeviceCapabilities;
import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.model.ReaderFoundEvent;
import com.telmerex.mobile.sdk.model.SecurityCategory;
import com.telmerex.mobile.sdk.plugin.PluginSettings;
import com.telmerex.mobile.sdk.device.AddressingKind;
import com.telmerex.mobile.sdk.device.InterfaceType;
import com.telmerex.mobile.sdk.transport.TransportKeyFormat;

import java.util.ArrayList;

public interface SessionChannel {
    void close() throws SessionException;
    DeviceCapabilities getCapabilities() throws SessionException;
    String readValue(String name) throws SessionException;
    PluginSettings readPluginSettings(FileName fileName) throws SessionException;
    void writeBytes(byte[] bytes) throws SessionException;
    void reset() throws SessionException;
    boolean isAddressed(long sessionId, AddressingKind addressingKind, InterfaceType interfaceType) throws SessionException;
    void writeKeyBytes(byte[] bytes, TransportKeyFormat keyFormat, InterfaceType interfaceType) throws SessionException;
    void writeMessageBytes(byte[] bytes, InterfaceType interfaceType, long timeout) throws SessionException;
    boolean isAvailable(long sessionId, AddressingKind addressingKind, InterfaceType interfaceType) throws SessionException;
    void writeAck(byte[] ack) throws SessionException;

    void setSecurityCategory(SecurityCategory category) throws SessionException;
    void open() throws SessionException;
    void writeFile(FileEntry fileEntry) throws SessionException;
    ArrayList<FileName> listFiles() throws SessionException;
    /**
     * The only method that declares no SessionException; it hands the channel an SdkCore.
     */
    void setSdkCore(SdkCore sdkCore);
    void notifyEvent(ReaderFoundEvent event, int connectivity) throws SessionException;
}
