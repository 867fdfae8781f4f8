/*
 * Implements the SDK's public manager as a process-wide singleton that converts public API types
 * into internal ones and hands each call to one SdkCoreImpl. getOrCreate builds the single
 * instance from an application context, and the constructor initializes the core. Most calls then
 * pass ensureStarted, so start must succeed before they work. Queries and setters report failure
 * by throwing SdkException, usually wrapping a BackendException. Registration, reader connection,
 * file add and remove, synchronization and unregistration instead report failure through the
 * core's on...Error callbacks. setNeonFileActive and setRfInterfaceActive serialize on a shared
 * lock.
 */
package com.telmerex.mobile.sdk.impl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.telmerex.mobile.sdk.api.TelmerexMobileSdkManager;
import com.telmerex.mobile.sdk.api.exception.SdkException;
import com.telmerex.mobile.sdk.api.listener.BackendEventListener;
import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.api.listener.SdkEventListener;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonFileDefaultMode;
import com.telmerex.mobile.sdk.api.types.NeonFileParameter;
import com.telmerex.mobile.sdk.api.types.NeonFileState;
import com.telmerex.mobile.sdk.api.types.PushType;
import com.telmerex.mobile.sdk.api.types.ReaderFoundReport;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.SdkError;
import com.telmerex.mobile.sdk.api.types.SdkStatus;
import com.telmerex.mobile.sdk.api.types.SecurityCategory;
import com.telmerex.mobile.sdk.common.DeviceCapabilities;
import com.telmerex.mobile.sdk.common.ErrorInfo;
import com.telmerex.mobile.sdk.common.ReaderFoundEvent;
import com.telmerex.mobile.sdk.common.SecurityCategory2;
import com.telmerex.mobile.sdk.core.BackendException;
import com.telmerex.mobile.sdk.core.ErrorCode;
import com.telmerex.mobile.sdk.core.ErrorFactory;
import com.telmerex.mobile.sdk.core.SdkCoreImpl;
import com.telmerex.mobile.sdk.data.FileByDefinitionName;
import com.telmerex.mobile.sdk.data.FileById;
import com.telmerex.mobile.sdk.data.FileEntry;
import com.telmerex.mobile.sdk.data.InternalFileState;
import com.telmerex.mobile.sdk.data.MessageTarget;
import com.telmerex.mobile.sdk.data.PushType2;
import com.telmerex.mobile.sdk.apiimpl.NeonFileImpl;
import com.telmerex.mobile.sdk.apiimpl.ReaderFoundReportConverter;
import com.telmerex.mobile.sdk.apiimpl.SdkStatusFactory;
import com.telmerex.mobile.sdk.device.DefaultScope;
import com.telmerex.mobile.sdk.device.FileKeyFormat;
import com.telmerex.mobile.sdk.device.FileParameter;
import com.telmerex.mobile.sdk.device.InterfaceType;
import com.telmerex.mobile.sdk.files.ShareChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Most public operations follow the same shape: run guard checks (started, registered, interface
 * state), convert the parameters, call the core, and map any BackendException to an SdkError
 * category or to an error callback.
 */
public class SdkManagerImpl implements TelmerexMobileSdkManager
{

    /**
     * Set once inside getOrCreate while instanceLock is held; the fast path of that method reads
     * it without the lock.
     */
    public static SdkManagerImpl instance;

    /**
     * Guards the creation of instance and the assignment of appContext, so concurrent first calls
     * build only one manager.
     */
    public final static Object instanceLock = new Object();

    /**
     * Holds the application context, or the Service itself when it has none; only the first
     * successful getOrCreate writes it.
     */
    public static Context appContext;

    /**
     * Every operation delegates here; the constructor creates and initializes it before the
     * manager is returned to anyone.
     */
    public final SdkCoreImpl core;

    /**
     * Shared monitor for setNeonFileActive and setRfInterfaceActive, so a file toggle and an
     * interface toggle never run at the same time on this manager.
     */
    public final Object syncLock;

    /**
     * Once a manager exists, returns it and ignores context; otherwise builds it under
     * instanceLock. The second read of instance inside the lock stops a thread that lost the race
     * from creating a second manager. A null context, or one with no application context that is
     * not a Service, throws SdkException with GENERAL_ERROR and leaves instance null, so a later
     * call can try again.
     */
    public static TelmerexMobileSdkManager getOrCreate(Context context) throws SdkException
    {
        // double check idiom
        SdkManagerImpl ref = instance;
        if (ref == null)
        {
            synchronized (instanceLock)
            {
                ref = instance;
                if (ref == null)
                {
                    if (context == null)
                    {
                        final ErrorInfo ei = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Context is null, not valid");
                        throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, ei));
                    }
                    // The static field keeps the application context rather than the caller's
                    // context, so a short-lived component passed in is not what the field holds.
                    appContext = context.getApplicationContext();
                    // a service without application context is used as it is
                    if (appContext == null && context instanceof Service)
                    {
                        appContext = context;
                    }
                    // Do not accept null context
                    if (appContext == null)
                    {
                        final ErrorInfo ei = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Context is null, not valid");
                        throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, ei));
                    }
                    // instance is assigned only after the constructor returns, so a constructor
                    // that throws leaves nothing published.
                    ref = new SdkManagerImpl(appContext);
                    instance = ref;
                }
            }
        }
        return ref;
    }

    /**
     * core.init receives the context before initialize runs. A BackendException from initialize
     * becomes an SdkException with GENERAL_ERROR, and getOrCreate lets it propagate without
     * storing the instance.
     */
    public SdkManagerImpl(Context context) throws SdkException
    {
        super();
        core = new SdkCoreImpl();
        core.init(context);
        syncLock = new Object();
        try
        {
            core.initialize();
        }
        catch (final BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Guard used by nearly every public call. It throws BackendException with NOT_STARTED until
     * the core reports started; callers either wrap that into their own SdkError category or route
     * it to an error callback.
     */
    public final void ensureStarted() throws BackendException
    {
        if (!core.isStarted())
        {
            final String errorMsg = "SDK is not started. Call start(...) at least once.";
            final ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.NOT_STARTED, errorMsg);
            throw new BackendException(errorInfo, errorMsg);
        }
    }

    /**
     * Throws SDK_NOT_REGISTERED when the core reports no registration. Backend and reader
     * messaging, synchronization and interface toggling use it, each time after ensureStarted.
     */
    public final void ensureRegistered() throws BackendException
    {
        final ErrorInfo ei = ErrorFactory.create(ErrorCode.SDK_NOT_REGISTERED, "SDK is not registered.");
        if (!core.isRegistered())
        {
            throw new BackendException(ei, "SDK is not registered.");
        }
    }

    /**
     * Throws INTERFACE_NOT_ACTIVE for the given internal interface; the detail text names the
     * interface.
     */
    public final void ensureInterfaceActive(InterfaceType type) throws BackendException
    {
        final ErrorInfo ei = ErrorFactory.create(ErrorCode.INTERFACE_NOT_ACTIVE, "RF Interface not active");
        if (!core.isInterfaceActive(type))
        {
            throw new BackendException(ei, "Rf Interface " + type + "not active");
        }
    }

    /**
     * Throws INTERFACE_NOT_HW_ENABLED when the core reports the interface hardware as not enabled,
     * so hardware-dependent queries and toggles fail before reaching the core.
     */
    public final void ensureHardwareEnabled(InterfaceType type) throws BackendException
    {
        final ErrorInfo ei = ErrorFactory.create(ErrorCode.INTERFACE_NOT_HW_ENABLED, "RF Interface not hardware enabled");
        if (!core.isInterfaceHardwareEnabled(type))
        {
            throw new BackendException(ei, "Rf Interface " + type + "not active");
        }
    }

    /**
     * the public interface to the library uses different types
     *
     * @param state sdk interface type
     * @return library interface type
     */
    public static InternalFileState toInternalFileState(NeonFileState state)
    {
        // Each public state maps one to one onto an internal state, and any other constant becomes
        // unknown instead of failing. A null state throws NullPointerException from the switch
        // itself.
        switch (state)
        {
            case AVAILABLE:
                return InternalFileState.available;
            case DEPLOY_IN_PROGRESS:
                return InternalFileState.deploy_in_progress;
            case REQUEST_ADD:
                return InternalFileState.request_add;
            case DEPLOYED:
                return InternalFileState.deployed;
            case REMOVE_IN_PROGRESS:
                return InternalFileState.remove_in_progress;
            case REQUEST_REMOVE:
                return InternalFileState.request_remove;
            case REMOVED:
                return InternalFileState.removed;
            case REJECTED:
                return InternalFileState.rejected;
            default:
                return InternalFileState.unknown;
        }
    }

    /**
     * the public interface to the library uses different types
     *
     * @param rfInterface sdk interface type
     * @return library interface type
     * @throws BackendException if the interface is not supported
     */
    public static InterfaceType toInternalRfInterface(RfInterface rfInterface) throws BackendException
    {
        // Only NFC_HCE, BLE_CENTRAL and BLE_PERIPHERAL are accepted. Any other constant throws
        // WRONG_PARAMETER, so every call that takes an RfInterface fails early for it. A null
        // argument throws NullPointerException from the switch.
        switch (rfInterface)
        {
            case NFC_HCE:
                return InterfaceType.HCE;
            case BLE_CENTRAL:
                return InterfaceType.BLE_CENTRAL;
            case BLE_PERIPHERAL:
                return InterfaceType.BLE_PERIPHERAL;
            default:
                final String errorMsg = "RF interface not supported";
                final ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, errorMsg);
                throw new BackendException(errorInfo, errorMsg);
        }
    }

    /**
     * MOBILE_APP_DEFAULT maps to the internal GLOBAL_DEFAULT scope and LC_PROJECT_DEFAULT maps to
     * PROJECT_DEFAULT; any other constant throws WRONG_PARAMETER.
     */
    public static DefaultScope toInternalDefaultMode(NeonFileDefaultMode mode) throws BackendException
    {
        switch (mode)
        {
            case LC_PROJECT_DEFAULT:
                return DefaultScope.PROJECT_DEFAULT;
            case MOBILE_APP_DEFAULT:
                return DefaultScope.GLOBAL_DEFAULT;
            default:
                final String errorMsg = "Unknown File Default mode";
                final ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, errorMsg);
                throw new BackendException(errorInfo, errorMsg);
        }
    }

    /**
     * Unlike the other converters, this one accepts null and returns UNKNOWN, which lets the
     * registration overload without a push token pass null straight through.
     */
    public static PushType2 toPushTokenType(PushType scope) throws BackendException
    {
        if (null == scope)
        {
            return PushType2.UNKNOWN;
        }

        // FCM and GCM map directly; any other constant throws WRONG_PARAMETER.
        switch (scope)
        {
            case FCM:
                return PushType2.FCM;
            case GCM:
                return PushType2.GCM;
            default:
                final String errorMsg = "Unknown Push Type";
                final ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, errorMsg);
                throw new BackendException(errorInfo, errorMsg);
        }
    }

    /**
     * convert the reader found report to reader found event
     *
     * @param report the report
     * @return the event
     * @throws BackendException on error
     */
    public static ReaderFoundEvent toReaderInfo(ReaderFoundReport report) throws BackendException
    {
        // A null report and a report the converter cannot turn into an event both raise
        // READER_FOUND_REPORT_INVALID, so the returned event is never null.
        final ReaderFoundEvent readerInfo;
        if (null == report)
        {
            final String errorDescription = "Reader found report is null";
            final ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.READER_FOUND_REPORT_INVALID, errorDescription);
            throw new BackendException(errorInfo, errorDescription);
        }
        readerInfo = ReaderFoundReportConverter.convert(report);
        if (null == readerInfo)
        {
            final String errorDescription = "Reader found report is not valid";
            final ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.READER_FOUND_REPORT_INVALID, errorDescription);
            throw new BackendException(errorInfo, errorDescription);
        }
        return readerInfo;
    }

    /**
     * Resolves a public NeonFile to the core's FileEntry. It looks the file up by file id when one
     * is present, otherwise by file definition name, and both lookups are scoped by the file's
     * project id. A null file, or a file with neither id nor name, fails with FILE_INVALID.
     */
    public final FileEntry toFileHandle(NeonFile file) throws SdkException
    {
        try
        {
            if (null == file)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.FILE_INVALID, "File not valid");
                throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, ei));
            }
            // The id wins: a file that carries both an id and a definition name is looked up by id
            // only.
            if (file.hasFileId())
            {
                return core.getFile(new FileById(file.getLcProjectId(), file.getFileId()));
            }
            if (file.hasFileDefinitionName())
            {
                return core.getFile(new FileByDefinitionName(file.getLcProjectId(), file.getFileDefinitionName()));
            }
            final ErrorInfo ei = ErrorFactory.create(ErrorCode.FILE_INVALID, "File not valid");
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, ei));
        }
        catch (final Exception e)
        {
            // Every exception from the block is rewrapped as a new SdkException with
            // GENERAL_ERROR. That includes the FILE_INVALID SdkExceptions thrown above and any
            // failure of the core lookup.
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Delegates with no push token and a null push type, which toPushTokenType turns into UNKNOWN.
     */
    @Override
    public void initiateRegistrationWithBackend(String telmerexMobileToken, LcConfirmationMethod confirmationMethod)
    {
        this.initiateRegistrationWithBackend(telmerexMobileToken, confirmationMethod, null, null);
    }

    /**
     * Never throws a BackendException: a missing start, an unknown push type or a core failure is
     * delivered through core.onInitiateRegistrationError. The confirmation method picks the share
     * channel, and any method other than EMAIL or SMS maps to NONE.
     */
    @Override
    public void initiateRegistrationWithBackend(String telmerexMobileToken, LcConfirmationMethod confirmationMethod,
                    String firebaseCloudMessagingToken, PushType pushType)
    {
        try
        {
            ensureStarted();
            ShareChannel channel;
            switch (confirmationMethod)
            {
                case EMAIL:
                    channel = ShareChannel.EMAIL;
                    break;
                case SMS:
                    channel = ShareChannel.SMS;
                    break;
                default:
                    channel = ShareChannel.NONE;
                    break;
            }
            final PushType2 pushTokenType;
            try
            {
                // An unsupported push type is reported with a generic GENERAL_ERROR, and the
                // registration request is not sent.
                pushTokenType = SdkManagerImpl.toPushTokenType(pushType);
            }
            catch (BackendException ex)
            {
                core.onInitiateRegistrationError(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Unknown Push Token type"));
                return;
            }

            core.initiateRegistrationWithBackend(telmerexMobileToken, firebaseCloudMessagingToken, pushTokenType, channel);
        }
        catch (BackendException e)
        {
            core.onInitiateRegistrationError(e.getErrorInfo());
        }
    }

    /**
     * Errors are delivered through core.onConnectToReaderError, tagged as BLE_CENTRAL, rather than
     * thrown. The report is converted before the state checks, so an invalid report is reported
     * even when the SDK is not started.
     */
    @Override
    public void connectToReader(ReaderFoundReport report, int expiration)
    {
        ReaderFoundEvent readerInfo = null;
        try
        {
            readerInfo = SdkManagerImpl.toReaderInfo(report);
            ensureStarted();
            // Hardware enablement is checked before activity, so a device with BLE central
            // hardware disabled reports INTERFACE_NOT_HW_ENABLED rather than INTERFACE_NOT_ACTIVE.
            ensureHardwareEnabled(InterfaceType.BLE_CENTRAL);
            ensureInterfaceActive(InterfaceType.BLE_CENTRAL);
            core.connectToReader(readerInfo, expiration);
        }
        catch (BackendException e)
        {
            final UUID readerUuid;
            // readerInfo is assigned before any other step, so it is still null only when
            // toReaderInfo itself threw; errors from the later checks carry the reader's own UUID.
            if (null == readerInfo)
            {
                readerUuid = UUID.fromString("00000000-0000-0000-0000-000000000000");
            }
            else
            {
                readerUuid = readerInfo.getReaderUuid();
            }
            core.onConnectToReaderError(e.getErrorInfo(), readerUuid, InterfaceType.BLE_CENTRAL);
        }
    }

    /**
     * Requires start but not registration; a core error becomes an SdkException with
     * GENERAL_ERROR.
     */
    @Override
    public List<NeonFile> getAllNeonFiles() throws SdkException
    {
        try
        {
            ensureStarted();
            return core.getAllNeonFiles();
        }
        catch (final BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public List<NeonFile> getAllNeonFilesWithState(NeonFileState state) throws SdkException
    {
        try
        {
            ensureStarted();
            // Unknown public states map to InternalFileState.unknown, so the query still reaches
            // the core instead of failing here.
            final InternalFileState internalState = SdkManagerImpl.toInternalFileState(state);
            return core.getAllNeonFilesWithState(internalState);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Translates the core's internal security category into the public enum constant of the same
     * name.
     */
    @Override
    public SecurityCategory getCurrentSecurityCategory() throws SdkException
    {
        try
        {
            ensureStarted();
            SecurityCategory2 holder = core.getSecurityCategory();
            switch (holder)
            {
                case NONE:
                    return SecurityCategory.NONE;
                case NO_PROTECTION:
                    return SecurityCategory.NO_PROTECTION;
                case OS_PROTECTION:
                    return SecurityCategory.OS_PROTECTION;
                case SW_PROTECTION:
                    return SecurityCategory.SW_PROTECTION;
                case HW_PROTECTION:
                    return SecurityCategory.HW_PROTECTION;
            }
            // Reached only when the internal value matches none of the five cases, because the
            // switch has no default.
            throw new BackendException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error"), "Error getting security category");
        }
        catch (final BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Counts LC messages queued toward the backend; both start and registration are required.
     */
    @Override
    public int getNumberOfLcMessagesToBackend() throws SdkException
    {
        try
        {
            ensureStarted();
            ensureRegistered();
            return core.getNumberOfLcMessagesToBackend();
        }
        catch (final BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * No start check, so the version is available right after getOrCreate.
     */
    @Override
    public String getVersion()
    {
        return core.getVersion();
    }

    /**
     * Triggers a backend synchronization when the push payload's collapse key equals synchDevice,
     * and silently ignores any other payload. Only a missing start throws here. That check runs
     * before the payload is inspected, so even a null payload throws when the SDK is not started.
     */
    @Override
    public void handlePushMessage(Object payload) throws SdkException
    {
        final String provisionMessage;
        try
        {
            ensureStarted();
            if (payload == null)
            {
                return;
            }
            // For an Intent the collapse key is read from its extras, and an Intent without that
            // extra is ignored.
            if (payload instanceof Intent)
            {
                final Intent bundle = (Intent) payload;
                if (!bundle.hasExtra("collapse_key"))
                {
                    return;
                }
                provisionMessage = bundle.getStringExtra("collapse_key");
            }
            else
            {
                // getCollapseKey is looked up on RemoteMessage by reflection and invoked on the
                // payload. If the payload is not a RemoteMessage or the call fails, the exception
                // is swallowed and the message is ignored.
                try
                {
                    // any other payload is treated as a Firebase remote message
                    provisionMessage = (String) RemoteMessage.class.getDeclaredMethod("getCollapseKey").invoke(payload);
                }
                catch (final Exception e)
                {
                    return;
                }
            }
            if (provisionMessage == null)
            {
                return;
            }
            // Example: an Intent whose collapse_key extra is synchDevice calls
            // synchronizeWithBackend. That method reports its own failures through
            // core.onSynchronizeError, so a missing registration does not throw from here.
            if (provisionMessage.equals("synchDevice"))
            {
                synchronizeWithBackend();
            }
        }
        catch (final BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Catches any Exception, not only BackendException, so a runtime failure inside the core also
     * surfaces as an SdkException with GENERAL_ERROR.
     */
    @Override
    public boolean isCertificatePinningActive() throws SdkException
    {
        try
        {
            ensureStarted();
            return core.isCertificatePinningActive();
        }
        catch (final Exception e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Returns the core's current LC project addressing flag after the start check.
     */
    @Override
    public boolean isLcProjectAddressingModeActive() throws SdkException
    {
        try
        {
            ensureStarted();
            return core.isLcProjectAddressingModeActive();
        }
        catch (final BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * The mode is converted before the file lookup, so an unknown mode fails with WRONG_PARAMETER
     * first. An SdkException from toFileHandle is not a BackendException, so it propagates
     * unchanged.
     */
    @Override
    public boolean isNeonFileDefaultActive(NeonFile neonFile, NeonFileDefaultMode mode) throws SdkException
    {
        try
        {
            ensureStarted();
            final DefaultScope scope = SdkManagerImpl.toInternalDefaultMode(mode);
            final FileEntry internalEntry = toFileHandle(neonFile);
            return core.isFileDefaultActive(internalEntry, scope);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Reports the core's registration flag; unlike ensureRegistered, this returns false instead of
     * throwing.
     */
    @Override
    public boolean isRegisteredToBackend() throws SdkException
    {
        try
        {
            ensureStarted();
            return core.isRegistered();
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * An unsupported interface throws WRONG_PARAMETER, wrapped as GENERAL_ERROR, rather than
     * returning false.
     */
    @Override
    public boolean isRfInterfaceActive(RfInterface rfInterface) throws SdkException
    {
        try
        {
            ensureStarted();
            final InterfaceType type = SdkManagerImpl.toInternalRfInterface(rfInterface);
            return core.isInterfaceActive(type);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Converts the interface, queries the device capabilities from the core, then returns the
     * core's hardware-enabled flag for the internal interface type.
     */
    @Override
    public boolean isRfInterfaceHardwareEnabled(RfInterface rfInterface) throws SdkException
    {
        try
        {
            ensureStarted();
            InterfaceType type = SdkManagerImpl.toInternalRfInterface(rfInterface);
            core.getDeviceCapabilities();
            return core.isInterfaceHardwareEnabled(type);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * The hardware must be enabled first: when it is not, this throws INTERFACE_NOT_HW_ENABLED
     * wrapped as GENERAL_ERROR rather than returning false. Otherwise the answer is the device
     * capabilities flag that matches the public interface.
     */
    @Override
    public boolean isRfInterfaceHardwareSupported(RfInterface rfInterface) throws SdkException
    {
        try
        {
            ensureStarted();
            final InterfaceType type = SdkManagerImpl.toInternalRfInterface(rfInterface);
            ensureHardwareEnabled(type);
            final DeviceCapabilities deviceCapabilities = core.getDeviceCapabilities();
            switch (rfInterface)
            {
                case BLE_CENTRAL:
                    return deviceCapabilities.isBleCentralSupported();
                case BLE_PERIPHERAL:
                    return deviceCapabilities.isBlePeripheralSupported();
                case NFC_HCE:
                    return deviceCapabilities.isHceSupported();
            }
            // Java requires a return after a switch without a default; the converter above has
            // already rejected any constant outside the three cases.
            return false;
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Does not call ensureStarted, so it answers false rather than throwing before start.
     */
    @Override
    public boolean isStarted() throws SdkException
    {
        try
        {
            return core.isStarted();
        }
        catch (final Exception e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Shared null check for the register methods; a null listener throws WRONG_PARAMETER.
     */
    public static void validateListener(BaseEventListener listener) throws BackendException
    {
        if (null == listener)
        {
            final String errorDescription = "Listener is not valid";
            final ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, errorDescription);
            throw new BackendException(errorInfo, errorDescription);
        }
    }

    /**
     * Listener registration needs no start, so listeners can be attached before start is called.
     * All five register methods pass their listener to the same core.addListener.
     */
    @Override
    public void registerForBackendEvents(BackendEventListener eventListener) throws SdkException
    {
        try
        {
            validateListener(eventListener);
            core.addListener(eventListener);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Same null check and core.addListener path as registerForBackendEvents.
     */
    @Override
    public void registerForLcMessageEvents(LcMessageEventListener eventListener) throws SdkException
    {
        try
        {
            validateListener(eventListener);
            core.addListener(eventListener);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void registerForNeonFileEvents(NeonFileEventListener eventListener) throws SdkException
    {
        try
        {
            validateListener(eventListener);
            core.addListener(eventListener);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void registerForReaderEvents(ReaderEventListener eventListener) throws SdkException
    {
        try
        {
            validateListener(eventListener);
            core.addListener(eventListener);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void registerForSdkEvents(SdkEventListener eventListener) throws SdkException
    {
        try
        {
            validateListener(eventListener);
            core.addListener(eventListener);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Failures, including a missing start, go to core.onRegisterError instead of being thrown.
     */
    @Override
    public void registerWithBackend(String telmerexMobileToken)
    {
        try
        {
            ensureStarted();
            core.registerWithBackend(telmerexMobileToken);
        }
        catch (BackendException e)
        {
            core.onRegisterError(e.getErrorInfo());
        }
    }

    /**
     * Errors go to core.onAddFileError. A file that cannot be resolved is reported with a bare
     * GENERAL_ERROR without its cause, while start and core failures keep their own ErrorInfo.
     */
    @Override
    public void requestAddNeonFile(NeonFile file)
    {
        try
        {
            ensureStarted();
            final FileEntry internalEntry;
            try
            {
                internalEntry = toFileHandle(file);
            }
            catch (SdkException ex)
            {
                core.onAddFileError(ErrorFactory.create(ErrorCode.GENERAL_ERROR));
                return;
            }
            // Calls the overload without parameters; the list version at the end of the class
            // passes its converted parameters instead.
            core.requestAddFile(internalEntry);
        }
        catch (BackendException e)
        {
            core.onAddFileError(e.getErrorInfo());
        }
    }

    /**
     * Mirrors requestAddNeonFile, but routes each failure to core.onRemoveFileError.
     */
    @Override
    public void requestRemoveNeonFile(NeonFile file)
    {
        try
        {
            ensureStarted();
            final FileEntry internalEntry;
            try
            {
                internalEntry = toFileHandle(file);
            }
            catch (SdkException ex)
            {
                core.onRemoveFileError(ErrorFactory.create(ErrorCode.GENERAL_ERROR));
                return;
            }
            core.requestRemoveFile(internalEntry);
        }
        catch (BackendException e)
        {
            core.onRemoveFileError(e.getErrorInfo());
        }
    }

    /**
     * Sends to MessageTarget.LCMOB without a project id and requires start and registration. Null
     * and oversized messages throw directly with LC_MESSAGE_TO_BACKEND_FAILED.
     */
    @Override
    public void sendLcMessageToBackendMobileApp(byte[] message) throws SdkException
    {
        try
        {
            ensureStarted();
            ensureRegistered();
            if (null == message)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "LC message must not be null");
                throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, ei));
            }
            // The caller's array is copied before the size check and the send, so later changes by
            // the caller don't alter the message. Example: a 32768-byte message is accepted, and a
            // 32769-byte message is rejected with WRONG_PARAMETER.
            final byte[] msg = message.clone();
            boolean isValid = msg.length <= 32768;
            if (!isValid)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "LC message must not be greater than 32768 bytes");
                throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, ei));
            }
            core.sendLcMessageToBackend(msg, MessageTarget.LCMOB, null);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, e));
        }
    }

    /**
     * Works like sendLcMessageToBackendMobileApp, but the file must resolve and be deployed, and
     * its project id goes with the LCPROJ target. A toFileHandle failure propagates as its own
     * GENERAL_ERROR SdkException, not as LC_MESSAGE_TO_BACKEND_FAILED.
     */
    @Override
    public void sendLcMessageToBackendProject(byte[] message, NeonFile file) throws SdkException
    {
        try
        {
            ensureStarted();
            ensureRegistered();
            if (null == message)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "LC message must not be null");
                throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, ei));
            }
            final byte[] msg = message.clone();
            boolean isValid = msg.length <= 32768;
            if (!isValid)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "LC message must not be greater than 32768 bytes");
                throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, ei));
            }
            // The file is resolved after the size checks, so an invalid message is reported before
            // an invalid file.
            final FileEntry fileHandle = toFileHandle(file);
            if (!fileHandle.isDeployed())
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "File in wrong state");
                throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, ei));
            }

            core.sendLcMessageToBackend(msg, MessageTarget.LCPROJ, fileHandle.getProjectId());
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_TO_BACKEND_FAILED, e));
        }
    }

    /**
     * Checks run in this order: start, registration, mode, null message, length, then interface.
     * The first check that fails decides the error text, and all of them use
     * LC_MESSAGE_SEND_FAILED.
     */
    @Override
    public void sendLcMessageToReader(byte[] message, LcMessageMode mode, RfInterface rfInterface) throws SdkException
    {
        try
        {
            ensureStarted();
            ensureRegistered();
            FileKeyFormat format;
            switch (mode)
            {
                case PLAIN:
                    format = FileKeyFormat.PLAIN;
                    break;
                case ENCRYPTED_MACED_FILE_KEYS:
                    format = FileKeyFormat.ENCRYPTED_MACED_FILE_KEYS;
                    break;
                default:
                    final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "LC message mode is not supported");
                    throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_SEND_FAILED, ei));
            }
            if (null == message)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "LC message must not be null");
                throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_SEND_FAILED, ei));
            }
            // Reader messages are capped far lower than backend messages: 200 bytes passes and 201
            // throws WRONG_PARAMETER. The copy keeps the sent bytes independent of the caller's
            // array.
            final byte[] msg = message.clone();
            boolean isValid = msg.length <= 200;
            if (!isValid)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "LC message can not be longer than 200 bytes");
                throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_SEND_FAILED, ei));
            }
            // Converted last, so an unsupported interface throws WRONG_PARAMETER only after the
            // message itself has passed validation.
            final InterfaceType internalRfInterface = toInternalRfInterface(rfInterface);
            core.sendLcMessageToReader(msg, format, internalRfInterface);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.LC_MESSAGE_SEND_FAILED, e));
        }
    }

    /**
     * Unlike sendLcMessageToReader, this does not require registration. The password has the same
     * null check and 200-byte limit and is copied before sending, with failures reported under
     * PASSWORD_SEND_FAILED.
     */
    @Override
    public void sendPasswordToReader(byte[] password, RfInterface rfInterface) throws SdkException
    {
        try
        {
            ensureStarted();
            if (null == password)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "password must not be null");
                throw new SdkException(SdkStatusFactory.create(SdkError.PASSWORD_SEND_FAILED, ei));
            }
            final byte[] pw = password.clone();
            boolean isValid = pw.length <= 200;
            if (!isValid)
            {
                final ErrorInfo ei = ErrorFactory.create(ErrorCode.WRONG_PARAMETER, "password can not be longer than 200 bytes");
                throw new SdkException(SdkStatusFactory.create(SdkError.PASSWORD_SEND_FAILED, ei));
            }
            final InterfaceType internalRfInterface = toInternalRfInterface(rfInterface);
            core.sendPasswordToReader(pw, internalRfInterface);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.PASSWORD_SEND_FAILED, e));
        }
    }

    /**
     * true calls core.enableCertificatePinning and false calls core.disableCertificatePinning;
     * isCertificatePinningActive reads the result back.
     */
    @Override
    public void setCertificatePinningActive(boolean active) throws SdkException
    {
        try
        {
            ensureStarted();
            if (active)
            {
                core.enableCertificatePinning();
            }
            else
            {
                core.disableCertificatePinning();
            }
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Passes the flag straight to the core after the start check.
     */
    @Override
    public void setLcProjectAddressingModeActive(boolean active) throws SdkException
    {
        try
        {
            ensureStarted();
            core.setLcProjectAddressingModeActive(active);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Holds syncLock, so it never overlaps setRfInterfaceActive. Deactivation passes false as the
     * core's second argument. After a successful toggle, the passed file is cast to NeonFileImpl
     * and marked dirty. An SdkException from toFileHandle propagates unchanged instead of as
     * SET_NEON_FILE_ACTIVE_FAILED.
     */
    @Override
    public void setNeonFileActive(NeonFile file, boolean isSet) throws SdkException
    {
        synchronized (syncLock)
        {
            try
            {
                ensureStarted();
                FileEntry internalEntry = toFileHandle(file);
                if (isSet)
                {
                    core.activateFile(internalEntry);
                }
                else
                {
                    core.deactivateFile(internalEntry, false);
                }
                ((NeonFileImpl) file).setDirty(true);
            }
            catch (BackendException e)
            {
                throw new SdkException(SdkStatusFactory.create(SdkError.SET_NEON_FILE_ACTIVE_FAILED, e));
            }
        }
    }

    /**
     * The mode is converted before the file is resolved; a resolution failure surfaces as
     * toFileHandle's own GENERAL_ERROR SdkException.
     */
    @Override
    public void setNeonFileDefaultActive(NeonFile neonfile, NeonFileDefaultMode mode, boolean active)
                    throws SdkException
    {
        try
        {
            ensureStarted();
            final DefaultScope internalScope = toInternalDefaultMode(mode);
            final FileEntry fileEntry = toFileHandle(neonfile);
            core.setFileDefaultActive(fileEntry, internalScope, active);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * A null type becomes UNKNOWN and is still passed to the core along with the token; an
     * unsupported type throws WRONG_PARAMETER wrapped as GENERAL_ERROR.
     */
    @Override
    public void setPushToken(String token, PushType type) throws SdkException
    {
        try
        {
            ensureStarted();
            final PushType2 pushTokenType = SdkManagerImpl.toPushTokenType(type);
            core.setPushToken(token, pushTokenType);
        }
        catch (BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Under syncLock, requires start, registration, a supported interface and enabled hardware, in
     * that order. Activation does not check the current state. Deactivation first requires the
     * interface to be active, so deactivating an inactive interface throws INTERFACE_NOT_ACTIVE
     * under SET_RF_INTERFACE_ACTIVE_FAILED.
     */
    @Override
    public void setRfInterfaceActive(RfInterface rfInterface, boolean active) throws SdkException
    {
        synchronized (syncLock)
        {
            try
            {
                ensureStarted();
                ensureRegistered();
                final InterfaceType internalRfInterface = toInternalRfInterface(rfInterface);
                ensureHardwareEnabled(internalRfInterface);
                if (active)
                {
                    core.activateInterface(internalRfInterface);
                }
                else
                {
                    ensureInterfaceActive(internalRfInterface);
                    core.deactivateInterface(internalRfInterface);
                }
            }
            catch (BackendException e)
            {
                throw new SdkException(SdkStatusFactory.create(SdkError.SET_RF_INTERFACE_ACTIVE_FAILED, e));
            }
        }
    }

    /**
     * Like getVersion, isStarted and listener handling, this runs without the start check. It also
     * wraps a NullPointerException from the core as GENERAL_ERROR.
     */
    @Override
    public void start(long clientTimeout, String apiKey, String organizationId, String backendUrl) throws SdkException
    {
        try
        {
            core.start(clientTimeout, apiKey, organizationId, backendUrl);
        }
        catch (final NullPointerException | BackendException e)
        {
            throw new SdkException(SdkStatusFactory.create(SdkError.GENERAL_ERROR, e));
        }
    }

    /**
     * Errors, including a missing start or registration, go to core.onSynchronizeError, so
     * handlePushMessage can call this without catching anything.
     */
    @Override
    public void synchronizeWithBackend()
    {
        try
        {
            ensureStarted();
            ensureRegistered();
            core.synchronizeWithBackend();
        }
        catch (BackendException e)
        {
            core.onSynchronizeError(e.getErrorInfo());
        }
    }

    /**
     * Accepts any listener type. A null listener is ignored and a BackendException from the core
     * is discarded, so unregistering never reports failure.
     */
    @Override
    public void unregisterAnyEvents(BaseEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        try
        {
            core.removeListener(listener);
        }
        catch (BackendException ignored)
        {
        }
    }

    /**
     * Same null skip and discarded error as unregisterAnyEvents, limited to backend listeners by
     * the parameter type.
     */
    @Override
    public void unregisterForBackendEvents(BackendEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        try
        {
            core.removeListener(listener);
        }
        catch (BackendException ignored)
        {
        }
    }

    /**
     * Same removal path as unregisterAnyEvents, for LC message listeners.
     */
    @Override
    public void unregisterForLcMessageEvents(LcMessageEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        try
        {
            core.removeListener(listener);
        }
        catch (BackendException ignored)
        {
        }
    }

    @Override
    public void unregisterForNeonFileEvents(NeonFileEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        try
        {
            core.removeListener(listener);
        }
        catch (BackendException ignored)
        {
        }
    }

    @Override
    public void unregisterForReaderEvents(ReaderEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        try
        {
            core.removeListener(listener);
        }
        catch (BackendException ignored)
        {
        }
    }

    @Override
    public void unregisterForSdkEvents(SdkEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        try
        {
            core.removeListener(listener);
        }
        catch (BackendException ignored)
        {
        }
    }

    /**
     * Failures, including a missing start, go to core.onUnregisterError rather than being thrown.
     */
    @Override
    public void unregisterWithBackend()
    {
        try
        {
            ensureStarted();
            core.unregisterWithBackend();
        }
        catch (BackendException e)
        {
            core.onUnregisterError(e.getErrorInfo());
        }
    }

    /**
     * Same resolution and error routing as the single-argument requestAddNeonFile, with each
     * NeonFileParameter copied into an internal FileParameter by key and value.
     */
    @Override
    public void requestAddNeonFile(NeonFile file, List<NeonFileParameter> parameters)
    {
        try
        {
            ensureStarted();
            final FileEntry internalEntry;
            try
            {
                internalEntry = toFileHandle(file);
            }
            catch (SdkException ex)
            {
                core.onAddFileError(ErrorFactory.create(ErrorCode.GENERAL_ERROR));
                return;
            }
            // A null list stays null for the core, while an empty list becomes an empty ArrayList.
            // Example: two parameters become two FileParameter entries in the same order.
            ArrayList<FileParameter> internalParameters = null;
            if (null != parameters)
            {
                internalParameters = new ArrayList<>(parameters.size());
                for (final NeonFileParameter library : parameters)
                {
                    internalParameters.add(new FileParameter(library.getKey(), library.getValue()));
                }
            }
            core.requestAddFile(internalEntry, internalParameters);
        }
        catch (BackendException e)
        {
            core.onAddFileError(e.getErrorInfo());
        }
    }
}
