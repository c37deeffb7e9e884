/*
 * Defines a one-way binder call that carries a result code and an optional Bundle. Stub unpacks
 * incoming transactions into send, and Proxy packs the same arguments and transacts them.
 * asInterface queries the binder for DESCRIPTOR, so callers in the same process call the local
 * object directly and never build a Parcel. Proxy's write order must match onTransact's read order
 * exactly: token, code, presence flag, then the Bundle.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of ResultReceiver, written by hand as the AIDL compiler writes it. send is
 * one-way.
 */
public interface IResultCallback extends IInterface {
    void send(int resultCode, Bundle resultData) throws RemoteException;

    abstract class Stub extends Binder implements IResultCallback {
        public static final String DESCRIPTOR = "app.resultreceiver.IResultCallback";
        /**
         * FIRST_CALL_TRANSACTION is the lowest code that user transactions may use. onTransact
         * hands every other code to Binder's default handling.
         */
        public static final int TRANSACTION_send = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, else a proxy that transacts.
         */
        public static IResultCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IResultCallback) return (IResultCallback) local;
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_send) return super.onTransact(code, data, reply, flags);
            // enforceInterface reads the token that writeInterfaceToken wrote and throws
            // SecurityException if it differs. A parcel meant for another interface is therefore
            // rejected before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            // The int before the Bundle is a presence flag. 0 means null and any other value means
            // a Bundle follows, matching what Proxy.send writes.
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            send(resultCode, resultData);
            // Returning true reports the code as handled. No reply is written because the call is
            // one-way.
            return true;
        }

        public static class Proxy implements IResultCallback {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return without waiting for the other side, so
                    // reply is null and nothing comes back from the remote send.
                    remote.transact(TRANSACTION_send, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // recycle sits in finally, so the Parcel goes back to the pool even when
                    // transact throws.
                    data.recycle();
                }
            }
        }
    }
}
