/*
 * Manages Android host card emulation for a list of services, each keyed by a numeric id and an
 * IdMode, by registering each service's AID for the handler component under the "other" category
 * of the platform CardEmulation. Callers add services and then enable or disable them. While a
 * reader is connected, or the adapter is off or HCE is unsupported, those requests only record a
 * busy or not-ready state on the entry, and later advanceState passes pick the entry up.
 * advanceState is the state machine, driven by startHce, the adapter broadcast receiver, the
 * enable and disable calls, and the remote callbacks. Commands arrive through HceLibCallback from
 * a bound remote service and are checked against the list before the HceCallback hears of them.
 * The service list is guarded by lock, and the flags by the instance monitor, which several
 * methods take first.
 */
package com.telmerex.mobile.sdk.hce;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArrayMap;

import com.telmerex.mobile.sdk.device.DeviceChecks;
import com.telmerex.mobile.sdk.hceservice.AidException;
import com.telmerex.mobile.sdk.hceservice.HceCallback;
import com.telmerex.mobile.sdk.hceservice.HceException;
import com.telmerex.mobile.sdk.hceservice.ServiceEntry;
import com.telmerex.mobile.sdk.hceservice.ServiceState;
import com.telmerex.mobile.sdk.mode.IdMode;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceExchange;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class NfcHceManager implements HceLibCallback
{
    /**
     * Static, so it is shared by every instance in the process. The service connection sets and
     * clears it, and forwardResponse sends to the remote side only while it is true and
     * remoteService is non-null.
     */
    public static boolean remoteBound = false;
    /**
     * Proxy for the bound exchange service. It is created from the binder on connect and set to
     * null on disconnect.
     */
    public static RemoteHceService remoteService = null;
    // Status word returned for commands addressed to an unknown or disabled service
    public static final byte[] errorStatusWord = {(byte)0x6f, 0};
    /**
     * Cached result of updateAdapterState. It is false from construction until startHce or an
     * adapter broadcast refreshes it, and advanceState and enableService branch on it.
     */
    public boolean adapterEnabled;
    public final AdapterStateReceiver adapterStateReceiver = new AdapterStateReceiver();
    /**
     * Last adapter state seen. The receiver compares each broadcast against it so that repeated
     * broadcasts of the same state are ignored.
     */
    public NfcAdapterState adapterState;
    public final CardEmulation cardEmulation;
    /**
     * True between onConnected and onDeactivated or an adapter change. While it is set,
     * enableService and disableService only record busy states and leave the AID registrations
     * unchanged.
     */
    public boolean connected;
    public final Context context;
    public final HceCallback callback;
    /**
     * Lets the inner connection class hand this manager to registerCallback.
     */
    public final NfcHceManager owner = this;
    public final ComponentName hceExchangeComponent;
    public final ComponentName hceHandlerComponent;
    /**
     * Current state of the HCE state machine. The constructor sets it to HceStateInit, and
     * advanceState, enablePendingServices and enableActiveServices change it.
     */
    public HceState hceState;
    /**
     * Fixed at construction, either forced by DeviceChecks or the result of the system feature
     * check plus probeAidRegistration.
     */
    public final boolean hceSupported;
    /**
     * Guards the service list and the state of its entries. Java monitors are reentrant, so the
     * nested acquisitions of lock in this class do not block.
     */
    public final Object lock;
    public final NfcAdapter nfcAdapter;
    public final PackageManager packageManager;
    /**
     * Gate that lets advanceState leave HceStateInit. startHce sets it, the receiver sets it when
     * the adapter turns on, and advanceState clears it when it finds the adapter disabled.
     */
    public boolean started;
    /**
     * Parsed from the last accepted command and passed to onResponse and onSessionEnded. It stays
     * null until the first command is accepted.
     */
    public UUID sessionId;
    /**
     * A synchronized list, but it is still iterated only while holding lock, because iteration
     * over such a list is not atomic. addService keeps each (serviceId, idMode) pair to a single
     * entry.
     */
    public final List<ServiceEntry> services;
    public final RemoteServiceConnection serviceConnection = new RemoteServiceConnection();

    /**
     * Handles the binding that startHce makes to NfcHceExchange. On connect it publishes the proxy
     * and registers this manager as its callback, so commands and connection events reach the
     * HceLibCallback methods below.
     */
    private class RemoteServiceConnection implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the raw binder into the AIDL proxy before anything else uses it.
            NfcHceManager.remoteService = RemoteHceService.Stub.asInterface(service);
            NfcHceManager.remoteBound = true;
            try {
                // Only after this registration do onConnected, onCommandReceived and onDeactivated
                // start arriving. A RemoteException here is ignored, leaving the binding in place.
                NfcHceManager.remoteService.registerCallback(owner);
            } catch (RemoteException remoteexception) {}
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // Clearing both statics makes forwardResponse stop sending to a service that has gone
            // away.
            NfcHceManager.remoteService = null;
            NfcHceManager.remoteBound = false;
        }
    }

    /**
     * Tracks NFC adapter on/off broadcasts, refreshes the cached adapter flags and pushes the
     * state machine forward under the manager's monitor.
     */
    private class AdapterStateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.nfc.action.ADAPTER_STATE_CHANGED".equals(intent.getAction())) {
                // The state is read from the adapter itself rather than from the intent extras, so
                // transitional broadcasts count as Off until isEnabled returns true.
                NfcAdapterState nfcAdapterState = nfcAdapter.isEnabled() ? NfcAdapterState.NfcAdapterStateOn : NfcAdapterState.NfcAdapterStateOff;
                if (adapterState != nfcAdapterState) {
                    adapterState = nfcAdapterState;

                    // Takes the manager's monitor, the same one used by updateAdapterState,
                    // setConnected and advanceState, so the flags change together with the
                    // state-machine step.
                    synchronized (NfcHceManager.this) {
                        adapterEnabled = updateAdapterState();
                        if(!(adapterEnabled)) {
                            // With the adapter off, every enabled entry is moved to the not-ready
                            // state, and the callback hears onServiceDisabled for each one
                            // handled.
                            markServicesNotReady();
                        }else {
                            // Marks the manager as started, so the next advanceState can leave
                            // HceStateInit once the adapter is back on.
                            started = true;
                        }

                        if(adapterState != null) {
                            // Both adapter states clear the connected flag, so any adapter toggle
                            // ends the reader session as seen by this class.
                            switch (adapterState) {
                                case NfcAdapterStateOn: {
                                    setConnected(false);
                                    break;
                                }
                                case NfcAdapterStateOff: {
                                    setConnected(false);
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }

                        // The state machine runs before the callback hears of the adapter change.
                        // advanceState itself may also report the adapter state when it drops back
                        // to HceStateInit.
                        advanceState();

                        if(callback != null) {
                            callback.onNfcAdapterStateChanged(adapterState);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a response to the remote exchange service when bound, then always reports it to the
     * callback together with the current sessionId. A RemoteException is swallowed, so the
     * callback is still notified when the send fails.
     */
    public void forwardResponse(long serviceId, IdMode idMode, byte[] data) {
        try {
            RemoteHceService service = remoteService;
            if (remoteBound && service != null) {
                service.sendResponse(data);
            }
        } catch (RemoteException remoteexception) {}

        if (callback != null) {
            callback.onResponse(serviceId, idMode, data, sessionId);
        }
    }

    /**
     * Adding an existing (serviceId, idMode) pair does not create a duplicate: the entry is reset
     * to the Added state and reported again. No AID is registered here; that happens in
     * enableService.
     */
    public void addService(long serviceId, IdMode idMode) throws HceException {
        synchronized (lock) {
            ServiceEntry entry = findService(serviceId, idMode);
            if (entry != null) {
                entry.setState(ServiceState.ServiceStateAdded);
            }else {
                entry = new ServiceEntry(serviceId, idMode);
                entry.setState(ServiceState.ServiceStateAdded);
                services.add(entry);
            }

            if (callback != null) {
                callback.onServiceAdded(entry.getServiceId(), entry.getIdMode());
            }
        }
    }

    /**
     * Throws when the pair is unknown. An entry whose isRemovalBlocked holds is left in the list
     * without any error. An enabled entry is disabled first, and an HceException from that step
     * propagates and leaves the entry in the list.
     */
    public synchronized void removeService(long serviceId, IdMode idMode, boolean skipCallback) throws HceException {
        synchronized (lock) {
            ServiceEntry entry = findService(serviceId, idMode);
            if (entry == null) {
                throw new HceException("Service not found");
            }

            if(entry.isRemovalBlocked()) {
                return;
            }else {
                if (entry.isEnabled()) {
                    // disableService unregisters the AID, or only records a busy state while a
                    // reader is connected. With skipCallback the entry is then forced to Disabled;
                    // otherwise advanceState runs instead.
                    disableService(entry.getServiceId(), entry.getIdMode(), skipCallback);
                    if(skipCallback) {
                        entry.setState(ServiceState.ServiceStateDisabled);
                    }else {
                        advanceState();
                    }
                }

                services.remove(entry);
                if (!skipCallback) {
                    if (callback != null) {
                        callback.onServiceRemoved(entry.getServiceId(), entry.getIdMode());
                    }
                }
            }
        }
    }

    /**
     * There are three outcomes. While connected, the entry is marked busy and false is returned.
     * With the adapter on and HCE supported, the AID is registered, the entry becomes Enabled and
     * true is returned, or an HceException is thrown. Otherwise the entry is marked not ready and
     * false is returned.
     */
    public synchronized boolean enableService(long serviceId, IdMode idMode) throws HceException {
        boolean onEnabled;
        synchronized (lock) {
            ServiceEntry entry = findService(serviceId, idMode);
            if (entry == null) {
                throw new HceException("Service not found");
            }

            onEnabled = false;
            boolean isConnected = isConnected();
            if(isConnected) {
                entry.setState(ServiceState.ServiceStateEnabled_HCE_busy);
            }else {
                if (isAdapterEnabled() && isHceSupported()) {
                    onEnabled = registerServiceAid(entry);
                    if(onEnabled) {
                        entry.setState(ServiceState.ServiceStateEnabled);
                    }else {
                        throw new HceException("Unable to enable service with identifier " + entry.getServiceId() + " and mode " + entry.getIdMode());
                    }
                }else {
                    entry.setState(ServiceState.ServiceStateEnabled_HCE_not_ready);
                }
            }

            // onServiceEnabled fires only when the AID was actually registered. Entries left busy
            // or not ready are reported later, by enablePendingServices or enableActiveServices.
            if(onEnabled && callback != null) {
                callback.onServiceEnabled(entry.getServiceId(), entry.getIdMode());
            }
        }
        // Runs after lock is released, so a first enabled service can move the machine from
        // HceStateInitDone or HceStateIdle to HceStateActive.
        advanceState();
        return onEnabled;
    }

    /**
     * While connected, the entry is only marked busy and false is returned. Otherwise the AID is
     * unregistered and the entry becomes Disabled, or an HceException is thrown if unregistering
     * fails.
     */
    public synchronized boolean disableService(long serviceId, IdMode idMode, boolean skipCallback) throws HceException {
        boolean disabled;
        synchronized (lock) {
            ServiceEntry entry = findService(serviceId, idMode);
            if (entry == null) {
                throw new HceException("Service not found");
            }

            boolean flag = entry.isDisableDeferred();
            // Captures whether the entry was already in a deferred or pending state before this
            // call. In that case onServiceDisabled is not sent.
            boolean flag2 = flag || entry.isEnableDeferred() || entry.isEnablePending();
            disabled = false;
            if (isConnected()) {
                entry.setState(ServiceState.ServiceStateDisabled_HCE_busy);
            }else {
                disabled = unregisterServiceAid(entry);
                if (disabled) {
                    entry.setState(ServiceState.ServiceStateDisabled);
                }else {
                    throw new HceException("Unable to disable service with identifier " + entry.getServiceId() + " and mode " + entry.getIdMode());
                }
            }

            if (!flag2) {
                if (callback != null) {
                    callback.onServiceDisabled(entry.getServiceId(), entry.getIdMode());
                }
            }
        }
        advanceState();
        return disabled;
    }

    /**
     * Does nothing if cardEmulation or the handler component is null. The constructor throws
     * instead of leaving either null.
     */
    public synchronized void removeAllServices(boolean skipCallback) {
        synchronized (lock) {
            if(cardEmulation == null || hceHandlerComponent == null) {
                return;
            }

            // The entries are copied first because removeService changes services, and iterating the
            // live list would throw ConcurrentModificationException.
            ArrayList<ServiceEntry> entries = new ArrayList<>(services);

            for(ServiceEntry entry : entries) {
                try {
                    // An HceException from one entry is ignored, so the remaining entries are
                    // still removed.
                    removeService(entry.getServiceId(), entry.getIdMode(), skipCallback);
                }catch (HceException ex) {}
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /**
     * CardEmulation replaces the whole AID list registered for a component and category, so the
     * current list is read, extended and written back. For example, a registered list [A] and an
     * entry AID B give [A, B]. An entry whose getAid throws returns false, which enableService
     * turns into an HceException.
     */
    public final boolean registerServiceAid(ServiceEntry serviceEntry) {
        List<String> list;
        if((list = this.cardEmulation.getAidsForService(this.hceHandlerComponent, "other")) == null) {
            list = new ArrayList();
        }

        String defaultAid;
        try {
            defaultAid = serviceEntry.getAid();
        }catch(AidException aidException) {
            return false;
        }

        if(!(list.contains(defaultAid))) {
            list.add(defaultAid);
        }

        return cardEmulation.registerAidsForService(hceHandlerComponent, "other", list);
    }

    /**
     * Performs the inverse read-modify-write. For example, [A, B] minus B re-registers [A], while
     * [B] minus B calls removeAidsForService instead of registering an empty list. The return
     * value is the platform result of that final call.
     */
    public final boolean unregisterServiceAid(ServiceEntry serviceEntry) {
        List<String> list;
        if((list = this.cardEmulation.getAidsForService(this.hceHandlerComponent, "other")) == null) {
            list = new ArrayList();
        }

        String defaultAid;
        try {
            defaultAid = serviceEntry.getAid();
        }catch(AidException aidException) {
            return false;
        }

        if(list.contains(defaultAid)) {
            list.remove(defaultAid);
        }

        return list.isEmpty() ? cardEmulation.removeAidsForService(hceHandlerComponent, "other") : cardEmulation.registerAidsForService(this.hceHandlerComponent, "other", list);
    }

    /**
     * The scan is repeated once per list entry. Each pass takes the last entry that reports
     * isEnabled, looks it up again by id and mode, moves it to the not-ready state and reports
     * onServiceDisabled.
     */
    public final void markServicesNotReady() {
        synchronized (lock) {
            IdMode idMode = IdMode.MobileAppIdMode;
            long serviceId = 0L;
            int j = services.size();
            for(int i = 0; i < j; i++) {
                boolean flag = false;
                for(ServiceEntry serviceEntry : services) {
                    if(serviceEntry.isEnabled()) {
                        flag = true;
                        serviceId = serviceEntry.getServiceId();
                        idMode = serviceEntry.getIdMode();
                    }
                }

                if(flag) {
                    ServiceEntry serviceEntry2 = findService(serviceId, idMode);
                    if(serviceEntry2 != null) {
                        serviceEntry2.setState(ServiceState.ServiceStateEnabled_HCE_not_ready);
                        if(callback != null) {
                            callback.onServiceDisabled(serviceId, idMode);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same repeated-scan pattern for entries whose disable was deferred. An entry becomes
     * Disabled only when unregistering its AID succeeds; otherwise its state is left unchanged.
     */
    public final void disableHceServices() {
        synchronized (lock) {
            IdMode idMode = IdMode.MobileAppIdMode;
            long serviceId = 0L;
            int j = services.size();
            for(int i = 0; i < j; i++) {
                boolean flag = false;
                synchronized (lock) {
                    for(ServiceEntry serviceEntry : services) {
                        if(serviceEntry.isDisableDeferred()) {
                            flag = true;
                            serviceId = serviceEntry.getServiceId();
                            idMode = serviceEntry.getIdMode();
                        }
                    }
                }

                if(flag) {
                    ServiceEntry serviceEntry2 = findService(serviceId, idMode);
                    if (serviceEntry2 != null && unregisterServiceAid(serviceEntry2)) {
                        serviceEntry2.setState(ServiceState.ServiceStateDisabled);
                    }
                }
            }
        }
    }

    /**
     * Each pass takes the last entry that reports isEnablePending, and the loop stops as soon as
     * none is found. A successful registration first moves hceState to HceStateActive, reporting
     * that only on change, then marks the entry Enabled and reports it.
     */
    public final void enablePendingServices() {
        synchronized (lock) {
            IdMode idMode = IdMode.MobileAppIdMode;
            long serviceId = 0L;
            int j = services.size();
            for (int i = 0; i < j; i++) {
                boolean flag = false;
                for (ServiceEntry serviceEntry : services) {
                    if (serviceEntry.isEnablePending()) {
                        flag = true;
                        serviceId = serviceEntry.getServiceId();
                        idMode = serviceEntry.getIdMode();
                    }
                }

                if (!(flag)) {
                    break;
                }

                ServiceEntry serviceEntry2 = findService(serviceId, idMode);
                if (serviceEntry2 != null && registerServiceAid(serviceEntry2)) {
                    if (hceState != HceState.HceStateActive) {
                        hceState = HceState.HceStateActive;
                        if (callback != null) {
                            callback.onHceStateChanged(hceState);
                        }
                    }

                    serviceEntry2.setState(ServiceState.ServiceStateEnabled);
                    if (callback != null) {
                        callback.onServiceEnabled(serviceId, idMode);
                    }
                }
            }
        }
    }

    /**
     * Same as enablePendingServices, but for entries whose isEnableDeferred holds. This loop has
     * no early exit and always runs once per list entry.
     */
    public final void enableActiveServices() {
        synchronized (lock) {
            IdMode iDmode = IdMode.MobileAppIdMode;
            long serviceId = 0L;
            int j = services.size();
            for (int i = 0; i < j; i++) {
                boolean flag = false;
                for (ServiceEntry serviceEntry : services) {
                    if (serviceEntry.isEnableDeferred()) {
                        flag = true;
                        serviceId = serviceEntry.getServiceId();
                        iDmode = serviceEntry.getIdMode();
                    }
                }

                if (flag) {
                    ServiceEntry serviceEntry2 = findService(serviceId, iDmode);
                    if (serviceEntry2 != null && registerServiceAid(serviceEntry2)) {
                        if (hceState != HceState.HceStateActive) {
                            hceState = HceState.HceStateActive;
                            if (callback != null) {
                                callback.onHceStateChanged(hceState);
                            }
                        }

                        serviceEntry2.setState(ServiceState.ServiceStateEnabled);
                        if (callback != null) {
                            callback.onServiceEnabled(serviceId, iDmode);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rejects a null context or callback, then requires a default NFC adapter and a CardEmulation
     * instance. Any exception in that block, including the HceExceptions thrown inside it, is
     * wrapped in a new HceException.
     */
    public NfcHceManager(Context context, HceCallback callback) throws HceException {
        super();

        if(context == null) {
            throw new HceException("Context not valid");
        }else if(callback == null) {
            throw new HceException("Callback Object is not valid");
        }

        this.context = context;
        this.callback = callback;
        try {
            this.packageManager = context.getPackageManager();
            this.nfcAdapter = NfcAdapter.getDefaultAdapter(this.context);
            if(this.nfcAdapter == null) {
                throw new HceException("No NFC support found");
            }

            this.cardEmulation = CardEmulation.getInstance(this.nfcAdapter);
            if(this.cardEmulation == null) {
                throw new HceException("No Card emulation support found");
            }

            this.hceHandlerComponent = new ComponentName(this.context, NfcHceHandler.class);
            this.hceExchangeComponent = new ComponentName(this.context, NfcHceExchange.class);
        }catch(Exception exception) {
            throw new HceException(exception);
        }

        // Adapter broadcasts are delivered to the receiver from here on, before startHce is
        // called.
        this.context.registerReceiver(this.adapterStateReceiver, new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED"));
        this.hceState = HceState.HceStateInit;

        boolean hceSupported;
        try {
            if (!DeviceChecks.isHceSupportForced()) {
                // The probe runs only when the system reports the HCE feature, and any exception
                // during either check leaves HCE marked unsupported.
                hceSupported = this.packageManager.hasSystemFeature("android.hardware.nfc.hce") && probeAidRegistration();
            }else {
                hceSupported = true;
            }
        } catch (Exception ignored) {
            hceSupported = false;
        }

        this.hceSupported = hceSupported;
        this.services = Collections.synchronizedList(new ArrayList<>());
        this.adapterEnabled = false;
        this.started = false;
        this.lock = new Object();
    }

    // Verifies the manifest declaration of the HCE services and tries a test AID registration
    public final boolean probeAidRegistration() {
        // Succeeds only when several conditions hold. The handler must require BIND_NFC_SERVICE,
        // carry the host_apdu_service meta-data key, and the package must contain an xml resource
        // named apduservice. The exchange component must also exist; otherwise getServiceInfo
        // throws NameNotFoundException and false is returned.
        boolean apduService = false;
        if(packageManager == null) {
            return false;
        }

        try {
            ServiceInfo serviceInfo = packageManager.getServiceInfo(hceHandlerComponent, PackageManager.GET_META_DATA);
            BaseBundle metaData = serviceInfo.metaData;
            String permission = serviceInfo.permission;
            if(permission != null && permission.equals("android.permission.BIND_NFC_SERVICE")) {
                Iterator<String> iterator = metaData.keySet().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equals("android.nfc.cardemulation.host_apdu_service") && context.getResources().getIdentifier("apduservice", "xml", context.getPackageName()) != 0) {
                        apduService = true;
                    }
                }
            }

            packageManager.getServiceInfo(hceExchangeComponent, 0);
        }catch(PackageManager.NameNotFoundException e) {
            return false;
        }

        if(!apduService) {
            return false;
        }

        List<String> list;
        if((list = this.cardEmulation.getAidsForService(this.hceHandlerComponent, "other")) == null) {
            list = new ArrayList();
        }

        // A throwaway entry with id 0 in ProjectIdMode supplies the test AID. If registering it is
        // accepted, the previous list is restored, or removed entirely when it was empty. The
        // return value is whether the platform accepted the test registration.
        ServiceEntry serviceEntry = new ServiceEntry(0, IdMode.ProjectIdMode);
        String defaultAid = null;
        try {
            defaultAid = serviceEntry.getAid();
        }catch(HceAidException aidException) {
        }

        list.add(defaultAid);
        boolean aidRegistered = this.cardEmulation.registerAidsForService(this.hceHandlerComponent, "other", list);
        if(aidRegistered) {
            list.remove(defaultAid);
            if (list.size() == 0) {
                this.cardEmulation.removeAidsForService(this.hceHandlerComponent, "other");
            }else {
                this.cardEmulation.registerAidsForService(this.hceHandlerComponent, "other", list);
            }
        }

        return aidRegistered;
    }

    /**
     * Also rewrites adapterState, resetting it to Off and setting On only when the adapter is
     * enabled. Callers store the returned flag in adapterEnabled.
     */
    public final synchronized boolean updateAdapterState() {
        boolean adapterEnabled;
        this.adapterState = NfcAdapterState.NfcAdapterStateOff;
        if (this.nfcAdapter == null) {
            adapterEnabled = false;
        }else {
            adapterEnabled = this.nfcAdapter.isEnabled();
            if (adapterEnabled) {
                this.adapterState = NfcAdapterState.NfcAdapterStateOn;
            }
        }
        return adapterEnabled;
    }

    /**
     * True as soon as any entry reports isEnabled. It returns false for an empty list.
     */
    public final synchronized boolean hasEnabledService() {
        synchronized (lock) {
            Iterator<ServiceEntry> iterator = services.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Drives the HCE state machine and reports state changes to the callback
    public final synchronized void advanceState() {
        // The first switch only handles HceStateInit, so a newly started manager can move on in
        // the same call. For example, after startHce with the adapter on and HCE supported, Init
        // becomes InitDone and is reported. The second switch then applies queued work and moves
        // to Active if any service is enabled.
        switch(hceState) {
            case HceStateInit: {
                if (started) {
                    if(!(hceSupported)) {
                        hceState = HceState.HceStateErrorNotSupported;
                        if(callback != null) {
                            callback.onHceStateChanged(hceState);
                        }
                    }else {
                        // With the adapter off, started is cleared and the state stays Init. The
                        // callback is given the adapter state rather than an HCE state.
                        if (!adapterEnabled) {
                            started = false;
                            hceState = HceState.HceStateInit;
                            if(callback != null) {
                                callback.onNfcAdapterStateChanged(adapterState);
                            }
                        }else {
                            hceState = HceState.HceStateInitDone;
                            if(callback != null) {
                                callback.onHceStateChanged(hceState);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }

        switch(hceState) {
            case HceStateInitDone: {
                if(!(hceSupported)) {
                    hceState = HceState.HceStateErrorNotSupported;
                    if(callback != null) {
                        callback.onHceStateChanged(hceState);
                    }
                }else {
                    if (!adapterEnabled) {
                        started = false;
                        hceState = HceState.HceStateInit;
                        if(callback != null) {
                            callback.onNfcAdapterStateChanged(adapterState);
                        }
                        break;
                    }

                    // Applies queued work in a fixed order: pending enables, then deferred
                    // enables, then deferred disables.
                    enablePendingServices();
                    enableActiveServices();
                    disableHceServices();

                    if(hasEnabledService()) {
                        if (hceState != HceState.HceStateActive) {
                            hceState = HceState.HceStateActive;
                            if (callback != null) {
                                callback.onHceStateChanged(hceState);
                            }
                        }
                    }
                }

                break;
            }
            case HceStateIdle: {
                if(adapterEnabled) {
                    enablePendingServices();
                    enableActiveServices();
                    disableHceServices();
                    if(hasEnabledService()) {
                        hceState = HceState.HceStateActive;
                        if(callback != null) {
                            callback.onHceStateChanged(hceState);
                        }
                    }
                }
                break;
            }
            // NotActive is transient. It becomes Idle, or Init when the adapter is off.
            case HceStateNotActive: {
                hceState = HceState.HceStateIdle;
                if(!(isAdapterEnabled())) {
                    hceState = HceState.HceStateInit;
                }
                break;
            }
            case HceStateActive: {
                // A reader connection moves Active to Connected. If no service is enabled, the
                // NotActive check below overrides that, and the final block turns NotActive into
                // Idle or Init.
                if(connected) {
                    hceState = HceState.HceStateConnected;
                    if (callback != null) {
                        callback.onHceStateChanged(hceState);
                    }
                }

                if(!(hasEnabledService())) {
                    hceState = HceState.HceStateNotActive;
                    if(callback != null) {
                        callback.onHceStateChanged(hceState);
                    }
                }

                break;
            }
            case HceStateConnected: {
                // On disconnect, Disconnected is reported, and the state then returns to Active
                // without a further report. Work that was queued as busy while the reader was
                // connected is applied here if the adapter is on.
                if(!(connected)) {
                    hceState = HceState.HceStateDisconnected;
                    if(callback != null) {
                        callback.onHceStateChanged(hceState);
                    }

                    hceState = HceState.HceStateActive;
                    if(adapterEnabled) {
                        enablePendingServices();
                        enableActiveServices();
                        disableHceServices();
                    }
                }

                if(!(hasEnabledService())) {
                    hceState = HceState.HceStateNotActive;
                    if(callback != null) {
                        callback.onHceStateChanged(hceState);
                    }
                }

                break;
            }
            case HceStateDisconnected: {
                hceState = HceState.HceStateDisconnected;
                if(callback != null) {
                    callback.onHceStateChanged(hceState);
                }
                // After reporting Disconnected, the state returns to Active, or to Idle (reported)
                // when no service remains enabled.
                hceState = HceState.HceStateActive;
                if(!(hasEnabledService())) {
                    hceState = HceState.HceStateIdle;
                    if(callback != null) {
                        callback.onHceStateChanged(hceState);
                    }
                }

                break;
            }
            default: {
                break;
            }
        }

        // Ensures NotActive never survives a call. For example, Active with its last service
        // disabled reports NotActive and then ends as Idle, or Init when the adapter is off.
        if(hceState == HceState.HceStateNotActive) {
            hceState = HceState.HceStateIdle;
            if(!(isAdapterEnabled())) {
                hceState = HceState.HceStateInit;
            }
        }
    }

    /**
     * Synchronized, so enableService and disableService, which read the flag through isConnected,
     * see the latest value.
     */
    public final synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    public final synchronized boolean isConnected() {
        return this.connected;
    }

    /**
     * Linear scan that returns the first entry matching both id and mode, or null. Duplicates
     * cannot occur because addService reuses existing entries.
     */
    public final ServiceEntry findService(long serviceId, IdMode idMode) {
        synchronized (lock) {
            for(ServiceEntry entry : services) {
                if(entry.getServiceId() == serviceId && entry.getIdMode() == idMode) {
                    return entry;
                }
            }
        }

        return null;
    }

    /**
     * Starting the exchange service as well as binding it keeps it running independently of this
     * binding. Until this method or an adapter-on broadcast sets started, advanceState stays in
     * HceStateInit.
     */
    public void startHce() {
        Intent intent = new Intent(context, NfcHceExchange.class);
        context.startService(intent);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        synchronized (this) {
            this.adapterEnabled = this.updateAdapterState();
            this.started = true;
            this.advanceState();
        }
    }

    public synchronized boolean isHceSupported() {
        return this.hceSupported;
    }

    public final synchronized boolean isAdapterEnabled() {
        return this.adapterEnabled;
    }

    /**
     * Removes every service without callbacks, which unregisters AIDs where possible, then unbinds
     * and stops listening for adapter broadcasts. Exceptions from unbinding or unregistering, such
     * as when already unbound, are ignored.
     */
    @Override
    public void shutdown() throws RemoteException {
        removeAllServices(true);
        if (context != null) {
            if (serviceConnection != null) {
                try {
                    context.unbindService(serviceConnection);
                } catch (Exception e) {
                }
            }
            if (adapterStateReceiver != null) {
                try {
                    context.unregisterReceiver(adapterStateReceiver);
                } catch (Exception e2) {
                }
            }
        }
    }

    @Override
    public void onDeactivated(int nfcState) throws RemoteException {
        this.setConnected(false);
        this.advanceState();
        callback.onSessionEnded(this.sessionId);
    }

    @Override
    public void onConnected(long serviceId, byte idMode, final byte[] data) throws RemoteException {
        this.setConnected(true);
        this.advanceState();
    }

    @Override
    public void onCommandReceived(long serviceId, byte mode, String sessionId, final byte[] data) throws RemoteException {
        IdMode idMode = IdMode.ProjectIdMode;
        if(mode == 1) {
            idMode =IdMode.MobileAppIdMode;
        }

        synchronized(this.lock) {
            ServiceEntry serviceEntry = this.findService(serviceId, idMode);
            if(serviceEntry == null) {
                this.forwardResponse(serviceId, idMode, errorStatusWord);
                return;
            }
            if(serviceEntry.getState() != ServiceState.ServiceStateEnabled) {
                this.forwardResponse(serviceId, idMode, errorStatusWord);
                return;
            }
        }

        // UUID.fromString throws IllegalArgumentException for a malformed string, in which case
        // sessionId keeps its previous value and the callback is not notified.
        this.sessionId = UUID.fromString(sessionId);
        if(this.callback != null) {
            this.callback.onCommand(serviceId, idMode, data, this.sessionId);
            this.callback.onServiceSelected(serviceId, idMode, this.sessionId);
        }
    }
}
