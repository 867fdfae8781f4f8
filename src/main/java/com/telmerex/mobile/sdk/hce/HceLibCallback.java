/*
 * Binder interface carrying HCE library events to a callback in another process: a start notice, a
 * failure reason, incoming APDUs and log messages, the last two tagged with a session id and a
 * mode byte. Stub supplies asInterface, which returns the in-process object when
 * queryLocalInterface finds one and otherwise wraps the binder in a Proxy. Each Proxy method
 * writes the interface token and its arguments into a parcel and sends it as a one-way
 * transaction: onMessage as code 1, onApdu as 2, onFailed as 3 and onStarted as 4.
 */
package com.telmerex.mobile.sdk.hce;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HceLibCallback extends IInterface
{
    void onStarted() throws RemoteException;

    void onMessage(long sessionId, byte idMode, String logMessage, byte[] apdu) throws RemoteException;

    void onFailed(int reason) throws RemoteException;

    void onApdu(long sessionId, byte idMode, byte[] apdu) throws RemoteException;

    public abstract static class Stub extends Binder implements HceLibCallback
    {
        public static HceLibCallback asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            else
            {
                // Finding a local interface means the callback lives in this process and is called
                // directly.
                IInterface iin = obj.queryLocalInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
                if (iin != null && iin instanceof HceLibCallback)
                {
                    return (HceLibCallback)iin;
                }
                HceLibCallback.Stub.Proxy proxy = new HceLibCallback.Stub.Proxy();
                // The proxy cannot be used until remote is set, since every method transacts on
                // it.
                proxy.remote = obj;
                return proxy;
            }
        }

        /**
         * Returns null, so a transaction that reports false is dropped with no further delivery.
         */
        public static HceLibCallback getDefaultImpl() {
            return null;
        }

        public static final class Proxy implements HceLibCallback
        {
            /**
             * Binder of the process that receives the events.
             */
            public IBinder remote;

            @Override
            public final void onMessage(long sessionId, byte idMode, String logMessage, byte[] apdu) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
                    // Field order is part of the protocol: the receiving side must read long,
                    // byte, string and byte array in exactly this order, or every later field is
                    // misread.
                    _data.writeLong(sessionId);
                    _data.writeByte(idMode);
                    _data.writeString(logMessage);
                    _data.writeByteArray(apdu);

                    // Code 1 with flag 1 (IBinder.FLAG_ONEWAY): the call returns once queued, so
                    // the receiver's result and any exception it throws are not seen here.
                    if (this.remote.transact(1, _data, (Parcel)null, 1)) {
                        return;
                    }

                    if (HceLibCallback.Stub.getDefaultImpl() != null) {
                        HceLibCallback.Stub.getDefaultImpl().onMessage(sessionId, idMode, logMessage, apdu);
                        return;
                    }
                } finally {
                    // Recycled in finally so the pooled parcel is returned even when transact
                    // throws.
                    _data.recycle();
                }

            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onFailed(int reason) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
                    // A failure carries only this int reason, with no session id or mode.
                    _data.writeInt(reason);

                    if (this.remote.transact(3, _data, (Parcel)null, 1)) {
                        return;
                    }

                    if (HceLibCallback.Stub.getDefaultImpl() != null) {
                        HceLibCallback.Stub.getDefaultImpl().onFailed(reason);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public final void onApdu(long sessionId, byte idMode, byte[] apdu) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
                    _data.writeLong(sessionId);
                    _data.writeByte(idMode);
                    // Same layout as onMessage minus the log string, sent as code 2; the code is
                    // what tells the receiver which layout to read.
                    _data.writeByteArray(apdu);

                    if (this.remote.transact(2, _data, (Parcel)null, 1)) {
                        return;
                    }

                    if (HceLibCallback.Stub.getDefaultImpl() != null) {
                        HceLibCallback.Stub.getDefaultImpl().onApdu(sessionId, idMode, apdu);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public final void onStarted() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    // Only the interface token is sent, so the token check is the whole payload.
                    _data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");

                    if (this.remote.transact(4, _data, (Parcel)null, 1)) {
                        return;
                    }

                    if (HceLibCallback.Stub.getDefaultImpl() != null) {
                        HceLibCallback.Stub.getDefaultImpl().onStarted();
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }
        }
    }
}
