/*
 * Adapts an NfcHceManager service to the SDK's LibListener: public methods forward session
 * requests to the service, and HceCallback events coming back become LibListener calls tagged with
 * the HCE lib source. start must run first, because it creates the service and the other requests
 * return early while hceService is null. When the device check reports HCE disabled, no service is
 * created. A one-permit semaphore serialises exchanges: activateHce and disableHce take it and
 * keep it when the service accepts, and it is given back on the handler thread once onCommandSent
 * or onResponseReceived reports the exchange.
 */
package com.telmerex.mobile.sdk.hce;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.telmerex.mobile.sdk.common.DeviceChecks;
import com.telmerex.mobile.sdk.hceservice.HceCallback;
import com.telmerex.mobile.sdk.lib.IdMode;
import com.telmerex.mobile.sdk.lib.LibListener;
import com.telmerex.mobile.sdk.lib.LibSource;
import com.telmerex.mobile.sdk.lib.LibState;

import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class HceManager implements HceCallback
{
    public static final LibSource libSource = LibSource.LibSourceHce;
    /**
     * Read once at class load; when true, enable, disable, suspend and isActive report true and
     * activateHce reports false, all without a service.
     */
    public static final boolean hceDisabled = DeviceChecks.isHceDisabled();

    public LibListener         listener; // listener that receives the state changes and events of this lib source

    /**
     * Runs sent-command and response notifications on a dedicated background thread instead of the
     * thread that delivered the service callback.
     */
    public final Handler       handler;
    /**
     * Single permit held from the start of an activate or disable exchange until its completion
     * callback; unlike a monitor, a semaphore can be released by the handler thread, which never
     * took it.
     */
    public final Semaphore     lock;

    public final Context       context;

    public NfcHceManager       hceService;
    /**
     * Last NFC adapter state recorded; null until the first init-done or adapter-off event, and
     * used to drop repeated adapter events.
     */
    public NfcAdapterState     nfcState;
    public boolean             enabled;

    public HceManager(Context context)
    {
        this.context    = context;

        enabled         = false;
        lock            = new Semaphore(1);
        
        final HandlerThread         thread;

        thread       = new HandlerThread("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib");
        thread.start();
        handler = new Handler(thread.getLooper());
    }



    // PUBLIC METHODS
    public synchronized void start() throws HceException
    {
        final HceState          state;

        if (hceDisabled)
        {
            // hceService stays null on this branch, so startHce below is skipped; the
            // not-activated state is lost if setListener has not run yet.
            enabled = true;

            notifyState(LibState.LibStateErrorNotActivated);
        }
        else
        {
            try
            {
                this.hceService         = new NfcHceManager(this.context, this);

                enabled                 = true;
            }
            catch (com.telmerex.mobile.sdk.hceservice.HceServiceException ex)
            {
                throw new HceException(ex);
            }
        }

        state   = HceState.HceStateUnknown;

        if (hceService != null && enabled)
        {
            hceService.startHce();
        }
    }

    public synchronized boolean enableHce(long sessionId, IdMode idMode) throws HceException
    {
        if (hceDisabled)
        {
            return true;
        }

        if (null == hceService)
        {
            return false;
        }

        try
        {
            // Registers the session without the semaphore; only activateHce and disableHce take
            // it.
            hceService.addService(sessionId, idMode);
        }
        catch (com.telmerex.mobile.sdk.hceservice.HceServiceException e)
        {
            throw new HceException("Error during enable HCE service", e);
        }

        return true;
    }

    public synchronized boolean disableHce(long sessionId, IdMode idMode) throws HceException
    {
        boolean             res;

        if (hceDisabled)
        {
            return true;
        }

        if (null == hceService)
        {
            return false;
        }

        try
        {
            // Waits up to one second for the previous exchange to finish; a timeout surfaces as
            // HceException and nothing is sent.
            acquireLock();

            res     = hceService.disableService(sessionId, idMode, false);

            // A refused disable starts no exchange, so no completion callback would release the
            // permit and it is given back here; on success it stays held until onCommandSent or
            // onResponseReceived.
            if (!res)
            {
                releaseLock();
            }
        }
        catch (com.telmerex.mobile.sdk.hceservice.HceServiceException e)
        {
            // Released before rethrowing so a failed disable does not block the next exchange.
            releaseLock();

            throw new HceException("Error during disable HCE service", e);
        }

        return res;
    }

    public synchronized boolean activateHce(long sessionId, IdMode idMode) throws HceException
    {
        if (hceDisabled)
        {
            // With HCE disabled, activation is the one request that reports false.
            return false;
        }

        if (null == hceService)
        {
            return false;
        }

        // check if device supports HCE
        if (!hceService.isHceSupported())
        {
            return false;
        }

        try
        {
            // If the wait times out, acquireLock's exception leaves this method before
            // enableService runs and without holding the permit.
            acquireLock();

            if (!hceService.enableService(sessionId, idMode))
            {
                // Released before throwing; a held permit would make every later activate or
                // disable time out after one second.
                releaseLock();
                throw new HceException("Error during enable HCE service");
            }
        }
        catch (com.telmerex.mobile.sdk.hceservice.HceServiceException e)
        {
            releaseLock();
            throw new HceException("Error during enable HCE service", e);
        }

        return true;
    }

    public synchronized boolean suspendHce(long sessionId, IdMode idMode) throws HceException
    {
        if (hceDisabled)
        {
            return true;
        }

        if (null == hceService)
        {
            return false;
        }

        try
        {
            hceService.removeService(sessionId, idMode, false);
        }
        catch (com.telmerex.mobile.sdk.hceservice.HceServiceException e)
        {
            throw new HceException("Error during enable HCE service", e);
        }

        return true;
    }

    public synchronized void resetHce()
    {
        if (null == hceService)
        {
            return;
        }

        hceService.removeAllServices(false);
    }

    public synchronized boolean isActive()
    {
        if (hceDisabled)
        {
            return true;
        }

        if (null == hceService)
        {
            return false;
        }

        // With a service present, true means the device supports HCE, not that a session is
        // running.
        return hceService.isHceSupported();
    }



    // PUBLIC METHODS: LISTENER
    public synchronized boolean setListener(LibListener listener)
    {
        // A null listener is rejected, so once set the listener can be replaced but never cleared.
        if (null == listener)
        {
            return false;
        }

        this.listener   = listener;

        return true;
    }



    // HELPERS
    public final void notifyState(LibState state)
    {
        if (listener != null)
        {
            listener.onLibStateChanged(libSource, state);
        }
    }

    public final void acquireLock() throws HceException
    {
        try
        {
            // One-second bound; a timeout and an interrupt raise the same message, so callers
            // cannot tell them apart.
            if (!lock.tryAcquire(1000, TimeUnit.MILLISECONDS))
            {
                throw new HceException("Error while acquire the lock");
            }
        }
        catch (InterruptedException ex)
        {
            throw new HceException("Error while acquire the lock");
        }
    }

    public final void releaseLock()
    {
        // Semaphore release does not check which thread acquired, so the handler thread may call
        // it; each release must pair with one successful acquire, or the count rises past one and
        // two exchanges can overlap.
        lock.release();
    }



    // PUBLIC METHODS: SEND APDU + RESPONSE RECEIVED
    public synchronized void sendApdu(final long sessionId, final IdMode idMode, byte[] apdu)
    {
        if (hceDisabled)
        {
            return;
        }

        if (null == hceService)
        {
            return;
        }

        // Hands the bytes to the service for that session; unlike activate and disable, it neither
        // takes nor waits for the permit.
        hceService.forwardResponse(sessionId, idMode, apdu);
    }

    @Override
    public void onResponseReceived(final long sessionId, final IdMode idMode)
    {
        // Posted to the handler thread, so the listener call and the release run in posting order
        // with onCommandSent events, off the service's thread.
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LibListener listener;

                listener = HceManager.this.listener;

                if (listener != null)
                {
                    listener.onLibResponseReceived(libSource, sessionId, idMode);
                }

                // Releases the permit taken by activateHce or disableHce, even when no listener is
                // set.
                releaseLock();
            }
        });
    }

    @Override
    public void onCommandSent(final long sessionId, final IdMode idMode)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LibListener listener;

                listener = HceManager.this.listener;

                if (listener != null)
                {
                    listener.onLibCommandSent(libSource, sessionId, idMode);
                }

                releaseLock();
            }
        });
    }



    // CALLBACK METHODS
    @Override
    public void onSessionStart(long sessionId, IdMode idMode)
    {
    }

    @Override
    public void onSessionEnd(long sessionId, IdMode idMode)
    {
    }

    @Override
    public void onHceStateChanged(HceState primary)
    {
        // Maps service states to lib states one to one; HceStateInit, HceStateIdle and any other
        // value fall to the default and are reported as a general error.
        switch (primary)
        {
            case HceStateUnknown:
            {
                notifyState(LibState.LibStateUnknown);
                break;
            }

            case HceStateInitDone:
            {
                // Init done implies the adapter is on; recording it lets a later adapter-off event
                // pass the duplicate check.
                this.nfcState   = NfcAdapterState.NfcAdapterStateOn;

                notifyState(LibState.LibStateInitDone);
                break;
            }

            case HceStateNotActive:
            {
                notifyState(LibState.LibStateDisabled);
                break;
            }

            case HceStateActive:
            {
                notifyState(LibState.LibStateEnabled);
                break;
            }

            case HceStateConnected:
            {
                notifyState(LibState.LibStateConnected);
                break;
            }

            case HceStateDisconnected:
            {
                notifyState(LibState.LibStateDisconnected);
                break;
            }

            case HceStateErrorNotSupported:
            {
                notifyState(LibState.LibStateErrorNotSupported);
                break;
            }

            case HceStateErrorGeneral:
            {
                notifyState(LibState.LibStateErrorGeneral);
                break;
            }

            default:
            {
                notifyState(LibState.LibStateErrorGeneral);
                break;
            }
        }
    }

    @Override
    public void onApduReceived(long sessionId, IdMode idMode, byte[] bytes, UUID organisationId)
    {
        LibListener            listener;

        listener = this.listener;

        if (listener != null)
        {
            // APDU and sent-data events reach the listener on the service's calling thread, unlike
            // sent-command and response events, and leave the permit alone.
            listener.onLibApduReceived(LibSource.LibSourceHce, sessionId, idMode, bytes, organisationId);
        }
    }

    @Override
    public void onDataSent(long sessionId, IdMode idMode, byte[] bytes, UUID organisationId)
    {
        LibListener            listener;

        listener = this.listener;

        if (listener != null)
        {
            listener.onLibDataSent(LibSource.LibSourceHce, sessionId, idMode, bytes, organisationId);
        }
    }

    @Override
    public void onUuidChanged(UUID organisationId)
    {
        LibListener listener;

        listener = this.listener;

        if (listener != null)
        {
            listener.onLibUuidChanged(LibSource.LibSourceHce, organisationId);
        }
    }

    @Override
    public void onUuidEvent(long sessionId, IdMode idMode, UUID organisationId)
    {
        LibListener listener;

        listener = this.listener;

        if (listener != null)
        {
            listener.onLibUuidEvent(LibSource.LibSourceHce, sessionId, idMode, organisationId);
        }
    }

    @Override
    public void onNfcStateChanged(NfcAdapterState state)
    {
        // Repeated events are ignored; nfcState is null until first set, so the first event always
        // passes.
        if (state == this.nfcState)
        {
            // nothing changed
            return;
        }

        switch (state)
        {
            case NfcAdapterStateOff:
            {
                // Only off is acted on; an on event leaves nfcState unchanged, which returns to on
                // only through HceStateInitDone.
                this.nfcState   = NfcAdapterState.NfcAdapterStateOff;

                notifyState(LibState.LibStateErrorNotActivated);
                break;
            }

            default:
            {

            }
        }
    }
}
