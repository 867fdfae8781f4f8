/*
 * Fans SDK events out to registered application listeners. Five listener lists are filled through
 * the add and remove methods, one list for each listener interface. Each notify method first
 * converts the internal SDK types (ErrorInfo, FileEntry, InterfaceType, HardwareState,
 * AddressingKind) into public API values, doing this once per event. It then wraps that payload
 * with every listener of the matching list in a small Callable task and submits the task to one
 * shared cached thread pool. Most notify methods return without waiting, so callbacks run on pool
 * threads, possibly in parallel and in no fixed order; the two reader-connect methods instead wait
 * for each listener in turn. Every notify method returns early when its list is empty, so no
 * conversion is done unless someone is listening.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.BackendEventListener;
import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.api.listener.SdkEventListener;
import com.telmerex.mobile.sdk.api.types.AddressingMode;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonSubFile;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;
import com.telmerex.mobile.sdk.api.types.SdkError;
import com.telmerex.mobile.sdk.api.types.SdkStatus;
import com.telmerex.mobile.sdk.device.AddressingKind;
import com.telmerex.mobile.sdk.device.FileKeyFormat;
import com.telmerex.mobile.sdk.device.HardwareState;
import com.telmerex.mobile.sdk.device.InterfaceType;
import com.telmerex.mobile.sdk.neon.FileEntry;
import com.telmerex.mobile.sdk.neon.NeonSubFileData;
import com.telmerex.mobile.sdk.core.SdkCore;
import com.telmerex.mobile.sdk.messages.ErrorInfo;
import com.telmerex.mobile.sdk.messages.ReaderFoundEvent;
import com.telmerex.mobile.sdk.apiimpl.NeonFileConverter;
import com.telmerex.mobile.sdk.apiimpl.ReaderFoundReportConverter;
import com.telmerex.mobile.sdk.apiimpl.ReaderFoundReportData;
import com.telmerex.mobile.sdk.apiimpl.SdkStatusFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventDispatcher {

    /**
     * Holds the source of the current file entry list. Only the four reader read and write file
     * notifications consult it, to find the stored entry that equals the one they were given.
     */
    public final SdkCore sdkCore;

    /**
     * Receives the results of add and remove requests, file changes, and reader file and sub-file
     * read and write events. All five lists follow the same add rules: nulls and duplicates are
     * ignored, and the oldest entry is evicted once more than 50 are held.
     */
    public final LinkedList<NeonFileEventListener> neonFileListeners;

    /**
     * Receives reader-found, connect, connect-failed and disconnect events. The two connect
     * notifications iterate over a copy of this list rather than the list itself.
     */
    public final LinkedList<ReaderEventListener> readerListeners;

    /**
     * Receives LC message, LC message polling, reader-added and password-request events.
     */
    public final LinkedList<LcMessageEventListener> lcMessageListeners;

    /**
     * Receives RF interface activated, deactivated and hardware-state change events.
     */
    public final LinkedList<SdkEventListener> sdkListeners;

    /**
     * Receives backend registration, synchronisation and unregistration events.
     */
    public final LinkedList<BackendEventListener> backendListeners;

    /**
     * Cached pool from Executors.newCachedThreadPool. It starts a new thread whenever no idle
     * thread is free, so tasks submitted in one loop may run at the same time and finish in any
     * order. Results are only ever awaited by the two reader-connect methods.
     */
    public final ExecutorService executor;

    /**
     * Each list starts empty and the pool starts with no threads. No event reaches anyone until a
     * listener is added.
     */
    public EventDispatcher(final SdkCore sdkCore) {
        this.sdkCore = sdkCore;
        this.neonFileListeners = new LinkedList<>();
        this.readerListeners = new LinkedList<>();
        this.lcMessageListeners = new LinkedList<>();
        this.sdkListeners = new LinkedList<>();
        this.backendListeners = new LinkedList<>();
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * Appends at the tail, so the head is always the oldest registration that is still present.
     * The eviction below relies on this order.
     */
    public void addBackendListener(final BackendEventListener listener) {
        if (null == listener) {
            return;
        }

        // contains uses equals, so a listener equal to one already registered is ignored. This
        // keeps each listener to one callback per event.
        if (backendListeners.contains(listener)) {
            return;
        }

        // Drop the oldest listener once more than 50 are registered
        if (50 < backendListeners.size()) {
            // LinkedList.remove() takes the head. Example: with 51 listeners registered, adding a
            // 52nd first drops the oldest, so the list peaks at 51 entries.
            backendListeners.remove();
        }

        backendListeners.add(listener);
    }

    /**
     * Same null, duplicate and eviction rules as addBackendListener, applied to the LC message
     * list.
     */
    public void addLcMessageListener(final LcMessageEventListener listener) {
        if (null == listener) {
            return;
        }

        if (lcMessageListeners.contains(listener)) {
            return;
        }

        if (50 < lcMessageListeners.size()) {
            lcMessageListeners.remove();
        }

        lcMessageListeners.add(listener);
    }

    /**
     * Same null, duplicate and eviction rules as addBackendListener, applied to the neon-file
     * list.
     */
    public void addNeonFileListener(final NeonFileEventListener listener) {
        if (null == listener) {
            return;
        }

        if (neonFileListeners.contains(listener)) {
            return;
        }

        if (50 < neonFileListeners.size()) {
            neonFileListeners.remove();
        }

        neonFileListeners.add(listener);
    }

    /**
     * Same null, duplicate and eviction rules as addBackendListener, applied to the reader list.
     */
    public void addReaderListener(final ReaderEventListener listener) {
        if (null == listener) {
            return;
        }

        if (readerListeners.contains(listener)) {
            return;
        }

        if (50 < readerListeners.size()) {
            readerListeners.remove();
        }

        readerListeners.add(listener);
    }

    /**
     * Same null, duplicate and eviction rules as addBackendListener, applied to the SDK list.
     */
    public void addSdkListener(final SdkEventListener listener) {
        if (null == listener) {
            return;
        }

        if (sdkListeners.contains(listener)) {
            return;
        }

        if (50 < sdkListeners.size()) {
            sdkListeners.remove();
        }

        sdkListeners.add(listener);
    }

    /**
     * Reports an add-file request result to every neon-file listener. statusReport must be
     * non-null, because isSuccess() runs before the try block. Success maps to SdkError.OK and
     * failure to REQUEST_ADD_NEON_FILE_FAILED, with the ErrorInfo attached either way. One
     * SdkStatus instance is shared by all tasks.
     */
    public void notifyAddNeonFileDone(final ErrorInfo statusReport) {

        if (neonFileListeners.isEmpty()) {
            return;
        }

        final SdkStatus status;
        if (statusReport.isSuccess()) {
            status = SdkStatusFactory.create(SdkError.OK, statusReport);
        } else {
            status = SdkStatusFactory.create(SdkError.REQUEST_ADD_NEON_FILE_FAILED, statusReport);
        }
        // submit throws RejectedExecutionException if the pool no longer accepts work. The catch
        // swallows it, and listeners not yet reached get no task. An exception thrown inside a
        // listener stays in the discarded Future and never reaches this method.
        try {
            for (final NeonFileEventListener listener : neonFileListeners) {
                final BackendRequestAddNeonFileDoneTask task = new BackendRequestAddNeonFileDoneTask(
                        listener,
                        status);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Counterpart of notifyAddNeonFileDone for remove requests, with the same non-null requirement
     * on statusReport. A failure maps to REQUEST_REMOVE_NEON_FILE_FAILED.
     */
    public void notifyRemoveNeonFileDone(final ErrorInfo statusReport) {

        if (neonFileListeners.isEmpty()) {
            return;
        }

        final SdkStatus status;
        if (statusReport.isSuccess()) {
            status = SdkStatusFactory.create(SdkError.OK, statusReport);
        } else {
            status = SdkStatusFactory.create(SdkError.REQUEST_REMOVE_NEON_FILE_FAILED, statusReport);
        }
        try {
            for (final NeonFileEventListener listener : neonFileListeners) {
                final BackendRequestRemoveNeonFileDoneTask task = new BackendRequestRemoveNeonFileDoneTask(
                        listener,
                        status);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Success maps to OK and failure to REGISTRATION_WITH_BACKEND_FAILED. statusReport must be
     * non-null, because it is read before the try.
     */
    public void notifyBackendRegistrationFinished(final ErrorInfo statusReport) {

        if (backendListeners.isEmpty()) {
            return;
        }

        final SdkStatus status;
        if (statusReport.isSuccess()) {
            status = SdkStatusFactory.create(SdkError.OK, statusReport);
        } else {
            status = SdkStatusFactory.create(SdkError.REGISTRATION_WITH_BACKEND_FAILED, statusReport);
        }
        try {
            for (final BackendEventListener listener : backendListeners) {
                final BackendRegistrationFinishedTask task = new BackendRegistrationFinishedTask(
                        listener,
                        status);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Uses the same failure code as notifyBackendRegistrationFinished. Listeners can tell the
     * initialized stage from the finished stage only by which callback fires.
     */
    public void notifyBackendRegistrationInitialized(final ErrorInfo statusReport) {

        if (backendListeners.isEmpty()) {
            return;
        }

        final SdkStatus status;
        if (statusReport.isSuccess()) {
            status = SdkStatusFactory.create(SdkError.OK, statusReport);
        } else {
            status = SdkStatusFactory.create(SdkError.REGISTRATION_WITH_BACKEND_FAILED, statusReport);
        }
        try {
            for (final BackendEventListener listener : backendListeners) {
                final BackendRegistrationInitializedTask task = new BackendRegistrationInitializedTask(
                        listener,
                        status);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Success maps to OK and failure to SYNCHRONIZE_WITH_BACKEND_FAILED. One status object goes to
     * every backend listener.
     */
    public void notifyBackendSynchronizeDone(final ErrorInfo statusReport) {

        if (backendListeners.isEmpty()) {
            return;
        }

        final SdkStatus status;
        if (statusReport.isSuccess()) {
            status = SdkStatusFactory.create(SdkError.OK, statusReport);
        } else {
            status = SdkStatusFactory.create(SdkError.SYNCHRONIZE_WITH_BACKEND_FAILED, statusReport);
        }
        try {
            for (final BackendEventListener listener : backendListeners) {
                final BackendSynchronizeDoneTask task = new BackendSynchronizeDoneTask(
                        listener,
                        status);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Carries no status, since the start callback takes no arguments, so nothing is converted
     * before the loop.
     */
    public void notifyBackendSynchronizeStart() {

        if (backendListeners.isEmpty()) {
            return;
        }

        try {
            for (final BackendEventListener listener : backendListeners) {
                final BackendSynchronizeStartTask task = new BackendSynchronizeStartTask(listener);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Success maps to OK and failure to UNREGISTER_WITH_BACKEND_FAILED. statusReport must be
     * non-null.
     */
    public void notifyBackendUnregistered(final ErrorInfo statusReport) {

        if (backendListeners.isEmpty()) {
            return;
        }

        final SdkStatus status;
        if (statusReport.isSuccess()) {
            status = SdkStatusFactory.create(SdkError.OK, statusReport);
        } else {
            status = SdkStatusFactory.create(SdkError.UNREGISTER_WITH_BACKEND_FAILED, statusReport);
        }
        try {
            for (final BackendEventListener listener : backendListeners) {
                final BackendUnregisteredTask task = new BackendUnregisteredTask(
                        listener,
                        status);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Converts the interface and the key format once, before the loop. Both arguments must be
     * non-null: a switch on a null enum throws NullPointerException, and here that happens outside
     * the try, so it reaches the caller.
     */
    public void notifyLcMessagePolling(
            final FileKeyFormat fileKeyFormat,
            final InterfaceType interfaceType
    ) {

        if (lcMessageListeners.isEmpty()) {
            return;
        }

        final RfInterface rfInterface = toRfInterface(interfaceType);
        final LcMessageMode lcmessageMode;
        // PLAIN and ENCRYPTED_MACED_FILE_KEYS map by name. Any other format reaches listeners as a
        // null LcMessageMode.
        switch (fileKeyFormat) {
            case PLAIN:
                lcmessageMode = LcMessageMode.PLAIN;
                break;
            case ENCRYPTED_MACED_FILE_KEYS:
                lcmessageMode = LcMessageMode.ENCRYPTED_MACED_FILE_KEYS;
                break;
            default:
                lcmessageMode = null;
        }
        try {
            for (final LcMessageEventListener listener : lcMessageListeners) {
                final ReaderLcMessagePollingTask task = new ReaderLcMessagePollingTask(listener,
                        lcmessageMode, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * The conversion runs inside the try, so a failing toNeonFile drops the event silently. One
     * NeonFile instance is handed to every listener.
     */
    public void notifyNeonFileChanged(
            final FileEntry fileEntry) {
        if (neonFileListeners.isEmpty()) {
            return;
        }
        try {
            final NeonFile neonFile = NeonFileConverter.toNeonFile(fileEntry);

            for (final NeonFileEventListener listener : neonFileListeners) {
                final BackendNeonFileChangedTask task = new BackendNeonFileChangedTask(
                        listener, neonFile);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * The reader id is forwarded unchanged as an int. An InterfaceType that toRfInterface does not
     * map reaches listeners as null.
     */
    public void notifyReaderAddedLcMessage(
            final int readerId,
            final InterfaceType interfaceType
    ) {

        if (lcMessageListeners.isEmpty()) {
            return;
        }

        final RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (final LcMessageEventListener listener : lcMessageListeners) {
                final LcMessageReaderAddedTask task = new LcMessageReaderAddedTask(listener,
                        readerId, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Unlike most notify methods, this one builds the status and the interface inside the try. A
     * null statusReport or interfaceType therefore throws there and is swallowed, and no listener
     * hears of it. Success maps to OK and failure to CONNECT_TO_READER_FAILED.
     */
    public void notifyReaderConnectFailed(
            final ErrorInfo statusReport,
            final UUID uuid,
            final InterfaceType interfaceType) {

        if (readerListeners.isEmpty()) {
            return;
        }

        try {
            final RfInterface rfInterface = toRfInterface(interfaceType);
            final SdkStatus status;
            if (statusReport.isSuccess()) {
                status = SdkStatusFactory.create(SdkError.OK, statusReport);
            } else {
                status = SdkStatusFactory.create(SdkError.CONNECT_TO_READER_FAILED, statusReport);
            }
            for (final ReaderEventListener listener : readerListeners) {
                final ReaderConnectFailedTask task = new ReaderConnectFailedTask(listener, status,
                        uuid, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Notifies synchronously: the call returns only after every reader listener has handled the
     * connect, one after another. The task fixes the addressing mode to LC_MOBILE_APP_ID, so a
     * slow listener delays both the caller and every later listener.
     */
    public void notifyReaderConnectMobileApp(
            final UUID uuid,
            final long id,
            final int version,
            final InterfaceType interfaceType) {

        if (readerListeners.isEmpty()) {
            return;
        }

        final RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            // Each listener is waited for before the next one is notified
            for (final ReaderEventListener listener : new LinkedList<>(readerListeners)) {
                final ReaderConnectMobileAppTask task = new ReaderConnectMobileAppTask(listener, id,
                        version, uuid, rfInterface);
                // get() blocks until the task finishes. A listener that throws surfaces here as an
                // ExecutionException; the catch below swallows it, and listeners later in the copy
                // are skipped.
                executor.submit(task).get();
            }
        } catch (InterruptedException e) {
            // get() throws InterruptedException when the waiting thread is interrupted. Re-setting
            // the flag here keeps the interruption visible to the caller, and the remaining
            // listeners are not notified.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Uses the same blocking, one-at-a-time sequence as notifyReaderConnectMobileApp. The task
     * reports LC_PROJECT_ID addressing instead.
     */
    public void notifyReaderConnectProject(
            final UUID uuid,
            final long id,
            final int version,
            final InterfaceType interfaceType) {

        if (readerListeners.isEmpty()) {
            return;
        }

        final RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            // Each listener is waited for before the next one is notified
            for (final ReaderEventListener listener : new LinkedList<>(readerListeners)) {
                final ReaderConnectProjectTask task = new ReaderConnectProjectTask(listener, id,
                        version, uuid, rfInterface);
                executor.submit(task).get();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Asynchronous. The interface is converted inside the try, so a null interfaceType is
     * swallowed rather than thrown to the caller.
     */
    public void notifyReaderDisconnect(
            final UUID uuid,
            final InterfaceType interfaceType) {

        if (readerListeners.isEmpty()) {
            return;
        }

        try {
            final RfInterface rfInterface = toRfInterface(interfaceType);
            for (final ReaderEventListener listener : readerListeners) {
                final ReaderDisconnectTask task = new ReaderDisconnectTask(listener, uuid,
                        rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Converts the raw event once, and one report object is shared by all tasks. A null result
     * from the converter, checked below, ends the call with no listener notified.
     */
    public void notifyReaderFound(
            final ReaderFoundEvent readerFoundEvent) {

        if (readerListeners.isEmpty()) {
            return;
        }

        try {
            final ReaderFoundReportData readerFoundReportData = ReaderFoundReportConverter.toReport(
                    readerFoundEvent);
            if (null == readerFoundReportData) {
                return;
            }
            for (final ReaderEventListener listener : readerListeners) {
                final ReaderFoundReportTask task = new ReaderFoundReportTask(listener,
                        readerFoundReportData);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Looks up the given entry in the SDK's current file list and converts the stored element, not
     * the argument. indexOf uses equals, so the element need not be the same object. The reader
     * and LC message ids do not take part in what listeners receive.
     */
    public void notifyReaderReadNeonFile(
            final FileEntry fileEntry,
            final InterfaceType interfaceType,
            final long readerId,
            final long lcMessageId
    ) {

        if (neonFileListeners.isEmpty()) {
            return;
        }

        try {
            final List<FileEntry> fileEntryList = sdkCore.getFileEntries();
            final int sourceFileIndex = fileEntryList.indexOf(fileEntry);
            // indexOf returns -1 when no element is equal. In that case the event is dropped
            // rather than reported with the caller's entry.
            if (-1 == sourceFileIndex) {
                return;
            }
            final NeonFile neonFile = NeonFileConverter.toNeonFile(fileEntryList.get(sourceFileIndex));

            final RfInterface rfInterface = toRfInterface(interfaceType);
            for (final NeonFileEventListener listener : neonFileListeners) {
                final ReaderReadNeonFileTask task = new ReaderReadNeonFileTask(listener, neonFile,
                        rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Uses the same lookup and drop rule as notifyReaderReadNeonFile. The sub-file data is
     * converted separately, and both objects go to every listener.
     */
    public void notifyReaderReadNeonSubFile(
            final NeonSubFileData neonSubFileData,
            final FileEntry fileEntry,
            final InterfaceType interfaceType,
            final long readerId,
            final long lcMessageId
    ) {

        if (neonFileListeners.isEmpty()) {
            return;
        }

        try {
            final List<FileEntry> fileEntryList = sdkCore.getFileEntries();
            final int sourceFileIndex = fileEntryList.indexOf(fileEntry);
            if (-1 == sourceFileIndex) {
                return;
            }
            final NeonFile neonFile = NeonFileConverter
                    .toNeonFile(fileEntryList.get(sourceFileIndex));
            final NeonSubFile neonSubFile = NeonFileConverter.toNeonSubFile(neonSubFileData);

            final RfInterface rfInterface = toRfInterface(interfaceType);
            for (final NeonFileEventListener listener : neonFileListeners) {
                final ReaderReadNeonSubFileTask task = new ReaderReadNeonSubFileTask(listener,
                        neonSubFile, neonFile, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Write counterpart of notifyReaderReadNeonFile. The lookup is the same, and an entry absent
     * from the SDK's list is dropped silently in the same way.
     */
    public void notifyReaderWriteNeonFile(
            final FileEntry fileEntry,
            final InterfaceType interfaceType,
            final long readerId,
            final long lcMessageId
    ) {
        if (neonFileListeners.isEmpty()) {
            return;
        }

        try {
            final List<FileEntry> fileEntryList = sdkCore.getFileEntries();
            final int sourceFileIndex = fileEntryList.indexOf(fileEntry);
            if (-1 == sourceFileIndex) {
                return;
            }
            final NeonFile neonFile = NeonFileConverter.toNeonFile(fileEntryList.get(sourceFileIndex));

            final RfInterface rfInterface = toRfInterface(interfaceType);
            for (final NeonFileEventListener listener : neonFileListeners) {
                final ReaderWriteNeonFileTask task = new ReaderWriteNeonFileTask(listener, neonFile,
                        rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Write counterpart of notifyReaderReadNeonSubFile. The entry must be in the SDK's list, and
     * the converted file and sub-file are shared by every task.
     */
    public void notifyReaderWriteNeonSubFile(
            final NeonSubFileData neonSubFileData,
            final FileEntry fileEntry,
            final InterfaceType interfaceType,
            final long readerId,
            final long lcMessageId
    ) {
        if (neonFileListeners.isEmpty()) {
            return;
        }

        try {
            final List<FileEntry> fileEntryList = sdkCore.getFileEntries();
            final int sourceFileIndex = fileEntryList.indexOf(fileEntry);
            if (-1 == sourceFileIndex) {
                return;
            }
            final NeonFile neonFile = NeonFileConverter.toNeonFile(fileEntryList.get(sourceFileIndex));
            final NeonSubFile neonSubFile = NeonFileConverter.toNeonSubFile(neonSubFileData);

            final RfInterface rfInterface = toRfInterface(interfaceType);
            for (final NeonFileEventListener listener : neonFileListeners) {
                final ReaderWriteNeonSubFileTask task = new ReaderWriteNeonSubFileTask(listener,
                        neonSubFile, neonFile, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Uses the same key-format mapping as notifyLcMessagePolling. The data array is passed by
     * reference to every task, so all listeners see one array.
     */
    public void notifyReaderLcMessage(
            final byte[] data,
            final FileKeyFormat fileKeyFormat,
            final InterfaceType interfaceType
    ) {

        if (lcMessageListeners.isEmpty()) {
            return;
        }

        final RfInterface rfInterface = toRfInterface(interfaceType);
        final LcMessageMode lcmessageMode;
        switch (fileKeyFormat) {
            case PLAIN:
                lcmessageMode = LcMessageMode.PLAIN;
                break;
            case ENCRYPTED_MACED_FILE_KEYS:
                lcmessageMode = LcMessageMode.ENCRYPTED_MACED_FILE_KEYS;
                break;
            default:
                lcmessageMode = null;
        }
        try {
            for (final LcMessageEventListener listener : lcMessageListeners) {
                final ReaderLcMessageTask task = new ReaderLcMessageTask(listener, data,
                        lcmessageMode, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * The request bytes go to each listener as the same array reference. A null interfaceType
     * throws before the try.
     */
    public void notifyReaderPasswordRequest(
            final byte[] data,
            final InterfaceType interfaceType
    ) {

        if (lcMessageListeners.isEmpty()) {
            return;
        }

        final RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (final LcMessageEventListener listener : lcMessageListeners) {
                final LcMessagePasswordRequestTask task = new LcMessagePasswordRequestTask(
                        listener, data, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Only ProjectIdMode is matched; every other AddressingKind becomes LC_MOBILE_APP_ID. A null
     * addressingMode throws NullPointerException before the try, so the caller sees it.
     */
    public void notifyRfInterfaceActivated(
            final long id,
            final AddressingKind addressingMode,
            final InterfaceType interfaceType
    ) {

        if (sdkListeners.isEmpty()) {
            return;
        }

        final AddressingMode mode;
        switch (addressingMode) {
            case ProjectIdMode:
                mode = AddressingMode.LC_PROJECT_ID;
                break;
            default:
                mode = AddressingMode.LC_MOBILE_APP_ID;
        }
        final RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (final SdkEventListener listener : sdkListeners) {
                final RfInterfaceActivatedTask task = new RfInterfaceActivatedTask(listener, id,
                        mode, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Uses the same addressing mapping as notifyRfInterfaceActivated, and the result is delivered
     * through the deactivated callback.
     */
    public void notifyRfInterfaceDeactivated(
            final long id,
            final AddressingKind addressingMode,
            final InterfaceType interfaceType
    ) {

        if (sdkListeners.isEmpty()) {
            return;
        }

        final AddressingMode mode;
        switch (addressingMode) {
            case ProjectIdMode:
                mode = AddressingMode.LC_PROJECT_ID;
                break;
            default:
                mode = AddressingMode.LC_MOBILE_APP_ID;
        }
        final RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (final SdkEventListener listener : sdkListeners) {
                final RfInterfaceDeactivatedTask task = new RfInterfaceDeactivatedTask(
                        listener, id, mode, rfInterface);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Five hardware states map by name, and any other value is reported as
     * RfInterfaceState.UNKNOWN. A null hardwareState throws from the switch, before the try.
     */
    public void notifyRfInterfaceChange(
            final InterfaceType interfaceType,
            final HardwareState hardwareState
    ) {

        if (sdkListeners.isEmpty()) {
            return;
        }

        final RfInterface rfInterface = toRfInterface(interfaceType);
        final RfInterfaceState rfInterfaceState;
        switch (hardwareState) {
            case HW_ENABLED:
                rfInterfaceState = RfInterfaceState.HARDWARE_ENABLED;
                break;
            case NOT_HW_ENABLED:
                rfInterfaceState = RfInterfaceState.NOT_HARDWARE_ENABLED;
                break;
            case NOT_SUPPORTED:
                rfInterfaceState = RfInterfaceState.NOT_SUPPORTED;
                break;
            case ACTIVATED:
                rfInterfaceState = RfInterfaceState.ACTIVATED;
                break;
            case DEACTIVATED:
                rfInterfaceState = RfInterfaceState.DEACTIVATED;
                break;
            default:
                rfInterfaceState = RfInterfaceState.UNKNOWN;
            }
        try {
            for (final SdkEventListener listener : sdkListeners) {
                final RfInterfaceChangeTask task = new RfInterfaceChangeTask(listener, rfInterface,
                        rfInterfaceState);
                executor.submit(task);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }


    /**
     * Removes the listener from every list that holds it, so an object implementing several
     * listener interfaces is dropped everywhere at once. contains takes Object, which lets a
     * BaseEventListener be tested against each typed list. null matches nothing, because the add
     * methods never store nulls.
     */
    public void removeListener(final BaseEventListener listener) {

        if (neonFileListeners.contains(listener)) {
            neonFileListeners.remove(listener);
        }

        if (lcMessageListeners.contains(listener)) {
            lcMessageListeners.remove(listener);
        }

        if (readerListeners.contains(listener)) {
            readerListeners.remove(listener);
        }

        if (backendListeners.contains(listener)) {
            backendListeners.remove(listener);
        }

        if (sdkListeners.contains(listener)) {
            sdkListeners.remove(listener);
        }
    }

    /**
     * Null and unregistered listeners are ignored. remove(Object) drops the first equal element,
     * and the add methods keep at most one.
     */
    public void removeBackendListener(final BackendEventListener listener) {
        if (null == listener) {
            return;
        }

        if (!backendListeners.contains(listener)) {
            return;
        }

        backendListeners.remove(listener);
    }

    /**
     * Same rules as removeBackendListener, applied to the LC message list.
     */
    public void removeLcMessageListener(final LcMessageEventListener listener) {
        if (null == listener) {
            return;
        }

        if (!lcMessageListeners.contains(listener)) {
            return;
        }

        lcMessageListeners.remove(listener);
    }

    /**
     * Same rules as removeBackendListener, applied to the neon-file list.
     */
    public void removeNeonFileListener(final NeonFileEventListener listener) {
        if (null == listener) {
            return;
        }

        if (!neonFileListeners.contains(listener)) {
            return;
        }

        neonFileListeners.remove(listener);
    }

    /**
     * Same rules as removeBackendListener, applied to the reader list.
     */
    public void removeReaderListener(final ReaderEventListener listener) {
        if (null == listener) {
            return;
        }

        if (!readerListeners.contains(listener)) {
            return;
        }

        readerListeners.remove(listener);
    }

    /**
     * Same rules as removeBackendListener, applied to the SDK list.
     */
    public void removeSdkListener(final SdkEventListener listener) {
        if (null == listener) {
            return;
        }

        if (!sdkListeners.contains(listener)) {
            return;
        }

        sdkListeners.remove(listener);
    }

    /**
     * Maps BLE_PERIPHERAL and BLE_CENTRAL by name and HCE to NFC_HCE. Any other InterfaceType
     * yields null, which reaches listeners as a null RfInterface. A null argument throws
     * NullPointerException from the switch.
     */
    public static RfInterface toRfInterface(final InterfaceType interfaceType) {
        RfInterface rfInterface = null;
        switch (interfaceType) {
            case BLE_PERIPHERAL:
                rfInterface = RfInterface.BLE_PERIPHERAL;
                break;
            case BLE_CENTRAL:
                rfInterface = RfInterface.BLE_CENTRAL;
                break;
            case HCE:
                rfInterface = RfInterface.NFC_HCE;
                break;
            default:
                // Do nothing
        }
        return rfInterface;
    }
}
