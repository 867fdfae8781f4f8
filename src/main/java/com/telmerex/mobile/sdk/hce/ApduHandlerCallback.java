/*
 * Binder interface through which another process delivers text messages and APDU byte arrays to a
 * callback. Stub is the receiving side: onTransact checks the interface token, reads the argument
 * and calls the matching abstract method, code 1 for messages and 2 for APDUs. Proxy is the
 * sending side: it writes the same token and argument into a parcel and transacts with the same
 * code. asInterface picks between the two, returning the object itself when the binder lives in
 * this process and wrapping the binder in a Proxy otherwise.
 */
package com.telmerex.mobile.sdk.hce;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ApduHandlerCallback extends IInterface
{
    void onMessageReceived(String message) throws RemoteException;

    void onApduReceived(byte[] apdu) throws RemoteException;

    public abstract static class Stub extends Binder implements ApduHandlerCallback
    {
        public Stub()
        {
            // Registers this object under the descriptor so queryLocalInterface on its binder
            // returns it, which is how asInterface recognises a same-process callback.
            this.attachInterface(this, "com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
        }

        public static ApduHandlerCallback asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            else
            {
                // A non-null result means the binder belongs to this process, so calls go straight
                // to the object with no marshalling.
                IInterface iin = obj.queryLocalInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                if (iin != null && iin instanceof ApduHandlerCallback)
                {
                    return (ApduHandlerCallback)iin;
                }
                // For a binder in another process, each call is marshalled into a one-way
                // transaction.
                ApduHandlerCallback.Stub.Proxy proxy = new ApduHandlerCallback.Stub.Proxy();
                proxy.remote = obj;
                return proxy;
            }
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch(code)
            {
                // Answers a descriptor query by writing the interface name into the reply.
                case 1598968902:
                {
                    reply.writeString("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    return true;
                }

                case 1:
                {
                    // enforceInterface throws SecurityException when the leading token names
                    // another interface, before any argument is read.
                    data.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    String message = data.readString();
                    this.onMessageReceived(message);
                    return true;
                }

                case 2:
                {
                    data.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    byte[] apdu = data.createByteArray();
                    this.onApduReceived(apdu);
                    return true;
                }

                default:
                {
                    // Unknown codes get Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Returns null, so the proxies' fallback branches never run.
         */
        public static ApduHandlerCallback getDefaultImpl() {
            return null;
        }

        public static final class Proxy implements ApduHandlerCallback
        {
            /**
             * Binder of the receiving process; asInterface sets it before handing out the proxy,
             * and every call dereferences it.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onMessageReceived(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    _data.writeString(message);

                    // Flag 1 (IBinder.FLAG_ONEWAY) sends without waiting for the receiver, which
                    // is why no reply parcel is passed; a false result falls through to the
                    // default-implementation check.
                    if (this.remote.transact(1, _data, (Parcel)null, 1)) {
                        return;
                    }

                    if (ApduHandlerCallback.Stub.getDefaultImpl() != null) {
                        ApduHandlerCallback.Stub.getDefaultImpl().onMessageReceived(message);
                        return;
                    }
                } finally {
                    // Returns the parcel to the pool on every path, including a RemoteException
                    // from transact.
                    _data.recycle();
                }

            }

            @Override
            public final void onApduReceived(byte[] apdu) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    // Written as a length followed by the bytes; the Stub reads it back with
                    // createByteArray, which also carries a null array across as null.
                    _data.writeByteArray(apdu);

                    if (this.remote.transact(2, _data, (Parcel)null, 1)) {
                        return;
                    }

                    if (ApduHandlerCallback.Stub.getDefaultImpl() != null) {
                        ApduHandlerCallback.Stub.getDefaultImpl().onApduReceived(apdu);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }
        }
    }
}
